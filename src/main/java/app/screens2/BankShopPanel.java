/*
 * Builds a bank screen with a 300-slot bank grid beside the backpack grid, withdraw and deposit
 * buttons, and gold and shop-coin counters. Drags, drops, slot activation and button clicks each
 * ask transferHandler for an UpgradeProto.Envelope and hand it to sendTransfer. sendTransfer wraps
 * the envelope in a bank action, sends it through stageController and stores it on manager. While
 * that stored action is non-null, transferHandler reports itself locked. onDialogChanged reloads
 * both grids from manager's item maps, re-derives button states, re-links drop targets and redraws
 * a coin label only when its value moved. createExtraWidget has to run first, because it creates
 * the grids, buttons and handler that every other method uses.
 */
package app.screens2;

import app.ui5.ItemTransferAction;
import app.ui5.SortButtons;
import app.graphics.Atlas;
import app.client.ContainerType;
import app.client.ItemMap;
import app.common2.BundleText;
import gamedata.Items;
import app.ui.base.ConfigBuilder;
import app.ui.CoinsLabelFactory;
import app.ui.items.DropListener;
import app.ui.items.InventoryFactory;
import app.ui.items.ItemDropTarget;
import app.ui.items.ItemGrid;
import app.ui.items.ItemSlot;
import app.ui.items.ItemSlotListener;
import app.ui.items.SlotRegions;
import app.ui.items.SlotSettings;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.EventProto;
import app.proto3.UpgradeProto;
import widgets3.ScrollPaneWrapper;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;
import com.badlogic.gdx.utils.Array;

public class BankShopPanel extends BaseSpellScreen {
    /**
     * Built once in the constructor. onDialogChanged refreshes the bank grid with its
     * premiumRegions and the backpack grid with its backpackRegions.
     */
    private final SlotRegions transferManager;
    private Actor panel;
    private ItemGrid bankPanel;
    private ItemGrid backpackPanel;
    private PaletteButton withdrawButton;
    private PaletteButton depositButton;
    private Container<Actor> goldContainer;
    private Container<Actor> shopCoinsContainer;
    /**
     * Both start at 0, which matches the 0-value labels made in createExtraWidget. The first
     * refresh therefore replaces a counter only when the real value is non-zero.
     */
    private long lastGold;
    private long lastShopCoins;
    /**
     * Assigned only inside createExtraWidget. The grid listeners and button clicks that use it
     * fire only after the widget exists.
     */
    private ItemTransferAction transferHandler;

    public BankShopPanel(ConfigBuilder builder) {
        super(builder);
        transferManager = new SlotRegions(resources, tracker, manager, settings);
    }

    /**
     * Listener for the backpack grid. onMove sends only when the drag began in bankPanel, and then
     * as a move offer toward BANK; moves from any other grid send nothing. onClear re-derives the
     * deposit button from the backpack selection.
     */
    private DropListener createItemListener() {
        return new DropListener() {
            @Override
            public void onMove(ItemSlot from, ItemSlot to, ItemGrid source) {
                if (source == bankPanel) {
                    UpgradeProto.Envelope transfer = transferHandler.createMoveOffer(from.getItem(), to.getItem(), to.getSlotIndex(), ContainerType.BANK);
                    sendTransfer(transfer, ContainerType.BANK);
                }
            }

            @Override
            public void onClear() {
                depositButton.setDisabled(backpackPanel.getSelectedSlot() == null);
            }
        };
    }

    /**
     * Listener for the bank grid. A drop coming from the bank itself becomes a plain offer in
     * BANK, a drop from the backpack becomes a move offer toward BACKPACK, and a drop from any
     * other source sends nothing.
     */
    private ItemSlotListener createBankListener() {
        return new ItemSlotListener() {
            @Override
            public void onItemDropped(ItemSlot from, ItemSlot to, ItemGrid source) {
                UpgradeProto.Envelope transfer;
                if (source == bankPanel) {
                    transfer = transferHandler.createOffer(from.getItem(), to.getItem(), to.getSlotIndex(), ContainerType.BANK);
                    sendTransfer(transfer, ContainerType.BANK);
                } else if (source == backpackPanel) {
                    transfer = transferHandler.createMoveOffer(from.getItem(), to.getItem(), to.getSlotIndex(), ContainerType.BACKPACK);
                    sendTransfer(transfer, ContainerType.BACKPACK);
                }
            }

            @Override
            public void onChanged() {
                // Keeps withdraw enabled only while some bank slot is selected.
                withdrawButton.setDisabled(bankPanel.getSelectedSlot() == null);
            }

            @Override
            public void onItemActivated(ItemSlot slot) {
                // Activating a single bank slot asks for a split offer on that item in BANK.
                UpgradeProto.Envelope transfer = transferHandler.createSplitOffer(slot.getItem(), ContainerType.BANK);
                sendTransfer(transfer, ContainerType.BANK);
            }
        };
    }

    /**
     * Copies each selected slot's entry, in selection order, for the bulk offers. An empty
     * selection yields an empty array that is still passed to createBulkOffer.
     */
    private Array<UpgradeProto.Entry> toItemInstances(Array<ItemSlot> itemSlots) {
        Array<UpgradeProto.Entry> instances = new Array<>();
        for (ItemSlot itemSlot : itemSlots) {
            instances.add(itemSlot.getItem());
        }
        return instances;
    }

    private void sendTransfer(UpgradeProto.Envelope transfer, ContainerType type) {
        // A null offer sends nothing and leaves the stored bank action as it was.
        if (transfer == null) return;
        EventProto.BankAction bankAction = EventProto.BankAction.newBuilder()
                .setNpcId(manager.getEggMarker().getCreatedAt())
                .setTransfer(transfer)
                .setFromBank(type == ContainerType.BACKPACK)
                .build();
        stageController.send(Envelope.Request.newBuilder()
                .setNpc(EventProto.Envelope2.newBuilder()
                        .setBank(bankAction))
                .build());
        // Stored after sending. From then on transferHandler.isLocked returns true until manager's
        // bank action is null again.
        manager.setBankAction(bankAction);
    }

    /**
     * Each grid registers the other as a drop target, so items can be dragged both ways. Runs only
     * when a refresh reported a change.
     */
    private void refreshPanels() {
        bankPanel.addDropTargets(backpackPanel);
        backpackPanel.addDropTargets(bankPanel);
    }

    @Override
    Actor createExtraWidget() {
        // The panel is cached, so later calls return the same widget without rebuilding the grids,
        // listeners or handler.
        if (panel != null) return panel;

        // 300 slots at 10 per row give 30 rows, scrolled inside itemPane.
        SlotSettings bankSettings = new SlotSettings()
                .setSlotCount(300)
                .setColumns(10)
                .setDraggable(true);
        Atlas atlas = tracker.getAssets().getItems();
        Items itemRepository = tracker.getData()
                .getItems();

        bankPanel = new ItemGrid(bankSettings, atlas, itemRepository, resources, settings, createBankListener());
        bankPanel.setName("bankItemPanel");

        SlotSettings backpackSettings = new SlotSettings().setDraggable(true);
        ItemDropTarget backpackTarget = InventoryFactory.createBackpackWith(manager, stageController, tracker, resources, settings, createItemListener(), backpackSettings);
        backpackPanel = backpackTarget.getContent();
        backpackPanel.setName("backpackItemPanel");

        BundleText text = new BundleText(resources, "BankNpc");
        Skin skin = resources.getSkin();
        withdrawButton = ButtonFactory.shortButton(text.get("withdraw"), skin);
        withdrawButton.setName("withdrawButton");
        // Both buttons start disabled and are enabled only by the selection callbacks or
        // onDialogChanged.
        withdrawButton.setDisabled(true);

        depositButton = ButtonFactory.shortButton(text.get("depositItem"), skin);
        depositButton.setName("depositItemButton");
        depositButton.setDisabled(true);

        goldContainer = new Container<>(CoinsLabelFactory.createCoins(0, resources, CoinsLabelFactory.CoinType.GOLD));
        goldContainer.setName("goldContainer");

        shopCoinsContainer = new Container<>(CoinsLabelFactory.createCoins(0, resources, CoinsLabelFactory.CoinType.SHOP_COINS));
        shopCoinsContainer.setName("shopCoinsContainer");

        ScrollPaneWrapper itemPane = new ScrollPaneWrapper(bankPanel, skin);
        // With flick scrolling off, the pane is moved by DragScrollListener, which scrolls it
        // while a drag runs past its edges. This keeps item drags from being taken as scroll
        // flicks.
        itemPane.setFlickScroll(false);
        itemPane.addListener(new DragScrollListener(itemPane));

        Actor sortBaseRegions = SortButtons.createSortButtonFor(UpgradeProto.SortRequest.Sort.BANK, resources, manager, stageController);
        ScrollPaneWrapper scrollPane = InventoryFactory.createScrollPane(backpackTarget, skin);
        Actor sortBackpackRegions = SortButtons.createSortButtonFor(UpgradeProto.SortRequest.Sort.BACKPACK, resources, manager, stageController);

        Table buttonPanel = new Table();
        buttonPanel.add(withdrawButton);
        buttonPanel.add(goldContainer).padLeft(4);
        buttonPanel.add(shopCoinsContainer).padLeft(4);
        buttonPanel.add(depositButton).expandX().right();

        Table bankTable = new Table();
        bankTable.add(new Label(text.get("bank"), skin, "small"))
                .left()
                .expandX()
                .bottom();
        bankTable.add(sortBaseRegions).row();
        bankTable.add(itemPane).prefHeight(260).colspan(2).growY().row();

        Table backpackTable = new Table();
        backpackTable.add(new Label(text.get("backpack"), skin, "small"))
                .left()
                .expandX()
                .bottom();
        backpackTable.add(sortBackpackRegions).row();
        backpackTable.add(scrollPane)
                .prefHeight(260)
                .growY()
                .colspan(2)
                .row();

        // Ties the handler's lock to manager's stored bank action. No new offer is produced while
        // a sent action is still recorded.
        transferHandler = new ItemTransferAction(resources, manager, tracker) {
            @Override
            protected boolean isLocked() {
                return manager.getBankAction() != null;
            }
        };

        Table content = new Table();
        content.add(bankTable).padRight(4).growY();
        content.add(backpackTable).growY().row();
        content.add(buttonPanel).colspan(2).padTop(4).growX();

        withdrawButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Withdraw bundles every selected bank slot into one bulk offer toward BACKPACK;
                // deposit below does the same from the backpack toward BANK.
                UpgradeProto.Envelope transfer = transferHandler.createBulkOffer(toItemInstances(bankPanel.getSelectedSlots()), ContainerType.BACKPACK);
                sendTransfer(transfer, ContainerType.BACKPACK);
            }
        });

        depositButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UpgradeProto.Envelope transfer = transferHandler.createBulkOffer(toItemInstances(backpackPanel.getSelectedSlots()), ContainerType.BANK);
                sendTransfer(transfer, ContainerType.BANK);
            }
        });

        // Lays out the table before it is cached and relayout runs, so its sizes are already
        // computed.
        content.layout();

        panel = content;
        relayout();

        return panel;
    }

    @Override
    void onDialogChanged() {
        ItemMap baseItems = manager.getSecondaryItems();
        // refresh returns whether the grid's contents changed; only then are the dependent button
        // and drop-target updates done.
        boolean baseChanged = transferManager.refresh(baseItems, bankPanel, transferManager::premiumRegions, false);
        ItemMap backpackItems = manager.getItemMap();
        boolean backpackChanged = transferManager.refresh(backpackItems, backpackPanel, transferManager::backpackRegions, false);
        if (baseChanged) {
            withdrawButton.setDisabled(bankPanel.getSelectedSlot() == null);
        }
        if (backpackChanged) {
            depositButton.setDisabled(backpackPanel.getSelectedSlot() == null);
        }
        if (baseChanged || backpackChanged) {
            refreshPanels();
        }
        long gold = manager.getGold();
        // Compared with the last shown value, so a fresh label is built only on change. For
        // example, gold going 120 → 120 keeps the label, and 120 → 150 replaces it.
        if (gold != lastGold) {
            lastGold = gold;
            goldContainer.setActor(CoinsLabelFactory.createCoins(gold, resources, CoinsLabelFactory.CoinType.GOLD));
        }
        // The shop-coin count is read from manager.getTimeline().getEnd() and tracked the same way
        // as gold.
        long shopCoins = manager.getTimeline().getEnd();
        if (shopCoins != lastShopCoins) {
            lastShopCoins = shopCoins;
            shopCoinsContainer.setActor(CoinsLabelFactory.createCoins(shopCoins, resources, CoinsLabelFactory.CoinType.SHOP_COINS));
        }
    }

    @Override
    protected String getTitle() {
        return "bank_shop";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "BankNpc").get("title");
    }

}
