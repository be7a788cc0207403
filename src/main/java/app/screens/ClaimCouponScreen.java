/*
 * Presents a form for choosing one of the profile's characters, entering a coupon code and,
 * optionally, a publisher code, then sends a claim to the server and reports the answer in a
 * dialog. fillContent builds the form, and the claim button calls sendClaim. sendClaim opens a
 * waiting dialog, sends an encrypted copy of the profile schema along with the codes, and
 * registers a listener for the CLAIM_COUPON reply. showClaimResult then reuses that same
 * claimDialog, replacing the waiting text with a message, any reward and a close button, so
 * showProcessingDialog must have run first. On success the reward is applied to the shared
 * progress record before the message is shown.
 */
package app.screens;

import app.client.ActorTints;

import app.common2.BundleText;

import app.game.ActionListenerRegistry.ActionListener;
import app.game.RewardWidgetFactory;

import app.progress.ProgressRecord;

import app.proto3.AuthProto.ClaimResponse;
import app.proto3.AuthProto.PageEntry;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.proto3.SyncProto.Request;

import app.ui.SpellKeyUtils;

import app.ui3.AnimatedDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.j_2;

import app.resources4.ResourceManager;

import game.net.GameClient;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import static app.ui3.ButtonFactory.bigButton;
import static app.ui3.ButtonFactory.bigSecondaryButton;

public class ClaimCouponScreen extends AccountScreen {
    /**
     * Progress record of the current settings. It supplies the character list, the schema sent as
     * the token and the target for applied rewards.
     */
    private final ProgressRecord coupons;
    private final GameClient connection;
    private final RewardWidgetFactory rewardRenderer;
    /**
     * Set by showProcessingDialog on each claim, then filled in by showClaimResult and hidden by
     * its close button.
     */
    private AnimatedDialog claimDialog;

    /**
     * The reward factory receives the value that the timer source yields at construction time, not
     * at claim time.
     */
    public ClaimCouponScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder navigator) {
        super(resources, viewports, navigator);
        coupons = navigator.getSettings().getCurrent();
        connection = navigator.getDialogSkin().getClient();
        rewardRenderer = new RewardWidgetFactory(resources,
                navigator.getLocale(),
                navigator.getTimerSource().get());
    }

    /**
     * The waiting dialog is opened before sending because showClaimResult later replaces that
     * dialog's content rather than building its own.
     */
    private void sendClaim(CharacterProto.Character step, String couponCode, String publisherCode) {
        showProcessingDialog();

        // The serialized profile schema is encrypted with the session's GCM crypto before it goes
        // into the token field.
        byte[] key = connection.getSession().getCrypto().gcmEncrypt(coupons.getSchema().toByteArray());
        connection.send(SyncProto.Element.newBuilder()
                .setClaimCoupon(PageEntry.newBuilder()
                        .setToken(j_2.E(key))
                        .setCharacterName(step.getName())
                        .setCode(couponCode)
                        .setPublisherCode(SpellKeyUtils.normalizeKey(publisherCode)))
                .build());

        // The reply is matched by payload case, so this listener handles the CLAIM_COUPON answer
        // to the request just sent.
        pendingRequests.addListener(new ActionListener(Request.PayloadCase.CLAIM_COUPON) {
            @Override
            protected void apply(Request action) {
                showClaimResult(action.getClaimCoupon());
            }
        });
    }

    /**
     * A non-successful claim yields an empty Actor, so the dialog keeps the same three rows with
     * nothing visible in the middle one.
     */
    private Actor createRewardActor(ClaimResponse status) {
        if (status.getResult() != ClaimResponse.Status.SUCCESSFUL) {
            return new Actor();
        }
        return rewardRenderer.createReward(status.getDetail());
    }

    private void showClaimResult(ClaimResponse result) {
        // Out-of-sync replies skip the message, reward and close button here and are handed to the
        // shared out-of-sync dialog.
        if (result.getResult() == ClaimResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }

        boolean error = result.getResult() != ClaimResponse.Status.SUCCESSFUL;
        // The reward is written into the progress record before the dialog changes, so the record
        // is already updated when the player sees the success text.
        if (!error) {
            rewardRenderer.applyReward(result.getDetail(), coupons);
        }

        BundleText text = new BundleText(resources, "ClaimCouponDialog");
        Skin skin = resources.getSkin();
        // OUT_OF_SYNC has already returned above, so any status besides the two named ones shows
        // the generic unknownError text.
        String message = switch (result.getResult()) {
            case SUCCESSFUL -> text.get("success");
            case ALREADY_CLAIMED_OR_EXPIRED -> text.get("alreadyClaimedOrExpired");
            default -> text.get("unknownError");
        };
        // Tinting follows the same error flag that gates applyReward; the cast assumes the tinted
        // actor comes back as the same Label.
        Label messageLabel = (Label) ActorTints.tintByFlag(error, new Label(message, skin, "small"));
        messageLabel.setName("messageLabel");
        Actor closeButton = bigButton(text.get("close"), skin);
        closeButton.setName("closeButton");

        Table content = claimDialog.getSafeContentTable();
        // Removes the pleaseWait label that showProcessingDialog put into the dialog.
        content.clearChildren();
        content.add(messageLabel)
                .row();
        content.add(createRewardActor(result))
                .row();
        content.add(closeButton)
                .padTop(4.0f)
                .row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Only closes the dialog, so the form stays filled in and another claim can be
                // sent.
                claimDialog.hide();
            }
        });
    }

    /**
     * A new dialog is built for every claim, and the claimDialog field is replaced each time.
     */
    private void showProcessingDialog() {
        BundleText text = new BundleText(resources, "ClaimCouponDialog");
        Skin skin = resources.getSkin();
        claimDialog = new AnimatedDialog(text.get("title"), skin);
        claimDialog.setName("claimCouponDialog");
        claimDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        claimDialog.show(stage);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "ClaimCoupon").get("title");
    }

    @Override
    void fillContent(Table table) {
        Skin skin = resources.getSkin();
        BundleText bundle = new BundleText(resources, "ClaimCoupon");

        SelectBox<String> box = new SelectBox<>(skin);
        Array<String> lines = new Array<>();
        for (CharacterProto.Character c : coupons.getSteps()) {
            lines.add(c.getName());
        }
        // Names sort without regard to case; for example "bob", "Alice", "carl" become "Alice",
        // "bob", "carl".
        lines.sort(String::compareToIgnoreCase);
        box.setItems(lines);

        CustomTextField couponField = TextFieldFactory.createWithText("", resources);
        couponField.setName("couponTextField");

        Actor addPublisherButton = bigSecondaryButton(bundle.get("addPublisherCode"), skin);
        addPublisherButton.setName("addPublisherCodeButton");
        CustomTextField publisherField = TextFieldFactory.createReferralCodeField(resources);
        publisherField.setName("publisherCodeTextField");
        // The container first holds the add button; its click swaps in publisherField, so the
        // field takes over the same layout slot.
        Container<Actor> publisherContainer = new Container<>(addPublisherButton);
        publisherContainer.fill();

        PaletteButton claimButton = bigButton(bundle.get("claim"), skin);
        claimButton.setName("claimButton");
        // Starts disabled because the coupon field starts empty; the change listener below enables
        // it once any text is present.
        claimButton.setDisabled(true);

        table.add(new Label(bundle.get("character"), skin))
                .row();
        table.add(box)
                .width(302.0f)
                .row();

        table.add(new Label(bundle.get("code"), skin))
                .padTop(4.0f)
                .row();
        table.add(couponField)
                .prefWidth(302.0f)
                .row();
        table.add(publisherContainer)
                .prefWidth(302.0f)
                .padTop(4.0f)
                .row();

        table.add(claimButton)
                .padTop(4.0f)
                .row();

        couponField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Re-evaluated on every edit, so clearing the field disables the button again.
                claimButton.setDisabled(couponField.getText().isEmpty());
            }
        });
        addPublisherButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                publisherContainer.setActor(publisherField);
            }
        });
        claimButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The character is looked up by the selected display name. The publisher field's
                // text is sent even if the player never opened it.
                CharacterProto.Character step = coupons.findStep(box.getSelected());
                sendClaim(step, couponField.getText(), publisherField.getText());
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture texture = resources.get("image/account_actions/claim_coupon_0.png", Texture.class);
        return new Image(texture);
    }
}
