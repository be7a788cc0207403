/*
 * Lets the player ask the server to delete the current account and reports the answer in a dialog.
 * Clicking delete sends a request carrying an encrypted token, registers a listener for the
 * DELETE_ACCOUNT reply and opens a waiting dialog. handleDeleteResult then shows the out-of-sync
 * dialog, or replaces the waiting dialog's contents with a success message whose close button goes
 * to EntranceScreen, or with a failure message whose close button just hides the dialog.
 */
package app.screens;

import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.NameFormatter;
import app.game.ActionListenerRegistry;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.resources4.ResourceManager;
import game.net.GameClient;
import widgets3.TextWrapper;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.google.protobuf.ByteString;

public class DeleteAccountScreen extends AccountScreen
{
    private final ProgressRecord accountState;
    private final GameClient connection;

    public DeleteAccountScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder screenBuilder)
    {
        super(resources, viewports, screenBuilder);
        this.accountState = screenBuilder.getSettings().getCurrent();
        this.connection = screenBuilder.getDialogSkin().getClient();
    }

    @Override
    String getTitle()
    {
        var bundleText = new BundleText(resources, "DeleteAccount");
        return bundleText.get("title");
    }

    @Override
    void fillContent(Table contents)
    {
        BundleText messages = new BundleText(resources, "DeleteAccount");
        Skin skin = resources.getSkin();

        Label infoLabel = new Label(messages.get("deleteInfo"), skin, "small");
        infoLabel.setName("infoLabel");

        Actor deleteButton = ButtonFactory.bigDestructiveButton(messages.get("delete"), skin);
        deleteButton.setName("deleteButton");
        deleteButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                sendDeleteRequest();
            }
        });

        contents.add(ActorTints.tintHighlight(TextWrapper.wrap(infoLabel))).prefWidth(302).row();
        contents.add(deleteButton).padTop(4).row();
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass()
    {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage()
    {
        Texture texture = resources.get("image/account_actions/delete_account_0.png", Texture.class);
        return new Image(texture);
    }

    private void sendDeleteRequest()
    {
        // The token is the account record's schema bytes encrypted with the session's GCM crypto.
        byte[] hash = connection.getSession().getCrypto().gcmEncrypt(accountState.getSchema().toByteArray());
        SyncProto.Element request = SyncProto.Element.newBuilder().
                setDeleteAccount(SyncProto.SyncToken.newBuilder().setToken(ByteString.copyFrom(hash))).
                build();
        connection.send(request);
        // The result handlers write into deleteDialog, which showDeleteDialog assigns right after
        // the listener is registered.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.DELETE_ACCOUNT)
        {
            @Override
            protected void apply(SyncProto.Request request)
            {
                handleDeleteResult(request.getDeleteAccount());
            }
        });
        showDeleteDialog();
    }

    private void showDeleteSuccess()
    {
        BundleText messages = new BundleText(resources, "DeleteAccountDialog");
        Skin skin = resources.getSkin();
        Label successLabel = new Label(messages.get("deleted"), skin, "small");
        successLabel.setName("successLabel");

        Actor closeButton = ButtonFactory.bigButton(messages.get("close"), skin);
        closeButton.setName("closeButton");

        Table content = deleteDialog.getSafeContentTable();
        // Clearing removes the waiting label so the dialog shows only the success text and close
        // button.
        content.clearChildren();

        content.add(TextWrapper.wrap(successLabel)).prefWidth(302).row();
        content.add(closeButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                // After a successful deletion, closing leads to EntranceScreen instead of the
                // usual back screen.
                setNextScreen(EntranceScreen.class);
            }
        });
    }

    private void handleDeleteResult(SyncProto.SyncResponse reply)
    {
        SyncProto.SyncResponse.Status result = reply.getStatus();
        if (result == SyncProto.SyncResponse.Status.OUT_OF_SYNC)
        {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
        }
        else if (result == SyncProto.SyncResponse.Status.SUCCESSFUL)
        {
            showDeleteSuccess();
        }
        else
        {
            BundleText messages = new BundleText(resources, "DeleteAccountDialog");
            Skin skin = resources.getSkin();
            // The failure message key comes from the status name via formatEnumName, so each
            // non-success status looks up its own entry in the DeleteAccountDialog bundle.
            String failureMessage = NameFormatter.formatEnumName(reply.getStatus());
            Label failureLabel = ActorTints.tintError(new Label(messages.get(failureMessage), skin, "small"));
            failureLabel.setName("errorLabel");

            Actor closeButton = ButtonFactory.bigButton(messages.get("close"), skin);
            closeButton.setName("closeButton");

            Table content = deleteDialog.getSafeContentTable();
            content.clearChildren();

            content.add(failureLabel).row();
            content.add(closeButton).padTop(4).row();

            closeButton.addListener(new InteractiveClickListener()
            {
                @Override
                public void onClick()
                {
                    // On failure, closing only hides the dialog, leaving the player on this screen
                    // where the delete button can be pressed again.
                    deleteDialog.hide();
                }
            });
        }
    }

    private void showDeleteDialog()
    {
        BundleText messages = new BundleText(resources, "DeleteAccountDialog");
        Skin skin = resources.getSkin();
        deleteDialog = new AnimatedDialog(messages.get("title"), skin);
        deleteDialog.setName("deleteAccountDialog");
        deleteDialog.text(new Label(messages.get("pleaseWait"), skin, "small"));
        // The dialog starts with a please-wait label; the result handlers later replace that
        // content.
        deleteDialog.show(stage);
    }

    /**
     * Created on each delete request by showDeleteDialog; the success and failure paths reuse its
     * content table.
     */
    private AnimatedDialog deleteDialog;
}
