/*
 * A two-level map from an int key to a tag to a list of sounds. put creates the inner map on first
 * use, and lookups give null instead of an empty list when nothing is filed. The soundFor
 * overloads each pick one sound: the first of a tag, or a variant of the plain "" tag chosen by
 * remainder.
 */
package sounddata;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Loaded sounds by key, then by tag, as SoundConfigs names them.
 */
public class SoundBank {
    private final IntMap<ObjectMap<String, Array<Sound>>> sounds = new IntMap<>();

    /**
     * Puts the key's plain sounds, under the tag "".
     */
    public void put(int key, Array<Sound> list) {
        put(key, "", list);
    }

    public void put(int key, String tag, Array<Sound> list) {
        ObjectMap<String, Array<Sound>> tags = sounds.get(key);
        if (tags == null) {
            tags = new ObjectMap<>();
            sounds.put(key, tags);
        }
        // Replaces any list already filed under this key and tag.
        tags.put(tag, list);
    }

    /**
     * Null when the key or the tag has no sounds.
     */
    public Array<Sound> get(int key, String tag) {
        ObjectMap<String, Array<Sound>> tags = sounds.get(key);
        return tags == null ? null : tags.get(tag);
    }

    /**
     * The first sound of the key's tag, null when there is none.
     */
    public Sound soundFor(int key, String tag) {
        Array<Sound> list = get(key, tag);
        return list == null || list.isEmpty() ? null : list.first();
    }

    /**
     * One of the key's plain sounds, picked by the variant (wrapping round), null when there is none.
     */
    public Sound soundFor(int key, int variant) {
        Array<Sound> list = get(key, "");
        // The remainder's absolute value is always below the size: with 3 sounds, variant 4 gives
        // 4 % 3 = 1, and variant -4 gives -1, which becomes 1.
        return list == null || list.isEmpty() ? null : list.get(Math.abs(variant % list.size));
    }

    public Sound soundFor(int key) {
        // Variant 0 always picks the first plain sound.
        return soundFor(key, 0);
    }
}
