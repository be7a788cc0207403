/*
 * Asks the server for the account's deleted characters and lets the user restore one. fillContent
 * shows a wait label, sends an encrypted GET_DELETED_PLAYERS request and marks the screen not
 * ready. DeletedPlayersListener handles the reply and shows either a name-sorted picker or an
 * error message. Choosing a character opens a progress dialog and sends UNDELETE_PLAYER. On
 * success its listener adds the character to the account's steps, and in every case it replaces
 * the dialog content with a message and a back button.
 */
package app.screens;

import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.CollectionUtils;
import app.game.ActionListenerRegistry;
import app.game.PremiumHelper;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import game.net.GameClient;

public class UndeleteCharacterTab extends AccountScreen {
  private final GameClient client;
  private final ProgressRecord account;
  /**
   * Passed to PremiumHelper.getMaxCharacters when the free slots are checked.
   */
  private final Clock slotCounter;
  /**
   * Created by showUndeleteDialog; onUndeleteResponse writes into it, so it must exist before that
   * reply is handled.
   */
  private AnimatedDialog undeleteDialog;

  public UndeleteCharacterTab(ResourceManager resources, ViewportSet viewport, ScreenBuilder builder) {
    super(resources, viewport, builder);
    client = builder.getDialogSkin().getClient();
    account = builder.getSettings().getCurrent();
    slotCounter = new Clock();
  }

  /**
   * The token is the account schema encrypted with the session's GCM crypto. The listener is
   * registered after the send.
   */
  private void requestDeletedPlayers() {
    byte[] token = client.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray());
    client.send(SyncProto.Element.newBuilder()
      .setGetDeletedPlayers(SyncProto.PayloadMessage2.newBuilder()
                             .setPayload(ByteString.copyFrom(token)))
      .build());
    pendingRequests.addListener(new DeletedPlayersListener());
  }

  /**
   * The picker appears only when the reply lists characters and the account has room for one more.
   * With 3 characters and a maximum of 3, the room check fails and "noRoomForCharacters" is shown
   * even if deleted characters exist. With room but an empty reply, "noDeletedCharacters" is
   * shown.
   */
  private void showDeletedPlayers(SyncProto.SyncResult4 data) {
    boolean hasSlot = account.getSteps()
                        .size() < PremiumHelper.getMaxCharacters(account, slotCounter);
    if (data.getItemsCount() > 0 && hasSlot) {
      showCharacterPicker(CollectionUtils.toGdxArray(data.getItemsList()));
      return;
    }

    BundleText text = new BundleText(resources, "UndeleteCharacter");
    Skin skin = resources.getSkin();
    String key = hasSlot ? "noDeletedCharacters" : "noRoomForCharacters";
    Label message = ActorTints.tintError(new Label(text.get(key), skin, "small"));
    message.setName("errorLabel");
    Table content = dialog.getSafeContentTable();
    // The screen's dialog content is cleared before the error label is added, so no earlier
    // content is left beside it.
    content.clearChildren();
    content.add(message).row();
  }

  /**
   * OUT_OF_SYNC gets the shared out-of-sync dialog and nothing else. Any status other than
   * SUCCESSFUL counts as an error and shows "unknownError". On success the restored character is
   * appended to the local steps, so the account shows it without a reload.
   */
  private void onUndeleteResponse(SyncProto.SyncResultMessage message, CharacterProto.Character character) {
    if (message.getStatus() == SyncProto.SyncResultMessage.Status.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(this, resources);
      return;
    }

    boolean error = message.getStatus() != SyncProto.SyncResultMessage.Status.SUCCESSFUL;
    if (!error) {
      account.getSteps().add(character);
    }

    BundleText text = new BundleText(resources, "UndeleteCharacterDialog");
    Skin skin = resources.getSkin();
    String key = switch (message.getStatus()) {
      case SUCCESSFUL -> "success";
      default -> "unknownError";
    };
    Label label = ActorTints.tintByFlag(error, new Label(text.get(key), skin, "small"));
    label.setName("messageLabel");
    PaletteButton closeButton = ButtonFactory.bigButton(text.get("back"), skin);
    closeButton.setName("closeButton");
    Table content = undeleteDialog.getSafeContentTable();
    content.clearChildren();
    content.add(label).row();
    content.add(closeButton).padTop(4).row();
    closeButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // Back leads to AccountActionsScreen via getBackScreenClass.
        setNextScreen(getBackScreenClass());
      }
    });
  }

  /**
   * Compares names without regard to case, so "alice" sorts before "Bob".
   */
  private static int compareByName(CharacterProto.Character a, CharacterProto.Character b) {
    String n1 = a.getName();
    String n2 = b.getName();
    return n1.compareToIgnoreCase(n2);
  }

  private void showCharacterPicker(Array<CharacterProto.Character> characters) {
    // Sorts in place before the names are copied out, so select box index i and characters index i
    // refer to the same character.
    characters.sort(UndeleteCharacterTab::compareByName);
    BundleText text = new BundleText(resources, "UndeleteCharacter");
    Skin skin = resources.getSkin();
    Array<String> names = new Array<>();
    for (CharacterProto.Character c : characters) {
      names.add(c.getName());
    }
    SelectBox<String> characterBox = new SelectBox<>(skin);
    characterBox.setItems(names);
    characterBox.setName("charactersSelectBox");
    PaletteButton undeleteButton = ButtonFactory.bigButton(text.get("undelete"), skin);
    undeleteButton.setName("undeleteButton");

    Table content = dialog.getSafeContentTable();
    content.clearChildren();
    content.add(new Label(text.get("characters"), skin, "small")).row();
    content.add(characterBox).prefWidth(302).row();
    content.add(undeleteButton).padTop(4).row();
    undeleteButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // Reads the selection by index from the sorted array, which relies on the same order noted
        // above.
        CharacterProto.Character selected = characters.get(characterBox.getSelectedIndex());
        requestUndelete(selected);
      }
    });
  }

  private void showUndeleteDialog() {
    BundleText text = new BundleText(resources, "UndeleteCharacterDialog");
    Skin skin = resources.getSkin();
    undeleteDialog = new AnimatedDialog(text.get("title"), skin);
    undeleteDialog.setName("undeleteCharacterDialog");
    undeleteDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
    undeleteDialog.show(stage);
  }

  private void requestUndelete(final CharacterProto.Character character) {
    // The dialog is created before the request goes out, so undeleteDialog is set when the reply
    // handler uses it.
    showUndeleteDialog();

    byte[] token = client.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray());
    client.send(SyncProto.Element.newBuilder()
      .setUndeletePlayer(SyncProto.TextMessage.newBuilder()
                          .setData(ByteString.copyFrom(token))
                          .setText(character.getName()))
      .build());
    // The character is captured by the listener so that the success path knows which one to add to
    // the steps.
    pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.UNDELETE_PLAYER) {
      @Override
      protected void apply(SyncProto.Request c) {
        SyncProto.SyncResultMessage message = c.getUndeletePlayer();
        onUndeleteResponse(message, character);
      }
    });
  }

  @Override
  String getTitle() {
    BundleText text = new BundleText(resources, "UndeleteCharacter");
    return text.get("title");
  }

  @Override
  void fillContent(Table content) {
    BundleText text = new BundleText(resources, "UndeleteCharacter");
    Skin skin = resources.getSkin();
    Label wait = new Label(text.get("pleaseWait"), skin, "small");
    content.add(wait);
    // The request goes out while the content is built; the wait label stays until the listener
    // replaces the dialog content.
    requestDeletedPlayers();
    setReady(false);
  }

  @Override
  Class<? extends BaseScreen> getBackScreenClass() {
    return AccountActionsScreen.class;
  }

  @Override
  Image getHeaderImage() {
    Texture image = resources.get("image/account_actions/undelete_character_0.png", Texture.class);
    Image image1 = new Image(image);
    return image1;
  }

  /**
   * Matches replies whose payload case is GET_DELETED_PLAYERS.
   */
  private class DeletedPlayersListener extends ActionListenerRegistry.ActionListener {
    DeletedPlayersListener() {
      super(SyncProto.Request.PayloadCase.GET_DELETED_PLAYERS);
    }

    @Override
    protected void apply(SyncProto.Request c) {
      // Marks the screen ready when the reply arrives, reversing the setReady(false) in fillContent.
      setReady(true);
      SyncProto.SyncResult4 data = c.getGetDeletedPlayers();
      showDeletedPlayers(data);
    }
  }
}
