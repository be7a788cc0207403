/*
 * Declares TagSource, through which the registry reads an int and a map from tag names to arrays
 * of strings for any data type.
 */
package tagging;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Maps data entries to the sound names they play.
 */
public class TagRegistry {
    /**
     * For one kind of data entry: its key (getCount) and its sound names by tag (getTags).
     */
    public interface TagSource<T> {
        ObjectMap<String, Array<String>> getTags(T data);

        int getCount(T data);
    }
}
