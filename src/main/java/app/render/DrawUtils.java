/*
 * Holds the fixed spacing the creature overlays use. Draws a bar from a lazily built 1x1 white
 * texture whose color comes from the batch. The offset getters all return constants, so bars,
 * icons and names step up by 4 or 8 units whatever context is passed in.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import app.render2.BaseRenderer;

/**
 * Spacing of what stacks above a creature (bars, then icons, then names) and the bar drawing.
 */
public final class DrawUtils {
    /** A bar is 2 pixels of fill inside a 1-pixel border. */
    private static final float BAR_HEIGHT = 4f;
    private static final float ICON_SIZE = 8f;
    /**
     * Created on the first drawBar call and kept afterwards; it builds a Texture, so it must be
     * made on the GL thread.
     */
    private static TextureRegion pixel;

    private DrawUtils() {
    }

    /** How far the first bar sits above the creature's box. */
    public static float getVerticalOffset() {
        return BAR_HEIGHT;
    }

    /** How far a name sits above the bar stack. */
    public static float baseOffset() {
        return BAR_HEIGHT;
    }

    /** How far status icons sit above the creature's box. */
    public static float iconOffset() {
        return ICON_SIZE;
    }

    /** Room for one more bar, as while trading. */
    public static float extraOffset(RenderContext context) {
        return getBarHeight(context);
    }

    public static float getBarHeight(RenderContext context) {
        return BAR_HEIGHT;
    }

    /**
     * Draws the border the full width, then the fill over the ratio's share of the inside. Both
     * take the given alpha scale.
     */
    public static void drawBar(BaseRenderer renderer, Vector2 position, float width, float ratio, Color color, Color border, float scale) {
        Batch batch = renderer.getContext().getBatch();
        batch.setColor(border.r, border.g, border.b, border.a * scale);
        renderer.drawRegion(pixel(), position.x, position.y, width, BAR_HEIGHT);
        // The fill spans the inside width scaled by the clamped ratio. Width 20 and ratio 0.5 give
        // (20 - 2) * 0.5 = 9, while a ratio of 1.5 is held to 1 and fills all 18.
        float fill = (width - 2f) * MathUtils.clamp(ratio, 0f, 1f);
        // The batch color is set before each draw because the white pixel takes its whole color
        // from it; the fill color stays on the batch afterwards.
        batch.setColor(color.r, color.g, color.b, color.a * scale);
        renderer.drawRegion(pixel(), position.x + 1f, position.y + 1f, fill, BAR_HEIGHT - 2f);
    }

    private static TextureRegion pixel() {
        if (pixel == null) {
            // A white pixel lets any batch color show through unchanged.
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            pixel = new TextureRegion(new Texture(pixmap));
            // The pixmap is only needed to upload the texture, so it is disposed right after.
            pixmap.dispose();
        }
        return pixel;
    }
}
