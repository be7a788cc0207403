/*
 * Caches a queue of layer sprites in a RegionBuffer, with each sprite's cell x and y in two
 * parallel int arrays. reset both empties the queue and records the player position and viewport
 * size. isDirty compares that record with the current state, so the queue must be refilled after a
 * reset to match what it was built for.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.messages2.CompassProto.Position;
import app.viewport.ConfigurableScreenViewport;

/**
 * Layer sprites queued with the cell each belongs to. The queue stays valid while the player stands
 * on the same cell and the viewport keeps its size; it reports itself dirty otherwise.
 */
public class LayerBatch {
    private final GameWorld world;
    private final PlayerSettings settings;
    private final ConfigurableScreenViewport viewport;
    private final RegionBuffer buffer;
    private final IntArray xs;
    private final IntArray ys;
    /**
     * Null until the first reset, which makes isDirty true for a fresh batch.
     */
    private Position builtAt;
    private float builtWidth;
    private float builtHeight;

    public LayerBatch(GameWorld world, PlayerSettings settings, ConfigurableScreenViewport viewport) {
        this.world = world;
        this.settings = settings;
        this.viewport = viewport;
        this.buffer = new RegionBuffer();
        this.xs = new IntArray();
        this.ys = new IntArray();
    }

    public boolean isDirty() {
        // Sizes are compared exactly, so any change of the viewport's world width or height,
        // however small, marks the queue dirty.
        return builtAt == null
                || !builtAt.equals(world.getPosition())
                || builtWidth != viewport.getWorldWidth()
                || builtHeight != viewport.getWorldHeight();
    }

    /** Empties the queue and remembers the state it is being rebuilt for. */
    public void reset() {
        buffer.clear();
        xs.clear();
        ys.clear();
        builtAt = world.getPosition();
        builtWidth = viewport.getWorldWidth();
        builtHeight = viewport.getWorldHeight();
    }

    public void add(int x, int y, TextureRegion region, float scale) {
        buffer.addScaled(region, scale);
        xs.add(x);
        // xs and ys each grow by one per add, so index i of both holds the cell passed with the
        // i-th add call.
        ys.add(y);
    }

    public RegionBuffer getBuffer() {
        return buffer;
    }

    public IntArray getXs() {
        return xs;
    }

    public IntArray getYs() {
        return ys;
    }
}
