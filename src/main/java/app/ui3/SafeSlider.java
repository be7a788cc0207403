/*
 * A slider that treats an empty range, where the minimum equals the maximum, as fully filled. Both
 * the logical and the visual percent report 1 in that case and otherwise defer to the base slider.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;

public class SafeSlider extends Slider {
    public SafeSlider(float min, float max, float stepSize, boolean vertical, Skin skin,
                      String styleName) {
        super(min, max, stepSize, vertical, skin, styleName);
    }

    @Override
    public float getPercent() {
        return getMinValue() == getMaxValue() ? 1 : super.getPercent();
    }

    @Override
    public float getVisualPercent() {
        return getMinValue() == getMaxValue() ? 1 : super.getVisualPercent();
    }
}
