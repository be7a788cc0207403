/*
 * Turns the path tables from SoundPaths into Sound objects, each looked up by file name with
 * resources.get. Notification sounds become a SoundBank keyed by notification ordinal, with a list
 * of variants per key. Named other sounds go into a SoundCache. UI sounds are collected into one
 * map and attached to the skin's DefaultSkinStyle.
 */
package app.assets2;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import audio.SoundCache;
import app.resources4.ResourceManager;
import sounddata.SoundBank;
import app.skin.DefaultSkinStyle;

public class SoundLoader {
    public static SoundBank loadExtraSounds(ResourceManager resources) {
        SoundBank sounds = new SoundBank();
        for(IntMap.Entry<Array<String>> entry : SoundPaths.extraSoundPaths()) {
            Array<Sound> list = new Array<>();
            for(String filename : entry.value) {
                // The list order follows createVariants: the base name first, then variants 0, 1
                // and 2.
                list.add(resources.get(filename, Sound.class));
            }
            sounds.put(entry.key, list);
        }
        return sounds;
    }

    public static SoundCache loadOtherSounds(ResourceManager resources) {
        SoundCache cache = new SoundCache();
        for(ObjectMap.Entry<String, String> entry : SoundPaths.otherSoundPaths().entries()) {
            // Each key is the same short name that otherSoundPaths used, such as coin or level_up.
            cache.putSound(entry.key, resources.get(entry.value, Sound.class));
        }
        return cache;
    }

    public static void loadSkinSounds(ResourceManager resources) {
        ObjectMap<String, Sound> map = new ObjectMap<>();
        for(ObjectMap.Entry<String, String> entry : SoundPaths.skinSoundPaths().entries()) {
            // The whole map is built first and then handed to the style in one setSounds call.
            map.put(entry.key, resources.get(entry.value, Sound.class));
        }
        resources.getSkin().get(DefaultSkinStyle.class).setSounds(map);
    }
}
