/*
 * Sends an admin request about a web shop payment, identified by a transaction id and an optional
 * email, and then shows the result. fillContent builds the two fields and a button.
 * sendDiagnoseRequest wraps the values in an admin envelope with an encrypted token, opens a
 * please-wait dialog and registers a listener for the ADMIN reply. onDiagnoseResult then clears
 * that dialog and fills it either with an error line or with details built by addDiagnoseDetails
 * and createPaymentResultLabel. A non-empty email makes the reply's PaymentUpdate status part of
 * the message.
 */
package app.screens;

import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.game.ActionListenerRegistry;
import app.platform.FallbackLauncher;
import app.progress.ProgressRecord;
import app.proto3.AuthProto;
import app.proto3.SyncProto;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui4.EmailTextField;
import app.viewport.ViewportSet;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;
import app.resources4.ResourceManager;
import crypto2.CryptoHelper;
import game.net.GameClient;
import widgets3.TextWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

public class DiagnoseWebShopPaymentScreen extends AccountScreen {

    private final GameClient gameServer;
    private final ProgressRecord characters;

    /**
     * Refers to the please-wait dialog of the latest request, whose content is replaced by the
     * result; each click of diagnose creates a new one.
     */
    private AnimatedDialog requestDialog;

    public DiagnoseWebShopPaymentScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        super(resources, viewports, builder);
        this.gameServer = builder.getDialogSkin().getClient();
        this.characters = builder.getSettings().getCurrent();
    }

    private void sendDiagnoseRequest(String transactionId, String email) {
        CryptoHelper crypto = gameServer.getSession().getCrypto();
        // The current record's serialized schema, encrypted with the session's GCM helper, becomes
        // the token sent alongside the envelope.
        byte[] encrypted = crypto.gcmEncrypt(characters.getSchema().toByteArray());
        SyncProto.Envelope payload = SyncProto.Envelope.newBuilder()
                .setPayment(SyncProto.Envelope.DiagnoseWebShopPayment.newBuilder()
                        .setFirst(transactionId)
                        .setSecond(email))
                .build();
        gameServer.send(SyncProto.Element.newBuilder()
                .setAdminRequest(SyncProto.Request2.newBuilder()
                        .setToken(ByteString.copyFrom(encrypted))
                        .setEnvelope(payload))
                .build());
        // Built after the send, so the please-wait dialog appears while the reply is pending;
        // onDiagnoseResult relies on requestDialog being set here.
        BundleText strings = new BundleText(resources, "DiagnoseWebShopPaymentDialog");
        Skin skin = resources.getSkin();
        requestDialog = new AnimatedDialog(strings.get("title"), skin);
        requestDialog.text(new Label(strings.get("pleaseWait"), skin, "small"));
        requestDialog.show(stage);
        // Registered after the send. The email captured here decides how the result label is
        // built; for example, "" yields the plain success text.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.ADMIN) {
            @Override
            protected void apply(SyncProto.Request data) {
                boolean writeOrRead = !email.isEmpty();
                onDiagnoseResult(data.getAdmin(), writeOrRead);
            }
        });
    }

    private Label createPaymentResultLabel(SyncProto.Config.Option response, boolean writeOrRead, BundleText strings) {
        Skin skin = resources.getSkin();
        // With no email given, only the success text is shown and the response's PaymentUpdate
        // status is ignored.
        if (!writeOrRead) {
            return new Label(strings.get("successful"), skin, "small");
        }
        EnumNameResolver labels = new EnumLabelProvider(resources);
        AuthProto.PaymentUpdate.Status result = response.getLevel();
        boolean error = result != AuthProto.PaymentUpdate.Status.SUCCESSFUL;
        // A failure shows the enum value's label from EnumLabelProvider and success shows
        // successfulUpdate; tintByFlag then colours the label by the error flag.
        String message = error ? labels.getFieldKey(result) : strings.get("successfulUpdate");
        Label messageLabel = new Label(message, skin, "small");
        ActorTints.tintByFlag(error, messageLabel);
        return messageLabel;
    }

    private String getPaymentStatusText(AuthProto.PackageOption.Status status, BundleText strings) {
        // UNKNOWN has its own string; every other status is named through the "Payment" label set.
        if (status == AuthProto.PackageOption.Status.UNKNOWN) {
            return strings.get("paymentUnknown");
        }
        return new EnumLabelProvider(resources, "Payment").getFieldKey(status);
    }

    private void onDiagnoseResult(SyncProto.Config response, boolean writeOrRead) {
        // An out-of-sync reply goes to the shared dialog and returns before the please-wait
        // dialog's table is touched.
        if (response.getKind() == SyncProto.Config.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        BundleText strings = new BundleText(resources, "DiagnoseWebShopPaymentDialog");
        Skin skin = resources.getSkin();
        Table table = requestDialog.getSafeContentTable();
        table.clearChildren();
        // Any status other than SUCCESSFUL is shown as an error; only success reads the status
        // message payload.
        if (response.getKind() != SyncProto.Config.Status.SUCCESSFUL) {
            addErrorMessage(table, response.getKind());
        } else {
            // The status message option carries the web shop user, the email, the payment status
            // and the update status shown below.
            addDiagnoseDetails(table, response.getStatusMessage(), writeOrRead);
        }
        Actor closeButton = ButtonFactory.bigButton(strings.get("close"), skin);
        closeButton.setName("closeButton");
        // Added in both branches after the message rows, so either outcome ends with a close
        // button.
        table.add(closeButton).padTop(4);
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Only hides the dialog, so the form stays on screen with its typed values for
                // another try.
                requestDialog.hide();
            }
        });
    }

    private void addErrorMessage(Table table, SyncProto.Config.Status status) {
        BundleText strings = new BundleText(resources, "DiagnoseWebShopPaymentDialog");
        EnumNameResolver labels = new EnumLabelProvider(resources, "AdminResponse");
        Skin skin = resources.getSkin();
        // OTHER_ERROR uses its own string; other error statuses use the "AdminResponse" label for
        // their enum value.
        String message = status == SyncProto.Config.Status.OTHER_ERROR ? strings.get("otherError") : labels.getFieldKey(status);
        Label errorLabel = ActorTints.tintError(new Label(message, skin, "small"));
        errorLabel.setName("errorMessageLabel");
        table.add(TextWrapper.wrap(errorLabel)).prefWidth(302).row();
    }

    private void addDiagnoseDetails(Table table, SyncProto.Config.Option response, boolean writeOrRead) {
        BundleText strings = new BundleText(resources, "DiagnoseWebShopPaymentDialog");
        Skin skin = resources.getSkin();
        Label messageLabel = createPaymentResultLabel(response, writeOrRead, strings);
        messageLabel.setName("messageLabel");
        Label webShopUserLabel = new Label(response.getTextString(), skin, "small");
        webShopUserLabel.setName("webShopUserLabel");
        Label emailLabel = new Label(response.getNameString(), skin, "small");
        emailLabel.setName("emailLabel");
        // Here getKind is the payment's PackageOption status, not the Config status that
        // onDiagnoseResult checks.
        AuthProto.PackageOption.Status status = response.getKind();
        Label paymentStatusLabel = new Label(getPaymentStatusText(status, strings), skin, "small");
        paymentStatusLabel.setName("statusLabel");
        // Three rows, each with a caption on the left and a value on the right: web shop user,
        // email and payment status.
        Table overview = new Table();
        overview.add(new Label(strings.get("webShopUser"), skin, "small")).left().expandX();
        overview.add(webShopUserLabel).right().row();
        overview.add(new Label(strings.get("email"), skin, "small")).left().expandX();
        overview.add(emailLabel).right().row();
        overview.add(new Label(strings.get("status"), skin, "small")).left().expandX();
        overview.add(paymentStatusLabel).right().row();
        table.add(TextWrapper.wrap(messageLabel)).prefWidth(302).row();
        table.add(new RuleWidget(skin)).growX().pad(10).row();
        table.add(overview).growX().row();
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "DiagnoseWebShopPayment").get("title");
    }

    @Override
    void fillContent(Table table) {
        Skin skin = resources.getSkin();
        BundleText strings = new BundleText(resources, "DiagnoseWebShopPayment");
        // Starts empty; both texts are read only when diagnose is clicked and are sent as typed.
        CustomTextField transactionIdTextField = TextFieldFactory.createWithText("", resources);
        transactionIdTextField.setName("transactionIdTextField");
        EmailTextField emailTextField = new EmailTextField(new FallbackLauncher(), resources.getSkin());
        emailTextField.setName("emailTextField");
        Actor diagnoseButton = ButtonFactory.bigButton(strings.get("diagnose"), skin);
        diagnoseButton.setName("diagnoseButton");
        table.add(new Label(strings.get("transactionId"), skin, "small")).row();
        table.add(transactionIdTextField).prefWidth(302).padBottom(4).row();
        table.add(new Label(strings.get("email"), skin, "small")).row();
        table.add(emailTextField).prefWidth(302).padBottom(4).row();
        table.add(diagnoseButton).prefWidth(302).row();
        diagnoseButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                sendDiagnoseRequest(transactionIdTextField.getText(), emailTextField.getText());
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AdminTab.class;
    }

    @Override
    Image getHeaderImage() {
        Texture tex = resources.get("image/account_actions/admin_0.png", Texture.class);
        return new Image(tex);
    }
}
