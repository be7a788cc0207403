/*
 * Lets the player pick an upgradable item and a herb from two backpack views, shows the gold cost
 * of combining them and sends a herbalist action. Clearing a selection in either grid calls
 * refreshUpgrade, which checks both slots, computes the cost and enables the upgrade button only
 * when the player can pay. onDialogChanged refreshes both grids, and the cost when gold or
 * backpack contents change. upgrade records the action on the manager before sending it, and a
 * recorded action blocks further upgrades.
 */
package app.screens2;

import app.client.ItemMap;
import app.client.SkillBonusCalc;
import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.messages.ItemProto;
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
import app.ui.items.SlotRegions;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import gamedata.Items;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;

public class HerbalistWindow extends BaseSpellScreen {
    private ItemGrid upgradableItems;
    private ItemGrid herbItems;
    private CoinLabel goldLabel;
    private PaletteButton upgradeButton;
    /**
     * Gold value seen at the previous onDialogChanged, used to detect gold changes.
     */
    private long lastGold;
    /**
     * One refresher reloads both grids from the player's item map.
     */
    private final SlotRegions itemRefresher;

    public HerbalistWindow(ConfigBuilder builder) {
        super(builder);
        itemRefresher = new SlotRegions(
                resources, tracker, manager, settings);
    }

    /**
     * Moves are ignored; only a clear triggers a cost refresh. Each grid gets its own listener of
     * this shape.
     */
    private DropListener createListener() {
        return new DropListener() {
            @Override
            public void onMove(final ItemSlot start, final ItemSlot end, final ItemGrid grid) {}

            @Override
            public void onClear() {
                refreshUpgrade();
            }
        };
    }

    /**
     * A slot counts as a herb when its item's other payload has a height or a width set; an empty
     * slot never counts.
     */
    private boolean hasHerbEffect(final ItemSlot slot) {
        if (slot == null)
            return false;

        final ItemProto.Item item = tracker.getData()
                .getItems().get(slot.getItem().getItemId());
        final ItemProto.OtherPayload dimensions = item.getOther();
        return dimensions.hasHeight() || dimensions.hasWidth();
    }

    /**
     * A slot is upgradable only when it holds an item whose data has food set.
     */
    private boolean isUpgradable(final ItemSlot slot) {
        final Items session = tracker.getData().getItems();
        if (slot == null
                || !session.get(slot.getItem().getItemId()).hasFood())
            return false;

        return true;
    }

    private void resetUpgradeState() {
        goldLabel.reset();
        upgradeButton.setDisabled(true);
    }

    /**
     * With either slot invalid, it resets the gold label and disables the button.
     */
    private void refreshUpgrade() {
        final ItemSlot upgradeSlot = upgradableItems.getSelectedSlot();
        final ItemSlot herbalistSlot = herbItems.getSelectedSlot();
        if (!isUpgradable(upgradeSlot) || !hasHerbEffect(herbalistSlot)) {
            resetUpgradeState();
            return;
        }

        final ItemProto.Item herbalist =
                tracker.getData().getItems().get(
                herbalistSlot.getItem().getItemId());

        // The bonus depends on both the upgradable entry and the herb's item data.
        final long delta = SkillBonusCalc.computeBonus(upgradeSlot.getItem(), herbalist);

        // Cost is the bonus times the entry's count. Example: a bonus of 3 with count 50 costs 150
        // gold.
        final long cost = delta * upgradeSlot.getItem().getCount();
        goldLabel.setValue(cost);

        // Equal gold is enough: the button is disabled only when the cost exceeds the player's
        // gold.
        upgradeButton.setDisabled(cost > manager.getGold());
    }

    /**
     * Refuses with an error banner while the manager already holds a herbalist action. The action
     * uses the egg marker's creation time as its timestamp, the whole upgradable entry as start
     * and the herb entry with its count forced to 1, so one herb is spent per upgrade. The action
     * is stored on the manager before the request is sent.
     */
    private void upgrade() {
        final BundleText text = new BundleText(resources, "Status");
        if (manager.getHerbalistAction() != null) {
            manager.showAlert(new AlertBanner(text.get("notPossible"),
                    AlertBanner.Severity.ERROR));
            return;
        }

        final UpgradeProto.Entry source = upgradableItems.getSelectedSlot().getItem();
        final UpgradeProto.Entry herb = herbItems.getSelectedSlot().getItem();

        final EventProto.HerbalistAction herbalistAction =
                EventProto.HerbalistAction.newBuilder()
                        .setTimestamp(manager.getEggMarker().getCreatedAt())
                        .setStart(source)
                        .setEnd(herb.toBuilder().setCount(1))
                        .build();

        manager.setHerbalistAction(herbalistAction);
        final Envelope.Request request = Envelope.Request.newBuilder()
                .setNpc(EventProto.Envelope2.newBuilder()
                        .setHerbalist(herbalistAction))
                .build();
        stageController.send(request);
    }

    /**
     * Builds two separate backpack grids, upgradables on the left and herbs on the right, divided
     * by a rule, with the cost and the upgrade button below.
     */
    @Override
    Actor createExtraWidget() {
        final Skin skin = resources.getSkin();
        final BundleText text = new BundleText(resources, "HerbalistNpc");
        final ItemDropTarget target = InventoryFactory.openBackpack(
                manager, stageController, tracker, resources, settings,
                createListener());
        upgradableItems = target.getContent();
        upgradableItems.setName("upgradableItemsPanel");

        final ItemDropTarget source = InventoryFactory.openBackpack(
                manager, stageController, tracker, resources, settings,
                createListener());
        herbItems = source.getContent();
        herbItems.setName("herbItemsPanel");

        final ScrollPaneWrapper itemsPanel = InventoryFactory.createScrollPane(
                target, skin);

        final ScrollPaneWrapper upgradablesPanel = InventoryFactory.createScrollPane(
                source, skin);

        goldLabel = new CoinLabel(skin);
        goldLabel.setName("goldLabel");

        final Actor goldIcon = CoinsLabelFactory.wrapWithIcon(
                goldLabel, resources, CoinsLabelFactory.CoinType.GOLD);

        upgradeButton = ButtonFactory.bigButton(text.get("upgrade"), skin);
        upgradeButton.setName("upgradeButton");

        final Table upgradablePanel = new Table();
        upgradablePanel.add(new Label(text.get("upgradables"), skin, "small")).row();
        upgradablePanel.add(itemsPanel).prefHeight(260).row();

        final Table upgradesPanel = new Table();
        upgradesPanel.add(new Label(text.get("herbs"), skin, "small")).row();
        upgradesPanel.add(upgradablesPanel).prefHeight(260).row();

        final Table panel = new Table();
        panel.add(upgradablePanel);
        panel.add(new RuleWidget(skin)).expandY().fillY().pad(10);
        panel.add(upgradesPanel);

        final Table table = new Table();
        table.add(panel).colspan(2).row();
        table.add(new RuleWidget(skin)).expandX().fillX().pad(10).colspan(2).row();
        table.add(goldIcon).left();
        table.add(upgradeButton).right();

        upgradeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                upgrade();
            }
        });
        return table;
    }

    /**
     * Uses |= rather than || so both grids are refreshed on every call, even when gold already
     * changed. Example: gold going from 100 to 90 with no backpack change still sets changed and
     * recomputes the cost.
     */
    @Override
    void onDialogChanged() {
        final long gold = manager.getGold();
        final boolean goldChanged = gold != lastGold;
        final ItemMap itemMap = manager.getItemMap();
        boolean changed = goldChanged;
        changed |= itemRefresher.refresh(
                itemMap, upgradableItems,
                itemRefresher::backpackRegions, false);
        changed |= itemRefresher.refresh(
                itemMap, herbItems,
                itemRefresher::backpackRegions, false);
        lastGold = gold;
        if (changed)
            refreshUpgrade();
    }

    @Override
    protected String getTitle() {
        return "herbalist_shop";
    }

    @Override
    protected String getName25() {
        final BundleText text = new BundleText(resources, "HerbalistNpc");
        return text.get("title");
    }
}
