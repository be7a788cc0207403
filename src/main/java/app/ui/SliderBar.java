/*
 * A horizontal bar made of two stacked progress bars and a layer of rule markers on top. A white
 * background bar draws the frame. The styled fill bar, inset by the frame's left and right
 * borders, animates linearly over half a second. setValue keeps both bars and the cached value in
 * step.
 */
package app.ui;

import app.ui3.RoundProgressBar;
import app.ui3.RuleWidget;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class SliderBar extends Stack {
  private final RoundProgressBar backgroundSlider;
  private final RoundProgressBar fillSlider;
  private float value;

  public SliderBar(Skin skin, String styleName) {
    // The two-argument constructor draws 9 rule markers.
    this(skin, styleName, 9);
  }

  public RoundProgressBar getFillSlider() {
    return fillSlider;
  }

  /**
   * Both bars always receive the same value; getValue returns this cached copy rather than reading
   * either bar.
   */
  public void setValue(float x) {
    this.value = x;
    backgroundSlider.setValue(x);
    fillSlider.setValue(x);
  }

  public float getValue() {
    return value;
  }

  /**
   * Forwards to both bars so their displayed values catch up with the values set.
   */
  public void updateVisualValue() {
    backgroundSlider.updateVisualValue();
    fillSlider.updateVisualValue();
  }

  /**
   * @param healthRules number of rule markers drawn over the bar.
   */
  public SliderBar(Skin skin, String styleName, int healthRules) {
    backgroundSlider = new RoundProgressBar(skin, "smallHorizontalWhite");
    fillSlider = new RoundProgressBar(skin, styleName);

    // Only the fill bar is given a linear 0.5-second animation; the background bar keeps its own
    // settings.
    fillSlider.setAnimateInterpolation(Interpolation.linear);
    fillSlider.setAnimateDuration(0.5f);

    //----------------------------// Layer the two sliders:
    {
      Drawable background = backgroundSlider.getStyle().background;
      Table backLayer = new Table();
      // Padding by the background drawable's left and right widths keeps the fill inside the
      // frame's borders while it grows to the remaining width.
      backLayer.add(fillSlider)
          .padLeft(background.getLeftWidth()).padRight(background.getRightWidth())
          .growX();
      add(new Stack(backgroundSlider, backLayer));
    }

    //----------------------------// Add the healthRules on top:
    {
      Table ruleLayer = new Table();
      // A leading empty expanding cell plus one left-aligned expanding cell per rule. With 9
      // rules, the width splits into about 10 shares and the markers sit at the left edges of
      // shares two to ten.
      ruleLayer.add().expandX();
      for (int i = 0; i < healthRules; i++) {
        ruleLayer.add(new RuleWidget(skin)).growY().expandX().left();
      }
      add(ruleLayer);
    }
  }
}
