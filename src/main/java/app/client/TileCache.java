/*
 * Interns Position values by packed x, y, z, so repeated lookups of a tile return the same object.
 */
package app.client;

import app.messages2.CompassProto.Position;
import com.badlogic.gdx.utils.IntMap;

public class TileCache {
    private final IntMap<Position> cache = new IntMap<Position>(20000);
    private final Position.Builder builder = Position.newBuilder();

    public Position getTile(int x, int y, int z) {
        // At 20000 entries the whole cache is dropped and refilled on demand, rather than evicting
        // single entries.
        if(cache.size >= 20000) cache.clear();
        int key = PackedValues.pack(x, y, z);
        Position out = cache.get(key);
        if(out == null) {
            // The shared builder gets all three fields set before each build, so nothing carries
            // over from the previous tile.
            out = builder.setValueOne(x).setValueTwo(y).setValueThree(z).build();
            cache.put(key, out);
        }
        return out;
    }
}
