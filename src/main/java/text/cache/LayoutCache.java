/*
 * Caches text layouts under value keys. obtain fills a pooled temporary key, looks it up, and on a
 * miss stores a new empty layout under a copy of that key. The temporary key then goes back to the
 * pool. When 5000 entries are reached, the whole cache is dropped.
 */
package text.cache;

import app.common2.ArrayPools;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pools;
import com.github.tommyettinger.textra.Font;

public class LayoutCache {
    private final ObjectMap<LayoutKey, CachedLayout> layouts = new ObjectMap<>();

    public CachedLayout obtain(Font font, String text, Color color, float targetWidth, int maxLines) {
        if (layouts.size >= 5000) {
            // Reaching the limit empties everything, so layouts handed out earlier are no longer
            // cached and will be rebuilt.
            clearAll();
        }

        CachedLayout layout;
        LayoutKey layoutKey = ArrayPools.obtain(LayoutKey.class)
                .withFont(font)
                .withText(text)
                .withColor(color)
                .withTargetWidth(targetWidth)
                .withMaxLines(maxLines);

        if (layouts.containsKey(layoutKey)) {
            layout = layouts.get(layoutKey);
        } else {
            layout = new CachedLayout();
            // A copy is stored because the temporary key is freed below and reset for reuse, which
            // would change the stored key.
            layouts.put(new LayoutKey(layoutKey), layout);
        }
        Pools.free(layoutKey);
        return layout;
    }

    public void clearAll() {
        for (LayoutKey key : layouts.keys()) {
            // Stored keys are returned to the pool before the map is emptied.
            Pools.free(key);
        }
        layouts.clear();
    }
}
