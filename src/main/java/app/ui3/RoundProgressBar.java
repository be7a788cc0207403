/*
 * A progress bar that draws normally and then, when its tint differs from its actor color and it
 * is horizontal, redraws the knob-before, knob-after and knob drawables over it in the tint color.
 * With rounding on, those redraws snap positions down and sizes up to whole pixels. The bar has a
 * 0 to 1 range with 0.01 steps and a preferred width of 200.
 */
package app.ui3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class RoundProgressBar extends ProgressBar {
    private boolean rounded;
    private Color tint;

    public RoundProgressBar(Skin skin) {
        this(skin, "defaultHorizontalRed");
    }

    private void drawRound(Batch batch, Drawable drawable, float x, float y,
                           float width, float height) {
        if (rounded) {
            // Flooring the origin and ceiling the size can widen a part by up to about a pixel; x
            // 10.6 and width 20.2 draw from 10 with width 21.
            x = (float) Math.floor(x);
            y = (float) Math.floor(y);
            width = (float) Math.ceil(width);
            height = (float) Math.ceil(height);
        }

        drawable.draw(batch, x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // With no separate tint the base draw is already final, and vertical bars are left as the
        // base class drew them because only horizontal layout is repeated here.
        if (tint.equals(getColor()) || isVertical()) {
            return;
        }

        // Draw the knob parts again with the tint.
        Drawable knob = getStyle().knob;
        Drawable knobDrawable = getKnobDrawable();
        Drawable background = getBackgroundDrawable();
        Drawable knobBefore = getKnobBeforeDrawable();
        Drawable knobAfter = getKnobAfterDrawable();

        float x = getX();
        float y = getY();
        float width = getWidth();
        float height = getHeight();
        // A missing knob counts as zero width, so the track spans the whole inner width.
        float knobWidth = knob == null ? 0 : knob.getMinWidth();
        float percent = getVisualPercent();

        Color c = tint;
        // Parent alpha is folded into the tint's alpha so the overlay fades along with its
        // ancestors.
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);

        float positionWidth;
        if (background != null) {
            positionWidth = background.getLeftWidth();
            // The background's left and right insets shrink the track; a width of 200 with insets
            // of 4 and 4 leaves 192.
            width -= background.getRightWidth() + positionWidth;
        } else {
            positionWidth = 0;
        }

        float sizeWidth = width - knobWidth;
        // Example: inner width 192, knob width 12 and percent 0.5 give sizeWidth 180 and knob
        // position 90.
        float knobPosition = MathUtils.clamp(percent * sizeWidth, 0, sizeWidth);
        float knobWidthHalf = knobWidth * 0.5f;

        if (knobBefore != null) {
            float offset = (height - knobBefore.getMinHeight()) * 0.5f;
            // knob-before runs from the start of the track to the knob's center, 96 wide in the
            // example above.
            drawRound(batch, knobBefore, x + positionWidth, y + offset,
                    knobPosition + knobWidthHalf, knobBefore.getMinHeight());
        }

        if (knobAfter != null) {
            float offset = (height - knobAfter.getMinHeight()) * 0.5f;
            float beforeWidth = knobPosition - knobWidthHalf;
            // knob-after starts half a knob past the base class's knob position and gets sizeWidth
            // minus (knobPosition minus half the knob), 180 minus 84 giving 96 in the example;
            // that subtracted width is rounded up when rounding is on.
            drawRound(batch, knobAfter, getKnobPosition() + x + knobWidthHalf, y + offset,
                    sizeWidth - (rounded ? (float) Math.ceil(beforeWidth) : beforeWidth),
                    knobAfter.getMinHeight());
        }

        if (knobDrawable != null) {
            float w = knobDrawable.getMinWidth();
            float h = knobDrawable.getMinHeight();

            // The knob drawable is centered in the knob slot horizontally and in the bar
            // vertically.
            drawRound(batch, knobDrawable,
                    x + getKnobPosition() + (knobWidth - w) * 0.5f,
                    y + (height - h) * 0.5f,
                    w, h);
        }
    }

    public void setTint(Color tint) {
        this.tint = tint;
    }

    @Override
    public float getPrefWidth() {
        return 200;
    }

    @Override
    public void setColor(Color color) {
        super.setColor(color);
        // Every setColor copies the color into the tint as well, so the overlay pass runs only
        // while the tint holds a color different from the actor color.
        tint.set(color); // Remember desired tint.
    }

    @Override
    public void setRound(boolean round) {
        // Recorded locally because drawRound reads it for the overlay parts.
        rounded = round;
        super.setRound(round);
    }

    public RoundProgressBar(Skin skin, String style) {
        super(0, 1, 0.01f, false, skin, style);
        setRound(true);
        // The tint starts white, matching the default actor color, so nothing is redrawn until a
        // different tint is set.
        tint = new Color(Color.WHITE);
    }
}
