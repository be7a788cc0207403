/*
 * Shows a dialog for choosing what to sell. With an item, it lists that item's bank stacks, merged
 * by attributes, and preselects the first one. With no item, it shows a shop-coins amount and a
 * tip box instead. The continue button is created in buildContent before either chooser is built,
 * because the grid listener reads it. Pressing the button pushes a SellOfferPage built from the
 * selected stack, or from null in coins mode. While that page exists, isReady polls it and pops
 * back to this dialog once the world state has a target.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.TextFormats;

import app.messages.ItemProto;

import app.proto3.UpgradeProto;

import app.client.ActorTints;
import app.client.ItemValueUtil;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.ItemSlotListener;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui.items.SlotRegions;
import app.ui.items.SlotSettings;

import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TipBox;

import app.ui5.ItemStacks;

import widgets3.TextWrapper;

import gamedata.Items;

import app.graphics.Atlas;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

public class BankItemChooserPanel extends StageDialog {
    /**
     * Null means shop-coins mode; otherwise it is the item whose bank stacks are offered.
     */
    private final ItemProto.Item bankSource;
    private final SlotRegions bankGrid;
    private ItemGrid bankItemPanel;
    private PaletteButton continueButton;
    private SellOfferPage chooserWindow;

    public BankItemChooserPanel(ConfigBuilder configBuilder, ItemProto.Item item) {
        super(configBuilder);
        this.bankSource = item;
        // Returning an empty set means no merged entry is ever marked unusable in this grid.
        bankGrid = new SlotRegions(resources, tracker, manager, settings) {
            @Override
            protected IntSet unusableSetFor(Iterable<UpgradeProto.Entry> entries) {
                return new IntSet();
            }
        };
    }

    /**
     * Uses a spacing of 2 between key and value. Count rows call addRowWithSpacing directly with
     * 4.
     */
    private void addRow(Table table, Actor key, Actor value) {
        addRowWithSpacing(table, key, value, 2);
    }

    private void addRowWithSpacing(Table table, Actor key, Actor value, float spacing) {
        table.add(new ButtonRow().setSpacing(spacing)
            .append(key).append(value)).row();
    }

    private Table buildBankChooser() {
        BundleText texts = new BundleText(resources, "MarketBankItemChooser");
        Skin skin = resources.getSkin();
        // Counts every item in the item map with this id, so the label shows the total across all
        // stacks. It is not the size of the selected stack.
        int count = ItemValueUtil.countItemsById(bankSource.getId(), manager.getItemMap().values());
        Label countLabel =
            new Label(TextFormats.toGroupedString(count), skin, "small");
        countLabel.setName("countLabel");
        Label chooseLabel =
            ActorTints.tintHighlight(new Label(texts.get("chooseItem"), skin, "small"));
        // Stacks of the same item that share attributes collapse into one entry. Each map entry
        // becomes one grid slot.
        IntMap<UpgradeProto.Entry> merged =
            ItemStacks.mergeByAttributes(manager.getItemMap(), bankSource.getId());
        // Slot count and column count are both the number of merged entries, so every slot sits on
        // a single row. For example, 3 merged stacks give 3 slots in 3 columns.
        SlotSettings slots = new SlotSettings().setSlotCount(merged.size)
            .setColumns(merged.size).setVisible(false);
        Atlas atlas = tracker.getAssets().getItems();
        Items itemContext = tracker.getData().getItems();
        bankItemPanel =
            new ItemGrid(slots, atlas, itemContext, resources, settings, createBankListener());
        bankItemPanel.setName("bankItemPanel");
        bankGrid.refresh(merged, bankItemPanel, bankGrid::emptyRegions, false);
        // Preselecting the first slot lets continue start enabled. Selecting can fire the
        // listener's onChanged, which dereferences continueButton, so the button must already
        // exist.
        bankItemPanel.selectSlot(0);
        Table table = new Table();
        addRow(table, new Label(texts.get("item"), skin, "small"), createItemIcon());
        addRowWithSpacing(table, new Label(texts.get("count"), skin, "small"),
            countLabel, 4);
        table.add(TextWrapper.wrap(chooseLabel)).prefWidth(302).padTop(4).row();
        table.add(bankItemPanel).padTop(4).row();
        return table;
    }

    private Table buildShopCoinsChooser() {
        BundleText texts = new BundleText(resources, "MarketBankItemChooser");
        Skin skin = resources.getSkin();
        Label coinsLabel = new Label(texts.get("shopCoins"), skin, "small");
        Actor warningBox = TipBox.create(skin, coinsLabel, 302);
        // The count shown in coins mode is the timeline end value, grouped for display.
        Label countLabel =
            new Label(TextFormats.toGroupedString(manager.getTimeline().getEnd()),
                skin, "small");
        countLabel.setName("countLabel");
        Table table = new Table();
        addRow(table, new Label(texts.get("item"), skin, "small"),
            createCoinsIcon());
        addRowWithSpacing(table, new Label(texts.get("count"), skin, "small"),
            countLabel, 4);
        table.add(warningBox).padTop(4).row();
        return table;
    }

    private Stack createItemIcon() {
        OverlayFlags flags = new OverlayFlags().setOverlayShown(true);
        return ItemWidgets.createItemWidget(
            createBankItem(), manager, settings, resources, tracker, flags);
    }

    /**
     * A count of 1 makes the header icon stand for the item itself rather than any particular
     * stack.
     */
    private UpgradeProto.Entry createBankItem() {
        return UpgradeProto.Entry.newBuilder().setItemId(
            bankSource.getId()).setCount(1).build();
    }

    /**
     * Only onChanged does anything. Continue is disabled whenever the grid has no selected slot.
     */
    private ItemSlotListener createBankListener() {
        return new ItemSlotListener() {
            @Override
            public void onItemActivated(ItemSlot slot) {

            }

            @Override
            public void onItemDropped(ItemSlot from, ItemSlot to, ItemGrid source) {

            }

            @Override
            public void onChanged() {
                continueButton.setDisabled(
                    bankItemPanel.getSelectedSlot() == null);
            }
        };
    }

    private Image createCoinsIcon() {
        return new Image(resources.getSkin().getRegion("icon_kakele_coins"));
    }

    /**
     * In coins mode the page receives null. Otherwise it receives the entry of the selected slot,
     * which the listener guarantees exists while continue is enabled.
     */
    private void openChooser() {
        UpgradeProto.Entry selected =
            bankSource == null ? null : bankItemPanel.getSelectedSlot().getItem();
        chooserWindow = new SellOfferPage(dependencies, selected);
        containerManager.pushContainer(chooserWindow);
    }

    @Override
    protected Actor buildContent() {
        BundleText texts = new BundleText(resources, "MarketBankItemChooser");
        Skin skin = resources.getSkin();
        continueButton = ButtonFactory.bigButton(texts.get("continue"), skin);
        continueButton.setName("continueButton");
        // continueButton is assigned above this line because buildBankChooser selects a slot, and
        // that can trigger the listener that uses the button.
        Table contentTable = bankSource == null ? buildShopCoinsChooser() : buildBankChooser();
        contentTable.add(continueButton).padTop(4);
        continueButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openChooser();
            }
        });
        return contentTable;
    }

    @Override
    protected String getName25() {
        BundleText texts = new BundleText(resources, "MarketBankItemChooser");
        return texts.get("title");
    }

    /**
     * Both paths return false. With an open chooser, it calls that page's isReady, then unwinds
     * the container stack back to this dialog when a target appears in the world state.
     */
    @Override
    protected boolean isReady() {
        if (chooserWindow == null) {
            return false;
        }
        chooserWindow.isReady();
        if (manager.getWorldState().getTarget() != null) {
            containerManager.popTo(this);
        }
        return false;
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_market"));
    }
}
