/*
 * Admin screen that asks the server to compute credits for a publisher code typed into a field.
 * Clicking the credit button sends an admin request whose token is the encrypted schema of the
 * current account, opens a dialog with a wait message and registers a listener for the ADMIN
 * reply. handleCreditResponse then reuses that dialog. OUT_OF_SYNC goes to the shared out-of-sync
 * dialog; any other status replaces the wait message with either the two values from the reply or
 * the status label, followed by a close button.
 */
package app.screens;

import app.game.ActionListenerRegistry;

import game.net.GameClient;

import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import app.proto3.SyncProto;

import app.progress.ProgressRecord;

import app.client.EnumLabelProvider;
import app.client.ActorTints;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;

import app.resources4.ResourceManager;

import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

public class CreditPublisherScreen extends AccountScreen {

    /**
     * Sends the request; its session crypto encrypts the token.
     */
    private final GameClient connection;

    /**
     * Current account record whose serialized schema, once encrypted, is the request token.
     */
    private final ProgressRecord accountSource;

    /**
     * Created anew on each send; handleCreditResponse writes into the most recent one.
     */
    private AnimatedDialog creditDialog;

    public CreditPublisherScreen(final ResourceManager resources,
                                 final ViewportSet dm,
                                 final ScreenBuilder container) {
        super(resources, dm, container);
        this.connection = container.getDialogSkin().getClient();
        this.accountSource = container.getSettings().getCurrent();
    }

    @Override
    String getTitle() {
        final BundleText text = new BundleText(this.resources, "CreditPublisher");
        return text.get(TITLE_KEY);
    }

    @Override
    void fillContent(final Table contentTable) {
        final Skin skin = this.resources.getSkin();
        final BundleText text = new BundleText(this.resources, "CreditPublisher");

        // Field built by the referral-code factory; its text is read at click time and sent as the
        // publisher.
        final CustomTextField publisherTextField = TextFieldFactory.createReferralCodeField(
                this.resources);
        publisherTextField.setName("publisherTextField");

        final Actor creditButton = ButtonFactory.bigButton(text.get("credit"), skin);
        creditButton.setName("creditButton");

        contentTable.add(new Label(text.get("publisher"), skin)).row();
        contentTable.add(publisherTextField).prefWidth(302).padBottom(4).row();
        contentTable.add(creditButton).prefWidth(302).row();

        creditButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                sendCredit(publisherTextField.getText());
            }
        });
    }

    /**
     * Sends first and then opens the wait dialog and registers the ADMIN listener, so the reply
     * handler needs creditDialog already set when it runs.
     */
    private void sendCredit(final String publisher) {
        final byte[] token = this.connection.getSession().getCrypto().gcmEncrypt(
                this.accountSource.getSchema().toByteArray());
        final SyncProto.Envelope credit = SyncProto.Envelope.newBuilder()
                .setComputePublisherCredits(
                        SyncProto.Envelope.ComputePublisherCredits.newBuilder()
                                .setPublisher(publisher)
                )
                .build();
        final SyncProto.Element request = SyncProto.Element.newBuilder()
                .setAdminRequest(SyncProto.Request2.newBuilder()
                        .setToken(ByteString.copyFrom(token))
                        .setEnvelope(credit)
                ).build();
        this.connection.send(request);

        final BundleText text = new BundleText(this.resources, "CreditPublisherDialog");
        final Skin skin = this.resources.getSkin();
        this.creditDialog = new AnimatedDialog(text.get("title"), skin);
        final Label pleaseWaitLabel = new Label(text.get("pleaseWait"), skin, "small");
        this.creditDialog.text(pleaseWaitLabel);
        this.creditDialog.show(this.stage);

        this.pendingRequests.addListener(
                new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.ADMIN) {
                    @Override
                    protected void apply(final SyncProto.Request event) {
                        handleCreditResponse(event.getAdmin());
                    }
                }
        );
    }

    /**
     * Builds the final dialog content from the reply's status and event message.
     */
    private void handleCreditResponse(final SyncProto.Config response) {
        if (response.getKind() == SyncProto.Config.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.resources);
            return;
        }
        final BundleText text = new BundleText(this.resources, "CreditPublisherDialog");
        final EnumNameResolver nameSource = new EnumLabelProvider(
                this.resources,
                "AdminResponse"
        );
        final Skin skin = this.resources.getSkin();

        final SyncProto.Config.Coordinate rate = response.getEventMessage();

        final SyncProto.Config.Status status = response.getKind();
        // Any status other than SUCCESSFUL counts as an error here, since OUT_OF_SYNC has already
        // returned above.
        final boolean error = status != SyncProto.Config.Status.SUCCESSFUL;
        final String statusText;
        if (error) {
            statusText = nameSource.getFieldKey(response.getKind());
        } else {
            // Success fills the template with the event message's first and second values, boxed
            // as Doubles, e.g. 0.5 and 2.0 fill its two placeholders in that order.
            final String template = text.get("successfulTemplate");
            statusText = TextFormats.format(template, Double.valueOf(rate.getFirstValue()),
                    Double.valueOf(rate.getSecondValue()));
        }

        // tintByFlag tints the label according to the error flag, and the result is cast back to
        // Label.
        final Label messageLabel = (Label) ActorTints.tintByFlag(error, new Label(statusText, skin, "small"));
        messageLabel.setName("messageLabel");

        final Actor closeButton = ButtonFactory.bigButton(text.get("close"), skin);
        closeButton.setName("closeButton");

        final Table contentTable = this.creditDialog.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(messageLabel).row();
        contentTable.add(closeButton).padTop(4);

        // Only hides the dialog; the screen stays open for another request.
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                creditDialog.hide();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AdminTab.class;
    }

    @Override
    Image getHeaderImage() {
        final Texture texture = this.resources.get(IMAGE_PATH, Texture.class);
        return new Image(texture);
    }

    private static final String TITLE_KEY = "title";

    private static final String IMAGE_PATH = "image/account_actions/admin_0.png";
}
