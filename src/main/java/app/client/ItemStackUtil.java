package app.client;

import app.proto3.MetricsProto.Page;
import game.world.proto.WorldProto.EventSettings;

/**
 * Utility class for item related actions and calculations.
 *
 */
public class ItemStackUtil {

    /**
     * Looks up the removable count configured for the priority of the page.
     * <p>
     * Priorities beyond the configured entries use the last entry.
     *
     * @param eventSettings The settings holding the counts per priority.
     * @param page The page whose priority selects the entry.
     * @return The configured count, 0 if none is configured.
     */
    public static int removableCount(EventSettings eventSettings, Page page) {
        // Returns 0 when nothing is configured, so the index below can never be -1.
        if (eventSettings.getEventPriceKakeleCoinsCount() == 0) {
            return 0;
        }
        // The priority is clamped to the last entry. For example, with 3 limits, priority 7 reads
        // index 2.
        return eventSettings.getEventPriceKakeleCoins(Math.min(page.getPriority(), eventSettings.getEventPriceKakeleCoinsCount() - 1));
    }

}
