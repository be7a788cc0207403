/*
 * Account screen for linking a Twitch account and claiming drops to a character. fillContent shows
 * a wait label, hides the close button and asks the server for the account's Twitch info. The
 * reply, delivered through a pendingRequests listener, rebuilds the content as either a link
 * prompt or a linked panel listing drops and non-deleted characters. Linking, unlinking and
 * claiming each send a request whose session key is the account schema, GCM-encrypted. Each shows
 * a waiting dialog that is then replaced by a result message and a close button. An OUT_OF_SYNC
 * status on any reply shows the out-of-sync dialog instead of a result.
 */
package app.screens;

import app.client.ActorTints;
import app.client.InputValidators;
import app.common2.BundleText;
import app.common2.UrlOpener;
import app.game.ActionListenerRegistry;
import app.game.RewardWidgetFactory;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import crypto2.CryptoHelper;
import game.net.GameClient;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.PasteHelper;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

/**
 * Account dialog for linking Twitch.
 *
 */
public class TwitchAccountDialog extends AccountScreen {

    private final GameClient connection;
    private final ProgressRecord account3;
    private final RewardWidgetFactory dropsManager;

    /**
     * Shared by the link and unlink dialogs; handleLinkResponse writes into whichever of them was
     * opened last.
     */
    private AnimatedDialog linkDialog;
    /**
     * Assigned by claimDrop before the request goes out, so handleClaimResponse always has a
     * dialog to fill.
     */
    private AnimatedDialog claimDialog;

    public TwitchAccountDialog(ResourceManager assets, ViewportSet viewports,
            ScreenBuilder builder) {
        super(assets, viewports, builder);
        this.connection = builder.getDialogSkin().getClient();
        this.account3 = builder.getSettings().getCurrent();
        // Builds drop descriptions, icon widgets and applies rewards; created once per screen with
        // the locale and the current timer value.
        this.dropsManager =
                new RewardWidgetFactory(assets, builder.getLocale(), builder.getTimerSource().get());
    }

    /**
     * The dialog is shown with a wait label first; its content is later cleared and replaced when
     * the claim reply arrives.
     */
    private void claimDrop(SyncProto.PageEntry page, String character) {
        BundleText bundle = new BundleText(resources, "ClaimTwitchDropDialog");
        Skin skin = resources.getSkin();
        claimDialog = new AnimatedDialog(bundle.get("title"), skin);
        claimDialog.getContentTable().add(new Label(bundle.get("pleaseWait"), skin, "small"));
        claimDialog.show(stage);
        sendClaimDrop(page, character);
    }

    /**
     * The schema is encrypted again on every request rather than cached. The listener is
     * registered after sending and matches on the CLAIM_TWITCH_DROP payload case. It captures the
     * page so the reward shown and applied is the one that was claimed.
     */
    private void sendClaimDrop(SyncProto.PageEntry page, String character) {
        final CryptoHelper crypto = connection.getSession().getCrypto();
        byte[] b = crypto.gcmEncrypt(account3.getSchema().toByteArray());
        connection.send(SyncProto.Element.newBuilder().setClaimTwitchDrop(SyncProto.Item2.newBuilder()
                .setSessionKey(ByteString.copyFrom(b)).setCharacterName(character).setDropId(page.getId()))
                .build());
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(
                SyncProto.Request.PayloadCase.CLAIM_TWITCH_DROP) {
            @Override
            protected void apply(SyncProto.Request r) {
                handleClaimResponse(r.getClaimTwitchDrop(), page);
            }
        });
    }

    /**
     * The same request serves both link and unlink: openUnlinkDialog passes an empty token as the
     * code.
     */
    private void sendLinkTwitch(String token) {
        final CryptoHelper crypto = connection.getSession().getCrypto();
        byte[] b = crypto.gcmEncrypt(account3.getSchema().toByteArray());
        connection.send(SyncProto.Element.newBuilder().setSetSocialAccountInfo(SyncProto.SocialAccount.newBuilder()
                .setSessionKey(ByteString.copyFrom(b))
                .setService(SyncProto.ServiceInfo.Service.TWITCH)
                .setCode(token))
                .build());
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(
                SyncProto.Request.PayloadCase.SET_SOCIAL_ACCOUNT_INFO) {
            @Override
            protected void apply(SyncProto.Request r) {
                handleLinkResponse(r.getSetSocialAccountInfo());
            }
        });
    }

    /**
     * The close button was hidden by fillContent and is only shown again once this reply arrives,
     * so the user waits for the first answer.
     */
    private void requestSocialAccountInfo() {
        final CryptoHelper crypto = connection.getSession().getCrypto();
        byte[] b = crypto.gcmEncrypt(account3.getSchema().toByteArray());
        connection.send(SyncProto.Element.newBuilder().setGetSocialAccountInfo(SyncProto.SocialAccountQuery.newBuilder()
                .setSessionKey(ByteString.copyFrom(b))
                .setService(SyncProto.ServiceInfo.Service.TWITCH))
                .build());
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(
                SyncProto.Request.PayloadCase.GET_SOCIAL_ACCOUNT_INFO) {
            @Override
            protected void apply(SyncProto.Request r) {
                setCloseButtonVisible(true);
                handleSocialAccountInfo(r.getGetSocialAccountInfo());
            }
        });
    }

    /**
     * The reward is applied to the local account only on SUCCESSFUL, before the message is built.
     * Every status except SUCCESSFUL maps to the otherError text, because OUT_OF_SYNC has already
     * returned above.
     */
    private void handleClaimResponse(SyncProto.SyncResult3 response, SyncProto.PageEntry page) {
        if (response.getStatus() == SyncProto.SyncResult3.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        BundleText bundle = new BundleText(resources, "ClaimTwitchDropDialog");
        Skin skin = resources.getSkin();
        boolean failed = response.getStatus() != SyncProto.SyncResult3.Status.SUCCESSFUL;
        if (!failed) {
            dropsManager.applyReward(page.getDrop(), account3);
        }
        String key;
        switch (response.getStatus()) {
            case SUCCESSFUL:
                key = "successful";
                break;
            default:
                key = "otherError";
        }
        Label responseLabel = new Label(bundle.get(key), skin, "small");
        // failed decides the label tint, so success and error messages look different.
        ActorTints.tintByFlag(failed, responseLabel);
        responseLabel.setName("responseLabel");
        Table contentTable = claimDialog.getSafeContentTable();
        // The wait label placed by claimDrop is removed here before the result is added.
        contentTable.clearChildren();
        Actor closeButton = ButtonFactory.bigButton(bundle.get("close"), skin);
        closeButton.setName("closeClaimTwitchDropDialogButton");
        contentTable.add(TextWrapper.wrap(responseLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4);
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                claimDialog.hide();
                // Update this dialog
                if (!failed) {
                    setNextScreen(TwitchAccountDialog.class);
                }
            }
        });
    }

    /**
     * A non-successful status adds an error label at the top, but the panel is still built below
     * it from whatever login the reply carries. An empty Twitch login selects the unlinked panel.
     */
    private void handleSocialAccountInfo(SyncProto.DropClaimResponse response) {
        if (response.getStatus() == SyncProto.DropClaimResponse.ClaimStatus.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        BundleText bundle = new BundleText(resources, "Twitch");
        Skin skin = resources.getSkin();
        Actor otherErrorLabel = TextWrapper.wrap(new Label(bundle.get("otherError"), skin,
                "small"));
        otherErrorLabel.setName("otherErrorLabel");
        // This is the main screen dialog, not linkDialog, so the wait label from fillContent is
        // what gets cleared.
        Table contentTable = dialog.getSafeContentTable();
        contentTable.clearChildren();
        if (response.getStatus() != SyncProto.DropClaimResponse.ClaimStatus.SUCCESSFUL) {
            contentTable.add(ActorTints.tintError(otherErrorLabel)).prefWidth(302).row();
        }
        if (response.getTwitchLogin().isEmpty()) {
            buildUnlinkedPanel(contentTable, bundle);
        } else {
            buildLinkedPanel(contentTable, bundle, response);
        }
    }

    /**
     * Three known statuses get their own message key and any other falls to otherError. For
     * example, ALREADY_ASSOCIATED yields failed=true, the alreadyAssociated text and no change to
     * the account flag.
     */
    private void handleLinkResponse(SyncProto.SocialLinkResponse response) {
        if (response.getStatus() == SyncProto.SocialLinkResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        BundleText bundle = new BundleText(resources, "LinkTwitchDialog");
        Skin skin = resources.getSkin();
        boolean failed = response.getStatus() != SyncProto.SocialLinkResponse.Status.SUCCESSFUL;
        String key;
        switch (response.getStatus()) {
            case SUCCESSFUL:
                key = "successful";
                break;
            case ALREADY_ASSOCIATED:
                key = "alreadyAssociated";
                break;
            case EMAIL_MISMATCH:
                key = "emailMismatch";
                break;
            default:
                key = "otherError";
        }
        Label responseLabel = new Label(bundle.get(key), skin, "small");
        ActorTints.tintByFlag(failed, responseLabel);
        responseLabel.setName("responseLabel");
        Table contentTable = linkDialog.getSafeContentTable();
        contentTable.clearChildren();
        Actor closeButton = ButtonFactory.bigButton(bundle.get("close"), skin);
        closeButton.setName("closeLinkTwitchDialogButton");
        contentTable.add(TextWrapper.wrap(responseLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4);
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                linkDialog.hide();
                // Update this dialog
                if (!failed) {
                    setNextScreen(TwitchAccountDialog.class);
                }
            }
        });
        // Runs only on success, after the close button has been wired, so the local linked flag
        // follows the server's answer.
        if (!failed) {
            updateAccountFlags(response);
        }
    }

    /**
     * No-op callback for pasteAsync, which needs a completion action even when nothing follows.
     */
    private static void doNothing() {
        // Nothing
    }

    /**
     * Opens the browser authorization page, then a dialog where the user enters the returned code.
     * pasteAsync is given isAlphanumericKey25To100 as its check for clipboard text. The link
     * button starts disabled and the ChangeListener enables it only while the field is non-empty.
     */
    private void openLinkDialog() {
        UrlOpener.open("https://id.twitch.tv/oauth2/authorize?client_id=YOUR_TWITCH_CLIENT_ID&redirect_uri=https%3A%2F%2Fwww.game.example%2Fdrops&response_type=code&scope=user:read:email");
        BundleText bundle = new BundleText(resources, "LinkTwitchDialog");
        Skin skin = resources.getSkin();
        final CustomTextField tokenField = TextFieldFactory.createWithText("", resources);
        tokenField.setName("tokenTextField");
        PasteHelper.pasteAsync(tokenField, () -> doNothing(),
                InputValidators::isAlphanumericKey25To100);
        final PaletteButton linkButton = ButtonFactory.bigButton(bundle.get("link"), skin);
        linkButton.setName("linkAccountButton");
        linkButton.setDisabled(true);
        Actor closeButton = ButtonFactory.bigSecondaryButton(bundle.get("close"), skin);
        Label linkInfoLabel =
                ActorTints.tintHighlight(TextWrapper.wrap(new Label(bundle.get("linkInfo"),
                skin, "small")));
        linkDialog = new AnimatedDialog(bundle.get("title"), skin);
        Table contentTable = linkDialog.getContentTable();
        contentTable.add(linkInfoLabel).prefWidth(302).row();
        contentTable.add(tokenField).prefWidth(302).padTop(4).row();
        contentTable.add(linkButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4).row();
        tokenField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent e, Actor a) {
                linkButton.setDisabled(tokenField.getText().isEmpty());
            }
        });
        linkButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                sendLinkToken(tokenField.getText());
            }
        });
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                linkDialog.hide();
            }
        });
        linkDialog.show(stage);
    }

    /**
     * Clearing the dialog removes the link and close buttons, so the request cannot be sent twice
     * while waiting; handleLinkResponse later fills this same table.
     */
    private void sendLinkToken(String token) {
        Table contentTable = linkDialog.getSafeContentTable();
        contentTable.clearChildren();
        BundleText bundle = new BundleText(resources, "LinkTwitchDialog");
        Skin skin = resources.getSkin();
        contentTable.add(new Label(bundle.get("pleaseWait"), skin, "small"));
        sendLinkTwitch(token);
    }

    /**
     * Drop labels and icons are built in one loop over the reply's entries, so list index i always
     * matches entry i. Characters are the account's non-deleted ones, sorted case-insensitively.
     * Claim stays disabled when either list is empty, so no claim can be sent without a drop and a
     * character.
     */
    private void buildLinkedPanel(Table contentTable, BundleText bundle,
            SyncProto.DropClaimResponse response) {
        Skin skin = resources.getSkin();
        Actor twitchLoginLabel = ActorTints.tintHighlight(new Label(response.getTwitchLogin(), skin, "small"));
        twitchLoginLabel.setName("twitchLoginLabel");
        Label twitchLoginTitle = TextWrapper.wrap(new Label(bundle.get("twitchLogin"), skin,
                "small"));
        Actor unlinkButton = ButtonFactory.bigDestructiveButton(bundle.get("unlink"), skin);
        unlinkButton.setName("unlinkButton");
        Array<String> dropsArray = new Array<>();
        Array<WidgetGroup> widgetsArray = new Array<>();
        for (SyncProto.PageEntry page : response.getDropList().getEntriesList()) {
            dropsArray.add(dropsManager.describeReward(page.getDrop()));
            widgetsArray.add(dropsManager.createRewardWidget(page.getDrop()));
        }
        final PlayerList<String> dropsList = new PlayerList<>(skin);
        dropsList.setName("dropsList");
        dropsList.setItems(dropsArray);
        dropsList.setIcons(widgetsArray);
        dropsList.setItemHeight(34);
        Array<String> inventoryArray = new Array<>();
        for (CharacterProto.Character character : account3.getSteps()) {
            if (!character.getDeleted()) {
                inventoryArray.add(character.getName());
            }
        }
        inventoryArray.sort(String::compareToIgnoreCase);
        final SelectBox characterSelect = new SelectBox<>(skin);
        characterSelect.setName("characterSelectBox");
        characterSelect.setItems(inventoryArray);
        final PaletteButton claimButton = ButtonFactory.bigButton(bundle.get("claim"), skin);
        claimButton.setName("claimButton");
        claimButton.setDisabled(inventoryArray.isEmpty() || dropsArray.isEmpty());
        Actor pane = new ScrollPaneWrapper(dropsList, skin);
        contentTable.add(twitchLoginTitle).prefWidth(302).row();
        contentTable.add(twitchLoginLabel).row();
        contentTable.add(unlinkButton).padTop(4).row();
        contentTable.add(new RuleWidget(skin)).pad(10).growX().row();
        contentTable.add(new Label(bundle.get("drops"), skin, "small")).row();
        contentTable.add(pane).prefWidth(302).prefHeight(180).row();
        contentTable.add(new Label(bundle.get("character"), skin, "small")).padTop(4).row();
        contentTable.add(characterSelect).width(302).row();
        contentTable.add(claimButton).padTop(4).row();
        claimButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The list's selected index is used directly as the index into the reply's
                // entries, relying on the same ordering built above.
                SyncProto.PageEntry page = response.getDropList().getEntries(dropsList.getSelectedIndex());
                String sel = (String) characterSelect.getSelected();
                claimDrop(page, sel);
            }
        });
        unlinkButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openUnlinkDialog();
            }
        });
    }

    /**
     * Shown when the reply has no Twitch login: an explanation and a button that opens the link
     * dialog.
     */
    private void buildUnlinkedPanel(Table contentTable, BundleText bundle) {
        Skin skin = resources.getSkin();
        Actor linkButton = ButtonFactory.bigButton(bundle.get("link"), skin);
        linkButton.setName("linkButton");
        contentTable.add(ActorTints.tintHighlight(TextWrapper.wrap(new Label(bundle.get("linkInfo"),
                skin, "small")))).prefWidth(302).row();
        contentTable.add(linkButton).padTop(4).row();
        linkButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openLinkDialog();
            }
        });
    }

    /**
     * Reuses the linkDialog field and the LinkTwitchDialog texts, so the reply to an unlink goes
     * through handleLinkResponse exactly as a link does.
     */
    private void openUnlinkDialog() {
        BundleText bundle = new BundleText(resources, "LinkTwitchDialog");
        Skin skin = resources.getSkin();
        final Actor unlinkAccountButton = ButtonFactory.bigDestructiveButton(bundle.get("unlink"),
                skin);
        unlinkAccountButton.setName("unlinkAccountButton");
        Actor closeButton = ButtonFactory.bigSecondaryButton(bundle.get("close"), skin);
        Label unlinkInfoLabel =
                ActorTints.tintHighlight(TextWrapper.wrap(new Label(bundle.get("unlinkInfo"),
                skin, "small")));
        linkDialog = new AnimatedDialog(bundle.get("title"), skin);
        Table contentTable = linkDialog.getContentTable();
        contentTable.add(unlinkInfoLabel).prefWidth(302).row();
        contentTable.add(unlinkAccountButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4).row();
        unlinkAccountButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // An empty code is what turns the link request into an unlink.
                sendLinkToken("");
            }
        });
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                linkDialog.hide();
            }
        });
        linkDialog.show(stage);
    }

    /**
     * After an unlink, a successful reply carries an empty login, which clears the flag; a
     * non-empty login sets it.
     */
    private void updateAccountFlags(SyncProto.SocialLinkResponse key) {
        account3.setTwitchLinked(!key.getLogin().isEmpty());
    }

    @Override
    String getTitle() {
        BundleText bundle = new BundleText(resources, "Twitch");
        return bundle.get("title");
    }

    /**
     * The wait label stays until handleSocialAccountInfo clears the table, and the close button
     * stays hidden until that reply arrives.
     */
    @Override
    void fillContent(Table contentTable) {
        BundleText bundle = new BundleText(resources, "Twitch");
        Skin skin = resources.getSkin();
        Actor pleaseWait = new Label(bundle.get("pleaseWait"), skin, "small");
        contentTable.add(pleaseWait);
        requestSocialAccountInfo();
        setCloseButtonVisible(false);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture texture = resources.get("image/account_actions/twitch_0.png", Texture.class);
        return new Image(texture);
    }

}
