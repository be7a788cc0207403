/*
 * Timed event that moves a marker from a start position to an end position, with extra pixel
 * offsets at each end. Its lifetime grows with the distance between the two positions. getX and
 * getY interpolate by the fraction elapsed/lifetime. A static counter numbers markers in creation
 * order, and for the shorter constructor it also alternates the marker type between 0 and 1.
 */
package app.gameplay;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.events.TimedEvent;
import app.messages2.CompassProto.Position;

public class AnimatedMarker extends TimedEvent {

    /**
     * Poolable array of markers; reset empties it, so an instance taken back from a Pool starts
     * with no markers.
     */
    public static final class MarkerPool extends Array<AnimatedMarker>
            implements Pool.Poolable {

        @Override
        public void reset() {
            this.clear();
        }
    }

    /**
     * Shared by all markers and never reset; each construction reads it for the default type and
     * then increments it into the marker's sequence.
     */
    private static int nextIndex;
    private final int index;
    private final int markerType;
    private final Position start;
    private final Position end;
    private final WaveAnimation path;
    private final float originX;
    private final float originY;
    private final float offsetX;
    private final float offsetY;
    private final float rotationOffset;
    private final int sequence;

    /**
     * Chebyshev distance in position units times 0.05, e.g. (0,0) to (10,3) gives max(10,3) = 10,
     * so 0.5; equal positions give 0.
     */
    private static float distanceBetween(Position a, Position b) {
        return Math.max(Math.abs(b.getValueOne() - a.getValueOne()), Math.abs(b.getValueTwo() - a.getValueTwo())) * 0.05F;
    }

    public AnimatedMarker(int index, Position start, float dx, float dy, Position end, float ex, float ey, WaveAnimation path) {
        this(index, nextIndex % 2, start, dx, dy, end, ex, ey, path);
    }

    public AnimatedMarker(int index, int markerType, Position start, float dx, float dy, Position end, float ex, float ey, WaveAnimation path) {
        super(distanceBetween(start, end));

        this.index = index;
        this.markerType = markerType;
        this.start = start;
        this.originX = dx;
        this.originY = dy;
        this.end = end;
        this.offsetX = ex;
        this.offsetY = ey;
        this.path = path;
        // The angle from computeAngle minus 45 degrees, so a direction of (32, 32) gives atan2 of
        // 45 degrees and an offset of 0.
        this.rotationOffset = computeAngle() - 45.0F;
        this.sequence = nextIndex++;
    }

    private float computeAngle() {
        float deltaX = (end.getValueOne() - start.getValueOne()) * 32 - originX + offsetX;
        float deltaY = (start.getValueTwo() - end.getValueTwo()) * 32 - originY + offsetY;
        return MathUtils.atan2(deltaY, deltaX) * 180.0F / MathUtils.PI;
    }

    public float getRotationOffset() {
        return rotationOffset;
    }

    public float getX() {
        float deltaX = (end.getValueOne() - start.getValueOne()) * 32 - originX + offsetX;
        // Moves linearly from originX when elapsed is 0 to originX + deltaX when elapsed reaches
        // lifetime.
        return originX + (elapsed / lifetime) * deltaX;
    }

    public float getY() {
        float deltaY = (end.getValueTwo() - start.getValueTwo()) * 32 - originY + offsetY;
        return originY + (elapsed / lifetime) * deltaY;
    }

    public WaveAnimation getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }

    public Position getStart() {
        return start;
    }

    public int getEndIndex() {
        return sequence;
    }

    public int getMarkerType() {
        return markerType;
    }
}
