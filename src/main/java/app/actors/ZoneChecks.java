/*
 * Finds the weather the player stands in. It packs the player's position into an int tile key and
 * tests it against each weather region's tile set from the areas data. It also drops a tile's item
 * stack outright, with no fade.
 */
package app.actors;

import app.client.PackedValues;
import app.context.DataRegistry;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.messages2.WeatherProto.Weather.Condition2;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

/**
 * Which weather zone the player stands in: the regions the world has weather for, looked up in
 * the areas data by the player's packed tile.
 */
public class ZoneChecks {

    /**
     * The weather of the first region that covers the player's tile, NONE outside every region.
     */
    public static Condition2 evaluate(DataRegistry data, GameWorld world) {
        // Before the server's world load the player stands nowhere.
        if (world.getPosition() == null) return Condition2.NONE;
        // Packing yields the same int form the area tile sets are looked up by, so contains can
        // test membership directly.
        int cell = PackedValues.packOf(world.getPosition());
        // Regions are tried in the map's iteration order and the first match wins, so where
        // regions overlap, that order decides.
        for (IntMap.Entry<Condition2> region : world.getWeatherConditions()) {
            // A region the areas data has no tiles for is skipped instead of failing.
            IntSet tiles = data.getAreas().getTiles(region.key);
            if (tiles != null && tiles.contains(cell)) {
                return region.value;
            }
        }

        return Condition2.NONE;
    }

    /**
     * True whenever the player stands in any region whose weather is not NONE.
     */
    public static boolean isInZone(DataRegistry data, GameWorld world) {
        return evaluate(data, world) != Condition2.NONE;
    }

    /**
     * A tile's item stack that has gone out of view is dropped at once, with its transition.
     */
    public static void dropPendingTarget(CompassProto.Position position, GameWorld world) {
        // Both entries are removed together so no transition is left for a stack that is gone;
        // unlike PageUpdater.remove, nothing fades out.
        world.getPageBatches().remove(position);
        world.getTransitions().remove(position);
    }
}
