/*
 * Lets the player choose a payment type and a coin package, then runs a transfer flow; if it
 * succeeds, a CREATE_PAYMENT request goes to the server carrying the encrypted profile schema and
 * the normalized publisher code. The reply reaches this screen through a listener registered in
 * pendingRequests. It replaces the content of the please-wait dialog with one of four things: an
 * error, a store purchase, an external payment URL or a plain success message. Store purchases
 * send a further UPDATE_PENDING_PAYMENT request, and its reply shows the final status with a way
 * back to PaymentsScreen. Both select boxes are read by index against parallel lists, so their
 * items must stay aligned with availablePackages and with the language-filtered payment types.
 * fillContent creates the boxes and the publisher code field, so it has to run before any handler
 * that reads them.
 */
package app.screens;

import app.action.PaymentsProto;
import app.analytics.AnalyticsSink;
import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.LevelConverter;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.common2.Language;
import app.common2.NameFormatter;
import app.common2.UrlOpener;
import app.game.ActionListenerRegistry;
import app.game.TransferCoinsFlow;
import app.progress.ProgressRecord;
import app.proto3.AuthProto;
import app.proto3.SyncProto;
import app.proto3.CharacterProto;
import app.store.PaymentListener;
import app.store.PaymentOptions;
import app.store.Price;
import app.store.PurchaseHelper;
import app.store.PurchaseResultListener;
import app.store.StoreController;
import app.ui.SpellKeyUtils;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;
import app.context.GameContext;
import app.resources4.ResourceManager;
import crypto2.CryptoHelper;
import game.net.GameClient;
import widgets3.TextWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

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
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * Initiates purchase of coins in exchange for money.
 *
 * Displays UI for selecting how many coins to purchase, leads
 * through provider-specific payment workflows, and communicates
 * the outcome back to the server via the active game connection.
 */
public class NewPaymentScreen extends AccountScreen {

    /**
     * Filled by buildPaymentTypeItems; getSelectedPaymentType turns its selected index back into a
     * PaymentType.
     */
    private SelectBox<String> paymentTypeBox;
    /**
     * Its items are the coin counts of availablePackages in the same order, so item i stands for
     * availablePackages.get(i).
     */
    private SelectBox<String> packageTypeBox;
    /**
     * Created in fillContent and only placed in the layout after the publisher-code button is
     * clicked, but its text is read and normalized for every payment request whether or not it was
     * shown.
     */
    private CustomTextField publisherCodeField;

    /**
     * Replaced by a fresh dialog in showPleaseWaitDialog for each request; the result methods
     * clear and refill its content table, so they depend on that dialog already existing.
     */
    private AnimatedDialog paymentDialog;

    private final GameClient connection;
    private final ProgressRecord profile;
    private final PlayerSettings session;
    private final PaymentOptions catalog;
    private final AnalyticsSink pricing;
    private final TransferCoinsFlow purchaseFlow;

    /**
     * Rebuilt by refreshPackages; kept parallel to the items of packageTypeBox.
     */
    private final List<AuthProto.PackageOption.PackageType> availablePackages;

    public NewPaymentScreen(ResourceManager resources, ViewportSet viewports,
                            ScreenBuilder builder) {

        super(resources, viewports, builder);

        this.connection = builder.getDialogSkin().getClient();
        this.profile = builder.getSettings().getCurrent();
        this.session = builder.getLocale();
        this.catalog = builder.getAssets().getPaymentOptions();
        this.pricing = builder.getAssets().getAnalytics();

        GameContext gameContext = builder.getTimerSource().get();

        // The flow shares pendingRequests and the stage with this screen, so its replies go
        // through the same listener registry as the requests sent here.
        this.purchaseFlow = new TransferCoinsFlow(
                connection, pendingRequests, profile, gameContext, resources, stage
        );
        this.availablePackages = new ArrayList<>();
    }

    private void startPurchase(
            AuthProto.PackageOption.PackageType packageType,
            AuthProto.PackageOption.PaymentType paymentType
    ) {
        // Looks up the payment listener the catalog keeps for the chosen type and hands it to the
        // transfer flow unchanged.
        PaymentListener paymentListener = catalog.getListeners().get(paymentType);

        TransferCoinsFlow.TransferCallback callback = new TransferCoinsFlow.TransferCallback() {
            @Override
            public void onSuccess(AuthProto.Entry entry, Price price) {
                // Only a successful transfer leads on to the server payment request; out-of-sync
                // shows the shared connection dialog, and cancel leaves the screen as it is.
                confirmPurchase(entry);
            }

            @Override
            public void onOutOfSync() {
                ConnectionStatusDialogs.showOutOfSync(
                        NewPaymentScreen.this, resources
                );
            }

            @Override
            public void onCancel() {
                // User canceled — no action needed
            }
        };

        purchaseFlow.startTransfer(paymentListener, packageType, paymentType, callback);
    }

    private void confirmPurchase(AuthProto.Entry entry) {
        // Both boxes are read again when the transfer succeeds, so the values sent are the ones
        // selected at that moment, not the arguments that were given to startPurchase.
        AuthProto.PackageOption.PaymentType paymentType = getSelectedPaymentType();
        sendPaymentRequest(getSelectedPackage(), paymentType, entry);
    }

    private void sendPaymentRequest(
            AuthProto.PackageOption.PackageType packageType,
            AuthProto.PackageOption.PaymentType paymentType,
            AuthProto.Entry entry
    ) {
        // The serialized profile schema is GCM-encrypted with the session's crypto helper and sent
        // as the username bytes.
        byte[] username = connection.getSession().getCrypto()
                .gcmEncrypt(profile.getSchema().toByteArray());

        // The publisher code passes through SpellKeyUtils.normalizeKey before it is set, so the
        // text typed into the field is never sent raw.
        AuthProto.Shipment2 shipment = AuthProto.Shipment2.newBuilder()
                .setUsername(ByteString.copyFrom(username))
                .setPackageType(packageType)
                .setPaymentType(paymentType)
                .setEntry(entry)
                .setPublisherCode(SpellKeyUtils.normalizeKey(publisherCodeField.getText()))
                .build();

        connection.send(SyncProto.Element.newBuilder()
                .setCreatePayment(shipment)
                .build());

        // The listener is keyed on the CREATE_PAYMENT payload case, and the reply's createPayment
        // part goes to showPaymentResult.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.CREATE_PAYMENT) {
            @Override
            protected void apply(SyncProto.Request message) {
                showPaymentResult(message.getCreatePayment());
            }
        });

        // The dialog opened here is the paymentDialog whose content showPaymentResult and the
        // later result methods replace.
        showPleaseWaitDialog();
    }

    /**
     * The cap is Integer.MAX_VALUE as soon as any character in profile.getSteps reaches level 100;
     * otherwise it is the coin count of COINS_500. For example, with characters at levels 40 and
     * 100 the loop returns at the second one; with every character below 100, packages worth more
     * than COINS_500 are filtered out.
     */
    private int maxPurchasableCoins() {

        for (CharacterProto.Character trophy : profile.getSteps()) {
            int level = LevelConverter.toLevel(trophy.getExperience());
            if (level >= 100) {
                return Integer.MAX_VALUE; // unlimited
            }
        }

        return PurchaseHelper.getPackageCoins(
                AuthProto.PackageOption.PackageType.COINS_500
        );
    }

    /**
     * The external id arrives GCM-encrypted. Decrypting it with the session crypto and parsing the
     * result gives the Payment message, and bytes that do not parse raise a GdxRuntimeException
     * that includes the ByteString.
     */
    private AuthProto.PackageOption.Payment parseExternalId(AuthProto.PackageOption option) {

        CryptoHelper cryptoHelper = connection.getSession().getCrypto();
        ByteString payloadIdEncrypted = option.getExternalId();
        try {
            return AuthProto.PackageOption.Payment.parseFrom(cryptoHelper.gcmDecrypt(payloadIdEncrypted.toByteArray()));
        } catch (InvalidProtocolBufferException exception) {
            throw new GdxRuntimeException("Could not parse payment external ID bytes: " + payloadIdEncrypted);
        }
    }

    private AuthProto.PackageOption.PackageType getSelectedPackage() {
        // An empty box gives -1 here, and List.get then throws IndexOutOfBoundsException, so the
        // index is only valid while availablePackages has at least one entry.
        int selectedIndex = packageTypeBox.getSelectedIndex();
        return availablePackages.get(selectedIndex);
    }

    /**
     * The index from paymentTypeBox is mapped back through the same
     * PurchaseHelper.copyPaymentTypes call that buildPaymentTypeItems uses. Both must filter the
     * same catalog list for the same language, or the chosen label and the returned type drift
     * apart. If the language changes while the screen is open, the list here no longer matches the
     * labels already shown.
     */
    private AuthProto.PackageOption.PaymentType getSelectedPaymentType() {
        Language currentLanguage = session.getLanguage();
        Array<AuthProto.PackageOption.PaymentType> allowedTypes =
                PurchaseHelper.copyPaymentTypes(
                        catalog.getPaymentTypes(), currentLanguage
                );
        int selectedIndex = paymentTypeBox.getSelectedIndex();
        return allowedTypes.get(selectedIndex);
    }

    /**
     * Labels are added in the order copyPaymentTypes returns, and that order is what
     * getSelectedPaymentType relies on when it maps a box index back to a type.
     */
    private Array<String> buildPaymentTypeItems() {
        // getFieldKey on EnumLabelProvider gives the display text for each payment type.
        EnumNameResolver selectResolver = new EnumLabelProvider(
                resources
        );

        Language currentLanguage = session.getLanguage();
        Array<AuthProto.PackageOption.PaymentType> typeSupported =
                catalog.getPaymentTypes();

        Array<String> availableTypes = new Array<>();

        // The labels are built from the language-filtered list, not from typeSupported itself.
        Array<AuthProto.PackageOption.PaymentType> allowedTypes =
                PurchaseHelper.copyPaymentTypes(
                        typeSupported, currentLanguage
                );
        for (AuthProto.PackageOption.PaymentType paymentType : allowedTypes) {
            String displayText = selectResolver.getFieldKey(paymentType);
            availableTypes.add(displayText);
        }

        return availableTypes;
    }

    private void showPaymentResult(AuthProto.StatusReply result) {

        // The status is checked in order: OUT_OF_SYNC switches to the shared dialog, SUCCESSFUL
        // continues the purchase, and any other code is shown as an error inside the existing
        // payment dialog.
        if (result.getStatusCode() == AuthProto.StatusReply.StatusCode.OUT_OF_SYNC) {
            ConnectionStatusDialogs
                    .showOutOfSync(this, resources);
            return;
        }

        if (result.getStatusCode() == AuthProto.StatusReply.StatusCode.SUCCESSFUL) {
            handleSuccessfulPayment(result);
            return;
        }

        BundleText text = new BundleText(resources, "NewPaymentDialog");
        Skin dialogSkin = resources.getSkin();

        // The enum name formatted by NameFormatter is used as the bundle key, so each failure
        // status needs a matching entry in NewPaymentDialog.
        String statusText =
                NameFormatter.formatEnumName(
                        result.getStatusCode()
                );
        String displayValue = text.get(statusText);

        Label statusLabel = ActorTints.tintError(
                TextWrapper.wrap(new Label(displayValue, dialogSkin, "small"))
        );
        statusLabel.setName("errorLabel");

        Actor closeButton = ButtonFactory.bigButton(text.get("close"), dialogSkin);
        closeButton.setName("closePaymentDialogButton");

        Table tableLayout = paymentDialog.getSafeContentTable();
        tableLayout.clearChildren();
        tableLayout.add(statusLabel).prefWidth(302).row();
        tableLayout.add(closeButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Closing after an error only hides the dialog and leaves the player on this
                // screen to try again, while the other result dialogs move to PaymentsScreen.
                paymentDialog.hide();
            }
        });
    }

    private void returnToMain() {
        // Passed to ExternalPaymentHelper as its return callback in showRules.
        setNextScreen(PaymentsScreen.class);
    }

    private void showUpdateResult(
            PaymentsProto.Record record,
            PurchaseResultListener listener,
            AuthProto.ResultMessage message
    ) {
        // This is the reply to updatePendingPayment; an out-of-sync status ends here without
        // notifying the purchase listener.
        if (message.getStatus() == AuthProto.ResultMessage.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs
                    .showOutOfSync(this, resources);
            return;
        }

        // ALREADY_EXISTS is also reported to the listener as a purchase, so an update repeated for
        // the same record still hands that record to onPurchase.
        if (message.getStatus() == AuthProto.ResultMessage.Status.SUCCESSFUL ||
                message.getStatus() == AuthProto.ResultMessage.Status.ALREADY_EXISTS) {
            listener.onPurchase(record);
        }

        // Every status except SUCCESSFUL counts as failed for tinting. For example, ALREADY_EXISTS
        // calls onPurchase above but still gets the failure tint because hasFailed is true.
        boolean hasFailed = message.getStatus() != AuthProto.ResultMessage.Status.SUCCESSFUL;

        BundleText text = new BundleText(resources, "NewPaymentDialog");
        Skin dialogSkin = resources.getSkin();

        String replyText =
                NameFormatter.formatEnumName(
                        message.getStatus()
                );
        String statusMessage = text.get(replyText);

        Label messageLabel = TextWrapper.wrap(
                new Label(statusMessage, dialogSkin, "small")
        );
        messageLabel = ActorTints.tintByFlag(hasFailed, messageLabel);
        messageLabel.setName("statusLabel");

        Actor closeButton = ButtonFactory.bigButton(text.get("close"), dialogSkin);
        closeButton.setName("closePaymentDialogButton");

        Table container = paymentDialog.getSafeContentTable();
        container.clearChildren();
        container.add(messageLabel).prefWidth(302).row();
        container.add(closeButton).padTop(4).row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // After an update result, closing always leaves for PaymentsScreen.
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    /**
     * Reached from handleSuccessfulPayment when the payment type has neither a store controller
     * nor an external URL flow.
     */
    private void showOtherSuccess() {
        BundleText dialogText = new BundleText(resources, "NewPaymentDialog");
        Skin dialogSkin = resources.getSkin();
        Label descriptionLabel = TextWrapper.wrap(
                new Label(dialogText.get("successOther"), dialogSkin, "small")
        );
        descriptionLabel.setName("otherSuccessLabel");
        Actor closeButton = ButtonFactory.bigButton(dialogText.get("close"), dialogSkin);
        closeButton.setName("closeButton");
        Table contentTable = paymentDialog.getSafeContentTable();

        contentTable.clearChildren();
        contentTable.add(descriptionLabel).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4).row();
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    private void showRules(final StoreController storeController) {

        // The helper runs the store purchase for the selected package and receives
        // updatePendingPayment and returnToMain as its callbacks.
        ExternalPaymentHelper storePurchase = new ExternalPaymentHelper(
                storeController, pricing, resources, session, stage);

        NewPaymentScreen self = this;
        storePurchase.startPurchase(
                getSelectedPackage(),
                self::updatePendingPayment,
                self::returnToMain);
    }

    private void showPaymentUrlDialog(AuthProto.PackageOption.Payment payment) {

        BundleText dialogText = new BundleText(resources, "NewPaymentDialog");
        Skin dialogSkin = resources.getSkin();
        Label messageLabel = TextWrapper.wrap(
                new Label(dialogText.get("successUrl"), dialogSkin, "small")
        );

        Actor openPaymentButton = ButtonFactory.bigSecondaryButton(dialogText.get("openPayment"), dialogSkin);
        openPaymentButton.setName("openPaymentButton");

        Actor closeButton = ButtonFactory.bigButton(dialogText.get("close"), dialogSkin);
        closeButton.setName("closeButton");

        Table dialogTable = paymentDialog.getSafeContentTable();
        dialogTable.clearChildren();
        dialogTable.add(messageLabel).prefWidth(302).row();
        dialogTable.add(openPaymentButton).padTop(4).row();
        dialogTable.add(closeButton).padTop(4).row();

        // The URL is opened once right away; the button opens the same URL again if the player
        // closed or missed that first window.
        String paymentUrl = PurchaseHelper.buildExternalUrl(payment);
        UrlOpener.open(paymentUrl);
        openPaymentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open(paymentUrl);
            }
        });

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(PaymentsScreen.class);
            }
        });
    }

    /**
     * The session is marked as payment-pending before the external ID is decoded. A parse failure
     * in parseExternalId therefore throws with the flag already set.
     */
    private void handleSuccessfulPayment(AuthProto.StatusReply result) {
        session.setPendingPayment(true);

        // A PackageOption is built from the current selections and the server's external id, so
        // that parseExternalId and isExternalPayment both work on the same object.
        AuthProto.PackageOption.PaymentType paymentType = getSelectedPaymentType();
        AuthProto.PackageOption packageOption = AuthProto.PackageOption.newBuilder()
                .setPaymentType(paymentType)
                .setPackageType(getSelectedPackage())
                .setExternalId(result.getExternalId())
                .build();

        // Decoding happens before the branch below, so an external id that does not parse throws
        // on every path, including the store path that never uses payment.
        AuthProto.PackageOption.Payment payment = parseExternalId(packageOption);

        // A store controller for the type takes priority over an external URL; the generic success
        // text is shown only when neither applies.
        StoreController storeController = catalog.getManagers().get(paymentType);
        if (storeController != null) {
            showRules(storeController);
        } else if (PurchaseHelper.isExternalPayment(packageOption)) {
            showPaymentUrlDialog(payment);
        } else {
            showOtherSuccess();
        }
    }

    // Updates the server-side record of this pending payment.
    private void updatePendingPayment(final PaymentsProto.Record record, final PurchaseResultListener listener) {

        // The schema and the record's unique reference are both encrypted with the same session
        // helper; String.getBytes with no argument uses the platform default charset.
        CryptoHelper cryptoHelper = connection.getSession().getCrypto();
        byte[] username = cryptoHelper.gcmEncrypt(profile.getSchema().toByteArray());
        byte[] transactionId = cryptoHelper.gcmEncrypt(record.getUniqueReference().getBytes());

        connection.send(SyncProto.Element.newBuilder()
                .setUpdatePendingPayment(AuthProto.KeyPair.newBuilder()
                        .setUsername(ByteString.copyFrom(username))
                        .setTransactionId(ByteString.copyFrom(transactionId)))
                .build());

        // The listener keeps record and listener, so the UPDATE_PENDING_PAYMENT reply can report
        // the purchase back through showUpdateResult.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(
                SyncProto.Request.PayloadCase.UPDATE_PENDING_PAYMENT) {
            @Override
            protected void apply(SyncProto.Request message) {
                showUpdateResult(record, listener, message.getUpdatePendingPayment());
            }
        });
    }

    private boolean isPackageAvailable(AuthProto.PackageOption.PackageType packageType) {

        // PackageType.values() includes UNKNOWN_PACKAGE_TYPE, so it is rejected here before any
        // coin lookup.
        if (packageType == AuthProto.PackageOption.PackageType.UNKNOWN_PACKAGE_TYPE) {
            return false;
        }

        // The cap is worked out again for every package type checked, so one refreshPackages walks
        // the profile steps once per enum value.
        int availableCoins = maxPurchasableCoins();

        // The comparison is inclusive: with the cap at the coin count of COINS_500, COINS_500
        // itself passes and every larger package is dropped.
        return PurchaseHelper.getPackageCoins(packageType) <= availableCoins;
    }

    private void showPleaseWaitDialog() {
        BundleText dialogText = new BundleText(resources, "NewPaymentDialog");
        Skin dialogSkin = resources.getSkin();

        // Opens a new dialog titled from the NewPaymentDialog bundle on the stage; the result
        // methods later clear its content table and fill it again.
        paymentDialog = new AnimatedDialog(
                dialogText.get("title"), dialogSkin);
        paymentDialog.setName("newPaymentDialog");
        paymentDialog.text(new Label(dialogText.get("pleaseWait"), dialogSkin, "small"));
        paymentDialog.show(stage);
    }


    private void refreshPackages() {
        // The list is rebuilt in enum declaration order, so the box items follow PackageType order
        // and not price order.
        availablePackages.clear();
        for (AuthProto.PackageOption.PackageType packageType : AuthProto.PackageOption.PackageType.values()) {
            if (isPackageAvailable(packageType))
                availablePackages.add(packageType);
        }

        Array<String> packageListView = new Array<>();
        for (AuthProto.PackageOption.PackageType packageType : availablePackages) {
            String packageTypeString =
                    Integer.toString(
                            PurchaseHelper.getPackageCoins(packageType)
                    );
            packageListView.add(packageTypeString);
        }
        packageTypeBox.setItems(packageListView);
        // COINS_500 is selected by default when it is offered; otherwise the box keeps whatever
        // selection setItems leaves it with.
        if (availablePackages.contains(AuthProto.PackageOption.PackageType.COINS_500)) {
            packageTypeBox.setSelectedIndex(availablePackages.indexOf(AuthProto.PackageOption.PackageType.COINS_500));
        }
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "NewPayment").get("title");
    }

    @Override
    void fillContent(Table tableLayout) {
        BundleText rulesTexts = new BundleText(resources, "NewPayment");
        Skin dialogSkin = resources.getSkin();
        // packageTypeBox must exist before refreshPackages runs at the end of this method and
        // whenever the payment type changes.
        packageTypeBox = new SelectBox<>(dialogSkin);
        packageTypeBox.setName("packageTypeSelectBox");
        paymentTypeBox = new SelectBox<>(dialogSkin);
        paymentTypeBox.setName("paymentTypeSelectBox");

        paymentTypeBox.setItems(buildPaymentTypeItems());
        Actor actionButton = ButtonFactory.bigButton(rulesTexts.get("buy"), dialogSkin);
        actionButton.setName("buyButton");
        Actor publisherCodeButton = ButtonFactory.bigSecondaryButton(
                rulesTexts.get("addPublisherCode"),
                dialogSkin);
        publisherCodeButton.setName("addPublisherCodeButton");
        publisherCodeField = TextFieldFactory.createReferralCodeField(resources);
        publisherCodeField.setName("publisherCodeTextField");

        // The container holds the button until it is clicked and then shows the text field in the
        // same cell; fill stretches the child to the cell width.
        final Container c = new Container<>(publisherCodeButton);
        c.fill();
        Label paymentRulesLabel = ActorTints.tintHighlight(TextWrapper.wrap(
                new Label(rulesTexts.get("paymentRules"), dialogSkin, "small")
        ));
        Label otherPaymentsLabel = ActorTints.tintHighlight(TextWrapper.wrap(
                new Label(rulesTexts.get("otherPaymentMethods"), dialogSkin, "small")
        ));
        tableLayout.add(new Label(rulesTexts.get("type"), dialogSkin)).row();
        tableLayout.add(paymentTypeBox).prefWidth(302).row();
        tableLayout.add(new Label(rulesTexts.get("coins"), dialogSkin)).padTop(4).row();
        tableLayout.add(packageTypeBox).prefWidth(302).row();
        tableLayout.add(c).prefWidth(302).padTop(4).row();
        tableLayout.add(paymentRulesLabel).prefWidth(302).padTop(4).row();
        tableLayout.add(actionButton).padTop(4).row();
        // The extra label appears only when the unfiltered catalog has exactly one payment type,
        // whatever the language filter would leave.
        if (catalog.getPaymentTypes().size == 1) {
            tableLayout.add(otherPaymentsLabel).prefWidth(302).row();
        }

        actionButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                startPurchase(getSelectedPackage(),
                        getSelectedPaymentType());
            }
        });

        publisherCodeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                c.setActor(publisherCodeField);
            }
        });

        // A change of payment type rebuilds the package list, which can reset the package
        // selection to COINS_500.
        paymentTypeBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPackages();
            }
        });

        // Fills the package box for the first time once the payment-type items are set.
        refreshPackages();
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        // The back target is the same PaymentsScreen that the result dialogs move to.
        return PaymentsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture tex = resources.get("image/account_actions/buy_coins_0.png", Texture.class);
        return new Image(tex);
    }
}
