/*
 * Decides whether a creature entry matters to the view. It does when pet names are shown, when its
 * id is the player's id, or when it was created at the start or end mark of the world's time
 * range.
 */
package app.render;

import app.gameplay.CreatureEntry;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.model.TimeRange;

public class UnitRelevance {
    public static boolean needsUpdate(CreatureEntry entry, GameWorld world, PlayerSettings entity) {
        // needsUpdate applies the same test as isInvolved, but only to favorite entries; any other
        // entry returns false at once.
        if (!entry.isFavorite()) {
            return false;
        }

        TimeRange timeRange = world.getTimeRange();

        boolean showNames = entity.isDrawPetsNames();

        boolean isOwner = entry.getId() == world.getPlayerId();

        boolean isBranchStart = timeRange.getStartMark() == entry.getCreatedAt();

        boolean isBranchEnd = timeRange.getEndMark() == entry.getCreatedAt();

        return (showNames || isOwner || isBranchStart || isBranchEnd);
    }

    public static boolean isInvolved(CreatureEntry entry, GameWorld world, PlayerSettings entity) {
        TimeRange timeRange = world.getTimeRange();

        boolean showNames = entity.isDrawPetsNames();

        boolean isOwner = entry.getId() == world.getPlayerId();

        boolean isBranchStart = timeRange.getStartMark() == entry.getCreatedAt();

        boolean isBranchEnd = timeRange.getEndMark() == entry.getCreatedAt();

        return showNames || isOwner || isBranchStart || isBranchEnd;
    }
}
