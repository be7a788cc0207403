/*
 * Prepares text by clearing one static Layout, setting its wrap width and letting the font parse
 * the markup into it. Because the layout is shared, a caller must finish with one result before
 * calling again.
 */
package app.render2;

import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

/**
 * Lays text out with a font into one shared layout, for measuring and drawing right away. The
 * returned layout is refilled by the next call.
 */
public final class TextLayouts {
    private static final Layout LAYOUT = new Layout();

    private TextLayouts() {
    }

    public static Layout layout(Font font, String text) {
        return layout(font, text, 0f);
    }

    /** A width of 0 lays the text out on one line; a positive width wraps at it. */
    public static Layout layout(Font font, String text, float width) {
        // Clearing first drops the glyphs of the previous call, which would otherwise be mixed
        // into this one.
        LAYOUT.clear();
        LAYOUT.setTargetWidth(width);
        return font.markup(text, LAYOUT);
    }
}
