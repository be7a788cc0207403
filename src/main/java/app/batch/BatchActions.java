/*
 * Records in the world's time range which entity the player is linked to, and when the link
 * started.
 */
package app.batch;

import app.common2.Clock;
import app.dispatch.GameWorld;
import app.model.TimeRange;

/**
 * The server names the entity the player is now linked to (fighting or following): the linked
 * mark starts on it, and the world updater drops it once the entity stays out of sight too long.
 */
public class BatchActions {

    public static void apply(long markerId, GameWorld world) {
        TimeRange range = world.getTimeRange();
        // Both fields are set together, so the start mark and its time always belong to the same
        // link.
        range.setStartMark(markerId);
        // The start time is the wall clock at the moment of linking.
        range.setStartTime(new Clock().getWallClockMillis());
    }
}
