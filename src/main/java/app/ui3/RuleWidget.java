/*
 * Draws a skin nine-patch stretched over the widget's bounds, tinted by the actor color and parent
 * alpha, with a minimum size of three units in each direction.
 */
package app.ui3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class RuleWidget extends Widget {
    private final NinePatch patch;

    public RuleWidget(Skin skin) {
        this(skin, "rule");
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        Color c = getColor();
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);

        patch.draw(batch, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public float getMinHeight() {
        return 3;
    }

    @Override
    public float getMinWidth() {
        return 3;
    }

    public RuleWidget(Skin skin, String styleName) {
        // The nine-patch is looked up once by name here, so a missing name fails at construction
        // rather than at draw time; the shorter constructor asks for rule.
        patch = skin.getPatch(styleName);
    }
}
