/*
 * Holds fonts by name, plus a loaded flag that callers set, and disposes every font it still holds
 * when it is itself disposed.
 */
package app.resources4;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;
import com.github.tommyettinger.textra.Font;

import java.util.Iterator;

public class FontRegistry implements Disposable {
    private final ObjectMap<String, Font> fonts = new ObjectMap();
    private boolean loaded;

    public Font getFont(String name) {
        return this.fonts.get(name);
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void putFont(String name, Font font) {
        // Putting an existing name replaces its entry. Only fonts still in the map at dispose time
        // get disposed, and getFont returns null for an unknown name.
        this.fonts.put(name, font);
    }

    @Override
    public void dispose() {
        Iterator iterator = this.fonts.values().iterator();

        while(iterator.hasNext()) {
            Font font = (Font)iterator.next();
            font.dispose();
        }

    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
