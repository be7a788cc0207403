/*
 * Drives an NPC screen where the player raises an item's level, optionally feeding other items
 * into it, or resets a levelled item for gold. The player picks a base item in the upgrade grid
 * and, only for legendary items, sacrifice items in a second grid. onDialogChanged polls gold and
 * both grids, and on any change refreshAll recomputes the info text, the upgrade cost, label and
 * enabled state, and the reset button. Clicking upgrade or reset opens a confirmation dialog whose
 * callback builds an ActionRequest, stores it on the manager and sends it to the NPC, refusing
 * while another request is still stored.
 */
package app.screens2;

import gamedata.Items;
import app.client.ActorTints;
import app.client.ColorPalette2;
import app.client.DamageScaling;
import app.client.ItemMap;
import app.common2.BundleText;
import app.common2.TextFormats;

import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.EventProto;
import app.proto3.UpgradeProto;
import app.ui.CoinsLabelFactory;
import app.ui.base.ConfigBuilder;
import app.ui.items.DropListener;
import app.ui.items.InventoryFactory;
import app.ui.items.ItemDropTarget;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.MergeRules;
import app.ui.items.SlotRegions;
import app.ui.items.SlotSettings;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui3.TipBox;
import app.messages.ItemProto;
import items.ItemsProto;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class BlesserShopPanel extends BaseSpellScreen {
    private ItemGrid upgradeItemsPanel;
    private ItemGrid sacrificeItemsPanel;
    private SlotSettings sacrificeSelector;
    private CoinLabel goldLabel;
    private PaletteButton upgradeButton;
    private PaletteButton resetButton;
    private Label infoLabel;
    /**
     * Gold seen at the previous onDialogChanged poll; it starts at 0, so any nonzero gold forces a
     * refresh on the first poll.
     */
    private long lastGold;
    /**
     * The single confirmation dialog; each new confirm passes the current one to
     * replaceWithMessage and keeps what comes back, and onClosed hides it.
     */
    private AnimatedDialog confirmDialog;
    /**
     * Field initializers run after the superclass constructor, so resources, tracker, manager and
     * settings must already be assigned by it.
     */
    private final SlotRegions panelUpdater = new SlotRegions(resources, tracker, manager, settings);

    public BlesserShopPanel(ConfigBuilder builder) {
        super(builder);
    }

    private void showResetConfirm() {
        BundleText bt = new BundleText(resources, "BlesserNpc");
        // The entry is captured now, so confirming resets the item that was selected when the
        // dialog opened, even if the selection changes meanwhile.
        UpgradeProto.Entry entry = upgradeItemsPanel.getSelectedSlot().getItem();
        // The amount shown is the item definition's total value at the entry's current level,
        // formatted with digit grouping.
        long cost = DamageScaling.totalValueForCount(tracker.getData()
                .getItems().get(entry.getItemId()),
                DamageScaling.getLevel(entry));
        String msg = TextFormats.format(bt.get("confirmReset"), TextFormats.toGroupedString(cost));

        confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources, msg, () -> performReset(entry));
    }

    private void onUpgrade() {
        // Base and sacrifice entries are copied into locals at click time, so the request sent on
        // confirm matches what was selected when the dialog opened.
        UpgradeProto.Entry baseEntry = upgradeItemsPanel.getSelectedSlot().getItem();
        Array<UpgradeProto.Entry> entries = new Array<>();
        for (ItemSlot s : sacrificeItemsPanel.getSelectedSlots()) {
            entries.add(s.getItem());
        }
        String message = buildUpgradeMessage(baseEntry);

        confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources, message, () -> performUpgrade(baseEntry, entries));
    }

    private String buildUpgradeMessage(UpgradeProto.Entry item) {
        BundleText bt = new BundleText(resources, "BlesserNpc");
        int tier = manager.getPlayer().getLevel();
        // Example: an item at level 3 gives candidate 4; if effectiveTier returns 4 the plain
        // confirmation is used, and any other value picks the capped template instead.
        int candidateLevel = DamageScaling.getLevel(item) + 1;
        int effectiveTier = DamageScaling.effectiveTier(tracker.getData()
                .getItems()
                .get(item.getItemId())
                .getRarity(), candidateLevel, tier);

        String msg;
        if (effectiveTier == candidateLevel) {
            msg = bt.get("confirmUpgrade");
        } else {
            String template = bt.get("confirmUpgradeCappedTemplate");
            msg = TextFormats.format(template, 100, 1000);
        }
        return msg;
    }

    private DropListener createPanelListener() {
        // Only onClear reacts; moves inside a grid are ignored here, and grid changes are
        // otherwise picked up by the polling in onDialogChanged.
        return new DropListener() {
            @Override
            public void onMove(ItemSlot from, ItemSlot to, ItemGrid grid) {

            }

            @Override
            public void onClear() {
                refreshAll();
            }
        };
    }

    private boolean isLegendaryItem(ItemSlot slot) {
        Items session = tracker.getData().getItems();
        // The short-circuit keeps a null slot from being dereferenced, so having no selection
        // counts as not legendary.
        return slot != null
                && session.get(slot.getItem().getItemId()).getRarity() == ItemsProto.RarityInfo.Rarity.LEGENDARY;
    }

    private boolean canUpgradeItem(ItemSlot slot) {
        if (slot == null) return false;
        UpgradeProto.Entry entry = slot.getItem();
        Items session = tracker.getData().getItems();
        // The item definition must have equipment and the entry's level must be under 10, so level
        // 9 can still go to 10 but level 10 cannot be upgraded.
        return session.get(entry.getItemId()).hasEquipment()
                && DamageScaling.getLevel(entry) < 10;
    }

    private void performReset(UpgradeProto.Entry entry) {
        sendResetRequest(entry);
    }

    private void performUpgrade(UpgradeProto.Entry entry, Array<UpgradeProto.Entry> sacrifices) {
        sendUpgradeRequest(entry, sacrifices);
    }

    private void sendResetRequest(UpgradeProto.Entry entry) {
        BundleText bt = new BundleText(resources, "Status");
        // Only one action request may be stored at a time; while the manager holds one, an error
        // banner is shown and nothing is sent.
        if (manager.getActionRequest() != null) {
            manager.showAlert(new AlertBanner(bt.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        EventProto.ActionRequest r = EventProto.ActionRequest.newBuilder()
                .setCharacterId(manager.getPlayerId())
                .setItem(entry)
                .setReset(EventProto.ActionRequest.ResetAction.getDefaultInstance())
                .build();
        // Stored before sending, so a repeated confirm is refused by the check above while it
        // stays set.
        manager.setActionRequest(r);
        stageController.send(Envelope.Request.newBuilder()
                .setNpc(EventProto.Envelope2.newBuilder()
                        .setAction(r)).build());
    }

    private void showUpgradeDisabled() {
        BundleText bt = new BundleText(resources, "BlesserNpc");
        // Clears the cost and restores the plain upgrade text, dropping the level and percentage
        // suffix that refreshUpgradeButton adds.
        goldLabel.reset();
        upgradeButton.setDisabled(true);
        upgradeButton.getLabel().setText(bt.get("upgrade"));
    }

    private void refreshUpgradeButton() {
        ItemSlot baseSlot = upgradeItemsPanel.getSelectedSlot();
        Array<ItemSlot> sacrifices = sacrificeItemsPanel.getSelectedSlots();
        Items session = tracker.getData().getItems();

        // Disabled when there is no upgradable base item or MergeRules rejects this base and
        // sacrifice combination.
        if (!canUpgradeItem(baseSlot) || !MergeRules.canMerge(baseSlot, sacrifices, session)) {
            showUpgradeDisabled();
            return;
        }

        int tier = manager.getPlayer().getLevel();
        ItemProto.Item baseEntity = session.get(baseSlot.getItem().getItemId());
        ItemsProto.RarityInfo.Rarity rarity = baseEntity.getRarity();
        int currentLevel = DamageScaling.getLevel(baseSlot.getItem());
        int nextLevel = currentLevel + 1;
        // The multiplier is taken with an unlimited tier, so the bonus shown is uncapped; for
        // example, a multiplier of 1.25 gives (int) 125.0 - 100 = 25, shown as +25%.
        int pct = (int) (DamageScaling.finalMultiplier(rarity, nextLevel, Integer.MAX_VALUE) * 100) - 100;
        // The cost is priced at the current level, not the next one.
        long cost = DamageScaling.valueAtLevel(baseEntity, currentLevel);
        boolean isCapped = DamageScaling.effectiveTier(rarity, nextLevel, tier) < nextLevel;

        BundleText bt = new BundleText(resources, "BlesserNpc");
        // With nextLevel 4 and pct 25, the label is the upgrade text followed by "(4, +25%)".
        String label = TextFormats.format("%s (%s, +%s%%)", bt.get("upgrade"), nextLevel, pct);

        goldLabel.setValue(cost);
        upgradeButton.getLabel().setText(label);
        // Disabled only when the cost exceeds gold; having exactly enough gold enables it.
        upgradeButton.setDisabled(cost > manager.getGold());
        // The label is tinted when effectiveTier, given the player's level, falls below the next
        // level.
        ActorTints.tintByFlag(isCapped, upgradeButton.getLabel());
    }

    private void refreshInfo() {
        BundleText bt = new BundleText(resources, "BlesserNpc");
        boolean isLegendary = isLegendaryItem(upgradeItemsPanel.getSelectedSlot());
        // Sacrifices can only be dragged in when the base item is legendary.
        boolean prevEnabled = sacrificeSelector.isDraggable();
        sacrificeSelector.setDraggable(isLegendary);
        // When that mode flips, the sacrifice selection is cleared so items picked under the
        // previous base do not carry over.
        if (sacrificeSelector.isDraggable() != prevEnabled) {
            sacrificeItemsPanel.clearSelection();
        }
        infoLabel.setText(bt.get(isLegendary ? "legendaryInfo" : "info"));
    }

    private void refreshResetButton() {
        ItemSlot slot = upgradeItemsPanel.getSelectedSlot();
        // There is nothing to reset without a selection or at level 0.
        boolean disabled = slot == null || DamageScaling.getLevel(slot.getItem()) == 0;
        resetButton.setDisabled(disabled);
    }

    private void refreshAll() {
        // Order matters: refreshInfo may clear the sacrifice selection, which refreshUpgradeButton
        // then reads for MergeRules and the enabled state.
        refreshInfo();
        refreshUpgradeButton();
        refreshResetButton();
    }

    private void sendUpgradeRequest(UpgradeProto.Entry entry, Array<UpgradeProto.Entry> sacrifices) {
        BundleText bt = new BundleText(resources, "Status");
        // Uses the same single-request guard and send path as sendResetRequest, with the sacrifice
        // entries attached as a SacrificeAction.
        if (manager.getActionRequest() != null) {
            manager.showAlert(new AlertBanner(bt.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        EventProto.ActionRequest r = EventProto.ActionRequest.newBuilder()
                .setCharacterId(manager.getPlayerId())
                .setItem(entry)
                .setSacrifice(EventProto.ActionRequest.SacrificeAction.newBuilder()
                        .addAllItems(sacrifices))
                .build();
        manager.setActionRequest(r);
        stageController.send(Envelope.Request.newBuilder()
                .setNpc(EventProto.Envelope2.newBuilder()
                        .setAction(r)).build());
    }

    @Override
    Actor createExtraWidget() {
        Skin skin = resources.getSkin();
        BundleText bt = new BundleText(resources, "BlesserNpc");
        ScrollPaneWrapper upgradeBox;
        ScrollPaneWrapper sacrificeBox;

        ItemDropTarget upgradeTarget = InventoryFactory.openBackpack(manager, stageController, tracker, resources, settings, createPanelListener());
        upgradeItemsPanel = upgradeTarget.getContent();
        upgradeItemsPanel.setName("upgradeItemsPanel");
        // The sacrifice grid gets its own red-backed SlotSettings, whose draggable flag
        // refreshInfo later toggles; the upgrade grid uses the plain backpack.
        sacrificeSelector = new SlotSettings().setBackgroundColor(ColorPalette2.redColor);

        ItemDropTarget sacrificeTarget = InventoryFactory.createBackpackWith(manager, stageController, tracker, resources, settings, createPanelListener(), sacrificeSelector);
        sacrificeItemsPanel = sacrificeTarget.getContent();
        sacrificeItemsPanel.setName("sacrificeItemsPanel");

        upgradeBox = InventoryFactory.createScrollPane(upgradeTarget, skin);
        sacrificeBox = InventoryFactory.createScrollPane(sacrificeTarget, skin);

        goldLabel = new CoinLabel(skin);
        goldLabel.setName("goldLabel");

        Actor goldIcon = CoinsLabelFactory.wrapWithIcon(goldLabel, resources, CoinsLabelFactory.CoinType.GOLD);

        upgradeButton = ButtonFactory.shortButton(bt.get("upgrade"), skin);
        upgradeButton.setName("upgradeButton");
        resetButton = ButtonFactory.shortDestructiveButton(bt.get("reset"), skin);
        resetButton.setName("resetButton");

        Table upgradePanel = new Table();
        upgradePanel.add(new Label(bt.get("upgradeItems"), skin, "small")).row();
        upgradePanel.add(upgradeBox).prefHeight(200).row();

        Table sacrificePanel = new Table();
        sacrificePanel.add(ActorTints.tintError(new Label(bt.get("sacrificeItems"), skin, "small"))).row();
        sacrificePanel.add(sacrificeBox).prefHeight(200).row();

        Table selectorPanel = new Table();
        selectorPanel.add(upgradePanel);
        selectorPanel.add(new RuleWidget(skin)).expandY().fillY().pad(10);
        selectorPanel.add(sacrificePanel);

        infoLabel = new Label(bt.get("info"), skin, "small");
        Actor infoBox = TipBox.create(skin, infoLabel, 540);

        // The root has three columns: the selector row and a horizontal rule span all three, then
        // reset sits left and expands to push the gold cost and upgrade button right, and the info
        // box spans the last row.
        Table root = new Table();

        root.add(selectorPanel).colspan(3).row();
        root.add(new RuleWidget(skin)).expandX().fillX().pad(10).colspan(3).row();
        root.add(resetButton).left().expandX();
        root.add(goldIcon).padRight(4);
        root.add(upgradeButton).row();
        root.add(infoBox).colspan(3).growX().padTop(4f);

        // Both buttons only open confirmations; requests are sent from the dialog callbacks.
        upgradeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                onUpgrade();
            }
        });
        resetButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showResetConfirm();
            }
        });
        return root;
    }

    @Override
    void onDialogChanged() {
        // Refresh the buttons when the gold amount or either item grid changed
        long gold = manager.getGold();
        boolean changed = gold != lastGold;
        ItemMap b = manager.getItemMap();
        // Compound |= on booleans does not short-circuit, so both grids are refreshed on every
        // poll even when gold has already changed.
        changed |= panelUpdater.refresh(b, upgradeItemsPanel, panelUpdater::backpackRegions, false);
        changed |= panelUpdater.refresh(b, sacrificeItemsPanel, panelUpdater::backpackRegions, false);
        lastGold = gold;

        if (changed) {
            refreshAll();
        }
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Any confirmation left open is hidden on close so a stale action cannot be confirmed.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected String getTitle() {
        // A fixed identifier, unlike getName25, which reads its text from the bundle.
        return "blesser_shop";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "BlesserNpc").get("title");
    }
}
