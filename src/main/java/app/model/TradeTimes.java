/*
 * Values are boxed Longs; the map starts empty and is exposed directly for callers to fill.
 */
package app.model;

import com.badlogic.gdx.utils.LongMap;

/** Wall-clock millis of each player's last trade offer, by the player's marker id. */
public class TradeTimes {
    private final LongMap<Long> map = new LongMap<>();

    public LongMap<Long> getMap() {
        return map;
    }
}
