/*
 * Wave that spreads outward from an origin tile across a set of tiles. Each tile starts 0.05 s
 * after the origin for every tile of distance, then steps through count frames of 0.07 s each. The
 * duration is set so that the farthest tile finishes. A static counter gives each wave a serial
 * and, by default, alternates its group between 0 and 1. WavePool is a poolable array of waves
 * that is cleared on reset.
 */
package app.gameplay;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.animation.TimedAnimation;
import app.client.TileRules;
import app.messages2.CompassProto;

public class WaveAnimation extends TimedAnimation {
    private static int instanceCount = 0;

    private final int index;
    private final int count;
    private final Array<CompassProto.Position> items;
    private final CompassProto.Position origin;
    private final float spacing;
    private final float spread;
    private final boolean loop;
    private final boolean reverse;
    private final boolean fixed;
    private final int group;
    private final int serial;

    public int getStepIndex(CompassProto.Position tile) {
        // The delay grows by 0.05 s per tile of distance, so a tile 4 away starts at 0.2 s.
        var start = TileRules.tileDistance(tile, this.origin) * 0.05f;
        var elapsed = this.elapsed;

        // -1 means the wave has not yet reached this tile.
        if (elapsed < start)
            return -1;

        // At 0.45 s elapsed, the tile 4 away is at step (0.25 / 0.07) ≈ 3.6, which gives 3.
        var step = (int) ((elapsed - start) / 0.07f);
        // -1 also once the tile has shown all of its count frames.
        if (step >= this.count)
            return -1;

        return step;
    }

    public int getIndex() {
        return this.index;
    }

    public float getSpacing() {
        return this.spacing;
    }

    public float getSpread() {
        return this.spread;
    }

    public Array<CompassProto.Position> getItems() {
        return this.items;
    }

    /**
     * Share of the wave already played, 0 to 1: a fixed wave holds the camera back at its start
     * and lets it go as it ends.
     */
    public float getSpeedFactor() {
        // Guards against a zero duration, which happens when count is 0 and every tile is at
        // distance 0; in that case it returns 1.
        return duration <= 0 ? 1f : Math.min(1f, elapsed / duration);
    }

    public boolean isFixed() {
        return this.fixed;
    }

    public int getCount() {
        // Returns the instance serial, not the count field.
        return this.serial;
    }

    public int getGroup() {
        return this.group;
    }

    public boolean isLoop() {
        return this.loop;
    }

    public boolean isReverse() {
        return this.reverse;
    }

    public WaveAnimation(
            int index,
            int count,
            Array<CompassProto.Position> items,
            CompassProto.Position origin,
            float spacing,
            float spread,
            boolean loop,
            boolean reverse,
            boolean fixed
    ) {
        // The group is the counter's parity before this wave increments it.
        this(index, instanceCount % 2, count, items, origin, spacing, spread, loop, reverse, fixed);
    }

    public WaveAnimation(
            int index,
            int group,
            int count,
            Array<CompassProto.Position> items,
            CompassProto.Position origin,
            float spacing,
            float spread,
            boolean loop,
            boolean reverse,
            boolean fixed
    ) {
        // With count 5 and the farthest tile 6 away, the duration is 5 × 0.07 + 6 × 0.05 = 0.65 s,
        // exactly when that tile's last step ends.
        super(count * 0.07f + maxDistance(items, origin));
        this.index = index;
        this.origin = origin;
        this.spacing = spacing;
        this.spread = spread;
        this.items = items;
        this.loop = loop;
        this.reverse = reverse;
        this.fixed = fixed;
        this.count = count;
        // The counter is shared with the default-group constructor and never reset, so serials
        // keep rising across all waves.
        this.serial = instanceCount++;

        this.group = group;
    }

    private static float maxDistance(Array<CompassProto.Position> tiles, CompassProto.Position origin) {
        // Starts at 0, so an empty tile list adds no delay.
        var max = 0;
        for (var pos : tiles)
            max = Math.max(max, TileRules.tileDistance(pos, origin));
        return max * 0.05f;
    }

    public static final class WavePool extends Array<WaveAnimation> implements Pool.Poolable {

        @Override
        public void reset() {
            // Clearing lets a pooled array start empty when it is reused.
            this.clear();
        }
    }
}
