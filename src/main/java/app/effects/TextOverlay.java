/*
 * Wraps text overlays in a libGDX Array that a Pool can recycle instead of allocating a new list
 * each time.
 */
package app.effects;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * One effect entry of the world; the world keeps them in a TextOverlayPool.
 */
public class TextOverlay {

    /**
     * Poolable list of entries; reset clears it so a reused entry holds no earlier ones.
     */
    public static final class TextOverlayPool extends Array<TextOverlay> implements Pool.Poolable {

        @Override
        public void reset() {
            // Besides setting size to zero, clear nulls the filled slots, so pooled lists keep no
            // old overlays reachable.
            this.clear();
        }
    }
}
