/*
 * Overlays guild and private notice icons at the bottom-left of a given actor. build must run
 * first; until it does, update returns immediately. Each update reads the platform's notice
 * snapshot and appends an icon for each notice newer than the last one seen. It then clears the
 * icon row when the current dialog is the storage service's dialog.
 */
package app.ui2;

import notices.NoticeSnapshot;

import app.gameplay.LocalizedEntry;
import app.ui.base.ConfigBuilder;
import app.ui3.ButtonRow;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NotificationIcons {

  private final ConfigBuilder context;
  private boolean initialized;

  private LocalizedEntry guildNotice;
  private LocalizedEntry privateNotice;

  private Image guildImage;
  private Image privateImage;
  private ButtonRow iconRow;

  public NotificationIcons(
      ConfigBuilder ctx
  ) {
    this.context = ctx;
  }

  private boolean isNewer(LocalizedEntry local, LocalizedEntry remote) {
    // A notice is newer when it exists and there is either no stored notice or a strictly later
    // creation time. For example, a stored 100 against a remote 100 is not newer.
    return remote != null && (local == null || local.getCreatedAt() < remote.getCreatedAt());
  }

  private void clearIfIdle() {
    // This compares identity, so the row is cleared only when the top dialog is that exact storage
    // instance.
    if (context.getDialogStack().getCurrent() == context.getServices().getStorage()) {
      iconRow.clearChildren();
    }
  }

  private void setGuildNotice(LocalizedEntry notice) {
    if (isNewer(guildNotice, notice)) {
      guildNotice = notice;
      // The icon is appended only when the stored notice changes, so the same notice repeated in
      // later snapshots does not append it again.
      iconRow.append(guildImage);
    }
  }

  private void setPrivateNotice(LocalizedEntry notice) {
    if (isNewer(privateNotice, notice)) {
      privateNotice = notice;
      iconRow.append(privateImage);
    }
  }

  private Table wrapInTable(Actor actor) {
    Table result = new Table();
    result.add(actor).expand().bottom().left();
    return result;
  }

  public Actor build(Actor children) {
    initialized = true;
    final Skin skin = context.getAssets().getSkin();

    TextureRegion guildRegion = skin.getRegion("icon_guild_notification");
    guildImage = new Image(guildRegion);
    guildImage.setName("guildImage");
    // Both icons ignore touches.
    guildImage.setTouchable(Touchable.disabled);

    final TextureRegion privateRegion = skin.getRegion("icon_player_notification");
    privateImage = new Image(privateRegion);
    privateImage.setName("privateImage");
    privateImage.setTouchable(Touchable.disabled);

    iconRow = new ButtonRow();

    // The given actor comes first, so the icon row is drawn over it.
    final Actor[] actors = {children, wrapInTable(iconRow)};
    return new Stack(actors);
  }

  public void update() {
    if (!initialized) {
      return;
    }
    final NoticeSnapshot notice = context.getPlatform().getNoticeSnapshot();
    // The private notice is handled before the guild notice, and the clear runs last so it applies
    // to icons appended in this same call.
    setPrivateNotice(notice.getPrivateNotice());
    setGuildNotice(notice.getGuildNotice());
    clearIfIdle();
  }
}
