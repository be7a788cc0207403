/*
 * Completes an account registration for the record's first character. It collects a player name,
 * an email, a password and an optional referral code. Each field edit revalidates the form and
 * gates the complete button. Confirming opens the shared wait dialog dialog4. If the name was
 * edited, a CHANGE_NAME request goes out first, and its success chains into the CHANGE_EMAIL
 * registration request; otherwise the registration is sent directly. Replies come through
 * listeners on pendingRequests, polled in update2, and each result replaces dialog4's content with
 * an error or a success message.
 */
package app.screens;

import app.analytics.AnalyticsSink;

import app.client.ActorTints;
import app.client.InputValidators;
import app.client.PlayerSettings;
import app.client.TierRules;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.NameFormatter;
import app.common2.NameValidator;
import app.common2.TextFormats;

import app.game.ActionListenerRegistry;
import app.game.CharacterActions;
import app.game.TrackingUtil;

import app.platform.LauncherInfo;

import app.progress.ProgressRecord;

import app.proto3.AppProto;
import app.proto3.AuthProto;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;

import app.resources4.ResourceManager;

import app.ui.SpellKeyUtils;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.PasswordFieldFactory;

import app.ui4.EmailTextField;

import app.viewport.ViewportSet;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import game.net.GameClient;

import widgets3.TextWrapper;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;

import crypto2.CryptoHelper;

public class CompleteRegistrationScreen extends AccountScreen {
    private final ProgressRecord accountSettings2;
    private final GameClient networkClient;
    private final PlayerSettings account7;
    private final LauncherInfo characterData;
    private final AnalyticsSink sessionCache2;
    /**
     * Holds a Clock and is used only as the time source passed to TierRules.getExpiryTime.
     */
    private final Clock cryptoHelper;
    private CustomTextField nameField;
    private EmailTextField emailField;
    private CustomTextField passwordField;
    private CustomTextField referralField;
    private Label errorLabel;
    private PaletteButton completeButton;
    /**
     * Created in showWaitDialog before any request is sent; the error and success handlers rewrite
     * its content.
     */
    private AnimatedDialog dialog4;

    public CompleteRegistrationScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        accountSettings2 = builder.getSettings().getCurrent();
        networkClient = builder.getDialogSkin().getClient();
        account7 = builder.getLocale();
        characterData = builder.getAssets().getLauncherInfo();
        sessionCache2 = builder.getAssets().getAnalytics();
        cryptoHelper = new Clock();
    }

    /**
     * Encrypts the record schema, the email, and the SHA-512 Base64 hash of the password with the
     * session crypto. The hashed password goes in the token bytes, and an IncompleteAccountAuth
     * instance marks the kind of request.
     */
    private void sendRegistrationRequest() {
        CryptoHelper crypto = networkClient.getSession().getCrypto();
        byte[] schemaBytes = crypto.gcmEncrypt(accountSettings2.getSchema().toByteArray());
        byte[] emailBytes = crypto.gcmEncrypt(emailField.getText().getBytes());
        byte[] passwordBytes = crypto.gcmEncrypt(crypto.sha512Base64(passwordField.getText().getBytes()).getBytes());
        AuthProto.AuthRequest.Builder request = AuthProto.AuthRequest.newBuilder().setEmailBytes(com.google.protobuf.ByteString.copyFrom(schemaBytes)).setPasswordBytes(com.google.protobuf.ByteString.copyFrom(emailBytes))
                .setTokenBytes(com.google.protobuf.ByteString.copyFrom(passwordBytes)).setIncompleteAccountAuth(AuthProto.AuthRequest.IncompleteAccountAuth.getDefaultInstance());
        // A referral is attached only when a valid identifier can be built from the code.
        attachReferral(request);
        networkClient.send(SyncProto.Element.newBuilder().setChangeEmail(request).build());
        // The registration reply arrives under the CHANGE_EMAIL payload case, the same case used
        // for sending.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.CHANGE_EMAIL) {
            @Override
            protected void apply(SyncProto.Request syncRequest) {
                onRegistrationResponse(syncRequest.getChangeEmail());
            }
        });
    }

    private void sendNameChangeRequest() {
        CryptoHelper crypto = networkClient.getSession().getCrypto();
        byte[] schemaBytes = crypto.gcmEncrypt(accountSettings2.getSchema().toByteArray());
        // Sends the trimmed typed name as the new name and the character's current name alongside
        // it, with the encrypted schema as the session.
        networkClient.send(SyncProto.Element.newBuilder().setChangeName(AuthProto.Record.newBuilder().setSession(com.google.protobuf.ByteString.copyFrom(schemaBytes)).setNewName(getPlayerName()).setCharacterName(getCurrentName())).build());
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.CHANGE_NAME) {
            @Override
            protected void apply(SyncProto.Request syncRequest) {
                onNameChangeResponse(syncRequest.getChangeName());
            }
        });
    }

    /**
     * The wait dialog opens first because both reply paths write into dialog4. Example: with
     * current name Knight, the field text " Knight " trims to Knight, so only the registration
     * goes out. With the field set to Rogue, the name change is sent first, and registration
     * follows only after it succeeds.
     */
    private void submitRegistration() {
        showWaitDialog();
        if (getPlayerName().equals(getCurrentName())) {
            sendRegistrationRequest();
        } else {
            sendNameChangeRequest();
        }
    }

    private void confirmRegistration() {
        BundleText text = new BundleText(resources, "CompleteRegistration");
        String name = getPlayerName();
        String email = emailField.getText();
        String message = TextFormats.format(text.get("pleaseConfirm"), name, email);
        DialogFactory.showMessage(stage, resources, message, this::submitRegistration);
    }

    private void onRegistrationSuccess() {
        // Turns off simplified game mode and stores the email as the record title before any tier
        // handling.
        account7.setSimplifiedGame(false);
        accountSettings2.setTitle(emailField.getText());
        int priority = SpellKeyUtils.keyPriority(getReferralCode());
        // A partnership limit is granted only for a positive key priority. For example, a priority
        // of 0 leaves the tracker unchanged.
        if (priority > 0) {
            long expiry = TierRules.getExpiryTime(cryptoHelper, 0, priority);
            // The expiry comes from TierRules using the clock, 0 and the priority; the stored tier
            // is always DEFAULT.
            accountSettings2.getTracker().setLimitAndKind(expiry, AppProto.Partnership.Tier.DEFAULT);
        }
        sessionCache2.trackAppOpen();
        showSuccessDialog();
    }

    private void onNameChangeSuccess() {
        String name = getPlayerName();
        // Applies the accepted name to the first character locally; the registration request is
        // sent only after the server has accepted the rename.
        CharacterActions.renameCharacter(getCharacter(), name, account7, accountSettings2, 0);
        sendRegistrationRequest();
    }

    private String getPlayerName() {
        // Trimmed, so surrounding spaces neither fail validation nor count as a name change.
        return TextFieldTrimmer.getTrimmedText(nameField);
    }

    private String getCurrentName() {
        return getCharacter().getName();
    }

    /**
     * Typed text wins whenever it is non-empty, even if it is only spaces. Otherwise a suffix
     * derived from the install referrer is used.
     */
    private String getReferralCode() {
        String fallback = TrackingUtil.gclidSuffix(characterData.getInstallReferrer());
        String text = referralField.getText();
        return !text.isEmpty() ? text : fallback;
    }

    private CharacterProto.Character getCharacter() {
        // Precondition: the record's first step is a Character. The name field's prefill, the
        // name-change request and the rename all read it.
        return (CharacterProto.Character) accountSettings2.getSteps().get(0);
    }

    private void onRegistrationResponse(AuthProto.AuthResponse response) {
        // OUT_OF_SYNC hands over to ConnectionStatusDialogs and leaves dialog4 as it is. Other
        // failures look up a dialog text keyed by the status's value descriptor, run through
        // NameFormatter.formatFieldName.
        if (response.getStatus() == AuthProto.AuthResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
        } else if (response.getStatus() == AuthProto.AuthResponse.Status.SUCCESSFUL) {
            onRegistrationSuccess();
        } else {
            BundleText text = new BundleText(resources, "CompleteRegistrationDialog");
            showErrorDialog(text.get(NameFormatter.formatFieldName(com.google.protobuf.q_2.f_2.of(response.getStatus().getValueDescriptor()))));
        }
    }

    private void onNameChangeResponse(AuthProto.DiscountResponse response) {
        // Mirrors onRegistrationResponse for the DiscountResponse status. Success chains into the
        // registration instead of finishing.
        if (response.getStatus() == AuthProto.DiscountResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
        } else if (response.getStatus() == AuthProto.DiscountResponse.Status.SUCCESSFUL) {
            onNameChangeSuccess();
        } else {
            BundleText text = new BundleText(resources, "CompleteRegistrationDialog");
            showErrorDialog(text.get(NameFormatter.formatFieldName(com.google.protobuf.q_2.f_2.of(response.getStatus().getValueDescriptor()))));
        }
    }

    /**
     * Only the first failing check sets the text, in the order name, email, password. For example,
     * a valid name with a bad email and a short password shows emailError. When every check
     * passes, the old text stays but the label is hidden.
     */
    private void validateInput(BundleText text) {
        String errorText = null;
        boolean validName = NameValidator.isValidName(getPlayerName());
        boolean validEmail = InputValidators.isEmail(emailField.getText());
        boolean validPassword = InputValidators.isMinLength8(passwordField.getText());
        if (!validName) {
            errorText = "nameError";
        } else if (!validEmail) {
            errorText = "emailError";
        } else if (!validPassword) {
            errorText = "passwordError";
        }
        if (errorText != null) {
            errorLabel.setText(text.get(errorText));
        }
        boolean error = !validName || !validEmail || !validPassword;
        errorLabel.setVisible(error);
        completeButton.setDisabled(error);
        // The wrapped error label can appear, disappear or change length, so the dialog is
        // repacked to fit.
        dialog.repackLater();
    }

    private void attachReferral(AuthProto.AuthRequest.Builder request) {
        // A null result means the code gave no usable identifier, and the request is sent without
        // a referral.
        AppProto.ReferralCode referralCode = SpellKeyUtils.buildIdentifier(getReferralCode());
        if (referralCode != null) {
            request.setReferralCode(referralCode);
        }
    }

    private void showWaitDialog() {
        BundleText text = new BundleText(resources, "CompleteRegistrationDialog");
        Skin skin = resources.getSkin();
        // Each call replaces dialog4, so the handlers always write into the dialog opened for the
        // current submission.
        dialog4 = new AnimatedDialog(text.get("title"), skin);
        dialog4.text(new Label(text.get("pleaseWait"), skin, "small"));
        dialog4.show(stage);
    }

    private void showErrorDialog(String messageText) {
        BundleText text = new BundleText(resources, "CompleteRegistrationDialog");
        Skin skin = resources.getSkin();
        Label message = ActorTints.tintError(TextWrapper.wrap(new Label(messageText, skin, "small")));
        message.setName("dialogErrorLabel");
        Actor okButton = ButtonFactory.bigButton(text.get("close"), skin);
        okButton.setName("closeButton");
        Table contentTable = dialog4.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(message).prefWidth(302).row();
        contentTable.add(okButton).padTop(4).row();
        // Closing only hides the dialog, which leaves the form filled in for another try.
        okButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog4.hide();
            }
        });
    }

    private void showSuccessDialog() {
        BundleText text = new BundleText(resources, "CompleteRegistrationDialog");
        Skin skin = resources.getSkin();
        Label message = ActorTints.tintHighlight(TextWrapper.wrap(new Label(text.get("success"), skin, "small")));
        message.setName("successLabel");
        Actor okButton = ButtonFactory.bigButton(text.get("close"), skin);
        okButton.setName("closeButton");
        Table contentTable = dialog4.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(message).prefWidth(302).row();
        contentTable.add(okButton).padTop(4).row();
        // The close button leaves for the back screen directly without hiding dialog4 first.
        okButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(getBackScreenClass());
            }
        });
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "CompleteRegistration").get("title");
    }

    @Override
    void fillContent(Table table) {
        Skin skin = resources.getSkin();
        BundleText text = new BundleText(resources, "CompleteRegistration");
        ChangeListener changeListener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateInput(text);
            }
        };
        nameField = TextFieldFactory.createNameField(resources);
        // The field is prefilled with the current character name, so leaving it unchanged skips
        // the name-change request.
        nameField.setText(getCurrentName());
        nameField.addListener(changeListener);
        nameField.setName("playerNameTextField");
        emailField = new EmailTextField(characterData, skin);
        emailField.addListener(changeListener);
        emailField.setName("newEmailTextField");
        passwordField = TextFieldFactory.createPasswordField(resources);
        passwordField.addListener(changeListener);
        passwordField.setName("newPasswordTextField");
        Actor passwordFieldWithToggle = PasswordFieldFactory.createPasswordToggle(resources, passwordField);
        // The referral field has no change listener and never affects validation or the button
        // state.
        referralField = TextFieldFactory.createReferralCodeField(resources);
        referralField.setName("referralCodeTextField");
        Table referralTable = new Table();
        referralTable.add(referralField).prefWidth(302).padTop(-2);
        Actor referralButton = ButtonFactory.bigSecondaryButton(text.get("addReferral"), skin);
        referralButton.setName("addReferralCodeButton");
        // The container first holds the add-referral button; a click swaps in the referral field
        // table, and getReferralCode reads the field whether or not it is shown.
        Container referralContainer = new Container<>(referralButton);
        errorLabel = ActorTints.tintError(TextWrapper.wrap(new Label("", skin, "small")));
        errorLabel.setName("errorLabel");
        errorLabel.setVisible(false);
        completeButton = ButtonFactory.bigButton(text.get("completeRegistration"), skin);
        completeButton.setName("completeRegistrationButton");
        // Stays disabled until validateInput first runs with the name, email and password checks
        // all passing.
        completeButton.setDisabled(true);
        Table table2 = new Table();
        table2.add(new Label(text.get("playerName"), skin, "small")).row();
        table2.add(nameField).prefWidth(302).row();
        table2.add(new Label(text.get("newEmail"), skin, "small")).row();
        table2.add(emailField).prefWidth(302).row();
        table2.add(new Label(text.get("newPassword"), skin, "small")).row();
        table2.add(passwordFieldWithToggle).prefWidth(302).row();
        table2.add(errorLabel).prefWidth(302).row();
        table2.add(completeButton).padTop(4).row();
        table2.add(referralContainer).padTop(4).row();
        table.add(table2);
        completeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmRegistration();
            }
        });
        referralButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                referralContainer.setActor(referralTable);
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        // Also used by the success dialog's close button.
        return CharactersTab.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }
}
