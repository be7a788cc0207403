/*
 * Runs an item shop dialog: a list of catalog items, an amount slider, a price line with sale
 * details, and a buy button guarded by a confirmation dialog. buildContent loads and sorts the
 * items, creates the widgets, then calls setupAmountSlider and refreshDetails; each selection
 * change repeats that pair. The list's selected index is used directly as an index into the items
 * array, so list entries and items must stay in the same order. Buying goes from confirmBuy to
 * purchase, which checks coins, backpack space and any pending selection before it sends a shop
 * request and stores the selection on the manager. isReady rebuilds the list and details when shop
 * coins or sales change.
 */
package app.screens2;

import app.graphics.Atlas;
import app.client.ActorTints;
import app.client.DiscountCalculator;
import app.client.InventoryUtils;
import app.client.ItemActors;
import app.client.ItemBonusTable;
import app.client.ItemNames;
import app.common2.BundleText;
import app.common2.TextFormats;
import gamedata.Items;
import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import app.messages.ItemProto.Item;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.UpgradeProto;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.SaleUi;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui.items.ItemUtils;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RainbowAnimation;
import app.ui3.SafeSlider;
import app.ui5.BuyCoinsButton;
import details.ItemTooltipBinder;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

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

public class ItemShopScreen extends StageDialog {

    private PlayerList<String> itemList;
    private PaletteButton buyButton;
    private Label costLabel;
    private Table costSalesTable;
    /**
     * Holds the last confirmation dialog, so the next confirmBuy can replace it and onHiding can
     * close it.
     */
    private AnimatedDialog confirmDialog;
    private Container<Actor> sliderContainer;
    private SafeSlider amountSlider;
    private Container<Actor> boundContainer;
    /**
     * Items in display order. refreshItemList builds list names and icons from this array in the
     * same order, and getSelectedItem relies on that.
     */
    private Array<Item> items;
    /**
     * Checks whether a price can be paid before purchase goes any further.
     */
    private final BuyCoinsButton coinSaleHelper;
    /**
     * Reports changes to shop coins and sales; polled in isReady.
     */
    private final WatcherSet shopDataWatcher;

    public ItemShopScreen(ConfigBuilder builder) {
        super(builder);
        coinSaleHelper = new BuyCoinsButton(resources, this::getStage, manager, builder.getNavigator());
        shopDataWatcher = new WatcherSet(manager, WatcherSet.Property.SHOP_COINS, WatcherSet.Property.SALES);
    }

    /**
     * Keeps only catalog items whose getCount() is non-zero, then sorts them with compareItems.
     * getCount() is also the base price used by getAffordableAmount and refreshDetails.
     */
    private void loadItems() {
        items = new Array<>();
        Items catalog = tracker.getData().getItems();
        for (Item item : catalog.getAll()) {
            if (item.getCount() == 0) {
                continue;
            }
            items.add(item);
        }
        items.sort(this::compareItems);
    }

    /**
     * The total is the requested amount times the discounted unit price, e.g. 3 items at 40 each
     * gives 120. When coinSaleHelper reports that total as unaffordable, the method returns
     * without showing an alert of its own.
     */
    private void purchase(Item item, int amount) {
        int price = amount * getAffordableAmount(item);
        if (!coinSaleHelper.canAffordPrice(price)) {
            return;
        }
        BundleText bt = new BundleText(resources, "Status");
        Items itemCatalog = tracker.getData().getItems();
        int itemSlots = InventoryUtils.getCarryLimit(manager);
        AlertBanner alert;
        UpgradeProto.Entry item2 = createPurchaseRequest(amount, item);
        // findSlotFor returns -1 when no inventory slot within the carry limit can hold the
        // requested stack.
        if (ItemUtils.findSlotFor(manager.getItemMap(), itemSlots, item2, itemCatalog) == -1) {
            alert = new AlertBanner(bt.get("backpackIsFull"));
            manager.showAlert(alert);
        } else if (manager.getCosmeticSelection() != null) {
            alert = new AlertBanner(bt.get("notPossible"));
            manager.showAlert(alert);
        } else {
            Messages.CosmeticSelection selection = Messages.CosmeticSelection.newBuilder()
                    .setItem(Messages.CosmeticSelection.ItemReward.newBuilder()
                            .setItemId(item.getId())
                            .setAmount(amount))
                    .setPrice(price)
                    .build();
            stageController.send(Envelope.Request.newBuilder()
                    .setShop(Messages.ShopAction.newBuilder().setPurchase(selection))
                    .build());
            // Stored after sending, so later purchases are blocked by the check above until it is
            // cleared.
            manager.setCosmeticSelection(selection);
        }
    }

    /**
     * Item and amount are captured now, so moving the slider or changing the selection while the
     * dialog is open does not change what is bought.
     */
    private void confirmBuy() {
        Item item = getSelectedItem();
        int amount = (int) amountSlider.getValue();
        BundleText bt = new BundleText(resources, "ItemShop");
        confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources,
                bt.get("confirm"), () -> buyConfirmed(item, amount));
    }

    /**
     * The negated compare gives descending id order, e.g. ids 3, 7, 5 become 7, 5, 3.
     */
    private int compareItems(Item o1, Item o2) {
        return -Integer.compare(o1.getId(), o2.getId());
    }

    /**
     * Returns null, which empties boundContainer, when the account has no bind timestamp or the
     * item's flag is set. Otherwise it returns a wrapped, error-tinted notice.
     */
    private Actor createBoundLabel(Item item) {
        if (manager.getAccount().getBindTimestamp() == 0 || item.getFlag()) {
            return null;
        }
        Skin skin = resources.getSkin();
        BundleText bt = new BundleText(resources, "ItemShop");
        Label label = ActorTints.tintError(TextWrapper.wrap(new Label(bt.get("boundItems"), skin, "small")));
        Table table = new Table();
        table.add(label).prefWidth(302).padTop(4);
        return table;
    }

    private UpgradeProto.Entry createPurchaseRequest(int amount, Item item) {
        return UpgradeProto.Entry
                .newBuilder()
                .setCount(amount)
                .setItemId(item.getId())
                .build();
    }

    /**
     * The parameters are used as passed: refreshDetails gives the unit price first and the slider
     * amount second. A price of 50 with amount 3 yields "50x3 = 150", with the product taken in
     * long arithmetic. A zero first argument yields "-".
     */
    private String formatPrice(long amount, long costPerItem) {
        if (amount == 0) {
            return "-";
        }
        com.badlogic.gdx.utils.StringBuilder amountTxt = TextFormats.toGroupedString(amount);
        com.badlogic.gdx.utils.StringBuilder priceTxt = TextFormats.toGroupedString(costPerItem);
        com.badlogic.gdx.utils.StringBuilder totalTxt = TextFormats.toGroupedString(amount * costPerItem);
        return amountTxt.append('x').append(priceTxt).append(" = ").append(totalTxt).toString();
    }

    /**
     * Greys the icon through tintByFlag when the player's level or vocation cannot use the item.
     * An animated sale badge is layered on top when the sale table holds a positive count for this
     * item id.
     */
    private WidgetGroup createItemIcon(Item item) {
        PlayerEntry playerEntry = manager.getPlayer();
        Atlas atlas = tracker.getAssets().getItems();
        boolean locked = !ItemUtils.isUsable(item, playerEntry.getLevel(), playerEntry.getVocation());
        RainbowAnimation icon = ItemActors.createItemActor(atlas, item.getId());
        Stack stack = new Stack();
        stack.add(ActorTints.tintByFlag(locked, icon));
        if (manager.getProgressBatch().getData().getCountByItemId(item.getId()) > 0) {
            stack.add(new RainbowAnimation(resources.getSkin().getRegions("icon_sale")));
        }
        return stack;
    }

    /**
     * Gives the tooltip binder the current item id and slider amount, or null when nothing is
     * selected.
     */
    private UpgradeProto.Entry createSelectedRequest() {
        Item item = getSelectedItem();
        if (item == null) {
            return null;
        }
        int amount = (int) amountSlider.getValue();
        return UpgradeProto.Entry.newBuilder().setItemId(item.getId())
                .setCount(amount).build();
    }

    private Item getSelectedItem() {
        int index = itemList.getSelectedIndex();
        if (index == -1) {
            return null;
        }
        return items.get(index);
    }

    /**
     * Upper bound for the slider: the selected item's getPrice() value, or 1 with no selection so
     * the range stays valid.
     */
    private int getMaxAmount() {
        Item item = getSelectedItem();
        if (item == null) {
            return 1;
        }
        return item.getPrice();
    }

    /**
     * Passes the base price getCount() and the item's sale count to DiscountCalculator. The result
     * serves as the unit price for both display and purchase.
     */
    private int getAffordableAmount(Item item) {
        int amount = item.getCount();
        return DiscountCalculator.applyDiscount(amount, manager.getProgressBatch().getData().getCountByItemId(item.getId()));
    }

    private Image createCoinIcon() {
        return new Image(resources.getSkin().getRegion("icon_kakele_coins"));
    }

    private void buyConfirmed(Item item, int amount) {
        purchase(item, amount);
    }

    private Stage getStage() {
        return stage;
    }

    /**
     * Rebuilt on each selection change so the range 1 to getMaxAmount fits the new item and the
     * value resets to 1. The new slider replaces the old one inside sliderContainer. This must run
     * before refreshDetails, which reads amountSlider.
     */
    private void setupAmountSlider() {
        int maxAmount = getMaxAmount();
        Skin skin = resources.getSkin();
        amountSlider = new SafeSlider(1, maxAmount, 1, false, skin, "defaultHorizontal");
        amountSlider.setName("amountSlider");
        amountSlider.setValue(1);
        amountSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshDetails();
            }
        });
        Table table = new Table();
        table.add(amountSlider).prefWidth(302).row();
        sliderContainer.setActor(table);
    }

    /**
     * With no selection, only the buy button is disabled; the other widgets keep their previous
     * contents.
     */
    private void refreshDetails() {
        Item item = getSelectedItem();
        if (item == null) {
            buyButton.setDisabled(true);
            return;
        }
        int amount = (int) amountSlider.getValue();
        int totalCost = item.getCount();
        ItemBonusTable shopCoinSales = manager.getProgressBatch().getData();
        int stockSale = shopCoinSales.getCountByItemId(item.getId());
        int priceOfOne = getAffordableAmount(item);
        String costText = formatPrice(priceOfOne, amount);
        costLabel.setText(costText);
        // SaleUi fills costSalesTable from the undiscounted base price, the item's sale count and
        // the sale hours.
        SaleUi.buildSalePrice(totalCost, stockSale, shopCoinSales.getHours(), resources, costSalesTable);
        buyButton.setDisabled(false);
        // The bound notice may appear or vanish here, changing the dialog's content before the
        // relayout.
        boundContainer.setActor(createBoundLabel(item));
        relayout();
    }

    /**
     * Names are localized for the current language and icons are rebuilt, so sale badges follow
     * sales changes.
     */
    private void refreshItemList() {
        Array<String> list = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        for (Item item : items) {
            list.add(ItemNames.localize(settings.getLanguage(), item.getName()));
            icons.add(createItemIcon(item));
        }
        itemList.setItems(list);
        itemList.setIcons(icons);
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(itemList, resources, settings);
    }

    /**
     * Closes any open confirmation dialog together with the shop.
     */
    @Override
    protected void onHiding() {
        super.onHiding();
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        BundleText bt = new BundleText(resources, "ItemShop");
        itemList = new PlayerList<>(skin);
        itemList.setName("itemList");
        loadItems();
        ItemTooltipBinder.bindDetails(itemList, manager, resources, tracker, settings, this::createSelectedRequest);
        ScrollPaneWrapper listScroller = new ScrollPaneWrapper(itemList, skin, "semiTransparent");
        costLabel = new Label("-", skin, "small");
        costLabel.setName("costShopCoinsLabel");
        costSalesTable = new Table();
        costSalesTable.setName("costSalesCoinsTable");
        Actor combined = SaleUi.combineLabelAndTable(costLabel, costSalesTable);
        sliderContainer = new Container<>();
        boundContainer = new Container<>();
        boundContainer.setName("boundContainer");
        boundContainer.fill();
        buyButton = ButtonFactory.bigButton(bt.get("buy"), skin);
        buyButton.setName("buyButton");
        Table buyTable = new Table();
        buyTable.add(createCoinIcon()).width(34).left().padRight(2);
        buyTable.add(combined).expandX().right().row();
        buyTable.add(boundContainer).colspan(2).growX().row();
        buyTable.add(buyButton).colspan(2).padTop(4);
        Table table = new Table();
        table.add(listScroller).prefWidth(302).height(250).row();
        table.add(sliderContainer).growX().padTop(4).row();
        table.add(buyTable).growX().padTop(4).row();
        // connect events
        itemList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setupAmountSlider();
                refreshDetails();
            }
        });
        buyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmBuy();
            }
        });
        // This first pass runs with no selection, so the buy button starts disabled.
        setupAmountSlider();
        refreshDetails();
        return table;
    }

    @Override
    protected String getTitle() {
        return "inventory";
    }

    @Override
    protected String getName25() {
        BundleText bt = new BundleText(resources, "ItemShop");
        return bt.get("title");
    }

    @Override
    protected boolean isReady() {
        // Rebuilds only when the watched properties changed since the last poll. The method
        // returns false in every case.
        if (shopDataWatcher.refreshChanged()) {
            refreshItemList();
            refreshDetails();
        }
        return false;
    }

    @Override
    public Image createContent() {
        return new RainbowAnimation(resources.getSkin().getRegions("icon_item_shop"));
    }
}
