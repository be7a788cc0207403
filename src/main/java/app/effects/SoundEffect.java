/*
 * Wraps sound effects in a libGDX Array that a Pool can recycle instead of allocating a new list
 * each time.
 */
package app.effects;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * One effect entry of the world; the world keeps them in a SoundEffectPool.
 */
public class SoundEffect {

    /**
     * Poolable list of entries; reset clears it so a reused entry holds no earlier ones.
     */
    public static final class SoundEffectPool extends Array<SoundEffect> implements Pool.Poolable {

        @Override
        public void reset() {
            // Besides setting size to zero, clear nulls the filled slots, so pooled lists keep no
            // old sounds reachable.
            this.clear();
        }
    }
}
