/*
 * Keeps a cached list of cells around the player's position. The list is rebuilt only when the
 * BuyOfferWindow.computeHash value, the position object or the ViewportManager tile counts change.
 * The grid spans the camera's tiles plus padding on each side. Each cell is resolved through the
 * TileCache on the origin's third coordinate and kept only if TileRules does not place it out of
 * view.
 */
package app.render;

import com.badlogic.gdx.utils.Array;

import app.client.TileCache;
import app.client.TileRules;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;

/**
 * Collects the world cells that should be rendered for the current player view.
 *
 * <p>The collector watches for viewport and movement changes, then rebuilds the
 * visible cell list, padded on every side by the configured margin.
 */
public class VisibleCellCollector {
    private final GameWorld world;

    private final ViewportManager camera;
    private final TileCache skins;
    private final boolean wrapAround;
    private final int margin;

    private final Array<CompassProto.Position> cells;

    private int lastCount;
    private CompassProto.Position lastOrigin;
    private int lastBase;
    private int lastExtent;

    public VisibleCellCollector(
            GameWorld world,
            ViewportManager camera,
            TileCache skins
    ) {
        this(world, camera, skins, true, 0);
    }

    public VisibleCellCollector(
            GameWorld world,
            ViewportManager camera,
            TileCache skins,
            boolean wrapAround,
            int margin
    ) {
        this.world = world;

        this.camera = camera;
        this.skins = skins;
        this.wrapAround = wrapAround;
        this.margin = margin;

        cells = new Array<>();
    }

    private boolean hasChanged() {
        int count = BuyOfferWindow.computeHash(world, camera.getViewport());
        var origin = world.getPosition();

        int base = camera.getTilesWide();
        int extent = camera.getTilesHigh();

        // The origin is compared by reference, so a new position object with the same coordinates
        // still forces a rebuild.
        if (count == lastCount
            && origin == lastOrigin
            && base == lastBase
            && extent == lastExtent) {
            return false;
        }

        lastCount = count;
        lastOrigin = origin;
        lastBase = base;
        lastExtent = extent;

        return true;
    }

    /**
     * The returned array is reused: a later rebuild clears and refills it in place.
     */
    public Array<CompassProto.Position> getCells() {
        if (!hasChanged()) {
            return cells;
        }

        cells.clear();

        // With wrapAround, the stored hash value is added to the margin as extra padding.
        int padding = wrapAround ? lastCount + margin : margin;

        // Example: origin x 100, 21 tiles wide, padding 2. Then startX = 100 - 10 - 2 = 88, and x
        // runs from 88 to 112, centred on 100.
        int startX = lastOrigin.getValueOne() - camera.halfWidth() - padding;
        int startY = lastOrigin.getValueTwo() - camera.halfHeight() - padding;

        for (int x = startX; x < startX + camera.getTilesWide() + padding * 2; x++) {
            for (int y = startY; y < startY + camera.getTilesHigh() + padding * 2; y++) {
                var cell = skins.getTile(x, y, lastOrigin.getValueThree());

                // Filtering uses the world's current position, not the cached origin.
                if (!TileRules.isOutOfViewport(world.getPosition(), cell)) {
                    cells.add(cell);
                }
            }
        }

        return cells;
    }
}
