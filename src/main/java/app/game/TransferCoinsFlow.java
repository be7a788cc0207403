/*
 * Runs the client side of working out how many coins can be carried into a purchase. startTransfer
 * can first wait, behind a wait dialog, for a PaymentListener to supply an Entry.
 * sendTransferRequest then sends an encrypted shipment, registers a reply listener on
 * ActionListenerRegistry and opens a second wait dialog. handleTransferResult either hides that
 * dialog for the out-of-sync case, swaps in an error view, or lets populateTransferDetails fill it
 * with price, coin counts and restricted ranges. The two dialog fields are the state these steps
 * share, and the Entry resolved at the start is handed back through onSuccess.
 */
package app.game;

import app.assets.FontSetup;
import app.client.ActorTints;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.common2.UrlOpener;
import app.graphics.Atlas;
import app.progress.ProgressRecord;
import app.proto3.AuthProto;
import app.proto3.SyncProto;
import app.context.GameContext;
import app.resources4.ResourceManager;
import app.store.PaymentListener;
import app.store.Price;
import app.store.PurchaseHelper;
import app.ui.DateFormatter;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;
import game.net.GameClient;
import widgets3.CloseButton;
import widgets3.RainbowLabelFactory;
import widgets3.TextWrapper;

/**
 * Sends the calculate-transferable-coins request as an {@link AuthProto.Shipment},
 * listens for the server's reply and presents the wait, details and error dialogs,
 * reporting the outcome via {@link TransferCallback}.
 */
public class TransferCoinsFlow {

    /**
     * Used both to encrypt the account schema and to send the shipment.
     */
    private final GameClient session;
    /**
     * Receives the CALCULATE_TRANSFERABLE_COINS reply; each request sent adds one listener.
     */
    private final ActionListenerRegistry transactionQueue;
    private final ProgressRecord account;
    private final GameContext gameContext;
    private final ResourceManager resources;

    private final Stage stage;
    /**
     * Supplies the wall time used to format the dates on restricted coin ranges.
     */
    private final Clock clock;

    /**
     * Replaced on each showTransferDialog call. The reply handlers hide or refill whichever
     * instance was shown last.
     */
    private AnimatedDialog transferableCoinsDialog;
    /**
     * Set only on the path with a payment listener. onScreenPay hides it before the request goes
     * out.
     */
    private AnimatedDialog resolvePaymentDialog;

    /**
     * Hooks invoked on the outcome of a server transfer evaluation.
     */
    public interface TransferCallback {
        /** The player chose to continue with the given payload and price. */
        void onSuccess(AuthProto.Entry payload, app.store.Price transferPrice);

        /** The server reported an out-of-sync state. */
        void onOutOfSync();

        /** User cancelled the transfer flow. */
        void onCancel();
    }

    public TransferCoinsFlow(GameClient session,
                             ActionListenerRegistry listener,
                             ProgressRecord account,
                             GameContext gameContext,
                             ResourceManager resources,
                             Stage stage) {
        // Uses a fresh Clock; the package-private constructor accepts any Clock instead.
        this(session, listener, account, gameContext, resources, stage, new Clock());
    }

    TransferCoinsFlow(GameClient session,
                      ActionListenerRegistry listener,
                      ProgressRecord account,
                      GameContext gameContext,
                      ResourceManager resources,
                      Stage stage,
                      Clock clock) {
        this.session = session;
        this.transactionQueue = listener;
        this.account = account;
        this.gameContext = gameContext;
        this.resources = resources;
        this.stage = stage;
        this.clock = clock;
    }

    /**
     * Orchestrates the full transfer evaluation sequence:
     * <ol>
     *   <li>Resolve payment if a listener was provided (calls {@link PaymentListener#onReady})</li>
     *   <li>Send calculate-transferable-coins shipment</li>
     *   <li>Queue a listener for the response</li>
     *   <li>Handle result (success/out-of-sync/cancel)</li>
     * </ol>
     *
     * @param listener payment resolver (may be null if no payment needed yet)
     * @param packageType the type of package being purchased
     * @param paymentType the selected payment option
     * @param callback hooks for transfer result
     */
    public void startTransfer(PaymentListener listener,
                              AuthProto.PackageOption.PackageType packageType,
                              AuthProto.PackageOption.PaymentType paymentType,
                              TransferCallback callback) {
        // Without a listener no resolve dialog appears, and resolvePaymentDialog is not touched.
        if (listener == null) {
            // No payment listener; send transfer request immediately with default payload.
            sendTransferRequest(packageType, paymentType, AuthProto.Entry.getDefaultInstance(), callback);
            return;
        }

        // Step 1: Show "resolving payment" dialog.
        showResolvePayloadDialog();

        // Step 2: Resolve payment via listener callback.
        listener.onReady(new PaymentListener.PaymentListenerCallback() {
            // A null payload is replaced by the default Entry because generated protobuf setters
            // such as setInfo reject null. This same Entry is later passed to onSuccess.
            @Override
            public void onScreenPay(AuthProto.Entry payload) {
                resolvePaymentDialog.hide();
                sendTransferRequest(packageType, paymentType,
                        payload != null ? payload : AuthProto.Entry.getDefaultInstance(), callback);
            }
        });
    }

    /**
     * Sends the calculate-transferable-coins shipment and waits for the response.
     */
    private void sendTransferRequest(AuthProto.PackageOption.PackageType packageType,
                                     AuthProto.PackageOption.PaymentType paymentType,
                                     AuthProto.Entry payload,
                                     final TransferCallback callback) {
        // The payload field of the shipment carries the GCM-encrypted login key (the user id), not the
        // Entry; the Entry travels in info.
        final byte[] signature = session.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray());
        // ByteString.copyFrom copies the encrypted bytes, so the shipment holds its own immutable
        // copy.
        AuthProto.Shipment transferShipment = AuthProto.Shipment.newBuilder()
                .setPayload(ByteString.copyFrom(signature))
                .setPackageType(packageType)
                .setPaymentType(paymentType)
                .setInfo(payload)
                .build();

        // The shipment travels inside a SyncProto.Element under its calculateTransferableCoins
        // field.
        session.send(SyncProto.Element.newBuilder()
                .setCalculateTransferableCoins(transferShipment).build());

        // Listen for the server's response.
        // The listener is registered only after send, so the reply is handled by matching the
        // CALCULATE_TRANSFERABLE_COINS payload case.
        transactionQueue.addListener(new ActionListenerRegistry.ActionListener(
                SyncProto.Request.PayloadCase.CALCULATE_TRANSFERABLE_COINS) {
            @Override
            protected void apply(SyncProto.Request data) {
                // payload and callback are captured here, which ties the reply to the Entry and
                // hooks of this particular call.
                handleTransferResult(data.getCalculateTransferableCoins(), payload, callback);
            }
        });

        // The wait dialog is created after the listener is registered, and the reply handlers
        // reach it through transferableCoinsDialog.
        showTransferDialog();
    }

    /**
     * Builds one centered, wrapped label per restricted range. The coin template receives the
     * range start as a grouped number, followed by the range's formatted date.
     */
    private Actor createRestrictedCoinLabel(AuthProto.Account.Span entry, BundleText strings) {
        String formattedDate = DateFormatter.formatDateTime(entry, clock);
        com.badlogic.gdx.utils.StringBuilder formattedQuantity = TextFormats.toGroupedString(entry.getStart());

        String nonTransferableText = TextFormats.format(strings.get("coin"),
                formattedQuantity,
                formattedDate);

        // ensureFonts is given the emoji atlas before the skinSmall font is taken from it.
        Atlas atlas = gameContext.getAssets().getEmojis();
        Font font = FontSetup.ensureFonts(resources, atlas).getFont("skinSmall");

        TypingLabel nonTransferableCoinsTypingLabel = RainbowLabelFactory.create("{SHAKE=1;1;1.5}" + nonTransferableText, font);
        nonTransferableCoinsTypingLabel.setName("nonTransferableCoinsLabel");
        nonTransferableCoinsTypingLabel.setWrap(true);
        nonTransferableCoinsTypingLabel.setAlignment(Align.center);
        // skipToTheEnd shows the whole text at once instead of revealing it character by
        // character.
        nonTransferableCoinsTypingLabel.skipToTheEnd();

        Table nonTransferableCoinsTable = new Table();
        nonTransferableCoinsTable.add(nonTransferableCoinsTypingLabel).prefWidth(453);

        return nonTransferableCoinsTable;
    }

    /**
     * Handles the server's response to the transfer evaluation.
     */
    private void handleTransferResult(AuthProto.Lookup result,
                                      AuthProto.Entry payload,
                                      TransferCallback callback) {
        // On OUT_OF_SYNC the wait dialog is hidden before the callback is told.
        if (result.getStatus() == AuthProto.Lookup.Status.OUT_OF_SYNC) {
            transferableCoinsDialog.hide();
            callback.onOutOfSync();
            return;
        }

        // Every status other than OUT_OF_SYNC and SUCCESSFUL lands here and is shown as one
        // generic error.
        if (result.getStatus() != AuthProto.Lookup.Status.SUCCESSFUL) {
            BundleText strings = new BundleText(resources, "TransferableCoinsDialog");

            Skin skin = resources.getSkin();

            Label unknownErrorLabel = ActorTints.tintError(TextWrapper.wrap(new Label(strings.get("unknownError"), skin, "small")));

            Actor closeButton = ButtonFactory.bigButton(strings.get("close"), skin);
            closeButton.setName("closeTransferableCoinsDialogButton");

            Table contentTable = transferableCoinsDialog.getSafeContentTable();

            // Clearing first removes the please-wait label, so only the error and its close button
            // remain.
            contentTable.clearChildren();
            contentTable.add(unknownErrorLabel).prefWidth(302).row();
            contentTable.add(closeButton).padTop(4).row();

            closeButton.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    // Closing the error view counts as a cancel.
                    transferableCoinsDialog.hide();
                    callback.onCancel();
                }
            });

            return;
        }

        // Only a SUCCESSFUL status reaches the details view.
        populateTransferDetails(result, payload, callback);
    }

    /** Shows a "please wait" dialog while the server evaluates the transfer. */
    private void showTransferDialog() {
        BundleText strings = new BundleText(resources, "TransferableCoinsDialog");
        Skin skin = resources.getSkin();
        // A new dialog is built each time rather than reusing an earlier one.
        transferableCoinsDialog = new AnimatedDialog(strings.get("title"), skin);
        transferableCoinsDialog.setName("newPaymentDialog");

        transferableCoinsDialog.text(
                new Label(strings.get("pleaseWait"), skin, "small"));

        transferableCoinsDialog.show(stage);
    }

    /** Shows a "please wait" dialog while the payment payload is resolved. */
    private void showResolvePayloadDialog() {
        BundleText strings = new BundleText(resources, "ResolvePaymentPayloadDialog");
        Skin skin = resources.getSkin();
        resolvePaymentDialog = new AnimatedDialog(strings.get("title"), skin);
        resolvePaymentDialog.setName("resolvePaymentPayloadDialog");

        resolvePaymentDialog.text(
                new Label(strings.get("pleaseWait"), skin, "small"));

        resolvePaymentDialog.show(stage);
    }

    /**
     * Replaces the "please wait" dialog content with the transfer evaluation result:
     * restricted ranges, approximate price, and continue/cancel actions.
     */
    private void populateTransferDetails(AuthProto.Lookup result,
                                         AuthProto.Entry payload,
                                         final TransferCallback callback) {
        // The same dialog is refilled in place, so the wait text is replaced by the details.
        Table contentTable = transferableCoinsDialog.getSafeContentTable();
        contentTable.clearChildren();

        BundleText strings = new BundleText(resources, "TransferableCoinsDialog");
        Skin skin = resources.getSkin();

        // The layout runs top to bottom: price heading, price row, a rule, coin usage notes,
        // per-range labels, the restricted warning, more details, another rule and continue.
        contentTable.add(TextWrapper.wrap(new Label(strings.get("approximatePrice"), skin, "small"))).prefWidth(453).row();

        String transferPriceText = PurchaseHelper.formatPrice(result.getAmount(), result.getCurrency());

        // The discount note is appended only for a positive quantity; for example, a quantity of
        // 10 adds the discount template filled with 10 after the price.
        if (result.getQuantity() > 0) {
            transferPriceText += " " + TextFormats.format(strings.get("discount"), result.getQuantity());
        }

        Actor priceLabel = new Label(transferPriceText, skin, "small");
        priceLabel.setName("priceLabel");
        // The price label is tinted as a highlight and placed beside the money icon with a spacing
        // of 2.
        ButtonRow buttonRow = new ButtonRow().setSpacing(2f).append(
                new Image(skin.getRegion("icon_money"))).append(ActorTints.tintHighlight(priceLabel));
        contentTable.add(buttonRow).row();

        contentTable.add(new RuleWidget(skin)).growX().pad(10).row();

        contentTable.add(TextWrapper.wrap(ActorTints.tintHighlight(new Label(strings.get("coinsUsage"), skin, "small")))).prefWidth(453).row();

        // The count shown comes from result.getTimestamp(), digit-grouped and placed into the
        // transferableCoins template.
        String transferableCoinsText = String.format(strings.get("transferableCoins"), TextFormats.toGroupedString(result.getTimestamp()));

        Actor transferableCoinsLabel = TextWrapper.wrap(new Label(transferableCoinsText, skin, "small"));
        transferableCoinsLabel.setName("transferableCoinsLabel");
        contentTable.add(transferableCoinsLabel).prefWidth(453).row();

        // Adds one shaking label per restricted range, in the order the server lists them.
        for (AuthProto.Account.Span entry : result.getAccount().getRangesList()) {
            contentTable.add(createRestrictedCoinLabel(entry, strings)).row();
        }

        Label restrictedCoinsLabel = TextWrapper.wrap(ActorTints.tintError(new Label(strings.get("restrictedCoinsUsage"), skin, "small")));

        // The restricted-coins warning is always built but added only when at least one range
        // exists.
        if (!result.getAccount().getRangesList().isEmpty()) {
            contentTable.add(restrictedCoinsLabel).prefWidth(453).row();
        }

        final Actor moreDetailsButton = ButtonFactory.bigSecondaryButton(strings.get("moreDetails"), skin);
        moreDetailsButton.setName("moreDetailsButton");
        contentTable.add(moreDetailsButton).padTop(4).row();

        final Actor continueButton = ButtonFactory.bigButton(strings.get("continue"), skin);
        continueButton.setName("transferableCoinsDialogContinueButton");

        contentTable.add(new RuleWidget(skin)).pad(10).growX().row();
        contentTable.add(continueButton).row();

        // Opens an external shop page and leaves the dialog open.
        moreDetailsButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open("https://www.game.example/shop#trading");
            }
        });

        // Continue hides the dialog and reports the resolved Entry with a Price built from the
        // quoted amount and currency.
        continueButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                transferableCoinsDialog.hide();
                callback.onSuccess(payload, new app.store.Price(result.getAmount(), result.getCurrency()));
            }
        });

        // The title-bar close icon ends the flow the same way as the error view's close button,
        // with onCancel.
        CloseButton closeButton = DialogFactory2.createIcon(resources, "button_close");
        closeButton.setName("transferableCoinsDialogCloseButton");
        transferableCoinsDialog.setTitleContent(null, transferableCoinsDialog.getTitleLabel(), closeButton);

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                transferableCoinsDialog.hide();
                callback.onCancel();
            }
        });
    }
}
