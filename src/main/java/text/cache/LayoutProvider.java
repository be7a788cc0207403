/*
 * Gives layouts for text through a cache of pre-marked-up layouts. The convenience methods default
 * to white text and, unless limited, no line cap. layoutCached returns a cached layout as-is once
 * rendered; otherwise it sets font, width, color, line limit and ellipsis, then marks up the text.
 */
package text.cache;

import com.badlogic.gdx.graphics.Color;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

public class LayoutProvider {
    private final LayoutCache cache = new LayoutCache();

    public Layout layout(Font font, String text) {
        return layoutWithWidth(font, text, 0);
    }

    public Layout layoutWithWidth(Font font, String text, float targetWidth) {
        return layoutCached(font, text, Color.WHITE, targetWidth, Integer.MAX_VALUE);
    }

    public Layout layoutLimited(Font font, String text, float targetWidth, int maxLines) {
        return layoutCached(font, text, Color.WHITE, targetWidth, maxLines);
    }

    public Layout layoutCached(Font font, String text, Color color, float targetWidth, int maxLines) {
        CachedLayout layout = cache.obtain(font, text, color, targetWidth, maxLines);
        // A rendered layout was built from an equal key, so it is returned without repeating
        // markup.
        if (layout.isRendered()) {
            return layout;
        }

        layout.setFont(font);
        layout.setTargetWidth(targetWidth);
        layout.setBaseColor(color);
        layout.setMaxLines(maxLines);
        // An ellipsis is set only when lines are limited, for example maxLines 2;
        // Integer.MAX_VALUE means no limit and no ellipsis.
        layout.setEllipsis(maxLines == Integer.MAX_VALUE ? null : "...");
        layout.markupText(text);
        return layout;
    }
}
