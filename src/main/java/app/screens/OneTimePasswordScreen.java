/*
 * Manages a time-based one-time password for the account. fillContent offers setting a new one
 * and, when the record is marked active, unsetting it. Setting one generates a secret, shows it as
 * an otpauth QR code that also opens as a link, and enables confirm only for a six-digit code.
 * Confirm encrypts the secret and the typed code and sends them, while unsetting sends the same
 * request with neither. The reply listener rewrites the please-wait dialog; on success the
 * record's active flag is set from whether a code was sent, and the screen returns to the account
 * actions.
 */
package app.screens;

import app.client.ActorTints;
import app.client.RandomCodeGenerator;
import app.common2.BundleText;
import app.common2.NameValidator;
import app.common2.TextFormats;
import app.common2.UrlOpener;
import app.game.ActionListenerRegistry;
import app.game.QrImage;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;
import app.resources4.ResourceManager;
import crypto2.CryptoHelper;
import game.net.GameClient;
import widgets3.TextWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

public class OneTimePasswordScreen extends AccountScreen {

    private final GameClient accountService;
    private final ProgressRecord characters;
    /**
     * The package-private constructor accepts any generator, while the public one passes a new
     * RandomCodeGenerator.
     */
    private final RandomCodeGenerator secretGenerator;

    private AnimatedDialog requestDialog;
    /**
     * Kept as a field so dispose2 can release it; it is set only once the setup form has been
     * opened.
     */
    private QrImage qrCodeImage;

    public OneTimePasswordScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder) {
        this(resources, viewports, builder, new RandomCodeGenerator());
    }

    /**
     * Picks the character with the highest experience, and its name labels the account in the QR
     * URI. Ties keep the earlier record, because only a strictly greater value replaces it:
     * experiences 10, 30, 30 pick the first 30.
     */
    private String getMostRecentCharacterName() {
        CharacterProto.Character selected = null;
        for (CharacterProto.Character record : characters.getSteps()) {
            if (selected == null || selected.getExperience() < record.getExperience()) {
                selected = record;
            }
        }
        return selected.getName();
    }

    private void onOneTimePasswordResult(SyncProto.SetOneTimePasswordResponse reply, boolean oneTimePasswordSet) {
        if (reply.getStatus() == SyncProto.SetOneTimePasswordResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        // OTP_MISMATCH, like any other non-success status, counts as an error and is tinted as
        // one.
        boolean error = reply.getStatus() != SyncProto.SetOneTimePasswordResponse.Status.SUCCESSFUL;
        BundleText strings = new BundleText(resources, "OneTimePasswordDialog");
        Skin skin = resources.getSkin();
        String message;
        switch (reply.getStatus()) {
            case SUCCESSFUL:
                message = strings.get("success");
                break;
            case OTP_MISMATCH:
                message = strings.get("passwordMismatch");
                break;
            default:
                message = strings.get("unknownError");
        }
        Label messageLabel = ActorTints.tintByFlag(error, new Label(message, skin, "small"));
        messageLabel.setName("messageLabel");
        Actor closeButton = ButtonFactory.bigButton(strings.get("close"), skin);
        closeButton.setName("closeButton");
        Table table = requestDialog.getSafeContentTable();
        table.clearChildren();
        table.add(TextWrapper.wrap(messageLabel)).prefWidth(302).row();
        table.add(closeButton).padTop(4).row();
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // On error the dialog just hides, leaving the setup form on screen for a retry; on
                // success the active flag is stored and the screen goes back.
                if (error) {
                    requestDialog.hide();
                } else {
                    characters.setActive(oneTimePasswordSet);
                    setNextScreen(getBackScreenClass());
                }
            }
        });
    }

    private void showOneTimePasswordSetup() {
        BundleText strings = new BundleText(resources, "OneTimePassword");
        Skin skin = resources.getSkin();
        CustomTextField textField = TextFieldFactory.createOneTimePasswordField(resources);
        textField.setName("oneTimePasswordTextField");
        Label infoLabel = ActorTints.tintHighlight(new Label(strings.get("installInfo"), skin, "small"));
        PaletteButton confirmButton = ButtonFactory.bigButton(strings.get("confirm"), skin);
        // Stays disabled until the change listener sees a six-digit code.
        confirmButton.setDisabled(true);
        confirmButton.setName("confirmTextButton");
        // Each call draws a new secret and builds a new QR image for it.
        String secret = secretGenerator.generateCode();
        String account = getMostRecentCharacterName();
        // The account label is the highest-experience character's name, and the issuer, SHA1, 6
        // digits and 30 second period are fixed in the URI.
        String url = TextFormats.format("otpauth://totp/Kakele:%s?secret=%s&issuer=Kakele&algorithm=SHA1&digits=6&period=30", account, secret);
        qrCodeImage = QrImage.fromUrl(url);
        qrCodeImage.setName("qrCode");
        // This is the screen's main dialog, so its content switches from the set/unset choice to
        // the setup form.
        Table table = dialog.getSafeContentTable();
        table.clearChildren();
        table.add(TextWrapper.wrap(infoLabel)).prefWidth(302).row();
        table.add(qrCodeImage).width(qrCodeImage.getWidth()).height(qrCodeImage.getHeight()).row();
        table.add(new Label(strings.get("oneTimePassword"), skin, "small")).padTop(4).row();
        table.add(textField).prefWidth(302).row();
        table.add(confirmButton).padTop(4).row();
        qrCodeImage.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open(url);
            }
        });
        textField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                confirmButton.setDisabled(!NameValidator.isSixDigitCode(textField.getText()));
            }
        });
        confirmButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The secret goes in as the first argument and the typed code as the second;
                // submitOneTimePassword encrypts both.
                submitOneTimePassword(secret, textField.getText());
            }
        });
    }

    private void sendOneTimePasswordRequest(SyncProto.Bounds.Builder field) {
        CryptoHelper crypto = accountService.getSession().getCrypto();
        // The record's serialized schema, encrypted with the session's GCM helper, fills the lower
        // field of the bounds being sent.
        byte[] iv = crypto.gcmEncrypt(characters.getSchema().toByteArray());
        accountService.send(SyncProto.Element.newBuilder()
                .setSetOneTimePassword(field.setLower(ByteString.copyFrom(iv)))
                .build());
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.SET_ONE_TIME_PASSWORD) {
            @Override
            protected void apply(SyncProto.Request data) {
                // hasStep is true only when submitOneTimePassword has set it, so a set request
                // reports true and an unset request false; the success handler stores that as the
                // active flag.
                boolean oneTimePasswordSet = field.hasStep();
                onOneTimePasswordResult(data.getSetOneTimePassword(), oneTimePasswordSet);
            }
        });
        // This assigns requestDialog, which the reply handler clears and refills.
        showPleaseWaitDialog();
    }

    private void submitOneTimePassword(String oneTimePassword, String confirmation) {
        CryptoHelper crypto = accountService.getSession().getCrypto();
        // Each value is encrypted separately from its default-charset bytes; the secret goes into
        // the upper field and the typed code into the step field.
        byte[] field1 = crypto.gcmEncrypt(oneTimePassword.getBytes());
        byte[] field2 = crypto.gcmEncrypt(confirmation.getBytes());
        SyncProto.Bounds.Builder field = SyncProto.Bounds.newBuilder()
                .setUpper(ByteString.copyFrom(field1))
                .setStep(ByteString.copyFrom(field2));
        sendOneTimePasswordRequest(field);
    }

    private void showPleaseWaitDialog() {
        BundleText strings = new BundleText(resources, "OneTimePasswordDialog");
        Skin skin = resources.getSkin();
        requestDialog = new AnimatedDialog(strings.get("title"), skin);
        requestDialog.setName("oneTimePasswordDialog");
        requestDialog.text(new Label(strings.get("pleaseWait"), skin, "small"));
        requestDialog.show(stage);
    }

    private void unsetOneTimePassword() {
        // An empty Bounds builder sets neither upper nor step, so only the encrypted schema is
        // sent and hasStep is false.
        sendOneTimePasswordRequest(SyncProto.Bounds.newBuilder());
    }

    @Override
    public void dispose2() {
        super.dispose2();
        // Stays null until the setup form has shown a QR code.
        if (qrCodeImage != null) {
            qrCodeImage.dispose();
        }
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "OneTimePassword").get("title");
    }

    @Override
    void fillContent(Table table) {
        BundleText strings = new BundleText(resources, "OneTimePassword");
        Skin skin = resources.getSkin();
        Label infoLabel = ActorTints.tintHighlight(new Label(strings.get("info"), skin, "small"));
        Actor setNewButton = ButtonFactory.bigButton(strings.get("setNew"), skin);
        setNewButton.setName("setNewTextButton");
        Actor unsetButton = ButtonFactory.bigDestructiveButton(strings.get("unset"), skin);
        unsetButton.setName("unsetTextButton");
        table.add(TextWrapper.wrap(infoLabel)).prefWidth(302).row();
        table.add(new RuleWidget(skin)).growX().pad(10).row();
        table.add(setNewButton).row();
        // The unset button appears only when the record is already marked active.
        if (characters.isActive()) {
            table.add(unsetButton).padTop(4).row();
        }
        setNewButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                showOneTimePasswordSetup();
            }
        });
        unsetButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                unsetOneTimePassword();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture tex = resources.get("image/account_actions/set_one_time_password_0.png", Texture.class);
        return new Image(tex);
    }

    OneTimePasswordScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder, RandomCodeGenerator secretGenerator) {
        super(resources, viewports, builder);
        this.accountService = builder.getDialogSkin().getClient();
        this.characters = builder.getSettings().getCurrent();
        this.secretGenerator = secretGenerator;
    }
}
