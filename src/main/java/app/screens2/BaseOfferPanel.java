/*
 * Builds a market form for offering either an item or shop coins. The form holds an amount, a coin
 * type with a unit price, a cross-server flag and the coin type for the tax fee, and it shows the
 * fees and the player's balances. buildContent creates the widgets and attaches one ChangeListener
 * to every input, so each edit re-runs updatePreview. That method recomputes the price text and
 * both fee labels through ItemValueUtil. Confirm opens a popup that snapshots the preview, and
 * accepting it runs trySubmit. trySubmit calls the subclass hooks validateOffer and
 * hasEnoughBalance before sendOffer sends the request and records it as the world-state target.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.IntUtils;
import app.common2.TextFormats;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.gameplay.AlertBanner;

import widgets3.CoinLabel;
import widgets3.TextWrapper;

import app.messages.ItemProto;

import app.proto3.Envelope;
import app.proto3.MarketProto;
import app.proto3.UpgradeProto;

import app.model.Timeline;

import app.client.ActorTints;
import app.client.ItemValueUtil;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.ui3.TipBox;

import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;

import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * Base panel for submitting new market offers.
 * <p>
 * Shows a confirmation dialog before adding to market.
 *
 */
public abstract class BaseOfferPanel extends StageDialog {

    /**
     * Input widgets are assigned in buildContent, or in buildPriceRow for the price widgets, so
     * getAmount, getPrice and the preview may only be used after buildContent has run.
     */
    private CustomTextField amountField;
    private SelectBox<String> coinTypeBox;
    private CustomTextField priceField;
    /**
     * The live price preview; showConfirmDialog copies its drawable and text instead of moving
     * these actors into the popup.
     */
    private Image priceIcon;
    private Label priceLabel;
    private TintedCheckBox crossServerBox;
    private SelectBox<String> taxFeeCoinTypeBox;
    private CoinLabel goldTaxFeeLabel;
    private CoinLabel shopCoinsTaxFeeLabel;
    private CoinLabel playerGoldLabel;
    private Label playerShopCoinsLabel;
    /**
     * Null until the first confirm; each later confirm hands the previous popup back to
     * DialogFactory.replaceWithContent, and onHiding hides it.
     */
    private AnimatedDialog confirmPopup;

    /**
     * Holds the last shop-coin balance (the timeline end) shown by isReady, so the label is
     * reformatted only when that value changes.
     */
    private long lastGold;
    /**
     * A null offer means shop coins are being sold; sendOffer, trySubmit, buildContent and
     * getMarketItem all branch on this.
     */
    protected final UpgradeProto.Entry offer;

    /**
     * Constructs the offer panel.
     *
     * @param config   factory context
     * @param offer null for adding shop coins
     */
     BaseOfferPanel(
            ConfigBuilder config,
            UpgradeProto.Entry offer) {
        super(config);
        this.offer = offer;
    }

    /**
     * Builds player balance display row with icon and formatted value.
     */
    private Actor buildBalanceRow(String labelKey, Image icon, Label valueLabel) {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        Skin skin = resources.getSkin();
        ButtonRow buttonRow = new ButtonRow()
                .setSpacing(2)
                .append(icon)
                .append(valueLabel);

        Table rowTable = new Table();
        rowTable.add(new Label(i18n.get(labelKey), skin, "small"));
        // The empty cell grows to take the spare width, which pushes the icon and value to the
        // right edge of the row.
        rowTable.add().growX();
        rowTable.add(buttonRow);
        return rowTable;
    }

    /**
     * Builds price input row with coin type selection and unit price field.
     */
    private Actor buildPriceRow() {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        Skin skin = resources.getSkin();
        // Starts as the gold icon to match the default selection at index 0; updatePriceIcon swaps
        // it when the coin type changes.
        priceIcon = new Image(skin.getRegion("icon_gold"));
        priceLabel = new Label("", skin, "small");
        priceLabel.setName("priceLabel");

        coinTypeBox = new SelectBox<>(skin);
        coinTypeBox.setName("coinTypeSelectBox");
        // Item order is significant: index 0 is gold and index 1 is shop coins, which
        // isGoldSelected relies on.
        coinTypeBox.setItems(buildCoinTypeItems());

        priceField = TextFieldFactory.createNumericField(1, resources);
        priceField.setName("pricePerUnitTextField");
        priceField.setMaxLength(10);

        ButtonRow buttonRow = new ButtonRow()
                .setSpacing(2)
                .append(priceIcon)
                .append(priceLabel);

        Table rowTable = new Table();
        rowTable.add(new Label(i18n.get("coinType"), skin, "small"));
        rowTable.add(new Label(i18n.get("pricePerUnit"), skin, "small")).row();
        rowTable.add(coinTypeBox).width(149).padRight(2);
        rowTable.add(priceField).prefWidth(149).row();
        // The summary row (icon plus formatted price text) spans both columns under the coin-type
        // box and the price field.
        rowTable.add(buttonRow).colspan(2).row();

        return rowTable;
    }

    /**
     * Builds a tax fee display row with gold, shop-coin icons and tax fee label.
     */
    private Actor buildTaxRow(CoinLabel goldTaxFeeLabel, CoinLabel shopCoinsTaxFeeLabel) {
        // The fee labels come in as arguments so showConfirmDialog can lay out its own copies with
        // the same structure as the panel's live labels.
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        Skin skin = resources.getSkin();

        ButtonRow goldRow = new ButtonRow()
                .setSpacing(2)
                .append(new Image(skin.getRegion("icon_gold")))
                .append(goldTaxFeeLabel);

        ButtonRow shopCoinRow = new ButtonRow()
                .setSpacing(2)
                .append(new Image(skin.getRegion("icon_kakele_coins")))
                .append(shopCoinsTaxFeeLabel);

        Label taxFeeLabel = ActorTints.tintSecondary(new Label(i18n.get("taxFee"), skin, "small"));

        Table rowTable = new Table();
        rowTable.add(taxFeeLabel).padRight(2);
        rowTable.add().growX();
        rowTable.add(goldRow).padRight(4);
        rowTable.add(shopCoinRow);
        return rowTable;
    }

    /**
     * Shows the confirmation popup unless an offer is already pending.
     */
    private void onConfirmClicked() {
        // sendOffer stores its built request as the world-state target, so while a target is set a
        // new offer is refused with an error banner.
        if (manager.getWorldState().getTarget() == null) {
            showConfirmDialog();
        } else {
            BundleText i18n = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(i18n.get("notPossible"),
                    AlertBanner.Severity.ERROR));
        }
    }

    /**
     * Builds AddMarketEntry request and sends to server.
     */
    private void sendOffer() {
        // available is true only when the tax fee is paid in shop coins (tax box index 1); the
        // tier comes from the subclass and the flag mirrors the cross-server checkbox.
        MarketProto.MarketRequest.AddMarketEntryRequest.Builder entry = MarketProto.MarketRequest.AddMarketEntryRequest.newBuilder()
                .setAvailable(!isTaxGoldSelected())
                .setTier(getPriceType())
                .setFlagged(crossServerBox.isChecked());
        // A shop-coin offer carries only a coin count; an item offer sends a copy of the offered
        // entry with its count replaced by the entered amount.
        if (offer == null) {
            entry.setKakeleCoins(getAmount());
        } else {
            entry.setItem(offer.toBuilder().setCount(getAmount()));
        }
        // Exactly one price field is filled, chosen by the coin type: gold price for index 0,
        // shop-coin price otherwise.
        if (isGoldSelected()) {
            entry.setGoldPrice(getPrice());
        } else {
            entry.setKakeleCoinPrice(getPrice());
        }

        stageController.send(Envelope.Request.newBuilder()
                        .setMarket(MarketProto.MarketRequest.newBuilder()
                                .setPlayerId(manager.getPlayerId())
                                .setAddEntry(entry))
                        .build());
        // Recording the request after sending is what makes onConfirmClicked reject further
        // confirms while it stays set.
        manager.getWorldState().setTarget(entry.build());
    }

    /**
     * Validates inputs, then sends the offer and closes the panel.
     * An invalid coin type shows an error banner and aborts.
     */
    private void trySubmit() {
        int price = getPrice();
        int amount = getAmount();
        boolean isGold = isGoldSelected();
        boolean crossServer = crossServerBox.isChecked();
        BundleText i18n = new BundleText(resources, "NewMarketOffer");

        // Shop coins cannot be priced in shop coins, so a shop-coin offer with the shop-coin price
        // type is rejected before the subclass checks run.
        if (!isGold && offer == null) {
            manager.showAlert(new AlertBanner(i18n.get("invalidCoinType"),
                    AlertBanner.Severity.ERROR));
            return;
        }

        // The subclass hooks run in order, validation before balance, and either returning false
        // ends the submit without sending.
        if (!validateOffer(price, amount, isGold, isTaxGoldSelected(), crossServer)) {
            return;
        }

        if (!hasEnoughBalance(price, amount, isGold)) {
            return;
        }

        sendOffer();
        // Closes the panel once the request is sent.
        containerManager.popTo(this);
    }

    /**
     * Reads and sanitizes amount input (minimum 1).
     */
    private int getAmount() {
        // Text that does not parse gives the default 1, and Math.max raises zero or negative
        // values, so "0" or "-5" becomes 1 while "250" stays 250.
        return Math.max(1, IntUtils.parseIntOrDefault(amountField.getText(), 1));
    }

    /**
     * Shared by the coin-type and tax-fee boxes, so both use the same index meaning: 0 is gold, 1
     * is shop coins.
     */
    private Array<String> buildCoinTypeItems() {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        Array<String> items = new Array<>();
        items.add(i18n.get("gold"));
        items.add(i18n.get("shopCoins"));
        return items;
    }

    private Image goldIcon() {
        return new Image(resources.getSkin().getRegion("icon_gold"));
    }

    /**
     * Builds item display with tip and widget.
     */
    private Actor buildItemRow() {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        Skin skin = resources.getSkin();
        Actor descriptionTip = TipBox.create(skin, new Label(i18n.get("itemInBank"),
                skin,
                "small"), 604f);

        OverlayFlags flags = new OverlayFlags()
                .setBadgeShown(true)
                .setOverlayShown(true)
                .setDescriptionShown(true);

        // Only reached when offer is non-null, because buildContent picks buildShopCoinsRow for
        // the shop-coin case.
        Stack itemWidget = ItemWidgets.createItemWidget(offer,
                manager,
                settings,
                resources,
                tracker,
                flags);

        Table itemTab = new Table();
        itemTab.setName("itemTable");
        itemTab.add(itemWidget).row();
        itemTab.add(descriptionTip).padTop(4).row();
        return itemTab;
    }

    /**
     * Reads and sanitizes price input (minimum 1).
     */
    private int getPrice() {
        // Same sanitizing as getAmount: unparsable text gives 1 and values below 1 are raised to
        // 1.
        return Math.max(1, IntUtils.parseIntOrDefault(priceField.getText(), 1));
    }

    /**
     * Builds shop coins display with tip and label.
     */
    private Actor buildShopCoinsRow() {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        Skin skin = resources.getSkin();
        Actor transferableCoinsTip = TipBox.create(skin,
                new Label(i18n.get("transferableCoins"), skin, "small"),
                604f);

        Table rowTable = new Table();
        rowTable.setName("shopCoinsTable");
        rowTable.add(new Image(skin.getRegion("icon_kakele_coins"))).row();
        rowTable.add(transferableCoinsTip).padTop(4).row();
        return rowTable;
    }

    private Image shopCoinsIcon() {
        return new Image(resources.getSkin().getRegion("icon_kakele_coins"));
    }

    private boolean isGoldSelected() {
        return coinTypeBox.getSelectedIndex() == 0;
    }

    private boolean isTaxGoldSelected() {
        return taxFeeCoinTypeBox.getSelectedIndex() == 0;
    }

    /**
     * Shows confirmation popup with current price and tax details.
     */
    private void showConfirmDialog() {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        Skin skin = resources.getSkin();

        // New actors are built from the live widgets' drawable and text, so the popup shows a
        // snapshot of the preview at the moment confirm was pressed.
        Image priceIcon = new Image(this.priceIcon.getDrawable());
        Label priceLabel = new Label(this.priceLabel.getText(), skin, "small");
        ButtonRow buttonRow = new ButtonRow()
                .setSpacing(2)
                .append(priceIcon)
                .append(priceLabel);

        CoinLabel goldTaxFeeLabel = new CoinLabel(skin, "small");
        goldTaxFeeLabel.setValue(this.goldTaxFeeLabel.getValue());

        CoinLabel shopCoinsTaxFeeLabel = new CoinLabel(skin, "small");
        shopCoinsTaxFeeLabel.setValue(this.shopCoinsTaxFeeLabel.getValue());

        Label confirmPopupLabel = ActorTints.tintAccent(TextWrapper.wrap(
                new Label(i18n.get("areYouSure"), skin, "small")));

        Table container = new Table();
        container.add(buttonRow).padTop(4).row();
        container.add(buildTaxRow(goldTaxFeeLabel, shopCoinsTaxFeeLabel)).row();
        container.add(confirmPopupLabel).padTop(4).prefWidth(302).row();

        // trySubmit becomes the popup's accept action, so validation and the balance check happen
        // only after the player confirms.
        confirmPopup = DialogFactory.replaceWithContent(confirmPopup, stage, resources, container, () -> trySubmit());
    }

    /**
     * Updates all preview widgets with current input values.
     */
    private void updatePreview() {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        int amount = getAmount();
        int price = getPrice();
        // The multiplication is done in long so large inputs do not overflow: a price of
        // 2,000,000,000 times the 5-digit maximum amount of 99,999 is about 2×10^14.
        long totalGold = (long) price * amount;
        boolean crossServer = crossServerBox.isChecked();

        // getMarketItem is null for shop-coin offers, and both fee helpers receive it alongside
        // the price, amount and both coin-type selections.
        long goldTaxFee = ItemValueUtil.computePrice(price, amount, getMarketItem(), isGoldSelected(), isTaxGoldSelected());
        long shopCoinsTaxFee = ItemValueUtil.computeTotalFee(price, amount, isGoldSelected(), isTaxGoldSelected(), getMarketItem(), crossServer);

        String pattern = i18n.get("price");
        priceLabel.setText(TextFormats.format(pattern,
                TextFormats.toGroupedString(amount),
                TextFormats.toGroupedString(price),
                TextFormats.toGroupedString(totalGold)));
        // Totals of 100,000,000,000 or more switch to the tiny style; for example 2,000,000 ×
        // 60,000 = 120,000,000,000 uses tiny.
        String labelStyle = totalGold < 100000000000L ? "small" : "tiny";
        priceLabel.setStyle(resources.getSkin().get(labelStyle, Label.LabelStyle.class));
        goldTaxFeeLabel.setValue(goldTaxFee);
        shopCoinsTaxFeeLabel.setValue(shopCoinsTaxFee);
        updatePriceIcon();
    }

    /**
     * Updates price icon to match selected coin type.
     */
    private void updatePriceIcon() {
        String regionName = isGoldSelected()
                ? "icon_gold"
                : "icon_kakele_coins";

        Skin skin = resources.getSkin();
        // Builds a fresh drawable from the skin region on every preview update.
        priceIcon.setDrawable(new TextureRegionDrawable(skin.getRegion(regionName)));
    }

    /**
     * Gets the market item for value calculation.
     * Returns null when offer is null.
     */
    protected ItemProto.Item getMarketItem() {
        // Looks up the item definition by the offer's item id in the tracker's item data.
        return offer == null
                ? null
                : tracker.getData().getItems().get(offer.getItemId());
    }

    @Override
    protected void onHiding() {
        super.onHiding();
        // The popup is built lazily on the first confirm, so it may still be null. It is hidden
        // with the panel so that a stale confirmation with old values is not left showing.
        if (confirmPopup != null) {
            confirmPopup.hide();
        }
    }

    @Override
    protected Actor buildContent() {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        Skin skin = resources.getSkin();

        // A maximum of 5 characters limits the amount to at most 99,999.
        amountField = TextFieldFactory.createNumericField(1, resources);
        amountField.setName("amountTextField");
        amountField.setMaxLength(5);

        crossServerBox = new TintedCheckBox(i18n.get("crossServer"), skin);
        crossServerBox.setName("crossServerCheckBox");

        taxFeeCoinTypeBox = new SelectBox<>(skin);
        taxFeeCoinTypeBox.setName("taxFeeCoinTypeSelectBox");
        taxFeeCoinTypeBox.setItems(buildCoinTypeItems());

        Actor shopCoinsTaxDescription = TipBox.create(skin,
                new Label(i18n.get("shopCoinsTax"),
                        skin,
                        "small"),
                302);

        playerGoldLabel = new CoinLabel(skin, "small");
        playerGoldLabel.setName("playerGoldLabel");

        // Shows "0" until isReady first sees a balance different from lastGold and applies the
        // formatted pattern.
        playerShopCoinsLabel = new Label("0", skin, "small");
        playerShopCoinsLabel.setName("playerShopCoinsLabel");

        Actor confirmButton = ButtonFactory.bigButton(i18n.get("confirm"), skin);
        confirmButton.setName("confirmOfferButton");

        Table topBox = new Table();
        topBox.add(buildHeader()).row();
        // The top section shows the shop-coin row for a null offer and the item widget otherwise.
        topBox.add(offer == null
                ? buildShopCoinsRow()
                : buildItemRow()).row();

        Table middleBox = new Table();
        middleBox.add(new Label(i18n.get("amount"), skin, "small")).row();
        middleBox.add(amountField).prefWidth(302).row();
        middleBox.add(buildPriceRow()).padTop(4).row();
        middleBox.add(crossServerBox).padTop(4).row();

        Actor playerGoldBalance = buildBalanceRow("yourGold", goldIcon(), playerGoldLabel);
        Actor playerCoinBalance = buildBalanceRow("yourCoins", shopCoinsIcon(), playerShopCoinsLabel);

        // The fee labels must exist before the updatePreview call at the end of this method, which
        // writes to them.
        goldTaxFeeLabel = new CoinLabel(skin, "small");
        goldTaxFeeLabel.setName("goldTaxFeeLabel");

        shopCoinsTaxFeeLabel = new CoinLabel(skin, "small");
        shopCoinsTaxFeeLabel.setName("shopCoinsTaxFeeLabel");

        Actor taxRow = buildTaxRow(goldTaxFeeLabel, shopCoinsTaxFeeLabel);

        Table sidePanel = new Table();
        sidePanel.add(new Label(i18n.get("taxFeeCoinType"), skin, "small")).row();
        sidePanel.add(taxFeeCoinTypeBox).prefWidth(302).row();
        sidePanel.add(taxRow).padTop(4).growX().row();
        sidePanel.add(shopCoinsTaxDescription).padTop(4).row();
        sidePanel.add(playerGoldBalance).growX().row();
        sidePanel.add(playerCoinBalance).growX().row();

        Table rootElement = new Table();
        // Three-column layout: the input column, a vertical rule and the tax/balance column, with
        // the top section and confirm button spanning all three.
        rootElement.add(topBox).colspan(3).row();
        rootElement.add(middleBox).top();
        rootElement.add(new RuleWidget(skin)).pad(10).growY();
        rootElement.add(sidePanel).top().row();
        rootElement.add(confirmButton).padTop(4).colspan(3).row();

        // One listener is shared by all five inputs, so any edit recomputes the whole preview.
        ChangeListener previewUpdater = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updatePreview();
            }
        };

        amountField.addListener(previewUpdater);
        priceField.addListener(previewUpdater);
        coinTypeBox.addListener(previewUpdater);
        taxFeeCoinTypeBox.addListener(previewUpdater);
        crossServerBox.addListener(previewUpdater);

        confirmButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                onConfirmClicked();
            }
        });

        // Fills the price text, fees and icon before the first display, using the default inputs
        // (amount 1, price 1, gold for both boxes).
        updatePreview();
        return rootElement;
    }

    /**
     * Tier written into the request by sendOffer.
     */
    protected abstract MarketProto.Category.CategoryType getPriceType();

    /**
     * Subclass check for the entered values; returning false stops trySubmit before anything is
     * sent.
     */
    protected abstract boolean validateOffer(
            int price,
            int amount,
            boolean isGold,
            boolean isTaxGold,
            boolean crossServer);

    /**
     * Runs after validateOffer; returning false stops trySubmit before anything is sent.
     */
    protected abstract boolean hasEnoughBalance(
            int price,
            int amount,
            boolean isGold);

    protected abstract Label buildHeader();

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_market"));
    }

    @Override
    protected String getName25() {
        BundleText i18n = new BundleText(resources, "NewMarketOffer");
        return i18n.get("title");
    }

    @Override
    protected boolean isReady() {
        // The gold label is set on every call, whereas the shop-coin label is refreshed only when
        // its balance changes.
        long gold = manager.getGold();
        playerGoldLabel.setValue(gold);

        Timeline gold2 = manager.getTimeline();
        long balance = gold2.getEnd();
        long machineNow = gold2.getOffset();
        // Because lastGold starts at 0, a balance of 0 never passes this check and the initial "0"
        // text stays in place.
        if (balance != lastGold) {
            lastGold = balance;
            BundleText i18n = new BundleText(resources, "NewMarketOffer");
            String pattern = i18n.get("playerShopCoins");
            playerShopCoinsLabel.setText(TextFormats.format(pattern,
                    TextFormats.toGroupedString(balance),
                    TextFormats.toGroupedString(machineNow)));
        }
        // Returns false on every call; the method is used here only to refresh the balance labels.
        return false;
    }
}
