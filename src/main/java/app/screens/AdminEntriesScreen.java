/*
 * Builds an admin screen where an optional query and author are typed and sent as a list request,
 * then shows the server's answer in a dialog. Clicking the list button calls queryAdminEntries.
 * That method sends an element holding an encrypted token from the session schema plus both
 * strings, opens a "please wait" dialog, and registers a listener for the ADMIN response.
 * onAdminResponse then branches on the status: success fills the dialog through the loader,
 * out-of-sync opens the shared out-of-sync dialog, and any other status replaces the content with
 * an error label. The resultsDialog field is shared between these steps and is replaced on every
 * click.
 */
package app.screens;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.game.ActionListenerRegistry;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import app.proto3.SyncProto.Config;
import app.proto3.SyncProto.Config.Status;
import app.proto3.SyncProto.Envelope;
import app.proto3.SyncProto.Envelope.ListRequest;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.Request2;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.viewport.ViewportSet;
import app.common2.EnumNameResolver;
import game.net.GameClient;
import widgets3.CloseButton;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

public class AdminEntriesScreen extends AccountScreen {
  /**
   * Current progress record; its schema bytes are encrypted into the request token.
   */
  private final ProgressRecord session;
  /**
   * Client whose session crypto encrypts the token and which sends the request.
   */
  private final GameClient connection;

  /** Shows listed admin entries. */
  private final PlayerDetailsDialog loader;

  /** Dialog showing request progress and results. */
  private AnimatedDialog resultsDialog;

  /** Screen for listing admin entries. */
  public AdminEntriesScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
    super(resources, viewports, builder);

    // keep reference to supporting objects.
    this.session = builder.getSettings().getCurrent();
    this.connection = builder.getDialogSkin().getClient();
    // Dialog helper that renders the note message of a successful response into resultsDialog.
    this.loader = new PlayerDetailsDialog(resources, builder.getLocale(), builder.getTimerSource().get());
  }

  /** Add actions for admin. */
  @Override
  void fillContent(Table action) {
    Skin skin = resources.getSkin();
    BundleText bundle = new BundleText(resources, "ListAdminEntries");

    // Both fields start empty with an "optional" hint; empty text is sent unchanged as an empty
    // string.
    CustomTextField queryTextField = TextFieldFactory.createWithText("", resources);
    queryTextField.setMessageText(bundle.get("optional"));
    queryTextField.setName("queryTextField");
    CustomTextField authorTextField = TextFieldFactory.createWithText("", resources);
    authorTextField.setMessageText(bundle.get("optional"));
    authorTextField.setName("authorTextField");

    // submit request to list admin entries.
    PaletteButton listButton = ButtonFactory.bigButton(bundle.get("list"), skin);
    listButton.setName("listButton");

    // add controls to held content.
    Table content = new Table();
    // Rows stack vertically: caption, field, caption, field, button, each field 302 wide.
    content.add(new Label(bundle.get("query"), skin, "small")).row();
    content.add(queryTextField).prefWidth(302).padBottom(4).row();
    content.add(new Label(bundle.get("author"), skin, "small")).row();
    content.add(authorTextField).prefWidth(302).padBottom(4).row();
    content.add(listButton).row();
    action.add(content);

    // Field text is read at click time, so the latest edits are always sent.
    listButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // list admin entries.
        queryAdminEntries(queryTextField.getText(), authorTextField.getText());
      }
    });
  }

  /** Title of screen. */
  @Override
  String getTitle() {
    BundleText bundle = new BundleText(resources, "ListAdminEntries");
    return bundle.get("title");
  }

  /** Shows listed entries in dialog. */
  private void showEntries(Config response) {
    // fill dialog with entries.
    loader.refresh(response.getNoteMessage(), resultsDialog);

    // put exit button in title table.
    CloseButton closeButton = DialogFactory2.createIcon(resources, "button_close");
    closeButton.setName("closeButton");
    // The close icon goes in the title area because loader.refresh fills the content table.
    resultsDialog.setTitleContent(null, resultsDialog.getTitleLabel(), closeButton);

    closeButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        resultsDialog.hide();
      }
    });
  }

  /** Shows message returned by server. */
  private void onAdminResponse(Config response) {
    // Only SUCCESSFUL shows entries and OUT_OF_SYNC gets its own dialog; every other status falls
    // through to the error branch.
    if (response.getKind() == Status.SUCCESSFUL) {
      // let player select entry.
      showEntries(response);
    } else if (response.getKind() == Status.OUT_OF_SYNC) {
      // detect out of sync sessions.
      ConnectionStatusDialogs.showOutOfSync(this, resources);
    } else {
      BundleText bundle = new BundleText(resources, "ListAdminEntriesDialog");

      // translate error response to explanatory label.
      EnumNameResolver provider = new EnumLabelProvider(resources, "AdminResponse");
      Skin skin = resources.getSkin();
      // The status enum is turned into localized text through the "AdminResponse" bundle, so each
      // failure kind gets its own message.
      Label label = new Label(provider.getFieldKey(response.getKind()), skin, "small");
      ActorTints.tintError(label);
      label.setName("errorLabel");

      // replace content with error and close button.
      Table content = resultsDialog.getSafeContentTable();
      // Clearing removes the "please wait" label added when the request was sent.
      content.clearChildren();
      content.add(label).row();
      PaletteButton closeButton = ButtonFactory.bigSecondaryButton(bundle.get("close"), skin);
      resultsDialog.button(closeButton);
    }
  }

  /** Requests admin entries matching query and author. */
  private void queryAdminEntries(String query, String author) {
    // encrypt session seed for request.
    byte[] encrypted = connection.getSession().getCrypto().gcmEncrypt(session.getSchema().toByteArray());

    // An empty field becomes an empty string here, because the text fields never return null.
    ListRequest.Builder listRequest = ListRequest.newBuilder()
        .setFirst(query)
        .setSecond(author);
    Envelope payload = Envelope.newBuilder().setListRequest(listRequest).build();
    // The token is the GCM-encrypted schema, copied into a ByteString next to the list envelope.
    Request2 request = Request2.newBuilder()
        .setToken(ByteString.copyFrom(encrypted))
        .setEnvelope(payload)
        .build();
    connection.send(SyncProto.Element.newBuilder().setAdminRequest(request).build());

    // show loading indicator.
    BundleText bundle = new BundleText(resources, "ListAdminEntriesDialog");
    Skin skin = resources.getSkin();
    // Each request makes a new dialog and overwrites the field, so the response handlers act on
    // the newest dialog.
    resultsDialog = new AnimatedDialog(bundle.get("title"), skin);
    resultsDialog.text(new Label(bundle.get("pleaseWait"), skin, "small"));
    resultsDialog.show(stage);

    // wait for response from server.
    pendingRequests.addListener(new ActionListenerRegistry.ActionListener(Request.PayloadCase.ADMIN) {
      // The listener is keyed to the ADMIN payload case and forwards only the admin part of the
      // response to onAdminResponse.
      @Override
      protected void apply(SyncProto.Request request) {
        onAdminResponse(request.getAdmin());
      }
    });
  }

  /** Returns screen to home when tapping back. */
  @Override
  Class<? extends BaseScreen> getBackScreenClass() {
    // Back navigation leads to the admin tab rather than the general account screen.
    return AdminTab.class;
  }

  /** Provides header image for title table. */
  @Override
  Image getHeaderImage() {
    Texture texture = resources.get("image/account_actions/admin_0.png", Texture.class);
    return new Image(texture);
  }
}
