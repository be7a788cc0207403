/*
 * Presents server boosts: a list of boost types, with a details panel and a contributions panel
 * for the selected one. Selection goes from the list index to a boost type through
 * getSelectedBoost, and every builder and action reads the type that way. Buy and contribute
 * buttons open a confirm dialog, check affordability, then call sendBoostPurchase. That method
 * refuses low-level players and purchases while one is already recorded, sends the request, and
 * records it in the shared shape data. isReady runs every frame: it requests the contribution
 * tables once, and rebuilds the panels and icons when active boosts, the selected boost's duration
 * or the watched sales data change. The two checkboxes store per-boost notification settings and
 * persist them through PrefsWriter.
 */
package app.screens2;

import app.ui.ParenthesizedLabels;
import app.ui.CoinsLabelFactory;
import app.ui.SaleUi;

import app.common2.Clock;
import app.common2.BundleText;
import app.common2.NameFormatter;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;

import widgets3.PlayerList;
import widgets3.CoinLabel;
import widgets3.TextWrapper;
import widgets3.ScrollPaneWrapper;

import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;

import app.model.ShapeData;

import app.prefs.PrefsSink;
import app.prefs.PrefsWriter;

import app.state.watch.WatcherSet;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonRow;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PressableButton;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;
import app.ui3.TintedCheckBox;
import app.ui3.TipBox;

import app.ui5.BuyCoinsButton;
import app.ui5.PerkCosts;

import app.client.ActorTints;
import app.client.CollectionUtils;
import app.client.DateTimeFormats;
import app.client.DiscountCalculator;
import app.client.EnumLabelProvider;
import app.client.ItemBonusTable;

import app.proto3.BoostProto;
import app.proto3.Envelope;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.concurrent.TimeUnit;

public class ServerBoostsPanel extends StageDialog {
    /**
     * Handles the affordability checks for shop coins and owns a dialog that onClosed hides.
     */
    private final BuyCoinsButton coinsButton;
    private final PrefsSink prefs;
    /**
     * Watches the contribution and sales properties. isReady uses its change flag to force a
     * rebuild.
     */
    private final WatcherSet salesWatcher;
    private final Clock clock;
    private AnimatedDialog confirmDialog;
    private PlayerList<String> boostList;
    private TintedCheckBox subscribedCheckBox;
    private TintedCheckBox inGameSubscribedCheckBox;
    private Table boostTable;
    private Table contributionsTable;
    /**
     * The boost keys active at the last rebuild. A different key set forces another rebuild.
     */
    private ObjectSet<BoostProto.BoostType> knownBoosts;
    /**
     * The selected boost's duration seen on the previous isReady call. Only an increase counts as
     * an activation.
     */
    private float lastBoostValue;

    public ServerBoostsPanel(ConfigBuilder configBuilder) {
        this(configBuilder, new Clock());
    }

    /**
     * Lets a caller supply the clock used for the active-until time and time zone. The public
     * constructor passes a fresh Clock.
     */
    ServerBoostsPanel(ConfigBuilder configBuilder, Clock clock) {
        super(configBuilder);
        coinsButton =
            new BuyCoinsButton(resources, this::getStage, manager, configBuilder.getNavigator());
        prefs = configBuilder.getInput();
        salesWatcher = new WatcherSet(manager, WatcherSet.Property.SERVER_BOOST_CONTRIBUTIONS,
            WatcherSet.Property.SALES);
        this.clock = clock;
    }

    /**
     * Activation sends a level of 0. The cost is recomputed with any sale discount applied.
     */
    private void activateBoostIfAffordable(BoostProto.BoostType type) {
        int cost = getBoostCost(type);
        if (!coinsButton.canAffordPrice(cost)) {
            return;
        }
        sendBoostPurchase(type, 0);
    }

    private void showActivateConfirm() {
        BundleText texts = new BundleText(resources, "ServerBoosts");
        BoostProto.BoostType type = getSelectedBoost();
        // The boost type is captured now, so changing the list selection while the dialog is open
        // does not change what gets activated.
        confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources,
            texts.get("confirm"), () -> activateSelectedBoost(type));
    }

    private void showExtendConfirm(int coins) {
        BundleText texts = new BundleText(resources, "ServerBoosts");
        BoostProto.BoostType type = getSelectedBoost();
        // coins is the slider value at click time and becomes the purchase level if confirmed.
        confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources,
            texts.get("confirm"), () -> extendSelectedBoost(type, coins));
    }

    private void extendBoostIfAffordable(BoostProto.BoostType type, int coins) {
        if (!coinsButton.canAffordPrice(coins)) {
            return;
        }
        sendBoostPurchase(type, coins);
    }

    /**
     * Players below level 100 are refused unless they are moderators. While the shape data holds a
     * source table, every later purchase is refused with an error banner. After sending, the same
     * holder is stored there, so one purchase blocks the next until that field changes. The
     * duration field is filled with the discounted cost of the type.
     */
    private void sendBoostPurchase(BoostProto.BoostType type, int level) {
        BundleText statusTexts = new BundleText(resources, "Status");
        PlayerEntry player = manager.getPlayer();
        if (player.getLevel() < 100 && !player.isModerator()) {
            manager.showAlert(new AlertBanner(statusTexts.get("boostLevelTooLow")));
            return;
        }
        BoostProto.SourceTableInfo source = manager.getShapeData().getSourceTable();
        if (source != null) {
            manager.showAlert(
                new AlertBanner(statusTexts.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        BoostProto.SourceTableInfo holder = BoostProto.SourceTableInfo.newBuilder().setBoostType(type)
            .setLevel(level).setDuration(getBoostCost(type)).build();
        stageController.send(Envelope.Request.newBuilder()
            .setBoost(BoostProto.BoostConfig.newBuilder().setServerBoost(holder)).build());
        manager.getShapeData().setSourceTable(holder);
    }

    private WidgetGroup createBoostIcon(BoostProto.BoostType boostType) {
        Stack stack = new Stack();
        com.badlogic.gdx.scenes.scene2d.ui.Skin skin = resources.getSkin();
        Image icon = new Image(skin.getRegion("icon_server_boost"));
        // The icon is white when the type is a key in the weights map and gray otherwise. A sale
        // animation is stacked on top when the type has a positive item count.
        boolean active = manager.getShapeData().getWeightsByKey().containsKey(boostType);
        icon.setColor(active ? Color.WHITE : Color.GRAY);
        stack.add(icon);
        if (manager.getProgressBatch().getData()
            .getCountByItemType(boostType) > 0) {
            stack.add(new RainbowAnimation(skin.getRegions("icon_sale")));
        }
        return stack;
    }

    /**
     * The base perk price is discounted by the number of matching items in the progress batch
     * data. The same count drives the sale overlay and the sale price table.
     */
    private int getBoostCost(BoostProto.BoostType boostType) {
        int price = PerkCosts.priceOf(boostType);
        int items = manager.getProgressBatch().getData()
            .getCountByItemType(boostType);
        return DiscountCalculator.applyDiscount(price, items);
    }

    /**
     * Returns the amount of the first entry for this type in the reroll list of the index table,
     * or 0 when there is none. getPendingContribution does the same over the server boost list.
     */
    private int getCurrentContribution(BoostProto.BoostType boostType) {
        for (BoostProto.BoostContribution event : manager.getShapeData().getIndexTable().getRerollPreyList()) {
            if (event.getBoostType() == boostType) {
                return event.getAmount();
            }
        }
        return 0;
    }

    private int getPendingContribution(BoostProto.BoostType boostType) {
        for (BoostProto.BoostContribution event : manager.getShapeData().getIndexTable().getServerBoostList()) {
            if (event.getBoostType() == boostType) {
                return event.getAmount();
            }
        }
        return 0;
    }

    /**
     * Current wall time in whole seconds, plus the duration truncated to a long. For example,
     * 1,000,500 ms and a duration of 3600.7 give 1000 + 3600 = 4600.
     */
    private long getActiveUntilSeconds(float duration) {
        return TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis()) + (long) duration;
    }

    // list entries start at boost number 1
    private BoostProto.BoostType getSelectedBoost() {
        // The list holds every type except UNKNOWN_BOOST_TYPE, in enum order. That keeps this
        // offset valid only while the enum numbers of the listed types run consecutively from 1.
        return BoostProto.BoostType.forNumber(1 + boostList.getSelectedIndex());
    }

    private void activateSelectedBoost(BoostProto.BoostType type) {
        activateBoostIfAffordable(type);
    }

    private void extendSelectedBoost(BoostProto.BoostType type, int coins) {
        extendBoostIfAffordable(type, coins);
    }

    private Stage getStage() {
        return stage;
    }

    /**
     * Requests the contribution tables only when this panel is the current container and neither
     * table is present. Setting the lookup table to an empty message before sending stops later
     * frames from sending again.
     */
    private void initBoostStateIfNeeded() {
        if (containerManager.getCurrent() != this) {
            return;
        }
        ShapeData boostState = manager.getShapeData();
        if (boostState.getLookupTable() != null || boostState.getIndexTable() != null) {
            return;
        }
        BoostProto.EmptyMessage message = BoostProto.EmptyMessage.getDefaultInstance();
        boostState.setLookupTable(message);
        stageController.send(Envelope.Request.newBuilder()
            .setBoost(BoostProto.BoostConfig.newBuilder().setContributions(message)).build());
    }

    /**
     * Clears the table first because it is rebuilt on every refresh. Until the index table
     * arrives, only a wait label is shown.
     */
    private void buildContributionsPanel() {
        BundleText texts = new BundleText(resources, "ServerBoosts");
        com.badlogic.gdx.scenes.scene2d.ui.Skin skin = resources.getSkin();
        contributionsTable.clearChildren();
        if (manager.getShapeData().getIndexTable() == null) {
            Label waitLabel = new Label(texts.get("pleaseWait"), skin, "small");
            waitLabel.setName("waitLabel");
            contributionsTable.add(waitLabel);
            return;
        }
        BoostProto.BoostType type = getSelectedBoost();
        int pending = getPendingContribution(type);
        int contribution = getCurrentContribution(type);
        // Coins still needed to activate. If pending already meets the cost, this is zero and the
        // slider range collapses.
        int remaining = Math.max(0, getBoostCost(type) - pending);
        Label infoLabel =
            ActorTints.tintHighlight(TextWrapper.wrap(new Label(texts.get("contributionInfo"),
                skin, "small")));
        Label coinsLabel =
            new Label(TextFormats.toGroupedString(remaining), skin, "small");
        coinsLabel.setName("coinsToActivateLabel");
        Slider slider = new Slider(0, remaining, 10, false, skin, "defaultHorizontal");
        slider.setName("contributionShopCoinsSlider");
        CoinLabel coinLabel = new CoinLabel(skin, "small");
        coinLabel.setValue(0);
        coinLabel.setName("contributingLabel");
        Actor contributeValue =
            CoinsLabelFactory.wrapWithIcon(coinLabel, resources, CoinsLabelFactory.CoinType.SHOP_COINS);
        PressableButton contributeButton = new PressableButton(skin);
        contributeButton.setName("contributeButton");
        contributeButton.setEnabled(false);
        ParenthesizedLabels.addParenthesized(contributeValue,
            new Label(texts.get("contribute"), skin, "small"), contributeButton, skin);
        Label playerContributions =
            new Label(TextFormats.toGroupedString(contribution), skin, "small");
        playerContributions.setName("playerContributionsLabel");
        contributionsTable.add(infoLabel).prefWidth(302).colspan(2).row();
        contributionsTable.add(new Label(texts.get("coinsToActivate"), skin, "small"))
            .left();
        contributionsTable.add(coinsLabel).right().expandX().row();
        contributionsTable.add(slider).colspan(2).prefWidth(302).row();
        contributionsTable.add(contributeButton).colspan(2).padTop(4).row();
        contributionsTable.add(new Label(texts.get("playerContributions"), skin, "small"))
            .left();
        contributionsTable.add(playerContributions).right().expandX().row();
        slider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                int coins = (int) slider.getValue();
                coinLabel.setValue(coins);
                contributeButton.setEnabled(coins > 0);
            }
        });
        contributeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                int coins = (int) slider.getValue();
                showExtendConfirm(coins);
            }
        });
    }

    /**
     * Duration defaults to 0 for types missing from the weights map, and only a positive duration
     * counts as active. Active changes the status label, its tint, the active-until text and the
     * button caption. The button still opens the activation confirm in both cases.
     */
    private void buildBoostPanel() {
        BundleText texts = new BundleText(resources, "ServerBoosts");
        com.badlogic.gdx.scenes.scene2d.ui.Skin skin = resources.getSkin();
        ShapeData boostState = manager.getShapeData();
        BoostProto.BoostType type = getSelectedBoost();
        float duration = boostState.getWeightsByKey().get(type, 0f);
        boolean active = duration > 0f;
        int coins = getBoostCost(type);
        int basePrice = PerkCosts.priceOf(type);
        ItemBonusTable bonusTable = manager.getProgressBatch().getData();
        int itemBonusCount = bonusTable.getCountByItemType(type);
        // Derives the description key from the boost enum's field name plus the suffix
        // "Description".
        String description = texts.get(NameFormatter.formatFieldName(
            com.google.protobuf.q_2.f_2.of(type.getValueDescriptor())) + "Description");
        Label activeValue =
            new Label(texts.get(active ? "yes" : "no"), skin, "small");
        activeValue.setName("activeLabel");
        if (active) {
            ActorTints.tintHighlight(activeValue);
        }
        Label descriptionLabel = ActorTints.tintHighlight(TextWrapper.wrap(
            new Label(description, skin, "small")));
        String activeUntil =
            active ? DateTimeFormats.formatDateTimeFromSeconds(
                getActiveUntilSeconds(duration), clock.getTimeZone()) : "-";
        Label activeUntilLabel = new Label(activeUntil, skin, "small");
        activeUntilLabel.setName("activeUntilLabel");
        Label coinsLabel = new Label(TextFormats.toGroupedString(coins), skin, "small");
        coinsLabel.setName("coinsLabel");
        Table saleTable = new Table();
        saleTable.setName("saleCoinsTable");
        Actor coinsCombined = SaleUi.combineLabelAndTable(coinsLabel, saleTable);
        Actor coinsValue =
            CoinsLabelFactory.wrapWithIcon(coinsCombined, resources, CoinsLabelFactory.CoinType.SHOP_COINS);
        // Fills the sale table from the base price, item count and bonus hours. It sits beside the
        // discounted coin label inside the button.
        SaleUi.buildSalePrice(basePrice, itemBonusCount, bonusTable.getHours(),
            resources, saleTable);
        String caption = texts.get(active ? "extend" : "activate");
        PressableButton buyButton = new PressableButton(skin);
        buyButton.setName("buyServerBoostButton");
        ParenthesizedLabels.addParenthesized(coinsValue,
            new Label(caption, skin, "small"), buyButton, skin);
        // Rows are added to a cleared table because the panel is rebuilt on every refresh and
        // selection change.
        boostTable.clearChildren();
        boostTable.add(descriptionLabel).prefWidth(302).colspan(2).row();
        boostTable.add(new Label(texts.get("active"), skin, "small")).left();
        boostTable.add(activeValue).right().expandX().row();
        boostTable.add(new Label(texts.get("activeUntil"), skin, "small")).left();
        boostTable.add(activeUntilLabel).right().expandX().row();
        boostTable.add(buyButton).colspan(2).padTop(4).row();
        buyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showActivateConfirm();
            }
        });
    }

    /**
     * Both panels change size when rebuilt, so the window is re-centered afterwards.
     */
    private void refreshPanels() {
        buildBoostPanel();
        buildContributionsPanel();
        centerWindow();
    }

    /**
     * Writes the stored setting of every listed boost type through PrefsWriter, skipping
     * UNKNOWN_BOOST_TYPE just like the list does.
     */
    private void syncBoostSubscriptions() {
        for (BoostProto.BoostType type : BoostProto.BoostType.values()) {
            if (type == BoostProto.BoostType.UNKNOWN_BOOST_TYPE) {
                continue;
            }
            PrefsWriter.addServerBoost(type, settings, prefs);
        }
    }

    private void rebuildBoostList() {
        Array<WidgetGroup> icons = new Array<>();
        for (BoostProto.BoostType type : BoostProto.BoostType.values()) {
            if (type == BoostProto.BoostType.UNKNOWN_BOOST_TYPE) {
                continue;
            }
            icons.add(createBoostIcon(type));
        }
        boostList.setIcons(icons);
    }

    /**
     * Each click saves both checkbox states for the selected boost, then persists that one boost.
     */
    private void saveSubscriptionSettings() {
        BoostProto.BoostType type = getSelectedBoost();
        settings.setSubscribedToServerBoost(type, subscribedCheckBox.isChecked());
        settings.setInGameSubscribedToServerBoost(type, inGameSubscribedCheckBox.isChecked());
        PrefsWriter.addServerBoost(type, settings, prefs);
    }

    /**
     * Only the first checkbox is disabled while prefs are not ready. Both checkboxes are set from
     * the stored settings for the newly selected boost.
     */
    private void refreshSubscriptionChecks() {
        BoostProto.BoostType type = getSelectedBoost();
        subscribedCheckBox.setDisabled(!prefs.isReady());
        subscribedCheckBox.setChecked(settings.isSubscribedToServerBoost(type));
        inGameSubscribedCheckBox.setChecked(settings.isInGameSubscribedToServerBoost(type));
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Hides any confirm dialog left open when the panel closes.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
        // Closes any dialog the coins button may have opened.
        coinsButton.hideDialog();
    }

    @Override
    protected Actor buildContent() {
        BundleText texts = new BundleText(resources, "ServerBoosts");
        com.badlogic.gdx.scenes.scene2d.ui.Skin skin = resources.getSkin();
        boostList = new PlayerList<>(skin);
        boostList.setName("boostList");
        EnumNameResolver names = new EnumLabelProvider(resources);
        Array<String> items = new Array<>();
        // Items are added in enum order, skipping UNKNOWN_BOOST_TYPE. getSelectedBoost and
        // rebuildBoostList rely on this same order.
        for (BoostProto.BoostType type : BoostProto.BoostType.values()) {
            if (type == BoostProto.BoostType.UNKNOWN_BOOST_TYPE) {
                continue;
            }
            items.add(names.getFieldKey(type));
        }
        boostList.setItems(items);
        Actor scrollPane = new ScrollPaneWrapper(boostList, skin, "semiTransparent");
        subscribedCheckBox = new TintedCheckBox(texts.get("subscribed"), skin, "small");
        subscribedCheckBox.setName("subscribedCheckBox");
        inGameSubscribedCheckBox =
            new TintedCheckBox(texts.get("inGameSubscribed"), skin, "small");
        inGameSubscribedCheckBox.setName("inGameSubscribedCheckBox");
        Label notifyLabel = new Label(texts.get("notify"), skin, "tiny");
        Actor checks =
            new ButtonRow().setSpacing(4).append(notifyLabel).append(subscribedCheckBox)
                .append(inGameSubscribedCheckBox);
        boostTable = new Table();
        boostTable.setName("boostTable");
        contributionsTable = new Table();
        contributionsTable.setName("contributionsTable");
        Label hintLabel = new Label(texts.get("coinsHint"), skin, "small");
        Table leftColumn = new Table();
        leftColumn.add(scrollPane).prefWidth(302).prefHeight(340).growY().row();
        leftColumn.add(checks).padTop(4).row();
        leftColumn.add(TipBox.create(skin, hintLabel, 302)).padTop(4);
        Table rightColumn = new Table();
        rightColumn.add(boostTable).prefWidth(302).row();
        rightColumn.add(new RuleWidget(skin)).growX().pad(10).row();
        rightColumn.add(contributionsTable).prefWidth(302).row();
        Table root = new Table();
        root.add(leftColumn).growY();
        root.add(new RuleWidget(skin)).growY().pad(10);
        root.add(rightColumn).top().row();
        // A selection change rebuilds both detail panels and reloads the checkboxes for the new
        // boost.
        boostList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPanels();
                refreshSubscriptionChecks();
            }
        });
        subscribedCheckBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                saveSubscriptionSettings();
            }
        });
        inGameSubscribedCheckBox.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                saveSubscriptionSettings();
            }
        });
        // Panels are not built here. They fill in when isReady decides to rebuild.
        syncBoostSubscriptions();
        refreshSubscriptionChecks();
        return root;
    }

    @Override
    protected String getTitle() {
        return "boosts";
    }

    @Override
    protected String getName25() {
        BundleText texts = new BundleText(resources, "ServerBoosts");
        return texts.get("title");
    }

    // Rebuilds the panels when the active boosts, the selected boost's duration or the watched data change
    @Override
    protected boolean isReady() {
        // Keys are compared to the set from the last rebuild. Activated is true only when the
        // selected duration rises. For example, 0 to 3600 triggers a rebuild, while 3600 to 3599
        // does not.
        initBoostStateIfNeeded();
        boolean watcherChanged = salesWatcher.refreshChanged();
        BoostProto.BoostType type = getSelectedBoost();
        ObjectFloatMap<BoostProto.BoostType> weights = manager.getShapeData().getWeightsByKey();
        float duration = weights.get(type, 0f);
        boolean activated = duration > lastBoostValue;
        lastBoostValue = duration;
        ObjectFloatMap.Keys<BoostProto.BoostType> keys = weights.keys();
        if (!CollectionUtils.keysMatchSet(keys, knownBoosts) || activated || watcherChanged) {
            refreshPanels();
            rebuildBoostList();
            // Rewinds the Keys iterator so the copy below sees every key even though the same
            // iterator was passed to keysMatchSet. The fresh set becomes the baseline for the next
            // comparison.
            keys.reset();
            knownBoosts = new ObjectSet<>();
            for (BoostProto.BoostType key : keys) {
                knownBoosts.add(key);
            }
            // Returns true only on the frames where the panels were rebuilt.
            return true;
        }
        return false;
    }

    @Override
    public Image createContent() {
        com.badlogic.gdx.scenes.scene2d.ui.Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_server_boost"));
    }
}
