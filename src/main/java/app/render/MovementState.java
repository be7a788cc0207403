/*
 * Decides whether a marker is moving by looking up its move segments under the marker's
 * getCreatedAt key and asking SegmentSums whether any remain incomplete.
 */
package app.render;

import app.gameplay.BaseMarker;
import pathing.SegmentSums;

/**
 * A marker is moving while its queued move segments have a step left to finish.
 */
public final class MovementState {
    private MovementState() {
    }

    public static boolean isMoving(BaseMarker marker, RenderContext context) {
        return SegmentSums.hasIncomplete(context.getWorld().getMoveSegments().get(marker.getCreatedAt()));
    }
}
