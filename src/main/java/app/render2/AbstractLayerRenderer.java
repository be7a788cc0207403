/*
 * Queues the textures of every visible map cell into a LayerBatch and draws them each frame
 * relative to the scrolling player. renderLayer rebuilds the batch only when it reports itself
 * dirty. It passes each cell from the VisibleCellCollector to the subclass's renderEntity, which
 * calls drawLayer or drawLayerWithOffset to ask the CreatureSpriteDrawer for one layer's regions
 * and append them with grid coordinates and a scale. drawQueuedSprites then turns those grid
 * coordinates into pixels on every call, so a cached batch still follows the player's movement.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

import java.util.Iterator;

import level.Level;
import level.MapTile;
import app.dispatch.GameWorld;
import app.messages2.CompassProto.Position;
import app.render.CreatureSpriteDrawer;
import app.render.LayerBatch;
import app.render.RegionBuffer;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.render.VisibleCellCollector;
import pathing.MoveSegment.MoveSegmentArray;
import pathing.SegmentSums;

public abstract class AbstractLayerRenderer extends BaseRenderer {
    private final CreatureSpriteDrawer lightEffects;
    protected final Level tileCache;
    private final VisibleCellCollector visibleCreatures;
    private final RegionBuffer spriteQueue;
    private final LayerBatch layerBatch;

    public AbstractLayerRenderer(RenderContext dependencies) {
        super(dependencies);
        lightEffects = new CreatureSpriteDrawer(dependencies);
        // The Level is built once, from the map tile at the world's slot index at construction
        // time; the cast requires that list entry to be a MapTile.
        MapTile areaInfo = (MapTile)
                dependencies.getAssets().getMaps().getTiles().get(dependencies.getWorld().getSlotIndex());
        tileCache = new Level(areaInfo, dependencies.getWorld().timeScale());
        visibleCreatures = new VisibleCellCollector(
                dependencies.getWorld(),
                dependencies.getCamera(),
                dependencies.getSkins());
        spriteQueue = new RegionBuffer();
        layerBatch = new LayerBatch(
                dependencies.getWorld(),
                dependencies.getEntity(),
                dependencies.getCamera().getViewport());
    }

    /**
     * Pixel position is (grid minus the player's position less half the viewport) times 32, minus
     * the summed move deltas of the player's segments. For example, player x 100 and halfWidth 10
     * give baseX 90, so a sprite at x 95 lands at 5*32 = 160, and a moveX of 12 shifts it to 148.
     */
    private void drawQueuedSprites() {
        GameWorld state = context.getWorld();
        Position playerPos = state.getPosition();
        MoveSegmentArray moveData = state.getMoveSegments().get(state.getPlayerId());
        float moveX = SegmentSums.sumDeltaX(moveData);
        float moveY = SegmentSums.sumDeltaY(moveData);

        ViewportManager manager = context.getCamera();
        int baseX = playerPos.getValueOne() - manager.halfWidth();
        int baseY = playerPos.getValueTwo() - manager.halfHeight();

        RegionBuffer sprites = layerBatch.getBuffer();
        IntArray spriteX = layerBatch.getXs();
        IntArray spriteY = layerBatch.getYs();

        for (int i = 0; i < sprites.getSize(); i++) {
            float x = (spriteX.get(i) - baseX) * 32 - moveX;
            float y = (spriteY.get(i) - baseY) * 32 - moveY;
            // The value stored in the buffer's scale list is applied as opacity, not size.
            float alpha = sprites.getScales().get(i);
            TextureRegion region = sprites.getRegions().get(i);

            context.getBatch().setColor(1f, 1f, 1f, alpha);
            drawAt(region, x, y);
        }
    }

    protected void drawLayer(Position position, int layer, float scale) {
        drawLayerWithOffset(position, layer, scale, 0);
    }

    /**
     * spriteQueue is shared scratch space, so it is cleared before drawCell refills it. Regions
     * are queued last-first. The offset changes only the second (y) grid coordinate. Each queued
     * value is the region's own scale times the requested one, for example 0.8 * 0.5 = 0.4.
     */
    protected void drawLayerWithOffset(Position position, int layer, float scale, int offset) {
        spriteQueue.clear();
        lightEffects.drawCell(layer, position, spriteQueue);

        for (int i = spriteQueue.getSize() - 1; i >= 0; i--) {
            TextureRegion region = spriteQueue.getRegions().get(i);
            float finalScale = spriteQueue.getScales().get(i) * scale;
            layerBatch.add(
                    position.getValueOne(),
                    position.getValueTwo() + offset,
                    region,
                    finalScale);
        }
    }

    protected abstract void renderEntity(Position position);

    /**
     * A batch that is not dirty is drawn again as it stands, with no calls to renderEntity. reset
     * empties it before the refill, so a cell's sprites are not queued twice.
     */
    public void renderLayer() {
        if (layerBatch.isDirty()) {
            layerBatch.reset();

            Iterator iterator = visibleCreatures.getCells().iterator();
            while (iterator.hasNext()) {
                renderEntity((Position) iterator.next());
            }
        }

        drawQueuedSprites();
    }
}
