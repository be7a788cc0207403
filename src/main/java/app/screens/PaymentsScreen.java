/*
 * Shows the player's shop coin balance, shop and payment actions, and payment history after
 * fetching a payment status report from the server. Filling the content shows a wait label, sends
 * the get-payments request and marks the screen not ready. The reply either opens the out-of-sync
 * dialog, shows an error line, or loads the report into the player's tracker and rebuilds the
 * content. That content is a shop section above a rule and a history section, both built from the
 * same report, whose presence flags enable or disable the buttons. The buttons lead to the
 * new-payment, payment-detail, transaction-history and subscription screens, or to a web shop
 * dialog that opens the shop URL in the browser.
 */
package app.screens;

import app.assets.FontSetup;
import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.UrlOpener;
import app.context.GameContext;
import app.game.ActionListenerRegistry;
import app.game.ShopUrlBuilder;
import app.graphics.Atlas;
import app.progress.ProgressRecord;
import app.proto3.AuthProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.store.PaymentOptions;
import app.ui.CoinsLabelFactory;
import app.ui.SpellKeyUtils;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import game.net.GameClient;

import widgets3.RainbowLabelFactory;
import widgets3.TextWrapper;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

public class PaymentsScreen extends AccountScreen {

    private final GameClient session;
    private final ProgressRecord player;
    /**
     * Context from the builder's timer source, used here only for its emoji atlas when building
     * the web shop dialog's font.
     */
    private final GameContext store;
    /**
     * Settings object from the builder's locale getter; it is told whether a payment is pending.
     */
    private final PlayerSettings playerCoins;
    /**
     * Decides whether the web shop and create-payment buttons are added at all.
     */
    private final PaymentOptions paymentSettings;

    public PaymentsScreen(ResourceManager resources, ViewportSet viewport, ScreenBuilder builder) {
        super(resources, viewport, builder);

        game.net.GameClientFactory dialogSkin = builder.getDialogSkin();

        this.session = dialogSkin.getClient();
        this.player = builder.getSettings().getCurrent();
        this.store = builder.getTimerSource().get();
        this.playerCoins = builder.getLocale();
        this.paymentSettings = builder.getAssets().getPaymentOptions();
    }

    private Actor createHistoryButtons(AuthProto.StatusReport info) {
        BundleText bundleText = new BundleText(resources, "Payments");
        Skin skin = resources.getSkin();

        PaletteButton pendingPaymentButton = ButtonFactory.bigSecondaryButton(bundleText.get("pendingPayment"), skin);
        pendingPaymentButton.setName("pendingPaymentButton");
        // Pending payment is clickable only when the report has a response entry, and last payment
        // only when it has a request entry; coins history is always enabled.
        pendingPaymentButton.setDisabled(!info.hasResponse());

        PaletteButton previousPaymentButton = ButtonFactory.bigSecondaryButton(bundleText.get("lastPayment"), skin);
        previousPaymentButton.setName("previousPaymentButton");
        previousPaymentButton.setDisabled(!info.hasRequest());

        PaletteButton coinsHistoryButton = ButtonFactory.bigSecondaryButton(bundleText.get("coinsHistory"), skin);
        coinsHistoryButton.setName("coinsHistoryButton");

        Table buttonColumn = new Table();
        buttonColumn.add(pendingPaymentButton).row();
        buttonColumn.add(previousPaymentButton).padTop(4).row();
        buttonColumn.add(coinsHistoryButton).padTop(4).row();

        pendingPaymentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // The listeners read the report captured when the buttons were built; a later
                // refresh builds new buttons around the newer report.
                selectPayment(info.getResponse());
            }
        });

        previousPaymentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                selectPayment(info.getRequest());
            }
        });

        coinsHistoryButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(TransactionHistoryScreen.class);
            }
        });

        return buttonColumn;
    }

    private Actor createShopButtons(AuthProto.StatusReport info) {
        BundleText bundleText = new BundleText(resources, "Payments");
        Skin skin = resources.getSkin();

        Actor webShopButton = ButtonFactory.bigSensitiveButton(bundleText.get("webShop"), skin);
        webShopButton.setName("webShopButton");

        PaletteButton createPaymentButton = ButtonFactory.bigButton(bundleText.get("createPayment"), skin);
        createPaymentButton.setName("createPaymentButton");
        // Create payment is disabled while a pending payment exists, which is the same response
        // entry that enables the pending payment button.
        createPaymentButton.setDisabled(info.hasResponse());

        // The shown balance is the sum of the report's getStartTime and getEndTime values; for
        // example, 120 and 30 display 150 shop coins.
        long playerCoins = info.getStartTime() + info.getEndTime();

        Table table = new Table();
        Actor coinsLabel = CoinsLabelFactory.createCoins(playerCoins, resources,
                                                         CoinsLabelFactory.CoinType.SHOP_COINS);
        table.add(coinsLabel).row();
        
        // Both buttons are always built and given listeners, but each is added only when its
        // option is on: the web shop when enabled, and create payment when at least one payment
        // type is configured.
        if (paymentSettings.isWebShopEnabled()) {
            table.add(webShopButton).padTop(4).row();
        }
        if (!paymentSettings.getPaymentTypes().isEmpty()) {
            table.add(createPaymentButton).padTop(4).row();
        }

        webShopButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showWebShopDialog();
            }
        });

        createPaymentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                onCreatePayment(info);
            }
        });

        return table;
    }

    private void onCreatePayment(AuthProto.StatusReport info) {
        // A false flag in the report blocks new payments with an explanatory dialog instead of
        // opening the new payment screen.
        if (!info.getFlag()) {
            showCannotCreateDialog();
            return;
        }

        setNextScreen(NewPaymentScreen.class);
    }

    // ----------------------------------------------------------------
    //
    // Request server information

    private void requestPayments() {
        // The token is the player's schema bytes encrypted with the session's GCM cipher, the same
        // scheme the other account screens use.
        byte[] signature = session.getSession().getCrypto().gcmEncrypt(player.getSchema().toByteArray());

        AuthProto.PaymentsRequest envelope = AuthProto.PaymentsRequest.newBuilder()
            .setPayload(ByteString.copyFrom(signature))
            .build();

        SyncProto.Element message = SyncProto.Element.newBuilder()
            .setGetPayments(envelope)
            .build();

        session.send(message);

        // ------------------------------------------------------------------
        //
        // Listen to server response

        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(SyncProto.Request.PayloadCase.GET_PAYMENTS) {
            @Override
            protected void apply(SyncProto.Request rsp) {
                // Ready is restored before drawing, pairing with setReady(false) in fillContent.
                setReady(true);
                showPaymentsResult(rsp.getGetPayments());
            }
        });
    }

    private void showPaymentsResult(AuthProto.StatusReport info) {
        if (info.getStatus() == AuthProto.StatusReport.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }

        // SUCCESSFUL is the only status that rebuilds the content; every status other than
        // OUT_OF_SYNC ends in a single unknown-error line that replaces it.
        if (info.getStatus() == AuthProto.StatusReport.Status.SUCCESSFUL) {
            showCoinsUpdatedDialog(info);
            return;
        }

        BundleText bundleText = new BundleText(resources, "Payments");
        Skin skin = resources.getSkin();

        Label other = new Label(bundleText.get("unknownError"), skin, "small");
        Actor responseLabel = ActorTints.tintError(other);
        responseLabel.setName("errorLabel");

        Table content = dialog.getSafeContentTable();
        content.clearChildren();
        content.add(responseLabel).row();
    }

    private void showCoinsUpdatedDialog(AuthProto.StatusReport info) {
        // The total is read before loadMode so a change can be detected: 500 before and 650 after
        // shows the coins updated dialog, while 500 and 500 only refreshes the content.
        long previousCoins = player.getTracker().getTotal();
        player.getTracker().loadMode(info);
        // The pending-payment setting mirrors whether the report carries a response entry.
        playerCoins.setPendingPayment(info.hasResponse());

        // The content is rebuilt on every successful reply, before the early return, so the
        // balance and buttons match the report even when the total is unchanged.
        refreshContent(info);

        if (previousCoins == player.getTracker().getTotal()) {
            return;
        }

        BundleText messageBundle = new BundleText(resources, "CoinsUpdatedDialog");
        Skin skin = resources.getSkin();

        Actor closeButton = ButtonFactory.bigSecondaryButton(messageBundle.get("close"), skin);
        closeButton.setName("coinsUpdatedDialogCloseButton");

        Actor addPremiumButton = ButtonFactory.bigButton(messageBundle.get("premium"), skin);
        addPremiumButton.setName("addPremiumButton");

        // A separate popup dialog, shown over the screen's content dialog rather than replacing
        // its content.
        AnimatedDialog dialog = new AnimatedDialog(messageBundle.get("title"), skin);
        dialog.setName("coinsUpdatedDialog");
        Table content = dialog.getContentTable();

        Label updateLabel = new Label(messageBundle.get("update"), skin, "small");
        content.add(updateLabel).row();
        content.add(addPremiumButton).padTop(4).row();
        content.add(closeButton).padTop(4);

        addPremiumButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                setNextScreen(SubscriptionShopScreen.class);
            }
        });

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        dialog.show(stage);
    }

    private void showCannotCreateDialog() {
        BundleText messageBundle = new BundleText(resources, "PaymentsDialog");
        Skin skin = resources.getSkin();

        Label reply = new Label(messageBundle.get("cannotCreateMorePayments"), skin, "small");
        AnimatedDialog dialog = new AnimatedDialog(messageBundle.get("title"), skin);
        dialog.setName("paymentsDialog");
        dialog.getContentTable().add(ActorTints.tintError(TextWrapper.wrap(reply))).prefWidth(302);
        dialog.button(ButtonFactory.bigButton(messageBundle.get("close"), skin));
        dialog.show(stage);
    }

    private void selectPayment(AuthProto.PackageOption filter) {
        // The chosen payment is stored as the tracker's mode before switching to the detail
        // screen.
        player.getTracker().setMode(filter);
        setNextScreen(PaymentDetailScreen.class);
    }

    private void refreshContent(AuthProto.StatusReport info) {
        Skin skin = resources.getSkin();

        // Clears the wait label or the previous sections and rebuilds both from the report; each
        // call creates fresh buttons and listeners.
        Table content = dialog.getSafeContentTable();
        content.clearChildren();
        content.add(createShopButtons(info)).row();
        content.add(new RuleWidget(skin)).pad(10).expandX().fillX().row();
        content.add(createHistoryButtons(info)).row();
    }

    // ----------------------------------------------------------------
    //
    // Web shop section

    private void showWebShopDialog() {
        BundleText messageBundle = new BundleText(resources, "WebShopDialog");
        Skin skin = resources.getSkin();
        Atlas atlas = store.getAssets().getEmojis();

        // The skinDefault font comes from the fonts set up with the emoji atlas and is used for
        // the typing label below.
        Font bitmap18 = FontSetup.ensureFonts(resources, atlas).getFont("skinDefault");

        TypingLabel note = RainbowLabelFactory.create(
                "{SHAKE=1;1;1.5}" + messageBundle.get("level"), bitmap18);
        // The shake effect tag is prepended to the bundle text, and skipToTheEnd shows the whole
        // text at once instead of typing it out.
        note.skipToTheEnd();

        Label reply = new Label(messageBundle.get("limit"), skin, "small");
        AnimatedDialog dialog = new AnimatedDialog(messageBundle.get("title"), skin);
        dialog.setName("webShopDialog");

        Actor addPublisherCode = ButtonFactory.bigSecondaryButton(messageBundle.get("addPublisherCode"), skin);
        addPublisherCode.setName("addPublisherCodeButton");

        CustomTextField codeField = TextFieldFactory.createReferralCodeField(resources);
        codeField.setName("publisherCodeTextField");

        // The container first holds the publisher code button; clicking it swaps the code field
        // into the same slot, and fill makes either actor fill the container.
        Container replySection = new Container<>(addPublisherCode);
        replySection.fill();

        Actor acknowledge = ButtonFactory.bigButton(messageBundle.get("acknowledge"), skin);
        acknowledge.setName("webShopDialogAcknowledgeButton");

        // ------------------------------------------------------------------
        //
        // Compose the content

        Table content = dialog.getContentTable();
        content.add(ActorTints.tintError(TextWrapper.wrap(note))).prefWidth(302).row();
        content.add(ActorTints.tintHighlight(TextWrapper.wrap(reply))).prefWidth(302).row();
        content.add(replySection).prefWidth(302).padTop(4).row();
        content.add(acknowledge).padTop(4);

        // The dialog is shown before the listeners are attached; they act only on later clicks.
        dialog.show(stage);

        // ------------------------------------------------------------------
        //
        // Set all the listeners

        addPublisherCode.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                replySection.setActor(codeField);
            }
        });

        acknowledge.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();

                // The code is normalized even if the field was never revealed, in which case the
                // field's current text is used; the shop URL is built from it and the player's
                // title.
                String referralCode = SpellKeyUtils.normalizeKey(codeField.getText());
                UrlOpener.open(ShopUrlBuilder.buildShopUrl(referralCode, player.getTitle()));
            }
        });
    }

    @Override
    String getTitle() {
        BundleText bundleText = new BundleText(resources, "Payments");
        return bundleText.get("title");
    }

    @Override
    void fillContent(Table content) {
        BundleText bundleText = new BundleText(resources, "Payments");
        Skin skin = resources.getSkin();

        content.add(new Label(bundleText.get("pleaseWait"), skin, "small"));
        requestPayments();
        setReady(false);
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture image =  resources.get("image/account_actions/buy_coins_0.png", Texture.class);
        return new Image(image);
    }
}
