/*
 * Only exposes the list; callers add and take ids on it directly, since this class holds no
 * removal logic.
 */
package app.model;

import com.badlogic.gdx.utils.LongArray;

/**
 * Actor ids waiting to be removed from the world, in arrival order; duplicates are kept.
 */
public class RemovalQueue {
    private final LongArray ids = new LongArray();

    public LongArray getIds() {
        return ids;
    }
}
