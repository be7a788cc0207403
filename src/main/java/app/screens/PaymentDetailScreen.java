/*
 * Shows the details of one payment, read from the progress record's tracker, and drives the pay
 * and cancel actions for it. fillContent lays out the status, product, type and creation-date
 * rows, wires the pay button to startRestore and wires the cancel button to a confirmation dialog.
 * After a coin transfer succeeds, handlePaymentStatus picks a server-described dialog, a store
 * restore, an external URL or a processing notice. Cancel and update requests go out encrypted
 * through the session. Their replies come back through listeners on pendingRequests, and those
 * listeners rewrite the content of the cancelDialog or updateDialog fields.
 */
package app.screens;

import app.action.PaymentsProto;
import app.analytics.AnalyticsSink;
import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.NameFormatter;
import app.common2.TextFormats;
import app.common2.UrlOpener;
import app.context.GameContext;
import app.game.ActionListenerRegistry;
import app.game.PaymentDialogFactory;
import app.game.RewardWidgetFactory;
import app.game.TransferCoinsFlow;
import app.progress.ProgressRecord;
import app.proto3.AuthProto;
import app.proto3.StringValueProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.store.PaymentListener;
import app.store.PaymentOptions;
import app.store.Price;
import app.store.PurchaseHelper;
import app.store.PurchaseResultListener;
import app.store.StoreController;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.viewport.ViewportSet;
import crypto2.CryptoHelper;
import game.net.GameClient;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.concurrent.TimeUnit;

public class PaymentDetailScreen extends AccountScreen {
    /**
     * Network client; it sends every message from this screen and supplies the crypto helper used
     * to encrypt ids and to decrypt external payment blobs.
     */
    private final GameClient session;
    private final ProgressRecord progress;
    private final PlayerSettings settings;
    private final PaymentOptions paymentOptions;
    private final AnalyticsSink analytics;
    private final GameContext gameContext;
    private final TransferCoinsFlow transferFlow;
    private final Clock clock;
    /**
     * Null until showCancelConfirmDialog runs; after that the please-wait, cancelled and error
     * states all reuse this one dialog by clearing and refilling its content table.
     */
    private AnimatedDialog cancelDialog;
    /**
     * Created by showUpdateDialog right after an update request is sent; handleUpdateResult
     * replaces its waiting text with the result.
     */
    private AnimatedDialog updateDialog;

    public PaymentDetailScreen(
            ResourceManager resources,
            ViewportSet viewports,
            ScreenBuilder builder
    ) {
        // Collaborators are pulled from the builder. The transfer flow is given this screen's
        // pendingRequests and stage, so its replies and dialogs go through the same registry and
        // stage as the rest of the screen.
        super(resources, viewports, builder);

        this.session = builder.getDialogSkin().getClient();
        this.progress = builder.getSettings().getCurrent();
        this.settings = builder.getLocale();
        this.paymentOptions = builder.getAssets().getPaymentOptions();
        this.analytics = builder.getAssets().getAnalytics();
        this.gameContext = builder.getTimerSource().get();
        this.transferFlow = new TransferCoinsFlow(
                session, pendingRequests, progress, gameContext, resources, stage);
        this.clock = new Clock();
    }

    /**
     * Encrypts the serialized schema of the current progress record and sends it as a
     * CANCEL_PAYMENT element. It then registers a listener keyed on the same payload case, so the
     * server's reply is routed to handleCancelResult.
     */
    private void sendCancelRequest() {
        CryptoHelper crypto = session.getSession().getCrypto();
        byte[] encodedUserId = crypto.gcmEncrypt(progress.getSchema().toByteArray());

        SyncProto.Element message = SyncProto.Element.newBuilder()
                .setCancelPayment(AuthProto.Envelope.newBuilder()
                        .setEncryptedId(com.google.protobuf.ByteString.copyFrom(encodedUserId)))
                .build();

        session.send(message);

        pendingRequests.addListener(
                new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.CANCEL_PAYMENT) {
                    @Override
                    protected void apply(SyncProto.Request request) {
                        handleCancelResult(request.getCancelPayment());
                    }
                }
        );
    }

    /**
     * Clearing the content table removes the close and cancel buttons before the request goes out,
     * so the request cannot be sent twice from this dialog. This depends on cancelDialog already
     * existing, which showCancelConfirmDialog guarantees because only its cancel button calls
     * here.
     */
    private void showCancelPleaseWait() {
        BundleText texts = new BundleText(resources, "CancelPaymentDialog");
        Skin skin = resources.getSkin();

        Table contentTable = cancelDialog.getSafeContentTable();
        contentTable.clearChildren();
        cancelDialog.text(new Label(texts.get("pleaseWait"), skin, "small"));

        sendCancelRequest();
    }

    /**
     * The factory's dialog takes priority. When it returns one, that dialog is shown, hiding it
     * leads back to PaymentsScreen, and the store, external and processing branches are skipped.
     * Otherwise the checks run in order: store payment, then external payment, then the generic
     * processing notice.
     */
    private void handlePaymentStatus(AuthProto.PackageOption request) {
        CryptoHelper crypto = session.getSession().getCrypto();
        PaymentDialogFactory dialogFactory = new PaymentDialogFactory(resources, crypto);

        AnimatedDialog dialog = dialogFactory.create(request);
        if (dialog != null) {
            dialog.setHideListener(() -> returnToPrevious());
            dialog.show(stage);
            return;
        }

        if (PurchaseHelper.isStorePayment(request)) {
            restorePayment(request);
        } else if (PurchaseHelper.isExternalPayment(request)) {
            AuthProto.PackageOption.Payment payment = decodeExternalId(request);
            showUrlPaymentDialog(payment);
        } else {
            showProcessingDialog();
        }
    }

    /**
     * Final state after a successful cancel. Its close button leaves for the payments list,
     * whereas the error state's close only hides the dialog and keeps this screen.
     */
    private void showCancelledDialog() {
        BundleText texts = new BundleText(resources, "CancelPaymentDialog");
        Skin skin = resources.getSkin();

        Label statusLabel = new Label(texts.get("cancelled"), skin, "small");
        PaletteButton closeButton = ButtonFactory.bigButton(texts.get("close"), skin);
        closeButton.setName("cancelCloseButton");

        Table contentTable = cancelDialog.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(TextWrapper.wrap(statusLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    /**
     * The blob is decrypted with the session crypto and parsed as a Payment message. A protobuf
     * parse failure is rethrown as a GdxRuntimeException carrying the ByteString's text; failures
     * raised inside gcmDecrypt are not caught here.
     */
    private AuthProto.PackageOption.Payment decodeExternalId(AuthProto.PackageOption request) {
        CryptoHelper crypto = session.getSession().getCrypto();

        com.google.protobuf.ByteString token = request.getBlob();
        try {
            byte[] encryptedData = token.toByteArray();
            byte[] plainBytes = crypto.gcmDecrypt(encryptedData);
            return AuthProto.PackageOption.Payment.parseFrom(plainBytes);
        } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
            throw new GdxRuntimeException("Could not parse payment external ID bytes: " + token);
        }
    }

    /**
     * A payment with a package type is a coin package and gets the fixed coins icon. Any other
     * payment is a custom package and gets a widget built from its reward contents.
     */
    private Actor buildProductIcon(AuthProto.PackageOption request) {
        if (request.hasPackageType()) {
            TextureRegion coinsIcon = resources.getSkin().getRegion("icon_kakele_coins");
            return new Image(coinsIcon);
        }

        RewardWidgetFactory rewardFactory = new RewardWidgetFactory(resources, settings, gameContext);
        return rewardFactory.createRewardWidget(request.getCustomPackage());
    }

    /**
     * Mirrors buildProductIcon. A coin package shows its coin count from PurchaseHelper, formatted
     * with digit grouping by TextFormats. A custom package shows the reward description.
     */
    private String buildProductName(AuthProto.PackageOption request) {
        if (request.hasPackageType()) {
            int coinAmount = PurchaseHelper.getPackageCoins(request.getPackageType());
            return TextFormats.toGroupedString(coinAmount).toString();
        }

        RewardWidgetFactory rewardFactory = new RewardWidgetFactory(resources, settings, gameContext);
        return rewardFactory.describeReward(request.getCustomPackage());
    }

    /**
     * Reads the same tracker payment as fillContent. The empty growX cell between the caption and
     * the icon pushes the icon and the product name to the right edge of the row.
     */
    private Table buildProductRow(BundleText texts) {
        Skin skin = resources.getSkin();
        AuthProto.PackageOption payment = progress.getTracker().getMode();

        String productName = buildProductName(payment);
        Actor productIcon = buildProductIcon(payment);
        Label productLabel = new Label(productName, skin, "small");
        productLabel.setName("productNameLabel");

        Table productRow = new Table();
        productRow.add(new Label(texts.get("product"), skin, "small"));
        productRow.add().growX();
        productRow.add(productIcon).padRight(2);
        productRow.add(productLabel);

        return productRow;
    }

    /**
     * OUT_OF_SYNC and SUCCESSFUL are handled first. Any other status is turned into a bundle key
     * by formatting its enum name, so each failure status shows its own text from the
     * CancelPaymentDialog bundle, tinted as an error.
     */
    private void handleCancelResult(AuthProto.CancelResult result) {
        if (result.getStatus() == AuthProto.CancelResult.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }

        if (result.getStatus() == AuthProto.CancelResult.Status.SUCCESSFUL) {
            showCancelledDialog();
            return;
        }

        BundleText texts = new BundleText(resources, "CancelPaymentDialog");
        Skin skin = resources.getSkin();

        String statusKey = NameFormatter.formatEnumName(result.getStatus());
        Label errorLabel = ActorTints.tintError(new Label(texts.get(statusKey), skin, "small"));
        errorLabel.setName("errorLabel");
        PaletteButton closeButton = ButtonFactory.bigButton(texts.get("close"), skin);
        closeButton.setName("cancelCloseButton");

        Table contentTable = cancelDialog.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(TextWrapper.wrap(errorLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Only hides the dialog, leaving the user on this screen with the payment still
                // shown.
                cancelDialog.hide();
            }
        });
    }

    /**
     * Two steps are decided separately here. The purchase listener is notified for both SUCCESSFUL
     * and ALREADY_EXISTS, but only SUCCESSFUL counts as not failed when tinting. So an
     * ALREADY_EXISTS reply gives completed true and failed true: the purchase is delivered, yet
     * its label is tinted as a failure. OUT_OF_SYNC does neither and shows the out-of-sync dialog
     * instead.
     */
    private void handleUpdateResult(
            PaymentsProto.Record request, PurchaseResultListener listener, AuthProto.ResultMessage result) {

        if (result.getStatus() == AuthProto.ResultMessage.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }

        boolean completed = result.getStatus() == AuthProto.ResultMessage.Status.SUCCESSFUL
                || result.getStatus() == AuthProto.ResultMessage.Status.ALREADY_EXISTS;

        if (completed) {
            listener.onPurchase(request);
        }

        boolean failed = result.getStatus() != AuthProto.ResultMessage.Status.SUCCESSFUL;

        BundleText texts = new BundleText(resources, "UpdatePaymentDialog");
        Skin skin = resources.getSkin();

        String statusKey = NameFormatter.formatEnumName(result.getStatus());
        Label statusLabel = ActorTints.tintByFlag(failed, new Label(texts.get(statusKey), skin, "small"));
        statusLabel.setName("statusLabel");
        PaletteButton closeButton = ButtonFactory.bigButton(texts.get("close"), skin);
        closeButton.setName("closeUpdatePaymentDialogButton");

        // The waiting dialog built by showUpdateDialog is reused; its waiting text is replaced by
        // the status label and a close button.
        Table contentTable = updateDialog.getSafeContentTable();
        contentTable.clearChildren();
        contentTable.add(TextWrapper.wrap(statusLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    /**
     * Passed as the hide listener of factory-made dialogs in handlePaymentStatus.
     */
    private void returnToPrevious() {
        setNextScreen(PaymentsScreen.class);
    }

    /**
     * Given to ExternalPaymentHelper.startRequest as its second callback, so that outcome leaves
     * this screen unchanged.
     */
    private static void noop() {
    }

    /**
     * The payment listener is looked up by payment type. On success, the transfer continues into
     * handlePaymentStatus with the original request; the entry and price passed to onSuccess are
     * not used. An empty onCancel means a user cancel simply leaves the screen as it is.
     */
    private void startRestore(AuthProto.PackageOption request) {
        AuthProto.PackageOption.PaymentType paymentType = request.getPaymentType();
        AuthProto.PackageOption.PackageType packageType = request.getPackageType();
        PaymentListener listener = paymentOptions.getListeners().get(paymentType);

        TransferCoinsFlow.TransferCallback callback = new TransferCoinsFlow.TransferCallback() {
            @Override
            public void onSuccess(AuthProto.Entry entry, Price price) {
                handlePaymentStatus(request);
            }

            @Override
            public void onOutOfSync() {
                ConnectionStatusDialogs.showOutOfSync(PaymentDetailScreen.this, resources);
            }

            @Override
            public void onCancel() {
            }
        };

        transferFlow.startTransfer(listener, packageType, paymentType, callback);
    }

    /**
     * Without a store controller registered for this payment type, the invalid-platform dialog is
     * shown and nothing is sent. Otherwise a plain log line such as "Restoring payment <type>
     * <package>" goes to the server before the store request starts. Its result is then handed to
     * sendUpdateRequest.
     */
    private void restorePayment(AuthProto.PackageOption request) {
        AuthProto.PackageOption.PaymentType paymentType = request.getPaymentType();
        StoreController controller = paymentOptions.getManagers().get(paymentType);

        if (controller == null) {
            showInvalidPlatformDialog();
            return;
        }

        com.badlogic.gdx.utils.StringBuilder logBuilder =
                new com.badlogic.gdx.utils.StringBuilder("Restoring payment ");
        logBuilder.append(request.getPaymentType())
                .append(' ')
                .append(request.getPackageType());

        StringValueProto.StringValue logEntry = StringValueProto.StringValue.newBuilder()
                .setValue(logBuilder.toString())
                .build();

        session.send(SyncProto.Element.newBuilder().setStringValue(logEntry).build());

        ExternalPaymentHelper helper = new ExternalPaymentHelper(controller, analytics, resources, settings, stage);
        helper.startRequest(request.getPackageType(), this::sendUpdateRequest, PaymentDetailScreen::noop);
    }

    /**
     * The URL is opened outside the app first. The dialog shown afterwards lets the user go back
     * to the payments list once the external payment is done.
     */
    private void showUrlPaymentDialog(AuthProto.PackageOption.Payment request) {
        String targetUrl = PurchaseHelper.buildExternalUrl(request);
        UrlOpener.open(targetUrl);

        showUpdateUrlDialog();
    }

    /**
     * Sends both the encrypted schema id and the encrypted unique reference of the store record.
     * The listener is registered before the waiting dialog is created; that dialog assigns
     * updateDialog, which handleUpdateResult writes into.
     */
    private void sendUpdateRequest(PaymentsProto.Record request, PurchaseResultListener listener) {
        CryptoHelper crypto = session.getSession().getCrypto();
        byte[] encodedId = crypto.gcmEncrypt(progress.getSchema().toByteArray());
        byte[] encodedReference = crypto.gcmEncrypt(request.getUniqueReference().getBytes());

        SyncProto.Element message = SyncProto.Element.newBuilder()
                .setUpdatePendingPayment(AuthProto.KeyPair.newBuilder()
                        .setEncryptedId(com.google.protobuf.ByteString.copyFrom(encodedId))
                        .setEncryptedReference(com.google.protobuf.ByteString.copyFrom(encodedReference)))
                .build();

        session.send(message);

        pendingRequests.addListener(
                new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.UPDATE_PENDING_PAYMENT) {
                    @Override
                    protected void apply(SyncProto.Request response) {
                        handleUpdateResult(request, listener, response.getUpdatePendingPayment());
                    }
                }
        );

        showUpdateDialog();
    }

    /**
     * Only CANCELLED and COMPLETED change the tint; any other status keeps the label's default
     * style.
     */
    private void applyStatusStyle(Label label, AuthProto.PackageOption payment) {
        switch (payment.getKind()) {
            case CANCELLED:
                ActorTints.tintError(label);
                break;
            case COMPLETED:
                ActorTints.tintHighlight(label);
                break;
        }
    }

    /**
     * Each call builds a new dialog and stores it in cancelDialog, replacing any earlier one.
     * Later states look it up through that field. Close hides it, and confirming switches it to
     * the please-wait state and sends the cancel request.
     */
    private void showCancelConfirmDialog() {
        BundleText texts = new BundleText(resources, "CancelPaymentDialog");
        Skin skin = resources.getSkin();
        cancelDialog = new AnimatedDialog(texts.get("title"), skin);
        cancelDialog.setName("cancelPaymentDialog");

        PaletteButton closeButton = ButtonFactory.bigButton(texts.get("close"), skin);
        closeButton.setName("closeButton");
        Actor cancelButton = ButtonFactory.bigDestructiveButton(texts.get("cancel"), skin);
        cancelButton.setName("cancelPaymentDialogCancelButton");
        Label warningLabel = ActorTints.tintHighlight(new Label(texts.get("confirm"), skin, "small"));

        // The first fill uses getContentTable, while later states refill through
        // getSafeContentTable.
        Table contentTable = cancelDialog.getContentTable();
        contentTable.add(TextWrapper.wrap(warningLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4).row();
        contentTable.add(cancelButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                cancelDialog.hide();
            }
        });

        cancelButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showCancelPleaseWait();
            }
        });

        cancelDialog.show(stage);
    }

    /**
     * Shown when no store controller exists for the payment's type. Its single back button is
     * added through dialog.button, so no extra listener is wired here.
     */
    private void showInvalidPlatformDialog() {
        BundleText texts = new BundleText(resources, "InvalidPlatformDialog");
        Skin skin = resources.getSkin();

        Label warningLabel = TextWrapper.wrap(new Label(texts.get("invalid"), skin, "small"));
        AnimatedDialog dialog = new AnimatedDialog(texts.get("title"), skin);
        dialog.setName("invalidPlatformDialog");
        dialog.getContentTable().add(warningLabel).prefWidth(302);

        PaletteButton backButton = ButtonFactory.bigButton(texts.get("back"), skin);
        dialog.button(backButton);

        dialog.show(stage);
    }

    /**
     * Fallback for payments that are neither store nor external payments and for which the factory
     * built no dialog. Closing it only hides it.
     */
    private void showProcessingDialog() {
        BundleText texts = new BundleText(resources, "PaymentProcessingDialog");
        Skin skin = resources.getSkin();

        AnimatedDialog dialog = new AnimatedDialog(texts.get("title"), skin);
        dialog.setName("paymentProcessingDialog");
        PaletteButton closeButton = ButtonFactory.bigButton(texts.get("close"), skin);
        closeButton.setName("closeButton");
        Label infoLabel = new Label(texts.get("pending"), skin, "small");

        Table contentTable = dialog.getContentTable();
        contentTable.add(TextWrapper.wrap(infoLabel)).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    /**
     * Holds only a waiting label and no button, so it stays up until handleUpdateResult adds the
     * close button.
     */
    private void showUpdateDialog() {
        BundleText texts = new BundleText(resources, "UpdatePaymentDialog");
        Skin skin = resources.getSkin();
        updateDialog = new AnimatedDialog(texts.get("title"), skin);
        updateDialog.setName("updatePaymentDialog");
        updateDialog.text(new Label(texts.get("pleaseWait"), skin, "small"));

        updateDialog.show(stage);
    }

    /**
     * The update button navigates to the payments list, while close only hides the dialog and
     * stays on this screen.
     */
    private void showUpdateUrlDialog() {
        BundleText texts = new BundleText(resources, "UpdateUrlPaymentDialog");
        Skin skin = resources.getSkin();

        AnimatedDialog dialog = new AnimatedDialog(texts.get("title"), skin);
        dialog.setName("updateUrlPaymentDialog");
        PaletteButton updateButton = ButtonFactory.bigButton(texts.get("update"), skin);
        updateButton.setName("updateButton");
        Actor closeButton = ButtonFactory.bigSecondaryButton(texts.get("close"), skin);
        closeButton.setName("closeButton");
        Label infoLabel = new Label(texts.get("completePayment"), skin, "small");

        Table contentTable = dialog.getContentTable();
        contentTable.add(TextWrapper.wrap(infoLabel)).prefWidth(302).row();
        contentTable.add(updateButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        updateButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(PaymentsScreen.class);
            }
        });

        dialog.show(stage);
    }

    @Override
    String getTitle() {
        BundleText texts = new BundleText(resources, "Payment");
        return texts.get("title");
    }

    /**
     * Everything shown comes from the tracker's current payment, read once here. Status text comes
     * from the "Payment" enum labels, while the payment type uses the default EnumLabelProvider.
     */
    @Override
    void fillContent(Table contentTable) {
        BundleText texts = new BundleText(resources, "Payment");
        EnumNameResolver nameFormatter = new EnumLabelProvider(resources, "Payment");
        Skin skin = resources.getSkin();

        AuthProto.PackageOption payment = progress.getTracker().getMode();

        Label statusLabel = new Label(nameFormatter.getFieldKey(payment.getKind()), skin, "small");
        statusLabel.setName("statusLabel");
        applyStatusStyle(statusLabel, payment);

        EnumNameResolver typeFormatter = new EnumLabelProvider(resources);
        Label typeLabel = new Label(typeFormatter.getFieldKey(payment.getPaymentType()), skin, "small");
        typeLabel.setName("paymentTypeLabel");
        PaletteButton payButton = ButtonFactory.bigButton(texts.get("pay"), skin);
        // Pay is enabled only while the payment is PENDING; every other status leaves it disabled
        // but still visible.
        payButton.setDisabled(payment.getKind() != AuthProto.PackageOption.Status.PENDING);
        payButton.setName("payButton");
        Actor cancelButton = ButtonFactory.bigDestructiveButton(texts.get("cancel"), skin);
        cancelButton.setName("cancelButton");
        Label pendingInfoLabel = ActorTints.tintHighlight(TextWrapper.wrap(
                new Label(texts.get("pendingInfo"), skin, "small")));
        pendingInfoLabel.setName("pendingLabel");

        // The payment's age is given in seconds; subtract it from now to get the creation time.
        long elapsedMillis = TimeUnit.SECONDS.toMillis(payment.getAmount());
        // For example, an amount of 3600 becomes 3,600,000 milliseconds, so the creation time
        // shown is one hour before the current wall clock, formatted in the clock's time zone.
        long creationTime = clock.getWallClockMillis() - elapsedMillis;
        Label dateLabel = new Label(DateTimeFormats.formatDateTime(creationTime, clock.getTimeZone()), skin, "small");
        dateLabel.setName("dateLabel");

        Table infoTable = new Table();
        infoTable.add(new Label(texts.get("status"), skin, "small")).left().expandX();
        infoTable.add(statusLabel).right().row();
        infoTable.add(buildProductRow(texts)).colspan(2).growX().row();
        infoTable.add(new Label(texts.get("type"), skin, "small")).left().expandX();
        infoTable.add(typeLabel).right().row();

        // The info table spans both columns because the last row of this table uses two cells, a
        // caption and the date.
        contentTable.add(infoTable).colspan(2).expandX().fillX().row();
        contentTable.add(payButton).padTop(4).colspan(2).row();

        // The pending hint and the cancel button are added only for a PENDING payment, so
        // cancelButton's listener can only fire in that state.
        if (payment.getKind() == AuthProto.PackageOption.Status.PENDING) {
            contentTable.add(pendingInfoLabel).colspan(2).prefWidth(302).row();
            contentTable.add(cancelButton).padTop(4).colspan(2).row();
        }

        contentTable.add(new Label(texts.get("created"), skin, "small")).left();
        contentTable.add(dateLabel).right().row();

        payButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Uses the payment captured when the content was built, not a fresh read from the
                // tracker.
                startRestore(payment);
            }
        });

        cancelButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showCancelConfirmDialog();
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        // Back navigation goes to the payments list, the same screen the dialogs lead to.
        return PaymentsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        // The header texture is fetched from the resource manager by path, so it must already be
        // loaded there.
        Texture buyCoinsTexture = resources.get("image/account_actions/buy_coins_0.png", Texture.class);
        return new Image(buyCoinsTexture);
    }
}
