/*
 * A poolable Array of Positions; reset empties it when freed, while keeping its backing storage
 * for reuse.
 */
package app.client;

import app.messages2.CompassProto.Position;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class TilePool extends Array<Position> implements Pool.Poolable {
    public TilePool() {
        super();
    }

    @Override
    public void reset() {
        clear();
    }

    public TilePool(int capacity) {
        super(capacity);
    }
}
