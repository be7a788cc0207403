/*
 * Label renderer for the world's health bars. Golden bars get gold text and all others get lime,
 * and every bar uses OFFSET_5_HEIGHTS for its vertical placement.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;

import app.render.RenderContext;
import app.labels.HealthBar;

public class HealthBarRenderer extends LabelRenderer2<HealthBar> {
  public HealthBarRenderer(RenderContext context) {
    super(context);
  }
  @Override
  protected HealthBar.Group getLabelEntities() {
    return context.getWorld().getHealthBars();
  }
  @Override
  protected Color getLabelColor(HealthBar bar) {
    return bar.isGolden() ? Color.GOLD : Color.LIME;
  }
  @Override
  protected LabelOffset getBarOffset(HealthBar label) {
    return LabelOffset.OFFSET_5_HEIGHTS;
  }
}
