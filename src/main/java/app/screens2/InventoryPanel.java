/*
 * Shows the player's equipment, backpack and loot in three item grids, next to an energy table.
 * Each isReady poll rebuilds a slot-keyed map of equipment entries. It then hands each grid, its
 * item source and its texture provider to SlotRegions.refresh, passing whether the player's level
 * differs from the previous poll. It reports whether any grid changed. The energy table is
 * refreshed only when the ENERGY watch reports a change.
 */
package app.screens2;

import app.client.ValueProvider;
import app.common2.BundleText;
import app.proto3.UpgradeProto;
import app.state.watch.WatcherSet;
import app.ui.base.BaseDialog;
import app.ui.base.ConfigBuilder;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.ItemSlotListener;
import app.ui.items.SlotRegions;
import app.ui.items.SlotSettings;
import app.ui5.EnergyTable;
import items.ItemsProto.EquipSlotInfo.EquipSlot;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntMap;

/** Inventory management Window */
public class InventoryPanel extends BaseDialog {

    // Sources of items and textures
    private final SlotRegions model = new SlotRegions(resources, tracker, manager, settings);
    /**
     * Reused across polls; refreshItems clears and refills it each time.
     */
    private final IntMap<UpgradeProto.Entry> itemsBySlot = new IntMap<>();
    /**
     * The texture providers are method references into model, so each call asks model for its
     * regions at that moment.
     */
    private final ValueProvider<IntMap<TextureRegion>> equipmentTextures = model::equipmentRegions;
    private final ValueProvider<IntMap<TextureRegion>> backpackTextures = model::backpackRegions;
    private final ValueProvider<IntMap<TextureRegion>> lootTextures = model::premiumExtraRegions;
    /**
     * Watches the energy property so the energy table is refreshed only when it changes.
     */
    private final WatcherSet energyWatch = new WatcherSet(manager, WatcherSet.Property.ENERGY);

    // Itemgrids
    private ItemGrid equipmentPanel;
    private ItemGrid backpackPanel;
    private ItemGrid lootPanel;
    /**
     * Built in the constructor and placed beside the equipment grid in buildContent.
     */
    private final EnergyTable equipmentWidget;

    /**
     * Player level seen on the previous poll; it starts at 0, so the first poll counts as a change
     * whenever the level is not 0.
     */
    private int lastEnergy;

    public InventoryPanel(ConfigBuilder builder) {
        super(builder);
        this.equipmentWidget = new EnergyTable(manager, tracker, resources, settings);
    }

    @Override
    protected String getTitle() {
        return "inventory";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "CameraInventory").get("title");
    }

    @Override
    protected Actor buildContent() {
        var texts = new BundleText(resources, "CameraInventory");
        var skin = resources.getSkin();
        var atlas = tracker.getAssets().getItems();

        // Equipment grid gets one slot fewer than there are EquipSlot values, in rows of 4; 9
        // values would give 8 slots in two rows.
        var equipmentSettings = new SlotSettings()
                .setSlotCount(EquipSlot.values().length - 1)
                .setColumns(4)
                .setShowCounts(true);
        var itemTextures = tracker.getData().getItems();
        equipmentPanel = new ItemGrid(equipmentSettings, atlas, itemTextures, resources, settings, createGridListener());
        equipmentPanel.setName("equipmentPanel");

        // 170 backpack slots in rows of 5 make 34 rows; the loot grid's 60 slots make 12.
        backpackPanel = createGrid(170);
        backpackPanel.setName("backpackPanel");
        var backpackScroll = new ScrollPaneWrapper(backpackPanel, skin);
        // Flick scrolling is turned off for both item scroll panes.
        backpackScroll.setFlickScroll(false);
        backpackScroll.setName("backpackScrollPane");

        lootPanel = createGrid(60);
        lootPanel.setName("lootPanel");
        var lootScroll = new ScrollPaneWrapper(lootPanel, skin);
        lootScroll.setFlickScroll(false);
        lootScroll.setName("lootScrollPane");

        var equipmentPanelBox = new Table();
        equipmentPanelBox.add(new Label(texts.get("equipment"), skin, "small")).left().row();
        equipmentPanelBox.add(equipmentPanel);

        var equipmentTable = new Table();
        // Energy table is fixed at 34 wide and aligned to the top of the equipment grid.
        equipmentTable.add(equipmentWidget.build()).width(34).top().padTop(2);
        equipmentTable.add(equipmentPanelBox).top();

        var lootPanelBox = new Table();
        lootPanelBox.add(new Label(texts.get("loot"), skin, "small")).left().expandX().row();
        lootPanelBox.add(lootScroll).prefHeight(192).colspan(2).growY().row();

        var table = new Table();
        table.add(equipmentTable).padBottom(4).row();
        table.add(lootPanelBox).growY();

        var section = new Table();
        section.add(new Label(texts.get("backpack"), skin, "small")).left().expandX().row();
        section.add(backpackScroll).prefHeight(364).colspan(2).growY();

        var mainTable = new Table();
        mainTable.add(table).growY();
        mainTable.add(section).padLeft(8).growY();

        return mainTable;
    }

    /**
     * Builds a 5-column grid with the given slot count, sharing the item atlas and item data used
     * by the equipment grid.
     */
    private ItemGrid createGrid(int size) {
        var atlas = tracker.getAssets().getItems();
        var backpackSettings = new SlotSettings()
                .setSlotCount(size)
                .setColumns(5);
        var itemTextures = tracker.getData().getItems();
        return new ItemGrid(backpackSettings, atlas, itemTextures, resources, settings, createGridListener());
    }

    /**
     * Each call returns a new listener, so every grid has its own instance.
     */
    private ItemSlotListener createGridListener() {
        return new ItemSlotListener() {
            @Override
            public void onItemActivated(ItemSlot slot) {
            }

            @Override
            public void onItemDropped(ItemSlot start, ItemSlot end, ItemGrid panel) {
            }

            @Override
            public void onChanged() {

            }
        };
    }

    private void refreshItems() {
        // Clearing first drops entries that no longer exist since the last poll.
        itemsBySlot.clear();
        for (var itemEntry : manager.getItemEntries().values()) {
            // Each stored entry is built into its immutable form before being keyed by slot.
            var entry = itemEntry.build();
            // Entries are keyed by slot, so two entries with the same slot leave only the
            // last one read.
            itemsBySlot.put(entry.getSlot(), entry);
        }
    }

    @Override
    protected boolean isReady() {
        refreshItems();
        var backpackItems = manager.getItemMap();
        var lootItems = manager.getReserve();

        var playerEnergy = manager.getPlayer().getLevel();
        // Compares the current level with the one stored on the previous poll.
        var energyChanged = playerEnergy != lastEnergy;

        // Equipment result seeds changed; the following |= updates keep it true once any grid
        // reports a change.
        var changed = model.refresh(itemsBySlot, equipmentPanel, equipmentTextures, energyChanged);
        // Energy table follows its own watch, independent of the level comparison.
        if (energyWatch.refreshChanged()) equipmentWidget.refresh();
        // With |= the right side is always evaluated, so every grid is refreshed even after an
        // earlier one reported a change.
        changed |= model.refresh(backpackItems, backpackPanel, backpackTextures, energyChanged);
        changed |= model.refresh(lootItems, lootPanel, lootTextures, energyChanged);
        // Stored only after all three grids have used energyChanged, so they all see the same
        // answer on this poll.
        lastEnergy = playerEnergy;
        return changed;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_inventory"));
    }
}
