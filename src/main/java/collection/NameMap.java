package collection;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Guild badge colours by badge name.
 */
public class NameMap extends ObjectMap<String, Array<Color>> {

    public NameMap(int initialCapacity) {
        super(initialCapacity);
    }
}
