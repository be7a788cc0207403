/*
 * Extends a text layout with a flag that records whether it has already been filled with markup.
 */
package text.cache;

import com.github.tommyettinger.textra.Layout;

/**
 * Cached text layouts can be reused
 */
public class CachedLayout extends Layout {
    private boolean rendered;

    public boolean isRendered() {
        return rendered;
    }

    public void markupText(String text) {
        try {
            font.markup(text, this);
            // The layout is regenerated only when the markup produced more than one line.
            if (lines.size > 1) {
                font.regenerateLayout(this);
            }
        } catch (Exception e) {
            // On any markup error the partial layout is cleared and "???" is shown instead; it is
            // still marked rendered.
            clear();
            font.markup("???", this);
        }
        rendered = true;
    }
}
