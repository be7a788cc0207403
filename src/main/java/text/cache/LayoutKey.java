/*
 * Serves as a mutable, poolable map key identifying a text layout by font, font scale, text,
 * color, target width and line limit. The fluent with methods fill a pooled key in place. The copy
 * constructor makes an independent key for long-term storage. equals and hashCode decide cache
 * hits, and reset returns a key to a blank state when it goes back to the pool.
 */
package text.cache;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Pool;
import com.github.tommyettinger.textra.Font;

import java.util.Objects;

public class LayoutKey implements Pool.Poolable {
    private Font font;
    private String text;
    /**
     * The Color object is owned by the key and changed in place with set, so later changes to the
     * caller's color do not alter the key.
     */
    private final Color color;
    private float targetWidth;
    private int maxLines;
    private float scaleX;
    private float scaleY;

    public LayoutKey() {
        text = "";
        color = new Color();
    }

    /**
     * Font and text references are shared, but the color is duplicated so the copy does not follow
     * changes to the source key.
     */
    public LayoutKey(LayoutKey layoutKey) {
        font = layoutKey.font;
        scaleX = layoutKey.scaleX;
        scaleY = layoutKey.scaleY;
        text = layoutKey.text;
        color = new Color(layoutKey.color);
        targetWidth = layoutKey.targetWidth;
        maxLines = layoutKey.maxLines;
    }

    private boolean sameFontAndScale(LayoutKey layoutKey) {
        return Objects.equals(font, layoutKey.font)
                && Float.compare(scaleX, layoutKey.scaleX) == 0
                && Float.compare(scaleY, layoutKey.scaleY) == 0;
    }

    public LayoutKey withColor(Color color) {
        this.color.set(color);
        return this;
    }

    public LayoutKey withFont(Font font) {
        this.font = font;
        // The scale is taken when the key is built, so the same font at a different scale gives a
        // different key.
        scaleX = font.scaleX;
        scaleY = font.scaleY;
        return this;
    }

    public LayoutKey withMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public LayoutKey withTargetWidth(float targetWidth) {
        this.targetWidth = targetWidth;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LayoutKey layoutKey = (LayoutKey) o;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, matching
        // floatToIntBits in hashCode.
        return Float.compare(layoutKey.targetWidth, targetWidth) == 0
                && maxLines == layoutKey.maxLines
                && sameFontAndScale(layoutKey)
                && text.equals(layoutKey.text)
                && color.equals(layoutKey.color);
    }

    public LayoutKey withText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public int hashCode() {
        // Font and scale are left out of the hash: keys that differ only in font share a hash, and
        // equals tells them apart.
        int result = text.hashCode();
        result = 31 * result + color.hashCode();
        result = 31 * result + Float.floatToIntBits(targetWidth);
        result = 31 * result + maxLines;
        return result;
    }

    @Override
    public void reset() {
        // The scale fields are not reset here; withFont overwrites them the next time a key is
        // filled.
        font = null;
        text = "";
        color.set(Color.WHITE);
        targetWidth = 0;
        maxLines = 0;
    }
}
