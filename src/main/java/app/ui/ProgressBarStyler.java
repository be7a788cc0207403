/*
 * Recolours a RoundProgressBar to the colour CombatFormulas gives for a fill percentage. It builds
 * a fresh style from the tinted skin region only when the knob's current colour differs.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.client.CombatFormulas;
import app.ui3.RoundProgressBar;

public class ProgressBarStyler {

  private static ProgressBar.ProgressBarStyle createStyle(Color color, Skin skin) {
    TextureRegion progressRegion = skin.getRegion("progress_white");
    TextureRegionDrawable progressDrawable = new TextureRegionDrawable(progressRegion);

    Drawable progressTinted = progressDrawable.tint(color);

    ProgressBar.ProgressBarStyle style = new ProgressBar.ProgressBarStyle();
    // One tinted drawable serves as both the knob and the filled part, and the background is left
    // unset.
    style.knobBefore = style.knob = progressTinted;
    return style;
  }

  private static Color currentKnobColor(RoundProgressBar bar) {
    Drawable drawable = bar.getStyle().knob;
    // tint returns a SpriteDrawable, so a knob of any other type, or none, counts as white. Such a
    // bar is restyled unless the target colour is white.
    if (!(drawable instanceof SpriteDrawable)) {
      return Color.WHITE;
    }

    SpriteDrawable spriteDrawable = (SpriteDrawable) drawable;
    return spriteDrawable.getSprite().getColor();
  }

  public static void applyBarColor(RoundProgressBar bar, float percentage, Skin skin) {
    Color colorRatio = CombatFormulas.getRatioColor(percentage);
    Color currentColor = currentKnobColor(bar);

    if (currentColor.equals(colorRatio)) {
      return;
    }

    bar.setStyle(createStyle(colorRatio, skin));
  }

}
