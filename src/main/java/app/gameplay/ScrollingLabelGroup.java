/*
 * Particle shape that shows a stack of lines rising and fading. Lines are spaced 34 units apart,
 * and the spacing is compressed when there are more than five lines.
 */
package app.gameplay;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.messages2.CompassProto.Position;

public class ScrollingLabelGroup extends ParticleShape {

    private static final int lineHeight = 34;
    private static final int maxVisibleLines = 5;

    private final float offset;

    /**
     * Fills the list with nulls only so that its size matches the anchor count.
     */
    private static Array<String> createPlaceholders(int count) {
        Array<String> lines = new Array<>();
        for (int i = 0; i < count; ++i) {
            // we don't actually use any of the string data
            lines.add(null);
        }
        return lines;
    }

    private float computeShift() {
        int lineCount = getFrames().size;
        // Compresses the spacing so that n lines span as much as five would: n = 7 gives 2 * 34 /
        // 6 = 11.33, an offset of 22.67, and 6 * 22.67 = 136 = 4 * 34.
        return lineCount > maxVisibleLines
                ? (lineCount - maxVisibleLines) * lineHeight / (lineCount - 1.0F)
                : 0.0F;
    }

    public ScrollingLabelGroup(IntArray anchors, Position epicenter) {
        this(anchors, createPlaceholders(anchors.size), epicenter);
    }

    public ScrollingLabelGroup(IntArray anchors, Array<String> labels, Position epicenter) {
        super(anchors, labels, 1.0F, epicenter);

        offset = lineHeight - computeShift();
    }

    @Override
    public float getAlpha() {
        // Fully opaque for the first 0.7 seconds, then falls linearly and reaches 0 when elapsed
        // equals duration.
        return elapsed < 0.7F ? 1.0F : (duration - elapsed) / 0.3F;
    }

    @Override
    public float getXOffset(int index) {
        return 0.0F;
    }

    @Override
    public float getYOffset(int index) {
        return -32.0F * Interpolation.exp10Out.apply(elapsed / duration) - index * offset;
    }
}
