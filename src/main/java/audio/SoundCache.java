/*
 * Keeps loaded libGDX sounds by name; getSound returns null for a name never stored, and putSound
 * replaces any earlier entry.
 */
package audio;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

public class SoundCache {

    private final ObjectMap<String, Sound>
            sounds = new ObjectMap<String, Sound>();

    public Sound getSound(String name) {
        return sounds.get(name);
    }

    public void putSound(String name, Sound sound) {
        sounds.put(name, sound);
    }

}
