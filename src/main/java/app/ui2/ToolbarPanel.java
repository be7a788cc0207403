/*
 * An overlay that places NotificationIcons into a table that ignores touches, and passes each
 * update call on to them.
 */
package app.ui2;

import app.ui.base.ConfigBuilder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The HUD's bottom layer: the guild and private message notices, bottom-left.
 */
public class ToolbarPanel extends BaseOverlay {
  private final NotificationIcons notices;

  public ToolbarPanel(ConfigBuilder ctx, Stage stage, Stage overlayStage) {
    super(ctx, stage, overlayStage);
    this.notices = new NotificationIcons(ctx);
  }

  @Override
  protected Actor createActor() {
    Table area = new Table();
    // Disabled, so neither the area nor the notices inside it take input, and touches reach
    // whatever lies beneath.
    area.setTouchable(Touchable.disabled);
    return notices.build(area);
  }

  public void update() {
    notices.update();
  }
}
