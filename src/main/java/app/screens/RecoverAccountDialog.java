/*
 * Lets a user ask for account recovery by email. The recover button stays disabled until the field
 * holds a valid address. Submitting connects a new game client through the factory, registers it
 * with the factory, installs a request factory, sends the encrypted email and creates a listener
 * registry bound to that client. update2 polls that registry, which hands the RECOVER_ACCOUNT
 * reply to showResult or returns a connection exception. A successful reply leads to the
 * recovery-code screen, which the second button also opens directly.
 */
package app.screens;

import app.client.ActorTints;
import app.client.InputValidators;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.game.ActionListenerRegistry;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.PayloadMessage;
import app.proto3.SyncProto.Request;
import app.proto3.SyncProto.Request.PayloadCase;
import app.proto3.SyncProto.SendEmailResponse;
import app.proto3.SyncProto.SendEmailResponse.Status;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui4.EmailTextField;
import app.viewport.ViewportSet;
import app.resources4.ResourceManager;
import game.net.GameClient;
import game.net.GameClientFactory;
import app.ui3.ButtonRow;
import widgets3.TextWrapper;
import server.ServerConfig;
import server.VersionInfo;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

public class RecoverAccountDialog extends AccountActionScreen {

    public RecoverAccountDialog(ResourceManager resourceManager, ViewportSet viewportSet, ScreenBuilder screenBuilder) {
        super(resourceManager, viewportSet, screenBuilder);
        this.connectionFactory = screenBuilder.getDialogSkin();
        this.textFieldFactory = screenBuilder.getAssets().getLauncherInfo();
        this.appContext  = screenBuilder.getLocale();
    }

    /**
     * Maps the three known statuses to their own messages and every other status to
     * "unknownError"; only SUCCESSFUL counts as no error. It rewrites the wait dialog in place, so
     * showWaitDialog must have run before the reply is handled.
     */
    private void showResult(SendEmailResponse response) {
        BundleText bundleText = new BundleText(this.resources, "RecoverAccountDialog");
        Skin skin = this.resources.getSkin();
        boolean errorStatus = response.getStatus() != Status.SUCCESSFUL;
        String message;
        switch (response.getStatus()) {
            case SUCCESSFUL -> message = bundleText.get("success");
            case INVALID_EMAIL -> message = bundleText.get("invalidEmail");
            case EMAIL_SENT_ALREADY -> message = bundleText.get("emailAlreadySent");
            default -> message = bundleText.get("unknownError");
        }
        Label messageLabel = ActorTints.tintByFlag(errorStatus, new Label(message, skin, "small"));
        messageLabel.setName("messageLabel");
        Table dialogTable = this.waitDialog.getSafeContentTable();
        dialogTable.clearChildren();
        dialogTable.add(TextWrapper.wrap(messageLabel)).prefWidth(302f).row();
        PaletteButton closeButton = ButtonFactory.bigButton(bundleText.get("close"), skin);
        closeButton.setName("closeButton");
        // The close button is added through the dialog's button method, not the content table.
        // Only a successful reply attaches the listener that moves on to the recovery-code screen.
        this.waitDialog.button(closeButton);
        if (!errorStatus) {
            closeButton.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    RecoverAccountDialog.this.setNextScreen(RecoveryCodeScreen.class);
                }
            }.setAllowOffStage(true));
        }
    }

    /**
     * The error label and the button both follow the one validity check, so the label is visible
     * exactly when the button is disabled.
     */
    private void updateButtonState() {
        boolean validEmail = InputValidators.isEmail(this.emailField.getText());
        this.emailErrorLabel.setVisible(!validEmail);
        this.recoverButton.setDisabled(!validEmail);
    }

    /**
     * Opens its own connection rather than reusing a client the screen already holds, and records
     * it with the factory through setClient. The request factory is set on the client before the
     * first send. getRequiredId is passed as a method reference, so the id is read whenever the
     * factory calls it.
     */
    private void submitRecovery() {
        ServerConfig config = this.resources.get("server", ServerConfig.class);
        VersionInfo versionInfo = this.resources.get("version", VersionInfo.class);
        Language language = this.appContext.getLanguage();
        RequestFactory factory = new RequestFactory(versionInfo, this.textFieldFactory, language, this.appContext::getRequiredId);
        GameClient client = this.connectionFactory.connect(config, versionInfo);
        this.connectionFactory.setClient(client);
        client.setRequestFactory(factory);
        // The email text is turned into bytes with the platform default charset, then encrypted
        // with the new session's GCM crypto.
        byte[] requestKey = client.getSession().getCrypto().gcmEncrypt(this.emailField.getText().getBytes());
        ByteString keyString = ByteString.copyFrom(requestKey);
        client.send(Element.newBuilder().setRecoverAccount(PayloadMessage.newBuilder().setEmail(keyString)).build());
        // Each submit replaces the registry, so update2 polls only the latest connection.
        this.recoveryRequest = new ActionListenerRegistry(client);
        this.recoveryRequest.addListener(new ActionListenerRegistry.ActionListener(PayloadCase.RECOVER_ACCOUNT) {
            @Override
            protected void apply(Request request) {
                RecoverAccountDialog.this.showResult(request.getRecoverAccount());
            }
        });
        // Shown after the send and the listener setup; showResult relies on waitDialog being set
        // by this call.
        showWaitDialog();
    }

    private void showWaitDialog() {
        BundleText bundleText = new BundleText(this.resources, "RecoverAccountDialog");
        Skin skin = this.resources.getSkin();
        this.waitDialog = new AnimatedDialog(bundleText.get("title"), skin);
        this.waitDialog.text(new Label(bundleText.get("pleaseWait"), skin, "small"));
        this.waitDialog.show(this.stage);
    }

    @Override
    public void update2() {
        super.update2();
        if (this.recoveryRequest == null) {
            return;
        }
        Exception e = this.recoveryRequest.update();
        if (e != null) {
            ConnectionStatusDialogs.showException(this, EntranceScreen.class, this.resources, e);
        }
    }

    @Override
    String getTitle() {
        return new BundleText(this.resources, "AccountRecovery").get("title");
    }

    @Override
    void fillContent(Table contentTable) {
        BundleText bundleText = new BundleText(this.resources, "AccountRecovery");
        Skin skin = this.resources.getSkin();
        Label emailLabel = new Label(bundleText.get("email"), skin);
        this.emailField = new EmailTextField(this.textFieldFactory, skin);
        this.emailField.setName("emailTextField");
        this.emailErrorLabel = ActorTints.tintError(new Label(bundleText.get("emailError"), skin, "small"));
        this.emailErrorLabel.setName("emailErrorLabel");
        this.emailErrorLabel.setVisible(false);
        this.recoverButton = ButtonFactory.bigButton(bundleText.get("recoverAccount"), skin);
        this.recoverButton.setName("recoverAccountButton");
        this.recoverButton.setDisabled(true);
        PaletteButton codeButton = ButtonFactory.bigButton(bundleText.get("enterCode"), skin);
        codeButton.setName("enterCodeButton");
        ButtonRow row = new ButtonRow().setSpacing(4f).append(this.recoverButton).append(codeButton);
        contentTable.add(emailLabel).row();
        contentTable.add(this.emailField).prefWidth(302f).row();
        contentTable.add(this.emailErrorLabel).row();
        contentTable.add(row).row();

        // Every edit revalidates the address and updates the label and the button together.
        this.emailField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                RecoverAccountDialog.this.updateButtonState();
            }
        });
        this.recoverButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                RecoverAccountDialog.this.submitRecovery();
            }
        });
        codeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                RecoverAccountDialog.this.setNextScreen(RecoveryCodeScreen.class);
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return CharacterListScreen.class;
    }

    @Override
    Image getHeaderImage() {
        return null;
    }

    /**
     * Builds and records the client used for the recovery request.
     */
    private final GameClientFactory connectionFactory;
    /**
     * Launcher info shared by the email field and the request factory.
     */
    private final LauncherInfo textFieldFactory;
    /**
     * Supplies the language and the required id to the request factory.
     */
    private final PlayerSettings appContext;

    private PaletteButton recoverButton;
    private ActionListenerRegistry recoveryRequest;
    private AnimatedDialog waitDialog;
    private EmailTextField emailField;
    private Label emailErrorLabel;
}
