/*
 * Draws a label with a dark outline. The label is drawn normally, then its cached glyphs are
 * redrawn four times in black, offset diagonally by about one screen pixel. A final pass in the
 * label's own colour goes on top.
 */
package app.ui3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ShadowLabel extends Label {
    private final Vector2 shadowOffset = new Vector2();
    private final Color shadowColor = new Color(Color.BLACK);

    public ShadowLabel(final CharSequence text, final Skin skin) {
        super(text, skin);
    }

    public ShadowLabel(final CharSequence text, final Skin skin, final String styleName) {
        super(text, skin, styleName);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        // This first normal draw is later covered by the shadows; the final pass redraws the text
        // over them.
        super.draw(batch, parentAlpha);

        final BitmapFontCache fontCache = getBitmapFontCache();
        // The label must be on a stage when drawn, since the offset comes from the stage viewport.
        final Viewport viewport = getStage().getViewport();
        shadowOffset.set(1, viewport.getScreenHeight() - 1);
        // Screen y grows downward, so (1, screenHeight - 1) is one pixel in from the bottom-left
        // corner. Unprojecting it gives that one-pixel step in stage units.
        viewport.unproject(shadowOffset);

        // The shadow alpha combines the parent alpha with the label's alpha, so the outline fades
        // with the text.
        final float alpha = parentAlpha * getColor().a;
        shadowColor.set(0, 0, 0, alpha);
        fontCache.tint(shadowColor);
        fontCache.setPosition(getX() - shadowOffset.x, getY() + shadowOffset.y);
        fontCache.draw(batch);
        fontCache.setPosition(getX() + shadowOffset.x, getY() + shadowOffset.y);
        fontCache.draw(batch);
        fontCache.setPosition(getX() - shadowOffset.x, getY() - shadowOffset.y);
        fontCache.draw(batch);
        fontCache.setPosition(getX() + shadowOffset.x, getY() - shadowOffset.y);
        fontCache.draw(batch);

        // The top pass uses the label colour multiplied by the style's font colour, carrying the
        // same combined alpha.
        shadowColor.set(getColor());
        shadowColor.a = alpha;
        if (getStyle().fontColor != null) shadowColor.mul(getStyle().fontColor);
        fontCache.tint(shadowColor);
        fontCache.setPosition(getX(), getY());
        fontCache.draw(batch);
    }
}
