/*
 * Lets the player view, link and unlink a Discord account tied to the current player record.
 * Filling the content sends a get-social-account query and marks the screen not ready; the reply
 * shows either the linked nickname with an unlink button or a link prompt. Linking opens the
 * provider's authorization page in the browser and a dialog where the player pastes the returned
 * token, while unlinking sends the same set request with an empty token. Both replies land in
 * showLinkResult, which reports the outcome, updates the player's linked flag on success and
 * reloads this screen when closed.
 */
package app.screens;

import app.client.ActorTints;
import app.client.InputValidators;
import app.common2.BundleText;
import app.common2.UrlOpener;
import app.game.ActionListenerRegistry;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.viewport.ViewportSet;
import app.progress.ProgressRecord;
import game.net.GameClient;

import widgets3.TextWrapper;

import ui.textfield.CustomTextField;
import ui.textfield.PasteHelper;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

public class DiscordScreen extends AccountScreen {

    /**
     * Holds whichever link or unlink dialog was opened last; it hides the inherited field of the
     * same name, so the base dialog is reached here only through super.dialog.
     */
    private AnimatedDialog dialog;
    private final GameClient session;
    private final ProgressRecord player;

    public DiscordScreen(ResourceManager resources, ViewportSet viewport, ScreenBuilder builder) {
        super(resources, viewport, builder);

        game.net.GameClientFactory dialogSkin = builder.getDialogSkin();

        this.session = dialogSkin.getClient();
        this.player = builder.getSettings().getCurrent();
    }

    private void showLinkInfo(String info) {
        // Each request carries the player's schema bytes, encrypted with the session's GCM cipher,
        // as its account info.
        byte[] signature = session.getSession().getCrypto().gcmEncrypt(player.getSchema().toByteArray());

        // The token is the text the player pasted, or empty when unlinking.
        SyncProto.Element message = SyncProto.Element.newBuilder()
                .setSetSocialAccountInfo(SyncProto.SocialAccount.newBuilder()
                                                         .setAccountInfo(ByteString.copyFrom(signature))
                                                         .setProvider(SyncProto.SocialLink.SocialProvider.DISCORD)
                                                         .setToken(info))
                .build();

        session.send(message);

        // ------------------------------------------------------------------
        //
        // Listen to server response

        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.SET_SOCIAL_ACCOUNT_INFO) {
            @Override
            protected void apply(SyncProto.Request response) {
                // Link replies leave the ready flag alone, since the link path never marked the
                // screen unready.
                showLinkResult(response.getSetSocialAccountInfo());
            }
        });
    }

    // ----------------------------------------------------------------
    //
    // Request server information

    private void requestDiscordInfo() {
        byte[] signature = session.getSession().getCrypto().gcmEncrypt(player.getSchema().toByteArray());

        SyncProto.Element message = SyncProto.Element.newBuilder()
                .setGetSocialAccountInfo(SyncProto.SocialAccountQuery.newBuilder()
                                                             .setAccountInfo(ByteString.copyFrom(signature))
                                                             .setProvider(SyncProto.SocialLink.SocialProvider.DISCORD))
                .build();

        session.send(message);

        // ------------------------------------------------------------------
        //
        // Listen to server response

        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.GET_SOCIAL_ACCOUNT_INFO) {
            @Override
            protected void apply(SyncProto.Request response) {
                // Ready is restored before the result is drawn, pairing with the setReady(false)
                // in fillContent.
                setReady(true);
                showDiscordInfo(response.getGetSocialAccountInfo());
            }
        });
    }

    private void showDiscordInfo(SyncProto.DropClaimResponse info) {
        // An out-of-sync status returns before anything is cleared, so the current content is left
        // as it is behind the out-of-sync dialog.
        if (info.getStatus() == SyncProto.DropClaimResponse.ClaimStatus.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }

        BundleText messageBundle = new BundleText(resources, "Discord");
        Skin skin = resources.getSkin();

        Label other = new Label(messageBundle.get("otherError"), skin, "small");
        Actor otherLabel = TextWrapper.wrap(other);
        otherLabel.setName("otherErrorLabel");

        // The query result goes into the inherited dialog, not the link dialog held by this class.
        Table content = super.dialog.getSafeContentTable();
        content.clearChildren();

        // Any status other than SUCCESSFUL adds the generic error line, and the linked or unlinked
        // section is still drawn below it.
        if (info.getStatus() != SyncProto.DropClaimResponse.ClaimStatus.SUCCESSFUL) {
            content.add(ActorTints.tintError(otherLabel)).prefWidth(302).row();
        }
        // An empty label means no linked account: a label of "" shows the link prompt, while a
        // nickname shows it highlighted with an unlink button.
        if (info.getLabel().isEmpty()) {
            addUnlinkedContent(content, messageBundle);
        } else {
            addLinkedContent(content, messageBundle, info);
        }
    }

    private void showLinkResult(SyncProto.SocialLinkResponse info) {
        if (info.getStatus() == SyncProto.SocialLinkResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }

        BundleText messageBundle = new BundleText(resources, "LinkDiscordDialog");
        Skin skin = resources.getSkin();

        // Only SUCCESSFUL counts as success; ALREADY_ASSOCIATED, EMAIL_MISMATCH and every other
        // status are failures that differ only in their message key.
        boolean failed = (info.getStatus() != SyncProto.SocialLinkResponse.Status.SUCCESSFUL);

        String responseKey;
        switch (info.getStatus()) {
            case SUCCESSFUL:
                responseKey = "successful";
                break;
            case ALREADY_ASSOCIATED:
                responseKey = "alreadyAssociated";
                break;
            case EMAIL_MISMATCH:
                responseKey = "emailMismatch";
                break;
            default:
                responseKey = "otherError";
        }

        Label other = new Label(messageBundle.get(responseKey), skin, "small");
        ActorTints.tintByFlag(failed, other);
        other.setName("responseLabel");
        // The reply replaces the wait label in the link or unlink dialog that sent the request.
        Table content = dialog.getSafeContentTable();
        content.clearChildren();

        Actor close = ButtonFactory.bigButton(messageBundle.get("close"), skin);
        close.setName("closeLinkDiscordDialogButton");

        content.add(TextWrapper.wrap(other)).prefWidth(302).row();
        content.add(close).padTop(4);

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();

                // On success, closing moves to DiscordScreen again so the query runs anew and
                // shows the new link state; on failure the player stays on the current screen.
                if (!failed) {
                    setNextScreen(DiscordScreen.class);
                }
            }
        });

        // The local linked flag is updated as soon as the successful reply is drawn, before the
        // player closes the dialog.
        if (!failed) updateLinkedFlag(info);
    }

    // ------------------------------------------------------------------
    //
    // Open dialog based on URL link

    private static void doNothing() {}

    private void openLinkDialog() {
        // The authorization page opens in the external browser first; the dialog built below then
        // waits for the returned token to be pasted in.
        String url = "https://discord.com/api/oauth2/authorize?response_type=token&client_id=YOUR_DISCORD_CLIENT_ID&scope=email%20identify&redirect_uri=https://www.game.example/discord-link";
        UrlOpener.open(url);

        BundleText messageBundle = new BundleText(resources, "LinkDiscordDialog");
        Skin skin = resources.getSkin();

        // The field starts empty; the async paste helper is given a no-op completion callback and
        // the alphanumeric key check.
        CustomTextField tokenField = TextFieldFactory.createWithText("", resources);
        tokenField.setName("tokenTextField");

        // ------------------------------------------------------------------
        //
        // Allow pasting text from clipboard

        PasteHelper.pasteAsync(tokenField
                , DiscordScreen::doNothing
                , InputValidators::isAlphanumericKey);

        PaletteButton enableButton = ButtonFactory.bigButton(messageBundle.get("link"), skin);
        enableButton.setName("linkAccountButton");
        // Link starts disabled and the change listener re-checks emptiness on every edit, so
        // clearing the field disables it again.
        enableButton.setDisabled(true);

        Actor close = ButtonFactory.bigSecondaryButton(messageBundle.get("close"), skin);

        Label note = new Label(messageBundle.get("linkInfo"), skin, "small");
        Label linkInfo = ActorTints.tintHighlight(TextWrapper.wrap(note));

        // Assigning the field lets showPendingLink and showLinkResult draw into this dialog later.
        dialog = new AnimatedDialog(messageBundle.get("title"), skin);
        Table content = dialog.getContentTable();

        content.add(linkInfo).prefWidth(302).row();
        content.add(tokenField).prefWidth(302).padTop(4).row();
        content.add(enableButton).padTop(4).row();
        content.add(close).padTop(4).row();

        tokenField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                enableButton.setDisabled(tokenField.getText().isEmpty());
            }
        });

        enableButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The pasted text is sent as is; emptiness is the only check made before this.
                showPendingLink(tokenField.getText());
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    private void showPendingLink(String token) {
        // Reads the dialog field, so openLinkDialog or openUnlinkDialog must have set it before
        // this runs.
        Table content = dialog.getSafeContentTable();
        content.clearChildren();

        BundleText messageBundle = new BundleText(resources, "LinkDiscordDialog");
        Skin skin = resources.getSkin();

        content.add(new Label(messageBundle.get("pleaseWait"), skin, "small"));
        // The request is sent after the wait label is in place, so the reply drawn by
        // showLinkResult clears it.
        showLinkInfo(token);
    }

    private void addLinkedContent(Table content, BundleText messageBundle, SyncProto.DropClaimResponse info) {
        Skin skin = resources.getSkin();

        // The query reply's label is the linked nickname; it is highlighted and named so it can be
        // looked up.
        Label nickname = new Label(info.getLabel(), skin, "small");
        Actor nicknameLabel = ActorTints.tintHighlight(nickname);
        nicknameLabel.setName("discordLoginLabel");

        Label note = new Label(messageBundle.get("discordLogin"), skin, "small");
        Actor noteLabel = TextWrapper.wrap(note);

        Actor unlinkButton = ButtonFactory.bigDestructiveButton(messageBundle.get("unlink"), skin);
        unlinkButton.setName("unlinkButton");

        content.add(noteLabel).prefWidth(302).row();
        content.add(nicknameLabel).row();
        content.add(unlinkButton).padTop(4).row();

        unlinkButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openUnlinkDialog();
            }
        });
    }

    private void addUnlinkedContent(Table content, BundleText messageBundle) {
        Skin skin = resources.getSkin();

        Actor linkButton = ButtonFactory.bigButton(messageBundle.get("link"), skin);
        linkButton.setName("linkButton");

        Label note = new Label(messageBundle.get("linkInfo"), skin, "small");
        Actor noteLabel = ActorTints.tintHighlight(TextWrapper.wrap(note));

        content.add(noteLabel).prefWidth(302).row();
        content.add(linkButton).padTop(4).row();

        linkButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openLinkDialog();
            }
        });
    }

    private void openUnlinkDialog() {
        BundleText messageBundle = new BundleText(resources, "LinkDiscordDialog");
        Skin skin = resources.getSkin();

        Actor unlinkButton = ButtonFactory.bigDestructiveButton(messageBundle.get("unlink"), skin);
        unlinkButton.setName("unlinkAccountButton");

        Actor close = ButtonFactory.bigSecondaryButton(messageBundle.get("close"), skin);

        Label note = new Label(messageBundle.get("unlinkInfo"), skin, "small");
        Label linkInfo = ActorTints.tintHighlight(TextWrapper.wrap(note));

        dialog = new AnimatedDialog(messageBundle.get("title"), skin);
        Table content = dialog.getContentTable();

        content.add(linkInfo).prefWidth(302).row();
        content.add(unlinkButton).padTop(4).row();
        content.add(close).padTop(4).row();

        unlinkButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Unlinking reuses the link request with an empty token; on success,
                // showLinkResult sets the linked flag from the reply's data.
                showPendingLink("");
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    private void updateLinkedFlag(SyncProto.SocialLinkResponse info) {
        // Linked means the reply's data message is non-empty. A successful reply carrying data
        // sets true, and one with empty data sets false.
        player.setDiscordLinked(!info.getDataMessage().isEmpty());
    }

    @Override
    String getTitle() {
        BundleText messageBundle = new BundleText(resources, "Discord");
        return messageBundle.get("title");
    }

    @Override
    void fillContent(Table content) {
        BundleText messageBundle = new BundleText(resources, "Discord");
        Skin skin = resources.getSkin();

        content.add(new Label(messageBundle.get("pleaseWait"), skin, "small"));
        requestDiscordInfo();
        // Ready is cleared after the query is sent; the GET_SOCIAL_ACCOUNT_INFO listener sets it
        // back to true.
        setReady(false);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture image =  resources.get("image/account_actions/discord_0.png", Texture.class);
        return new Image(image);
    }
}
