/*
 * Lets the player pick one of the current record's characters and delete it through the game
 * server. A click on delete first checks the market lock, then asks for confirmation, then shows a
 * please-wait dialog and sends the request. The reply listener rewrites that same dialog with the
 * outcome. requestDialog and characterSelectBox are shared across these steps, so the reply
 * handler reads whichever name is still selected in the box.
 */
package app.screens;

import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.game.ActionListenerRegistry;
import app.progress.ProgressRecord;
import app.proto3.AuthProto;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;
import app.resources4.ResourceManager;
import crypto2.CryptoHelper;
import game.net.GameClient;
import widgets3.TextWrapper;

public class DeleteCharacterScreen extends AccountScreen {

    private final GameClient gameServer;
    /**
     * Holds the character list that the select box is built from, and that a successful delete
     * edits in place.
     */
    private final ProgressRecord characters;

    private SelectBox<String> characterSelectBox;
    private AnimatedDialog requestDialog;

    public DeleteCharacterScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        this.characters = builder.getSettings().getCurrent();
        this.gameServer = builder.getDialogSkin().getClient();
    }

    private void showDeleteConfirmation() {
        BundleText strings = new BundleText(resources, "DeleteCharacterDialog");
        String message = TextFormats.format(strings.get("confirm"), characterSelectBox.getSelected());
        // The deleting dialog and the request are started from the callback passed here, not
        // directly.
        DialogFactory.showMessage(stage, resources, message, () -> showDeletingDialog());
    }

    private void sendDeleteCharacterRequest() {
        CryptoHelper crypto = gameServer.getSession().getCrypto();
        // The current record's serialized schema is encrypted with the session's GCM helper and
        // sent as the ident, beside the plain character name.
        byte[] encrypted = crypto.gcmEncrypt(characters.getSchema().toByteArray());
        gameServer.send(SyncProto.Element.newBuilder()
                .setDeleteCharacter(AuthProto.NameRecord.newBuilder()
                        .setIdent(ByteString.copyFrom(encrypted))
                        .setName(characterSelectBox.getSelected()))
                .build());
        // Registered after the send; it handles the DELETE_CHARACTER reply and passes its payload
        // on.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.DELETE_CHARACTER) {
            @Override
            protected void apply(SyncProto.Request data) {
                onDeleteCharacterResult(data.getDeleteCharacter());
            }
        });
    }

    private void onDeleteCharacterResult(AuthProto.DeleteCharacterResponse reply) {
        // An out-of-sync reply goes to the shared dialog and skips both the local list update and
        // the result message.
        if (reply.getStatus() == AuthProto.DeleteCharacterResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        boolean error = reply.getStatus() != AuthProto.DeleteCharacterResponse.Status.SUCCESSFUL;
        if (!error) {
            // The name is removed from the local list only on success, so getBackScreenClass can
            // see an empty list and route to character creation.
            characters.getSteps().remove(characters.indexOfStep(characterSelectBox.getSelected()));
        }
        BundleText strings = new BundleText(resources, "DeleteCharacterDialog");
        Skin skin = resources.getSkin();
        String message;
        // OUT_OF_SYNC has already returned, so every remaining status other than SUCCESSFUL shows
        // the same unknownError text.
        switch (reply.getStatus()) {
            case SUCCESSFUL:
                message = strings.get("success");
                break;
            default:
                message = strings.get("unknownError");
        }
        Label messageLabel = ActorTints.tintByFlag(error, TextWrapper.wrap(new Label(message, skin, "small")));
        messageLabel.setName("messageLabel");
        Actor closeButton = ButtonFactory.bigButton(strings.get("close"), skin);
        closeButton.setName("closeButton");
        // Reuses the please-wait dialog opened in showDeletingDialog; clearing its table replaces
        // the waiting label with the result.
        Table table = requestDialog.getSafeContentTable();
        table.clearChildren();
        table.add(messageLabel).prefWidth(302).row();
        table.add(closeButton).padTop(4).row();
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Resolved at click time, after any removal above: deleting the last character
                // leads to CreateCharacterScreen, otherwise to AccountActionsScreen.
                setNextScreen(getBackScreenClass());
            }
        });
    }

    private void showDeletingDialog() {
        BundleText strings = new BundleText(resources, "DeleteCharacterDialog");
        Skin skin = resources.getSkin();
        requestDialog = new AnimatedDialog(strings.get("title"), skin);
        requestDialog.setName("deleteCharacterDialog");
        requestDialog.text(new Label(strings.get("pleaseWait"), skin, "small"));
        requestDialog.show(stage);
        sendDeleteCharacterRequest();
    }

    /**
     * Shown instead of the confirmation when the chosen character is locked in the character
     * market, and no request is sent.
     */
    private void showLockedInMarketDialog() {
        BundleText strings = new BundleText(resources, "DeleteCharacterDialog");
        Skin skin = resources.getSkin();
        Label messageLabel = ActorTints.tintError(new Label(strings.get("lockedInMarket"), skin, "small"));
        messageLabel.setName("lockedInMarketLabel");
        requestDialog = new AnimatedDialog(strings.get("title"), skin);
        requestDialog.setName("deleteCharacterDialog");
        requestDialog.text(messageLabel);
        requestDialog.button(ButtonFactory.bigButton(strings.get("close"), skin));
        requestDialog.show(stage);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "DeleteCharacter").get("title");
    }

    @Override
    void fillContent(Table table) {
        Skin skin = resources.getSkin();
        BundleText strings = new BundleText(resources, "DeleteCharacter");
        Array<String> characterList = new Array<>();
        for (CharacterProto.Character record : characters.getSteps()) {
            characterList.add(record.getName());
        }
        // Names sort case-insensitively, so "alice", "Bob", "carl" keep that order rather than
        // putting "Bob" first.
        characterList.sort(String::compareToIgnoreCase);
        characterSelectBox = new SelectBox<>(skin);
        characterSelectBox.setItems(characterList);
        Actor deleteButton = ButtonFactory.bigDestructiveButton(strings.get("delete"), skin);
        deleteButton.setName("deleteButton");
        table.add(new Label(strings.get("character"), skin)).row();
        table.add(characterSelectBox).width(302).row();
        table.add(deleteButton).padTop(4).row();
        deleteButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Looks up the full record by the selected name to read its market lock flag.
                CharacterProto.Character record = characters.findStep(characterSelectBox.getSelected());
                if (record.getLockedInCharacterMarket()) {
                    showLockedInMarketDialog();
                } else {
                    showDeleteConfirmation();
                }
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        // An empty list, for example after deleting the only character, sends the player to
        // character creation.
        return characters.getSteps().isEmpty() ? CreateCharacterScreen.class : AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture tex = resources.get("image/account_actions/delete_character_0.png", Texture.class);
        return new Image(tex);
    }
}
