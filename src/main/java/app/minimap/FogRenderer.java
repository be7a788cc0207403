/*
 * Draws a minimap of one map layer into an offscreen buffer a few cells at a time. setView fixes
 * centre, layer and zoom and restarts a spiral walk over the visible cells plus a border; each
 * update draws 100-cell batches until 16 ms pass or the walk ends. After a finished pass, a pure
 * move keeps the old image as a snapshot, drawn shifted first, and skips cells it fully covers.
 * resize must run before setView has any effect.
 */
package app.minimap;

import app.common2.Clock;
import app.common2.DefaultSettings;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;
import app.map.TileProto.Tile;

import gamedata.TileSet;

import app.context.GameContext;

import level.Level;
import level.MapTile;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;

import java.util.concurrent.TimeUnit;

public class FogRenderer implements Disposable {
    /**
     * Side length of one cell in pixels; every sprite is drawn zoom by zoom.
     */
    private int zoom;

    private final Clock clock;
    private final Level tileLookup;
    private final TextureRegion region;

    private final SpiralWalker walker;
    private final OrthographicCamera camera;
    private final TileVariantPicker variantPicker;
    private final SpriteBatch batch;

    private FrameBuffer frameBuffer, snapshotBuffer;
    /**
     * ValueOne and ValueTwo hold the centre cell and ValueThree the layer; -1 there forces the
     * next setView with any other layer to restart.
     */
    private final Position.Builder viewPosition;
    /**
     * Cell-space rectangle covered by the snapshot; zero area means there is none to reuse.
     */
    private final Rectangle visibleArea;

    private final GameContext context;

    private static final long frameNanos = TimeUnit.MILLISECONDS.toNanos(16);

    FogRenderer(int map, GameContext context) {
        this(map, context, new DefaultSettings());
    }

    FogRenderer(int map, GameContext context, SpriteBatch batch) {
        this.context = context;
        this.batch = batch;

        MapTile mapTile = context.getMaps().getTiles().get(map);

        tileLookup = new Level(mapTile, new IntMap<>());

        region = new TextureRegion();
        camera = new OrthographicCamera();
        variantPicker = new TileVariantPicker(context);
        walker = new SpiralWalker();
        clock = new Clock();
        viewPosition = Position.newBuilder().setValueThree(-1);
        visibleArea = new Rectangle();
    }

    private void drawSprite(int tileId, int tileCol, int tileRow,
                            int leftCol, int topRow,
                            float offsetX, float offsetY) {
        TextureRegion sprite = variantPicker.regionFor(tileId, tileCol, tileRow);
        int tileSize = zoom;
        // Rows count down from the top: zoom 8, height 400, offsetY 4 and row equal to topRow give
        // screenY 400 − (8 + 4) = 388, the top strip.
        float screenX = offsetX + (tileCol - leftCol) * tileSize;
        float screenY = frameBuffer.getHeight() - ((tileRow - topRow + 1) * tileSize + offsetY);
        batch.draw(sprite, screenX, screenY, tileSize, tileSize);
    }

    private void drawSnapshot() {
        float snapLeft = visibleLeft(),
                snapTop = visibleBottom();
        // The offsets are the move since capture, in cells: an old left edge of 10 and a new one
        // of 13 give srcX −3, shifting the old image left.
        float srcX = visibleArea.x - snapLeft,
                srcY = snapTop - visibleArea.y;

        batch.draw(snapshotBuffer.getColorBufferTexture(),
                srcX * zoom,
                srcY * zoom);
    }

    private void drawTileSlot(int tileId, int tileCol, int tileRow,
                              int topLeftCol, int topLeftRow,
                              float offsetX, float offsetY) {
        // Id 0 is an empty slot. A tile with a minimap substitute is replaced by it before its
        // ceiling is read.
        if (tileId == 0) return;
        TileSet session = context.getData().getTiles();
        Tile tile = session.getTile(tileId);
        if(tile.getMinimapTileId() != 0) {
            tile = session.getTile(tile.getMinimapTileId());
        }

        Tile additional = session.getTile(tile.getMinimapAdditionalTileId());

        int ceilingTileId = tile.getImplicitCeilingTileId();

        // Passing topLeftRow + 1 shifts the drawing up one row, so the ceiling of the cell below,
        // which drawCellTiles passes as row + 1, lands in the current cell's slot.
        drawTileVariant(ceilingTileId, tileCol, tileRow,
                topLeftCol, topLeftRow + 1,
                offsetX, offsetY);

        if(additional != null) {
            drawTileVariant(additional.getImplicitCeilingTileId(), tileCol, tileRow,
                    topLeftCol, topLeftRow + 1,
                    offsetX, offsetY);
        }
    }

    private void drawCellTiles(TileLayers layers, int col, int row,
                               int leftCol, int topRow,
                               float offsetX, float offsetY) {
        drawTileSlot(layers.getGroundTileId(), col, row, leftCol, topRow, offsetX, offsetY);
        drawTileSlot(layers.getBorderTileId(), col, row, leftCol, topRow, offsetX, offsetY);
        drawTileSlot(layers.getMaskTileId(), col, row, leftCol, topRow, offsetX, offsetY);
    }

    private void drawVisibleCells() {
        int topColIndex = MathUtils.floor(visibleLeft());
        int topRowIndex = MathUtils.floor(visibleBottom());

        // Example: 320 pixels at zoom 16 is 20 columns, centreX 10, remainder 320 − 21 × 16 = −16,
        // offX −8, so the centre cell spans pixels 152 to 168 around 160.
        float centreX = (float) MathUtils.ceil(visibleColumns() / 2);
        float centreY = (float) MathUtils.ceil(visibleRows() / 2);

        float screenWidthRemainder = frameBuffer.getWidth() - (centreX * 2 + 1) * zoom;
        float screenHeightRemainder = frameBuffer.getHeight() - (centreY * 2 + 1) * zoom;

        float offX = screenWidthRemainder / 2;
        float offY = screenHeightRemainder / 2;

        int currentLayer = viewPosition.getValueThree();

        int steps = 0;

        while (walker.hasNext() && steps++ < 100) {
            walker.step();
            int col = walker.getCellX();
            int row = walker.getCellY();

            if (isInterior(col, row)) continue;

            drawCellVariants(tileLookup.getLayers(col, row, currentLayer),
                    col, row, topColIndex, topRowIndex, offX, offY);

            // After the cell's own layers, the ceilings of the cell below it are drawn over the
            // same slot.
            drawCellTiles(
                    tileLookup.getLayers(col, row + 1, currentLayer),
                    col, row + 1, topColIndex, topRowIndex, offX, offY
            );
        }
    }

    private void renderFrame() {
        frameBuffer.begin();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();

        // The snapshot goes down only before the first cell of a pass, so later batches paint over
        // it instead of being covered.
        if (walker.isAtStart() && visibleArea.area() > 0) {
            drawSnapshot();
        }

        long t0 = clock.nanoTime();

        // Runs at least one batch, then more until 16 ms have passed or the walk ends.
        do {
            drawVisibleCells();
        } while (clock.nanoTime() - t0 < frameNanos && walker.hasNext());

        batch.end();
        frameBuffer.end();
    }

    private void drawTileVariant(int tileId, int col, int row,
                                 int topColIndex, int topRowIndex,
                                 float offX, float offY) {
        if(tileId == 0) return;
        TileSet session = context.getData().getTiles();
        Tile resolved = session.getTile(tileId);
        if(resolved.getMinimapTileId() != 0) {
            resolved = session.getTile(resolved.getMinimapTileId());
        }
        drawSprite(resolved.getId(), col, row, topColIndex, topRowIndex, offX, offY);

        if(resolved.getMinimapAdditionalTileId() != 0) {
            drawSprite(resolved.getMinimapAdditionalTileId(), col, row, topColIndex, topRowIndex, offX, offY);
        }
    }

    private void drawCellVariants(TileLayers layers, int col, int row,
                                  int topColIndex, int topRowIndex,
                                  float offX, float offY) {
        drawTileVariant(layers.getGroundTileId(), col, row, topColIndex, topRowIndex, offX, offY);
        drawTileVariant(layers.getBorderTileId(), col, row, topColIndex, topRowIndex, offX, offY);
        drawTileVariant(layers.getMaskTileId(), col, row, topColIndex, topRowIndex, offX, offY);
    }

    // a cell whose neighbours all lie inside the snapshot area is already drawn
    private boolean isInterior(int col, int row) {
        // With a zeroed area no cell qualifies, because a cell and both its horizontal neighbours
        // cannot all lie in a zero-width rectangle.
        return visibleArea.contains(col, row) &&
                visibleArea.contains(col - 1, row) &&
                visibleArea.contains(col + 1, row) &&
                visibleArea.contains(col, row - 1) &&
                visibleArea.contains(col, row + 1);
    }

    private float visibleColumns() {
        return frameBuffer.getWidth() * 1f / zoom;
    }

    private float visibleLeft() {
        // Example: centre column 50, a 320-pixel width and zoom 16 give a left edge of 50 − 160 /
        // 16 = 40.
        return viewPosition.getValueOne() - (frameBuffer.getWidth() / 2f) / zoom;
    }

    private float visibleBottom() {
        return viewPosition.getValueTwo() - (frameBuffer.getHeight() / 2f) / zoom;
    }

    private float visibleRows() {
        return frameBuffer.getHeight() * 1f / zoom;
    }

    private boolean isViewingAt(int centerX, int centerY, int layer) {
        return viewPosition.getValueOne() == centerX &&
                viewPosition.getValueTwo() == centerY &&
                viewPosition.getValueThree() == layer;
    }

    /**
     * Copies the finished image into snapshotBuffer and records the cells it covered; it reads the
     * view before setView overwrites it, so the rectangle describes the old image.
     */
    private void captureSnapshot() {
        snapshotBuffer.begin();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.draw(frameBuffer.getColorBufferTexture(), 0f, 0f);
        batch.end();
        snapshotBuffer.end();

        float leftX = visibleLeft();
        float topY = visibleBottom();
        float numCols = visibleColumns();
        float numRows = visibleRows();
        visibleArea.set(leftX, topY, numCols, numRows);
    }

    public void update() {
        if (!walker.hasNext()) return;
        renderFrame();
    }

    @Override
    public void dispose() {
        if (frameBuffer != null) frameBuffer.dispose();
        if(snapshotBuffer != null) snapshotBuffer.dispose();
        batch.dispose();
    }

    public TextureRegion getRegion() {
        return region;
    }

    public void resize(int width, int height) {
        if (frameBuffer != null) frameBuffer.dispose();

        frameBuffer = new FrameBuffer(Pixmap.Format.RGB565, width, height, false);

        if(snapshotBuffer != null) snapshotBuffer.dispose();
        snapshotBuffer = new FrameBuffer(Pixmap.Format.RGB565, width, height, false);

        // getRegion hands out this same object, so callers see the new texture; frame buffer
        // textures come out upside down, hence the flip.
        region.setRegion(frameBuffer.getColorBufferTexture());
        region.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        region.flip(false, true);

        camera.setToOrtho(false, width, height);

        viewPosition.setValueThree(-1);
        visibleArea.set(0, 0, 0, 0);
    }

    public void setView(int centerX, int centerY, int layer, int zoomLevel) {
        boolean centreChanged = !isViewingAt(centerX, centerY, layer) || zoom != zoomLevel;

        // Nothing happens before resize has made a buffer, or when centre, layer and zoom are all
        // unchanged.
        if (frameBuffer == null || !centreChanged) return;

        // A new zoom or layer discards the snapshot; a pure move reuses the last image only when
        // its pass had finished, and a move mid-pass keeps visibleArea as it was.
        if (zoom != zoomLevel || viewPosition.getValueThree() != layer) {
            visibleArea.set(0, 0, 0, 0);
        } else if(!walker.hasNext()) {
            captureSnapshot();
        }

        viewPosition.setValueOne(centerX);
        viewPosition.setValueTwo(centerY);
        viewPosition.setValueThree(layer);

        zoom = zoomLevel;

        // Example: 320 by 240 pixels at zoom 16 gives 20 by 15 cells, so the walk below runs 22 ×
        // 17 = 374 steps.
        int visibleCols = MathUtils.floor(visibleColumns());
        int visibleRows = MathUtils.floor(visibleRows());
        // one extra cell on each side of the visible area
        walker.reset(centerX, centerY, visibleCols + 2, visibleRows + 2);
    }
}
