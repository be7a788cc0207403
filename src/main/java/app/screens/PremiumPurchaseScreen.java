/*
 * Abstract base for screens that sell a timed premium tier for shop coins. Subclasses supply the
 * tier, icon, button text, per-period price and a minimum length in days. After the account data
 * dependency loads, buildLoadedContent builds a period selector limited to periods of at least
 * getMinDays days, along with a price label and an upgrade note, and refreshes both whenever the
 * period changes. A purchase passes an affordability check, sends an encrypted BUY_PREMIUM request
 * and routes the server's SyncResult to a success, failure or out-of-sync outcome, each shown in
 * the same purchaseDialog. On success, applyPurchase updates the shared progress record's tracker
 * before the close button leaves for CharactersTab.
 */
package app.screens;

import app.loading.AccountDataDependency;
import app.loading.DataDependency;

import app.client.ActorTints;
import app.client.DiscountCalculator;
import app.client.ItemBonusTable;
import app.client.TierRules;

import app.common2.BundleText;
import app.common2.Clock;

import app.game.ActionListenerRegistry.ActionListener;
import app.game.PremiumCreditFormatter;

import app.progress.ProgressRecord;

import app.proto3.AppProto.Partnership.Tier;
import app.proto3.AuthProto.CacheSettings;
import app.proto3.AuthProto.CacheSettings.Period;
import app.proto3.AuthProto.SyncResult;
import app.proto3.SyncProto;
import app.proto3.SyncProto.Request;

import app.store.PaymentOptions;

import app.ui.CoinsLabelFactory;
import app.ui.SaleUi;

import app.ui3.AnimatedDialog;
import app.ui3.InteractiveClickListener;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;

import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.j_2;

import app.resources4.ResourceManager;

import game.net.GameClient;

import java.util.concurrent.TimeUnit;

import widgets3.ItemSelectBox;
import widgets3.TextWrapper;

import static app.client.TierRules.getDurationDays;
import static app.common2.TextFormats.format;
import static app.common2.TextFormats.toGroupedString;
import static app.ui3.ButtonFactory.bigButton;
import static app.ui3.ButtonFactory.bigSensitiveButton;
import static app.ui3.DialogFactory.showConfirmation;

abstract class PremiumPurchaseScreen extends DataDependantScreen {
    private final ProgressRecord profile;
    private final GameClient connection;
    private final PaymentOptions store;
    private final Clock clock;
    /**
     * The selected period drives the price, the upgrade text, the request's period and the
     * duration added on success.
     */
    private ItemSelectBox<Period> daySelect;
    private Container<Actor> upgradeContainer;
    /**
     * coinsLabel and saleCoinsTable are created by createCoinsInfo and rewritten by
     * updatePriceLabel, so createCoinsInfo must run first.
     */
    private Label coinsLabel;
    private Table saleCoinsTable;
    /**
     * Null until buildLoadedContent runs; every method that reads it is reachable only from the
     * content built there.
     */
    private PremiumCreditFormatter priceCalculator;
    /**
     * Created by showProcessingDialog and filled in by the success and failure handlers.
     */
    private AnimatedDialog purchaseDialog;

    /**
     * Uses a fresh Clock; the four-argument constructor below accepts another one.
     */
    public PremiumPurchaseScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder navigator) {
        this(resources, viewports, navigator, new Clock());
    }

    /**
     * The price is recomputed from the current selection for both the check and the request, so
     * both see the same period.
     */
    private void purchasePremium() {
        // the step decides whether the purchase may go ahead at this price
        if (!new TimedStep(resources, this::getMainStage, profile, store, this::setNextScreen)
                .canAffordPrice(getPrice())) {
            return;
        }

        // The serialized profile schema is encrypted with the session's GCM crypto and placed in
        // the token field.
        byte[] key = connection.getSession().getCrypto().gcmEncrypt(profile.getSchema().toByteArray());
        connection.send(SyncProto.Element.newBuilder()
                .setBuyPremium(CacheSettings.newBuilder()
                        .setToken(j_2.E(key))
                        .setPeriod(daySelect.getSelected())
                        .setTier(getProductType())
                        .setPrice(getPrice()))
                .build());

        // The reply is matched by the BUY_PREMIUM payload case.
        pendingRequests.addListener(new ActionListener(Request.PayloadCase.BUY_PREMIUM) {
            @Override
            protected void apply(Request action) {
                handlePurchaseResult(action.getBuyPremium());
            }
        });

        // The result handlers fill purchaseDialog, which is created only here, after the request
        // and its listener.
        showProcessingDialog();
    }

    /**
     * Shows the same credit text as the upgrade note; confirming calls purchasePremium, which
     * still runs the affordability check.
     */
    private void confirmUpgrade() {
        String text = priceCalculator.formatCreditText(daySelect.getSelected());
        Label label = new Label(text, resources.getSkin(), "smallRichText");
        showConfirmation(stage, resources, label, this::purchasePremium);
    }

    private void showPurchaseSuccess(SyncResult result) {
        // The profile is updated before the dialog changes, so the new expiry and balance are in
        // place when the player sees the success message.
        applyPurchase(result);

        BundleText text = new BundleText(resources, "BuyPremiumDialog");
        Skin skin = resources.getSkin();
        Label successLabel = new Label(text.get("success"), skin, "small");
        Actor closeButton = bigButton(text.get("close"), skin);
        closeButton.setName("closeButton");

        Table content = purchaseDialog.getSafeContentTable();
        content.clearChildren();
        content.add(successLabel)
                .row();
        content.add(closeButton)
                .padTop(4.0f)
                .row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Leaves this screen rather than just hiding the dialog, unlike the failure path.
                setNextScreen(CharactersTab.class);
            }
        });
    }

    private void showPurchaseFailure(SyncResult result) {
        // Every non-success status that reaches here shows the same unknownError text.
        BundleText text = new BundleText(resources, "BuyPremiumDialog");
        Skin skin = resources.getSkin();
        Label errorLabel = (Label) ActorTints.tintError(new Label(text.get("unknownError"), skin, "small"));
        errorLabel.setName("errorLabel");
        Actor closeButton = bigButton(text.get("close"), skin);
        closeButton.setName("closeButton");

        Table content = purchaseDialog.getSafeContentTable();
        content.clearChildren();
        content.add(errorLabel)
                .row();
        content.add(closeButton)
                .padTop(4.0f)
                .row();

        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                purchaseDialog.hide();
            }
        });
    }

    private Actor createCoinsInfo() {
        Skin skin = resources.getSkin();
        coinsLabel = new Label("", skin, "small");
        coinsLabel.setName("coinsLabel");
        saleCoinsTable = new Table();
        saleCoinsTable.setName("saleCoinsTable");
        Actor label = SaleUi.combineLabelAndTable(coinsLabel, saleCoinsTable);
        // Wraps the price label and the sale table with a shop-coin icon.
        return CoinsLabelFactory.wrapWithIcon(label, resources, CoinsLabelFactory.CoinType.SHOP_COINS);
    }

    protected abstract Image createIcon();

    protected abstract String createButtonText(boolean upgrade);

    protected abstract Tier getProductType();

    protected abstract int getItemPrice(Period p);

    protected abstract int getMinDays();

    /**
     * With premium time still left, the result is the current wall clock in seconds plus the
     * remaining time; for example, 1,700,000,000,000 ms with 3,600 s left gives 1,700,003,600.
     * Otherwise the tracker's stored limit is returned.
     */
    private long getRemainingSeconds() {
        long remainingSeconds = priceCalculator.getRemainingSeconds();
        if (remainingSeconds > 0) {
            long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
            return currentSeconds + remainingSeconds;
        }
        return profile.getTracker().getLimit();
    }

    /**
     * The discount count is the number of bonus entries for this period and tier;
     * DiscountCalculator applies it to the subclass's base price.
     */
    private int getPrice() {
        Period p = daySelect.getSelected();
        int base = getItemPrice(p);
        ItemBonusTable bonusTable = profile.getState();
        int count = bonusTable.getCountByGroupAndKind(p, getProductType());
        return DiscountCalculator.applyDiscount(base, count);
    }

    /**
     * Periods with at least one bonus entry get an animated sale badge stacked over the icon.
     */
    private WidgetGroup createDayItem(Period p) {
        Stack stack = new Stack(createIcon());
        ItemBonusTable bonusTable = profile.getState();
        if (bonusTable.getCountByGroupAndKind(p, getProductType()) > 0) {
            Skin skin = resources.getSkin();
            Array<TextureRegion> regions = skin.getRegions("icon_sale");
            stack.add(new RainbowAnimation(regions));
        }
        return stack;
    }

    private Actor createUpgradeInfo() {
        String text = priceCalculator.formatCreditText(daySelect.getSelected());
        // With no credit text, an empty Actor keeps the container's slot with nothing visible.
        if (text.isEmpty()) {
            return new Actor();
        }
        Label label = new Label(text, resources.getSkin(), "smallRichText");
        label.setName("upgradingPremiumLabel");
        Table table = new Table();
        table.add(TextWrapper.wrap(label))
                .prefWidth(302.0f)
                .row();
        return table;
    }

    private void handlePurchaseResult(SyncResult result) {
        // A discount mismatch is handled like an out-of-sync reply, with the same dialog; any
        // other non-success status falls to the failure dialog.
        if (result.getStatus() == SyncResult.SyncStatus.OUT_OF_SYNC ||
                result.getStatus() == SyncResult.SyncStatus.DISCOUNT_MISMATCH) {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
        } else if (result.getStatus() == SyncResult.SyncStatus.SUCCESSFUL) {
            showPurchaseSuccess(result);
        } else {
            showPurchaseFailure(result);
        }
    }

    private Stage getStage() {
        return stage;
    }

    private void showProcessingDialog() {
        BundleText text = new BundleText(resources, "BuyPremiumDialog");
        Skin skin = resources.getSkin();
        purchaseDialog = new AnimatedDialog(text.get("title"), skin);
        purchaseDialog.setName("buyPremiumDialog");
        purchaseDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        purchaseDialog.show(stage);
    }

    /**
     * The remaining time is read before setLimitAndKind, because getRemainingSeconds may fall back
     * to the tracker's limit, which that call overwrites.
     */
    private void applyPurchase(SyncResult result) {
        int days = getDurationDays(daySelect.getSelected());
        long remaining = getRemainingSeconds();
        long expiration = TierRules.getExpiryTime(clock, remaining, days);
        profile.getTracker().setLimitAndKind(expiration, getProductType());
        // The price is recomputed from the period selected when the reply arrives.
        profile.getTracker().recordElapsed(getPrice(), "add_premium");
        // The count from the server's result is stored in the tracker right after the local price
        // is recorded.
        profile.getTracker().setElapsed(result.getCount());
        profile.setProgress(0);
    }

    private void updatePriceLabel() {
        // Repeats getPrice's calculation because base and count are also needed for the sale
        // breakdown below.
        long coins = profile.getTracker().getTotal();
        Period p = daySelect.getSelected();
        int base = getItemPrice(p);
        ItemBonusTable bonusTable = profile.getState();
        int count = bonusTable.getCountByGroupAndKind(p, getProductType());
        int price = DiscountCalculator.applyDiscount(base, count);
        BundleText text = new BundleText(resources, "BuyPremium");
        coinsLabel.setText(format(text.get("price"),
                toGroupedString(price),
                toGroupedString(coins)));
        // The sale table is rebuilt from the base price, the discount count and the bonus table's
        // hours.
        SaleUi.buildSalePrice(base, count, bonusTable.getHours(), resources, saleCoinsTable);
    }

    private void refreshUpgradeInfo() {
        // Replaces the previous note so that it always matches the current period.
        upgradeContainer.setActor(createUpgradeInfo());
    }

    @Override
    protected void buildLoadedContent(Table table) {
        BundleText bundle = new BundleText(resources, "BuyPremium");
        Skin skin = resources.getSkin();
        // Created first because the upgrade check and upgrade text below depend on it.
        priceCalculator = new PremiumCreditFormatter(resources, profile, getProductType(), clock);

        Image icon = createIcon();
        daySelect = new ItemSelectBox<Period>(skin) {
            @Override
            protected String toString(Period t) {
                return format(bundle.get("daysTemplate"), getDurationDays(t));
            }
        };
        daySelect.setName("daysSelectBox");
        Array<Period> availablePeriods = new Array<>();
        Array<WidgetGroup> days = new Array<>();
        // Only periods at least getMinDays long are offered; for example, with a minimum of 30
        // days, a 7-day period is left out of both the items and the icons.
        for (Period p : Period.values()) {
            if (getDurationDays(p) >= getMinDays()) {
                availablePeriods.add(p);
                days.add(createDayItem(p));
            }
        }
        daySelect.setItems(availablePeriods);
        // Icons are added in the same order as the items, so each icon lines up with its period.
        daySelect.setIcons(days);

        upgradeContainer = new Container<>();

        // Decided once at build time: with premium time still left, the button is styled as
        // sensitive and a click asks for confirmation first.
        boolean upgrading = priceCalculator.getRemainingSeconds() > 0;
        String buttonText = createButtonText(upgrading);
        Actor purchaseButton = upgrading ? bigSensitiveButton(buttonText, skin) : bigButton(buttonText, skin);
        purchaseButton.setName("buyPremiumButton");

        table.add(icon)
                .size(64.0f)
                .row();
        table.add(createCoinsInfo())
                .row();
        table.add(new RuleWidget(skin))
                .pad(10.0f)
                .expandX()
                .fillX()
                .row();

        table.add(new Label(bundle.get("days"), skin))
                .row();
        table.add(daySelect)
                .prefWidth(302.0f)
                .row();

        table.add(upgradeContainer)
                .row();

        table.add(purchaseButton)
                .padTop(4.0f)
                .row();

        daySelect.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Runs on each selection change, so the price, sale breakdown and upgrade note
                // follow the chosen period.
                updatePriceLabel();
                refreshUpgradeInfo();
            }
        });
        purchaseButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                if (upgrading) {
                    confirmUpgrade();
                } else {
                    purchasePremium();
                }
            }
        });

        // The change listener fires only on later changes, so the first period's price and note
        // are filled in here.
        updatePriceLabel();
        refreshUpgradeInfo();
    }

    @Override
    protected Array<DataDependency> createDependencies() {
        // Account data is loaded through the shared client, profile and clock before
        // buildLoadedContent runs.
        return Array.with(new DataDependency[]{new AccountDataDependency(connection, profile, clock)});
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass() {
        return SubscriptionShopScreen.class;
    }

    @Override
    Image getHeaderImage() {
        Texture texture = resources.get("image/account_actions/buy_premium_0.png", Texture.class);
        return new Image(texture);
    }

    public PremiumPurchaseScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder navigator, Clock clock) {
        super(resources, viewports, navigator);
        profile = navigator.getSettings().getCurrent();
        connection = navigator.getDialogSkin().getClient();
        store = navigator.getAssets().getPaymentOptions();
        this.clock = clock;
    }
}
