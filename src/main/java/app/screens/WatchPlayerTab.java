/*
 * Provides a form with a player name field and a rewarded checkbox. Watch sends an encrypted admin
 * camera request for the trimmed name, opens a wait dialog and registers WatchCameraListener for
 * the ADMIN reply. handleWatchResponse sends SUCCESSFUL to onWatchResponse and OUT_OF_SYNC to the
 * shared dialog, and shows any other status as an error in the same dialog. When the reply is
 * enabled, a service client connects to the target's world, a change set is sent and the screen
 * moves to GameConnectScreen; a disabled reply shows an offline message.
 */
package app.screens;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.Language;
import app.game.ActionListenerRegistry;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.proto4.MetricsProto;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TintedCheckBox;
import app.viewport.ViewportSet;
import game.net.ServiceClient;
import game.net.ServiceClientFactory;
import game.net.GameClient;
import server.VersionInfo;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

/**
 * Admin tab for watching another player's game.
 */
public class WatchPlayerTab extends AccountScreen {
  private final ProgressRecord accountStore;
  private final LauncherInfo networkSettings;
  private final GameClient connection;
  private final ServiceClientFactory serverCache;
  private final PlayerSettings playerSession;
  private CustomTextField playerField;
  private TintedCheckBox rewardedCheckBox;
  /**
   * Created by sendWatchRequest and reused by every response handler, so a reply can only be
   * handled after a request has been sent.
   */
  private AnimatedDialog watchDialog;

  public WatchPlayerTab(ResourceManager resources, ViewportSet viewport, ScreenBuilder builder) {
    super(resources, viewport, builder);
    accountStore = builder.getSettings().getCurrent();
    networkSettings = builder.getAssets().getLauncherInfo();
    connection = builder.getDialogSkin().getClient();
    serverCache = builder.getStageProvider();
    playerSession = builder.getLocale();
  }

  /**
   * A disabled toggle means the target is offline. Otherwise the client is created and installed,
   * the request factory is set, and the character is stored as the pending step before the change
   * set is sent. For example, a replica port of 7000 is contacted on 7100.
   */
  private void onWatchResponse(SyncProto.Config.ValueToggle message) {
    if (!message.getEnabled()) {
      showOfflineDialog();
      return;
    }

    final CharacterProto.Character p = message.getValue();
    // the watch connection uses the replica port offset by 100
    serverCache.setClient(serverCache.createClient(p.getWorldReplicaIp(), p.getWorldReplicaPort() + 100));
    VersionInfo version = resources.get("version", VersionInfo.class);
    Language language = playerSession.getLanguage();
    RequestFactory requests = new RequestFactory(version, networkSettings, language, playerSession::getRequiredId);
    ServiceClient client = serverCache.getClient();
    client.setRequestFactory(requests);
    accountStore.setPendingStep(message.getValue());
    byte[] token = client.getSession().getCrypto().gcmEncrypt(accountStore.getSchema().toByteArray());
    client.send(MetricsProto.ClientRequest.newBuilder()
      .setChangeSet(MetricsProto.ChangeSet.newBuilder()
        .setPayload(ByteString.copyFrom(token))
        .setName(p.getName())
        .setEnabled(rewardedCheckBox.isChecked()))
      .build());
    // The screen changes right after the send, without waiting for a reply on the new client.
    setNextScreen(GameConnectScreen.class);
  }

  private void handleWatchResponse(SyncProto.Config message) {
    if (message.getKind() == SyncProto.Config.Status.SUCCESSFUL) {
      onWatchResponse(message.getDataMessage());
      return;
    }

    if (message.getKind() == SyncProto.Config.Status.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(this, resources);
      return;
    }

    BundleText text = new BundleText(resources, "WatchDialog");
    EnumNameResolver responseNames = new EnumLabelProvider(resources, "AdminResponse");
    Skin skin = resources.getSkin();
    Label message1;
    // The error text comes from the "AdminResponse" labels, keyed by the reply's status.
    message1 = new Label(responseNames.getFieldKey(message.getKind()), skin, "small");
    message1 = (Label) ActorTints.tintError(message1);
    message1.setName("errorLabel");
    Table table = watchDialog.getSafeContentTable();
    table.clearChildren();
    table.add(message1).row();
    PaletteButton button = ButtonFactory.bigButton(text.get("close"), skin);
    button.setName("closeButton");
    watchDialog.button(button);
  }

  /**
   * Replaces the wait text with an offline notice. Close only hides the dialog, so the form stays
   * usable for another attempt.
   */
  private void showOfflineDialog() {
    BundleText text = new BundleText(resources, "WatchDialog");
    Skin skin = resources.getSkin();
    PaletteButton closeButton = ButtonFactory.bigButton(text.get("close"), skin);
    closeButton.setName("closeButton");
    Table table = watchDialog.getSafeContentTable();
    table.clearChildren();
    table.add(new Label(text.get("playerIsOffline"), skin, "small")).row();
    table.add(closeButton).padTop(4).row();
    closeButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        watchDialog.hide();
      }
    });
  }

  /**
   * Each click sends a new request, creates a new dialog and registers another listener. The name
   * is trimmed before it is sent.
   */
  private void sendWatchRequest() {
    byte[] token = connection.getSession().getCrypto().gcmEncrypt(accountStore.getSchema().toByteArray());
    String name = TextFieldTrimmer.getTrimmedText(playerField);
    SyncProto.Request2 request = SyncProto.Request2.newBuilder()
      .setToken(ByteString.copyFrom(token))
      .setEnvelope(SyncProto.Envelope.newBuilder()
        .setTarget(SyncProto.Envelope.CameraMode.newBuilder()
          .setName(name)))
      .build();
    connection.send(SyncProto.Element.newBuilder().setAdminRequest(request).build());
    BundleText text = new BundleText(resources, "WatchDialog");
    Skin skin = resources.getSkin();
    watchDialog = new AnimatedDialog(text.get("title"), skin);
    watchDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
    watchDialog.show(stage);
    pendingRequests.addListener(new WatchCameraListener());
  }

  @Override
  String getTitle() {
    return new BundleText(resources, "Watch").get("title");
  }

  @Override
  void fillContent(Table content) {
    Skin skin = resources.getSkin();
    BundleText text = new BundleText(resources, "Watch");
    playerField = TextFieldFactory.createNameField(resources);
    playerField.setName("playerTextField");
    rewardedCheckBox = new TintedCheckBox(text.get("rewarded"), skin);
    rewardedCheckBox.setName("rewardedStreamCheckBox");
    PaletteButton watchButton = ButtonFactory.bigButton(text.get("watch"), skin);
    watchButton.setName("watchButton");

    Table form = new Table();
    form.add(new Label(text.get("player"), skin)).row();
    form.add(playerField).prefWidth(302).row();
    form.add(rewardedCheckBox).padTop(4).row();
    form.add(watchButton).padTop(4).row();
    content.add(form);
    watchButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        sendWatchRequest();
      }
    });
  }

  @Override
  Class<? extends BaseScreen> getBackScreenClass() {
    return AdminTab.class;
  }

  @Override
  Image getHeaderImage() {
    Texture image = resources.get("image/account_actions/admin_0.png", Texture.class);
    Image image1 = new Image(image);
    return image1;
  }

  /**
   * Matches replies whose payload case is ADMIN and passes them to handleWatchResponse.
   */
  class WatchCameraListener extends ActionListenerRegistry.ActionListener {
    WatchCameraListener() {
      super(SyncProto.Request.PayloadCase.ADMIN);
    }

    @Override
    protected void apply(SyncProto.Request c) {
      SyncProto.Config message = c.getAdmin();
      handleWatchResponse(message);
    }
  }
}
