/*
 * Requests a premium promotion from the server and shows the outcome in the screen's dialog.
 * fillContent puts up a waiting label, sends the encrypted request and hides the close button. The
 * listener registered with the request shows the close button again and passes the server's status
 * to handlePromotionResult. That method either opens the out-of-sync dialog or rebuilds the
 * dialog's content table with an error or a success view. The success view also changes the
 * current progress record (tracker limit, a counter and progress) and plays a sound.
 */
package app.screens;

import app.client.ActorTints;
import app.client.TierRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.context.GameContext;
import app.graphics.Atlas;
import app.progress.ProgressRecord;
import app.progress.TimingStats;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui3.RainbowAnimation;
import app.viewport.ViewportSet;
import app.assets.FontSetup;
import app.game.ActionListenerRegistry;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

import game.net.GameClient;

import widgets3.RainbowLabelFactory;
import widgets3.TextWrapper;

public class PremiumPromotionScreen extends AccountScreen {
  private final GameClient gameClient;
  private final ProgressRecord session;
  private final GameContext assets;
  private final Clock clock;

  public PremiumPromotionScreen(
      ResourceManager resources, ViewportSet viewports, ScreenBuilder assets) {
    super(resources, viewports, assets);
    // The client, the current progress record and the context are looked up once and kept for the
    // screen's lifetime. The clock is created per screen and later feeds the tracker expiry
    // computation.
    gameClient = assets.getDialogSkin().getClient();
    session = assets.getSettings().getCurrent();
    this.assets = assets.getTimerSource().get();
    clock = new Clock();
  }

  private void submitPromotion() {
    // The session's schema is serialized and encrypted with the client's session crypto, and those
    // bytes are the only payload, wrapped in a DataReply.
    byte[] signature = gameClient.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());
    gameClient.send(
        SyncProto.Element.newBuilder()
            .setAddPremiumWithPromotion(
                SyncProto.DataReply.newBuilder().setData(ByteString.copyFrom(signature)))
            .build());

    // Keyed by the ADD_PREMIUM_WITH_PROMOTION payload case, so only a reply of that case reaches
    // apply.
    pendingRequests.addListener(
        new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.ADD_PREMIUM_WITH_PROMOTION) {
          @Override
          protected void apply(SyncProto.Request response) {
            // Made visible before the status is checked, so every reply, including an out-of-sync
            // one, brings back the close button that fillContent hid.
            setCloseButtonVisible(true);
            handlePromotionResult(response.getAddPremiumWithPromotion());
          }
        });
  }

  private Sound getApplauseSound() {
    return assets.sounds().soundCache().getSound("applause");
  }

  private void handlePromotionResult(SyncProto.StatusReply2 result) {
    // Out of sync returns before the content table is touched, so the waiting label stays in place
    // under the out-of-sync dialog.
    if (result.getStatus() == SyncProto.StatusReply2.Status.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(PremiumPromotionScreen.this, resources);
      return;
    }

    BundleText strings = new BundleText(resources, "AddPremiumPromotion");
    Skin skin = resources.getSkin();
    Actor otherErrorLabel = TextWrapper.wrap(new Label(strings.get("otherError"), skin, "small"));
    otherErrorLabel.setName("otherErrorLabel");
    Table table = dialog.getSafeContentTable();
    // Clearing removes the waiting label added by fillContent before either outcome is added.
    table.clearChildren();
    // Every status other than SUCCESSFUL, with OUT_OF_SYNC already handled above, gets the same
    // generic otherError text.
    if (result.getStatus() != SyncProto.StatusReply2.Status.SUCCESSFUL) {
      table.add(ActorTints.tintError(otherErrorLabel)).prefWidth(302).row();
    } else {
      showPromotionSuccess(table, strings);
    }
  }

  private void showPromotionSuccess(Table table, BundleText strings) {
    Skin skin = resources.getSkin();
    Atlas atlas = assets.getAssets().getEmojis();
    Font font = FontSetup.ensureFonts(resources, atlas).getFont("skinDefault");
    // The {RAINBOW} prefix is markup read by the TypingLabel, and skipToTheEnd shows the whole
    // text at once instead of typing it out.
    TypingLabel congratulations =
        RainbowLabelFactory.create("{RAINBOW}" + strings.get("congratulations"), font);
    congratulations.skipToTheEnd();
    Label success =
        TextWrapper.wrap(ActorTints.tintHighlight(new Label(strings.get("success"), skin, "small")));
    RainbowAnimation animation =
        new RainbowAnimation(skin.getRegions("default_premium"));
    RainbowAnimation thankYou = new RainbowAnimation(skin.getRegions("thank_you"));
    table.add(congratulations).row();
    table.add(animation).padTop(8).row();
    table.add(success).prefWidth(302).padTop(4).row();
    table.add(thankYou).size(68.0F).row();
    // After the four rows are added, the progress record is changed locally, and this method sends
    // none of these changes to the server.
    TimingStats stats = session.getTracker();
    // The tracker limit is recomputed from the current clock and the existing limit with a value
    // of 60, and progress is reset to 0 afterwards.
    stats.setLimit(TierRules.getExpiryTime(clock, stats.getLimit(), 60));
    // The value 500 is passed with the first_premium_promotion key to the tracker's counters.
    final int timeToServePremiumPromotion = 500;
    stats.getCounters().add(timeToServePremiumPromotion, "first_premium_promotion");
    session.setProgress(0);
    // The sound is looked up by name in the context's sound cache on each call and played after
    // the view and the record are updated.
    getApplauseSound().play();
  }

  @Override
  String getTitle() {
    return new BundleText(resources, "AddPremiumPromotion").get("title");
  }

  /**
   * The waiting label is in place before the request goes out, and the close button stays hidden
   * until the reply listener shows it again.
   */
  @Override
  void fillContent(Table table) {
    BundleText strings = new BundleText(resources, "AddPremiumPromotion");
    Skin skin = resources.getSkin();
    Actor waitingLabel = new Label(strings.get("pleaseWait"), skin, "small");
    waitingLabel.setName("pleaseWaitLabel");
    table.add(waitingLabel);
    submitPromotion();
    setCloseButtonVisible(false);
  }

  @Override
  Class<? extends BaseScreen> getBackScreenClass() {
    return CharactersTab.class;
  }

  @Override
  Image getHeaderImage() {
    // Returns null, so this screen supplies no header image.
    return null;
  }
}
