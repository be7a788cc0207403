/*
 * Chooses a walk-cycle foot phase, returned as an ordinal, for a marker. The player cycles the
 * four-step left, standing, right, standing sequence on world time, and steps faster when its
 * speed ratio is 0.5 or more. Other markers take the phase from how far along their shortest move
 * segment they are. When there is no movement, either way, the caller's fallback frame is
 * returned.
 */
package app.render;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import pathing.MoveSegment;
import pathing.SegmentSums;
import pathing.FootPhase;

public class FootPoseHelper {
    private static final Array<FootPhase> footFrames = Array.with(FootPhase.LEFT_FOOT, FootPhase.STANDING, FootPhase.RIGHT_FOOT, FootPhase.STANDING);

    /**
     * Shortest segment by length, or null for a missing or empty array.
     */
    private static MoveSegment findNearest(MoveSegment.MoveSegmentArray segArray) {
        MoveSegment nearest = null;

        if (segArray == null) {
            return null;
        }

        for (var segment : segArray) {
            if (nearest == null || segment.getLength() < nearest.getLength()) {
                nearest = segment;
            }
        }

        return nearest;
    }

    public static int resolveFrame(BaseMarker marker, int fallbackFrame, GameWorld world) {
        if (marker == world.getPlayer()) {
            return frameIndexFor(fallbackFrame, world);
        }

        var segArray = world.getMoveSegments().get(marker.getCreatedAt());
        var segment = findNearest(segArray);

        return segment != null ? frameFor(segment).ordinal() : fallbackFrame;
    }

    /**
     * Splits the segment into four equal slices. A segment of length 1 with 0.6 remaining has
     * covered 0.4, and 0.4 / 0.25 = 1.6 floors to index 1, STANDING. The cap keeps a fully covered
     * segment on the last slice.
     */
    private static FootPhase frameFor(MoveSegment segment) {
        float frameDuration = segment.getLength() / footFrames.size;

        int index = Math.min(
                MathUtils.floor((segment.getLength() - segment.getRemaining()) / frameDuration),
                footFrames.size - 1
        );

        return footFrames.get(index);
    }

    /**
     * The walk-cycle frame of step index of a three-frame sprite; index 5 gives STANDING.
     */
    public static int frameFor(int index) {
        return footFrames.get(index % footFrames.size).ordinal();
    }

    private static int frameIndexFor(int fallbackFrame, GameWorld world) {
        var marker = world.getPlayer();
        var segArray = world.getMoveSegments().get(marker.getCreatedAt());

        if (!SegmentSums.hasIncomplete(segArray)) {
            return fallbackFrame;
        }

        // The speed ratio is normalized by 32 / size. Below 0.5 each phase lasts 0.2 of elapsed
        // time, so 0.5 elapsed gives index 2, RIGHT_FOOT.
        float speedRatio = SegmentSums.computeSpeedRatio(segArray) / (32.0f / marker.getSize());

        float frameDuration = speedRatio < 0.5f ? 0.2f : 0.1f;

        int index = (int) (world.getElapsed() / frameDuration);

        return footFrames.get(index % footFrames.size).ordinal();
    }
}
