/*
 * Wraps the map given to its constructor and returns that same map, so changes made through
 * getSounds are seen by every holder of the configs.
 */
package sounddata;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Sound file names by key, then by tag; the tag "" holds a key's plain sounds.
 */
public class SoundConfigs {
    private final IntMap<ObjectMap<String, Array<String>>> sounds;

    public SoundConfigs(IntMap<ObjectMap<String, Array<String>>> sounds) {
        this.sounds = sounds;
    }

    public IntMap<ObjectMap<String, Array<String>>> getSounds() {
        return sounds;
    }
}
