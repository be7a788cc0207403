/*
 * Sizes the world view for the current screen and holds the tile grid derived from it. apply trims
 * the HUD inset from the height and runs applyViewport. That sets the scale so about 352 world
 * units (288 when compact) fill the height below the zoom inset, at no less than two pixels per
 * unit, then derives odd tile counts and a centring offset. setZoom and setCompact take effect
 * only at the next apply.
 */
package app.render;

import com.badlogic.gdx.math.Vector2;

import app.viewport.ConfigurableScreenViewport;

public class ViewportManager {
    private final ConfigurableScreenViewport viewport;
    private int tilesWide;
    private int tilesHigh;
    private Vector2 worldSize;
    private Vector2 offset;

    private float unitsPerPixel;

    private boolean compact;

    private int zoom;

    private int topOffset;

    public ViewportManager(
            ConfigurableScreenViewport viewport
    ) {
        this.viewport = viewport;
    }

    private void applyViewport(int sceneWidth, int screenHeight, int backBufferWidth, int backBufferHeight) {
        // The zoom value is a screen-Y inset in the units of the height, so the viewport placed at
        // it below ends at the top.
        int effectiveHeight = screenHeight - zoom;

        // Example: back buffer 1920×1080, scene width 1920, zoom 0, not compact. The divisor is
        // 1080 / 352 ≈ 3.07, so units per pixel ≈ 0.326 and the height shows 352 units. On small
        // buffers the divisor is clamped to 2.
        float baseUnits = compact ? 288.0f : 352.0f;
        float divisor = (backBufferHeight - zoom) / baseUnits;
        float clampedDivisor = Math.max(2f, divisor);
        viewport.setUnitsPerPixel(((float) backBufferWidth / sceneWidth) / clampedDivisor);

        viewport.setScreenY(zoom);

        viewport.update(sceneWidth, effectiveHeight, true);

        // Stored per scene pixel rather than per back-buffer pixel; the two differ when the back
        // buffer is scaled.
        unitsPerPixel = viewport.getUnitsPerPixel()
                        * sceneWidth / backBufferWidth;

        tilesWide = tilesFor(viewport.getScreenWidth());
        tilesHigh = tilesFor(viewport.getScreenHeight());

        worldSize = new Vector2(viewport.getWorldWidth(), viewport.getWorldHeight());

        Vector2 actual = new Vector2(tilesWide * 32, tilesHigh * 32);
        actual.sub(worldSize);

        // Half of the amount by which the whole-tile grid overshoots the world size, negated, so
        // the extra tile area is split evenly on both sides.
        offset = new Vector2(-actual.x / 2f, -actual.y / 2f);
    }

    /**
     * Rounds up to whole 32-unit tiles and forces an odd count, so the centre tile has equal tiles
     * on each side. With 0.326 units per pixel, 1920 pixels give 19.6, rounded up to 20, then 21.
     */
    private int tilesFor(float screenDim) {
        int result = (int) Math.ceil(screenDim * viewport.getUnitsPerPixel() / 32.0f);

        return result % 2 == 0 ? result + 1 : result;
    }

    public int halfWidth() {
        return tilesWide / 2;
    }

    public int halfHeight() {
        return tilesHigh / 2;
    }

    public int getTilesWide() {
        return tilesWide;
    }

    public Vector2 getWorldSize() {
        return worldSize;
    }

    public Vector2 getOffset() {
        return offset;
    }

    public float getUnitsPerPixel() {
        return unitsPerPixel;
    }

    public int getTilesHigh() {
        return tilesHigh;
    }

    public ConfigurableScreenViewport getViewport() {
        return viewport;
    }

    public boolean isCompact() {
        return compact;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void apply(int sceneWidth, int screenHeight, int backBufferWidth, int backBufferHeight) {
        applyViewport(sceneWidth, screenHeight - topOffset, backBufferWidth, backBufferHeight);
    }

    /** The HUD's top inset in pixels: the world view is laid out below it. */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }
}
