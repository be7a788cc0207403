/*
 * Changes the account email. Each edit to the three fields revalidates the form and enables or
 * disables the change button. A click shows a confirm dialog, and confirming runs
 * sendChangeRequest. That method checks the price, encrypts the record schema, the new email and
 * the current credentials with the session crypto, sends a CHANGE_EMAIL element, registers a reply
 * listener and opens the wait dialog. The reply rewrites that same dialog's content. On success it
 * also saves the new email, records the cost, clears the lock and login key, and replaces the
 * schema from the returned token.
 */
package app.screens;

import app.client.ActorTints;
import app.client.InputValidators;
import app.client.PlayerSettings;

import app.common2.BundleText;
import app.common2.TextFormats;

import app.game.ActionListenerRegistry;

import app.platform.FallbackLauncher;
import app.platform.LauncherInfo;

import app.progress.ProgressRecord;

import app.proto3.AuthProto;
import app.proto3.SyncProto;

import app.resources4.ResourceManager;

import app.store.PaymentOptions;

import app.ui.CoinsLabelFactory;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PasswordFieldFactory;
import app.ui3.RuleWidget;

import app.ui4.EmailTextField;

import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import game.net.GameClient;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import crypto2.CryptoHelper;

public class ChangeEmailScreen extends AccountScreen {
    private final GameClient account8;
    private final ProgressRecord accountSettings3;
    private final LauncherInfo networkClient;
    private final PaymentOptions cache;
    private final PlayerSettings account2;
    private EmailTextField newEmailField;
    private EmailTextField currentEmailField;
    private CustomTextField currentPasswordField;
    private Label errorLabel;
    private PaletteButton changeButton;
    /**
     * Shared between showWaitDialog, which creates it, and onChangeResponse, which rewrites its
     * content when the reply arrives.
     */
    private AnimatedDialog waitDialog;

    public ChangeEmailScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        account8 = builder.getDialogSkin().getClient();
        accountSettings3 = builder.getSettings().getCurrent();
        networkClient = builder.getAssets().getLauncherInfo();
        cache = builder.getAssets().getPaymentOptions();
        account2 = builder.getLocale();
    }

    private void confirmChange() {
        BundleText text = new BundleText(resources, "ChangeEmail");
        // The typed new email is placed into the pleaseConfirm text; the request is sent only
        // through the dialog's callback.
        String message = TextFormats.format(text.get("pleaseConfirm"), newEmailField.getText());
        DialogFactory.showMessage(stage, resources, message, this::sendChangeRequest);
    }

    private void sendChangeRequest() {
        // The cost is read once, up front. If TimedStep reports the price can't be afforded, the
        // method returns before anything is encrypted or sent, so no listener or wait dialog is
        // created.
        int cost = getChangeCost();
        TimedStep purchaseGuard = new TimedStep(resources, this::getMainStage, accountSettings3, cache, this::setNextScreen);
        if (!purchaseGuard.canAffordPrice(cost)) {
            return;
        }
        CryptoHelper crypto = account8.getSession().getCrypto();
        // The current record's schema bytes and the new email bytes are each GCM-encrypted with
        // the session's crypto helper before they go into the request builder.
        byte[] schemaBytes = crypto.gcmEncrypt(accountSettings3.getSchema().toByteArray());
        String newEmail = newEmailField.getText();
        byte[] emailBytes = crypto.gcmEncrypt(newEmail.getBytes());
        AuthProto.AuthRequest.Builder request = AuthProto.AuthRequest.newBuilder().setEmailBytes(com.google.protobuf.ByteString.copyFrom(schemaBytes)).setPasswordBytes(com.google.protobuf.ByteString.copyFrom(emailBytes));
        // Adds the encrypted current email and hashed password; see setCredentials.
        setCredentials(request);
        account8.send(SyncProto.Element.newBuilder().setChangeEmail(request).build());
        // Keyed on the CHANGE_EMAIL payload case. It captures newEmail as it was at send time, so
        // later edits to the field don't change what gets saved.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.CHANGE_EMAIL) {
            @Override
            protected void apply(SyncProto.Request syncRequest) {
                onChangeResponse(syncRequest.getChangeEmail(), newEmail);
            }
        });
        // Replies reach the listener only through the pendingRequests polling in update2, which
        // runs after this method returns, so waitDialog is set before onChangeResponse reads it.
        showWaitDialog();
    }

    private Table buildCostRow(BundleText text) {
        Skin skin = resources.getSkin();
        Label costBody = ActorTints.tintHighlight(new Label(text.get("changeEmailCost"), skin, "small"));
        // Shows the same getChangeCost value that is checked before sending and recorded on
        // success.
        Actor shopCoins = CoinsLabelFactory.createCoins(getChangeCost(), resources, CoinsLabelFactory.CoinType.SHOP_COINS);
        Table table = new Table();
        table.add(costBody).row();
        table.add(shopCoins);
        return table;
    }

    private int getChangeCost() {
        // A locked record changes for free; otherwise the change costs 500 shop coins. For
        // example, a locked record gives 0 and an unlocked one gives 500.
        return accountSettings3.isLocked() ? 0 : 500;
    }

    private Table buildCurrentFields(BundleText text) {
        Skin skin = resources.getSkin();
        Label currentEmail = new Label(text.get("currentEmail"), skin, "small");
        Label currentPassword = new Label(text.get("currentPassword"), skin, "small");
        // The password field is wrapped with a visibility toggle, and the wrapper, not the bare
        // field, goes into the table.
        Actor currentPasswordWithToggle = PasswordFieldFactory.createPasswordToggle(resources, currentPasswordField);
        Table table = new Table();
        table.add(currentEmail).row();
        table.add(currentEmailField).prefWidth(302).row();
        table.add(currentPassword).padTop(4).row();
        table.add(currentPasswordWithToggle).prefWidth(302).row();
        return table;
    }

    private void onChangeResponse(AuthProto.AuthResponse response, String newEmail) {
        // OUT_OF_SYNC leaves the wait dialog untouched and hands over to ConnectionStatusDialogs.
        // Every other status rewrites the wait dialog's content.
        if (response.getStatus() == AuthProto.AuthResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
        } else {
            BundleText text = new BundleText(resources, "ChangeEmailDialog");
            Skin skin = resources.getSkin();
            boolean error;
            String messageText;
            // Only SUCCESSFUL counts as success. Every other status is an error, including those
            // that fall to the default message branch.
            if (response.getStatus() != AuthProto.AuthResponse.Status.SUCCESSFUL) {
                error = true;
            } else {
                error = false;
            }
            if (!error) {
                // The save happens as soon as the reply arrives, before the player closes the
                // dialog.
                saveNewEmail(newEmail, response.getToken());
            }
            switch (response.getStatus()) {
                case SUCCESSFUL:
                    messageText = text.get("success");
                    break;
                case EMAIL_IN_USE:
                    messageText = text.get("emailInUse");
                    break;
                case INVALID_AUTH:
                    messageText = text.get("invalidCurrentCredentials");
                    break;
                default:
                    messageText = text.get("unknownError");
            }
            Label message = ActorTints.tintByFlag(error, new Label(messageText, skin, "small"));
            message.setName("messageLabel");
            Actor okButton = ButtonFactory.bigButton(text.get("close"), skin);
            okButton.setName("closeButton");
            // Reuses the dialog opened by showWaitDialog: its "please wait" content is cleared and
            // replaced with the result message and a close button.
            Table contentTable = waitDialog.getSafeContentTable();
            contentTable.clearChildren();
            contentTable.add(message).row();
            contentTable.add(okButton).padTop(4).row();
            okButton.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    waitDialog.hide();
                    // Only a successful change moves on to CharactersTab. After an error the
                    // player stays on this screen with the form still filled in.
                    if (!error) {
                        setNextScreen(CharactersTab.class);
                    }
                }
            });
        }
    }

    /**
     * Runs on every change to any of the three fields. Email text takes precedence over password
     * text. For example, a bad new email together with a 5-character password shows emailError. If
     * every check passes, the old text stays in place but the label is hidden.
     */
    private void validateInput(BundleText text) {
        boolean validNewEmail = InputValidators.isEmail(newEmailField.getText());
        boolean validCurrentEmail = InputValidators.isEmail(currentEmailField.getText());
        boolean validPassword = InputValidators.isMinLength8(currentPasswordField.getText());
        boolean sameEmail = newEmailField.getText().equals(currentEmailField.getText());
        if (!validNewEmail || !validCurrentEmail || sameEmail) {
            errorLabel.setText(text.get("emailError"));
        } else if (!validPassword) {
            errorLabel.setText(text.get("passwordError"));
        }
        boolean error = !validPassword || !validNewEmail || !validCurrentEmail;
        // The label's visibility and the button's state follow the three format checks computed
        // above.
        errorLabel.setVisible(error);
        changeButton.setDisabled(error);
    }

    private Stage getStage() {
        return stage;
    }

    private void setCredentials(AuthProto.AuthRequest.Builder request) {
        CryptoHelper crypto = account8.getSession().getCrypto();
        byte[] emailBytes = crypto.gcmEncrypt(currentEmailField.getText().getBytes());
        // The password is SHA-512 hashed to Base64 text and then GCM-encrypted. The same encrypted
        // bytes fill both the token bytes and the nested password.
        byte[] passwordBytes = crypto.gcmEncrypt(crypto.sha512Base64(currentPasswordField.getText().getBytes()).getBytes());
        // The current email is encrypted separately and goes only into the nested
        // EmailPasswordAuth, next to the password.
        request.setTokenBytes(com.google.protobuf.ByteString.copyFrom(passwordBytes)).setEmailPasswordAuth(AuthProto.AuthRequest.EmailPasswordAuth.newBuilder().setEmail(com.google.protobuf.ByteString.copyFrom(emailBytes)).setPassword(com.google.protobuf.ByteString.copyFrom(passwordBytes)));
    }

    /**
     * Each call creates a fresh dialog and replaces the waitDialog reference that onChangeResponse
     * writes into.
     */
    private void showWaitDialog() {
        BundleText text = new BundleText(resources, "ChangeEmailDialog");
        Skin skin = resources.getSkin();
        waitDialog = new AnimatedDialog(text.get("title"), skin);
        waitDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        waitDialog.show(stage);
    }

    private void saveNewEmail(String newEmail, com.google.protobuf.ByteString token) {
        accountSettings3.setTitle(newEmail);
        // The order matters here. The cost is recorded while the lock flag is still set, so a
        // locked record logs 0 and an unlocked one logs 500. Only after that is the lock cleared,
        // which makes any later change cost 500.
        accountSettings3.getTracker().recordElapsed(getChangeCost(), "change_email");
        accountSettings3.setLocked(false);
        account2.clearLoginKey();
        CryptoHelper crypto = account8.getSession().getCrypto();
        try {
            // The reply token is decrypted and becomes the record's new schema. If decryption
            // throws, the old schema is kept and the title, cost record and unlock above still
            // stand.
            byte[] schemaBytes = crypto.gcmDecrypt(token.toByteArray());
            accountSettings3.setSchema(com.google.protobuf.ByteString.copyFrom(schemaBytes));
        } catch (Exception ignore) {
        }
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "ChangeEmail").get("title");
    }

    @Override
    void fillContent(Table table) {
        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "ChangeEmail");
        Label newEmail = new Label(text.get("newEmail"), skin, "small");
        // One listener is shared by all three fields, so editing any of them revalidates the whole
        // form.
        ChangeListener changeListener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateInput(text);
            }
        };
        // The new-email field is built with a FallbackLauncher, while the current-email field uses
        // the launcher info from the assets.
        newEmailField = new EmailTextField(new FallbackLauncher(), skin);
        newEmailField.addListener(changeListener);
        newEmailField.setName("newEmailTextField");
        currentEmailField = new EmailTextField(networkClient, skin);
        currentEmailField.addListener(changeListener);
        currentEmailField.setName("currentEmailTextField");
        currentPasswordField = TextFieldFactory.createPasswordField(resources);
        currentPasswordField.addListener(changeListener);
        currentPasswordField.setName("currentPasswordTextField");
        errorLabel = ActorTints.tintError(new Label("", skin, "small"));
        errorLabel.setName("errorLabel");
        errorLabel.setVisible(false);
        changeButton = ButtonFactory.bigButton(text.get("changeEmail"), skin);
        changeButton.setName("changeEmailButton");
        // Stays disabled until validateInput first runs with all three format checks passing.
        changeButton.setDisabled(true);
        Table table2 = new Table();
        table2.add(buildCostRow(text)).row();
        table2.add(new RuleWidget(skin)).growX().pad(10).row();
        table2.add(newEmail).row();
        table2.add(newEmailField).prefWidth(302).row();
        table2.add(buildCurrentFields(text)).prefWidth(302).padTop(4).row();
        table2.add(errorLabel).row();
        table2.add(changeButton).padTop(4).row();
        table.add(table2);
        // A click opens the confirmation rather than sending the request directly.
        changeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmChange();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        // The header texture is fetched from the resource manager by its asset path.
        Texture background = resources.get("image/account_actions/change_email_0.png", Texture.class);
        return new Image(background);
    }
}
