/*
 * Wraps a ChatPane in a skinned panel and forwards client callbacks to it. A message selects a
 * key, a channel packet selects a destination, a connect requests focus, and a disconnect moves to
 * the next entry.
 */
package app.ui2;

import app.client.ClientCallbacks;
import app.proto3.ChatProto;
import app.ui.base.ConfigBuilder;
import app.ui5.ChatPane;
import app.ui5.ReportFlags;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ChatPanel extends BaseOverlay implements ClientCallbacks {

  // Dependencies
  private final ChatPane chat;

  public ChatPanel(
      ConfigBuilder ctx,
      Stage stage,
      Stage overlayStage
  ) {
    super(ctx, stage, overlayStage);
    // The pane is created with the enabled, read and answered report flags all set.
    this.chat = new ChatPane(
        ctx,
        new ReportFlags()
            .setEnabled(true)
            .setRead(true)
            .setAnswered(true)
    );
  }

  @Override
  protected Actor createActor() {
    Table mainTable = new Table(assets.getSkin());
    mainTable.setBackground("panel");
    // The chat view fills the panel apart from a 2-unit pad on each side.
    mainTable.add(chat.createView()).grow().pad(2);
    return mainTable;
  }

  @Override
  public void onMessage(String resource) {
    chat.selectKey(resource);
  }

  @Override
  public void onPacket(ChatProto.ChannelSelector channel) {
    chat.selectDestination(channel);
  }

  @Override
  public void onConnect() {
    chat.requestFocus();
  }

  @Override
  public void onDisconnect() {
    chat.selectNext();
  }

  /**
   * Asks the chat pane to update itself.
   */
  public void resetChat() {
    chat.update();
  }
}
