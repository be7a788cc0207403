/*
 * Resets an account password with an emailed recovery code: the form collects email, code and new
 * password, and the recover button stays disabled until all three pass validation. On submit it
 * connects to the server, encrypts the fields with the session crypto, sends a change-password
 * request and registers a listener for the CHANGE_PASSWORD reply. It then shows a please-wait
 * dialog that showRecoveryResult later fills with the outcome. update2 polls recoveryRequest each
 * frame once it exists, and routes any exception it returns to the connection error dialogs.
 * showRecoveryResult writes into recoveryDialog, which showPleaseWait sets right after the request
 * is sent.
 */
package app.screens;

import app.game.ActionListenerRegistry;

import crypto2.CryptoHelper;

import game.net.GameClient;
import game.net.GameClientFactory;

import app.platform.LauncherInfo;

import app.common2.Language;
import app.common2.BundleText;

import ui.textfield.CustomTextField;
import ui.textfield.PasteHelper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.google.protobuf.ByteString;

import app.client.ActorTints;
import app.client.InputValidators;
import app.client.PlayerSettings;

import app.viewport.ViewportSet;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import app.ui4.EmailTextField;

import app.resources4.ResourceManager;

import app.proto3.SyncProto.AuthRequest;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.Response2;

import server.ServerConfig;
import server.VersionInfo;

public class RecoveryCodeScreen extends AccountActionScreen {

    private EmailTextField emailField;
    private CustomTextField codeField;
    private CustomTextField passwordField;
    private Label errorLabel;
    private PaletteButton recoverButton;

    private AnimatedDialog recoveryDialog;
    /**
     * Null until submitRecovery runs; update2 skips polling while it is null.
     */
    private ActionListenerRegistry recoveryRequest;

    private final GameClientFactory client;
    private final LauncherInfo protocolFactory;
    private final PlayerSettings session;

    public RecoveryCodeScreen(
            ResourceManager resourceManager,
            ViewportSet viewports,
            ScreenBuilder screenBuilder) {
        super(resourceManager, viewports, screenBuilder);
        // client here is the factory that opens connections; the GameClient is created per
        // submission.
        this.client = screenBuilder.getDialogSkin();
        this.protocolFactory = screenBuilder.getAssets().getLauncherInfo();
        this.session = screenBuilder.getLocale();
    }

    @Override
    public void update2() {
        super.update2();
        if (recoveryRequest == null) {
            return;
        }

        // A non-null exception from the poll shows the error handling with EntranceScreen as the
        // screen to return to.
        Exception error = recoveryRequest.update();
        if (error != null) {
            ConnectionStatusDialogs.showException(this, EntranceScreen.class, resources, error);
        }
    }

    @Override
    protected void fillContent(Table content) {
        BundleText bundle = new BundleText(resources, "RecoveryCode");
        Skin skin = resources.getSkin();

        Label emailLabel = new Label(bundle.get("email"), skin);
        emailField = new EmailTextField(protocolFactory, skin);
        emailField.setName("emailTextField");

        Label codeLabel = new Label(bundle.get("code"), skin);
        codeField = ui.textfield.TextFieldFactory.createWithText("", resources);
        codeField.setName("codeTextField");

        Label passwordLabel = new Label(bundle.get("password"), skin);
        passwordField = ui.textfield.TextFieldFactory.createPasswordField(resources);
        passwordField.setName("passwordTextField");

        Actor togglePassword = app.ui3.PasswordFieldFactory.createPasswordToggle(resources, passwordField);

        // Starts hidden with the button disabled, so the form cannot be submitted before the first
        // validation passes.
        errorLabel = ActorTints.tintError(new Label("", skin, "small"));
        errorLabel.setName("errorLabel");
        errorLabel.setVisible(false);
        recoverButton = ButtonFactory.bigButton(bundle.get("recover"), skin);
        recoverButton.setName("recoverButton");
        recoverButton.setDisabled(true);

        content.add(emailLabel).row();
        content.add(emailField).prefWidth(302).row();
        content.add(widgets3.TextWrapper.wrap(codeLabel)).prefWidth(302).row();
        content.add(codeField).prefWidth(302).row();
        content.add(passwordLabel).row();
        content.add(togglePassword).prefWidth(302).row();
        content.add(errorLabel).row();
        content.add(recoverButton).row();

        // One shared listener on all three fields, so any edit revalidates the whole form.
        ChangeListener validationListener = new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateFields(bundle);
            }
        };

        emailField.addListener(validationListener);
        codeField.addListener(validationListener);
        passwordField.addListener(validationListener);

        recoverButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                submitRecovery();
            }
        });

        // validateForm is passed as the callback so the form is rechecked after an asynchronous
        // paste into the code field, with isBase32Code as the check.
        PasteHelper.pasteAsync(codeField, this::validateForm, InputValidators::isBase32Code);
    }

    /**
     * Checks email, then code, then password, and shows only the first failure; e.g. a bad email
     * and a 5-character password show just emailError. When all pass the label is hidden and the
     * button enabled, and the old text is left in place.
     */
    private void validateFields(BundleText bundle) {
        boolean emailOk = InputValidators.isEmail(emailField.getText());
        boolean codeOk = InputValidators.isBase32Code(codeField.getText());
        boolean passwordOk = InputValidators.isMinLength8(passwordField.getText());

        if (!emailOk) {
            errorLabel.setText(bundle.get("emailError"));
        } else if (!codeOk) {
            errorLabel.setText(bundle.get("codeError"));
        } else if (!passwordOk) {
            errorLabel.setText(bundle.get("passwordError"));
        }

        boolean showError = !emailOk || !codeOk || !passwordOk;
        errorLabel.setVisible(showError);
        recoverButton.setDisabled(showError);
    }

    private void validateForm() {
        validateFields(new BundleText(resources, "RecoveryCode"));
    }

    private void submitRecovery() {
        VersionInfo version = resources.get("version", VersionInfo.class);
        ServerConfig serverConfig = resources.get("server", ServerConfig.class);

        Language language = session.getLanguage();

        // The required ID is passed as a method reference, so the factory reads it from settings
        // when it needs it.
        app.patch.RequestFactory factory = new app.patch.RequestFactory(
                version, protocolFactory, language, session::getRequiredId);
        GameClient client = this.client.connect(serverConfig, version);
        // The new client is stored on the factory and given the request factory before anything is
        // sent.
        this.client.setClient(client);
        client.setRequestFactory(factory);

        CryptoHelper crypto = client.getSession().getCrypto();
        // Email and code are encrypted as raw bytes; the password is first SHA-512 hashed and
        // base64 encoded, then encrypted.
        byte[] email = crypto.gcmEncrypt(emailField.getText().getBytes());
        byte[] password = crypto.gcmEncrypt(
                crypto.sha512Base64(passwordField.getText().getBytes()).getBytes());
        byte[] code = crypto.gcmEncrypt(codeField.getText().getBytes());
        client.send(Element.newBuilder().setChangePassword(AuthRequest.newBuilder()
                .setNewPasswordHash(ByteString.copyFrom(password))
                .setRecoveryToken(AuthRequest.RecoveryTokenAuth.newBuilder()
                        .setEmail(ByteString.copyFrom(email))
                        .setCode(ByteString.copyFrom(code)))).build());

        // Set after send; from here on update2 polls it every frame.
        recoveryRequest = new ActionListenerRegistry(client);
        recoveryRequest.addListener(new ActionListenerRegistry.ActionListener(Request.PayloadCase.CHANGE_PASSWORD) {

            @Override
            protected void apply(Request action) {
                showRecoveryResult(action.getChangePassword());
            }
        });
        showPleaseWait();
    }

    private void showPleaseWait() {
        BundleText bundle = new BundleText(resources, "RecoveryCodeDialog");
        Skin skin = resources.getSkin();

        recoveryDialog = new AnimatedDialog(bundle.get("title"), skin);
        recoveryDialog.text(new Label(bundle.get("pleaseWait"), skin, "small"));
        recoveryDialog.show(stage);
    }

    private void showRecoveryResult(Response2 response) {
        BundleText bundle = new BundleText(resources, "RecoveryCodeDialog");
        Skin skin = resources.getSkin();
        // Any status other than SUCCESSFUL counts as an error; INVALID_AUTH has its own text,
        // every other status shows unknownError.
        boolean error = response.getStatus() != Response2.Status.SUCCESSFUL;
        String message;
        switch (response.getStatus()) {
            case SUCCESSFUL:
                message = bundle.get("success");
                break;
            case INVALID_AUTH:
                message = bundle.get("invalidAuth");
                break;
            default:
                message = bundle.get("unknownError");
        }

        Label status = (Label) ActorTints.tintByFlag(error, new Label(message, skin, "small"));
        status.setName("messageLabel");

        Table content = recoveryDialog.getSafeContentTable();
        // Removes the please-wait text before adding the status, so the dialog shows only the
        // result.
        content.clearChildren();
        content.add(status).row();

        PaletteButton close = ButtonFactory.bigButton(bundle.get("close"), skin);
        close.setName("closeButton");
        recoveryDialog.button(close);

        // Only on success does close also navigate to the character list; on failure the button is
        // added with no extra listener.
        if (!error) {
            close.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    setNextScreen(CharacterListScreen.class);
                }
            }.setAllowOffStage(true));
        }
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "RecoveryCode").get("title");
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        // Back returns to RecoverAccountDialog, the screen that leads here from the entrance menu.
        return RecoverAccountDialog.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }
}
