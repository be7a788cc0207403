/*
 * Runs an NPC item shop made of a list of cart items from the egg marker's shop, a quantity
 * slider, and the cost in gold, reputation coins and optionally another item. It also shows the
 * player's holdings, a buy button and a button that opens the loot selling page. Selecting a list
 * entry rebuilds the slider and recalculates everything, and slider moves and watched changes to
 * gold, reputation coins or backpack call refreshAll too. buy checks for a free backpack slot
 * before sending a buy action. The sell page is created once and receives the same dialog change
 * notifications.
 */
package app.screens2;

import gamedata.Items;
import app.graphics.Atlas;
import app.cache.proto.CacheProto;
import app.client.ActorTints;
import app.client.InventoryUtils;
import app.client.ItemActors;
import app.client.ItemNames;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.gameplay.AlertBanner;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.messages.ItemProto;
import app.proto3.Envelope;
import app.proto3.EventProto;
import app.proto3.UpgradeProto;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.base.ConfigBuilder;
import app.ui.items.ItemUtils;
import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;
import app.ui3.SafeSlider;
import app.ui5.CoinDisplay;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import details.ItemTooltipBinder;
import java.util.List;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;

public class ItemShopWindow extends BaseSpellScreen {
    /**
     * Cart items in the order itemList shows them, so list indexes map straight into this list.
     */
    private List<CacheProto.Cart.CartItem> items;
    private ImageListView<String> itemList;
    private SafeSlider amountSlider;
    private PaletteButton buyButton;
    private Label costGoldLabel;
    private Label costReputationLabel;
    /**
     * Holds costItemActor only while the selected item has a detail, and is emptied otherwise.
     */
    private Container<CoinDisplay> costItemContainer;
    private CoinDisplay costItemActor;
    private CoinLabel playerGoldLabel;
    private CoinLabel playerReputationLabel;
    /**
     * Holds playerItemActor under the same rule as the cost item container.
     */
    private Container<CoinDisplay> playerItemContainer;
    private CoinDisplay playerItemActor;

    /**
     * Holds the quantity slider, whose child createAmountSlider replaces each time. This is
     * separate from the local Table of the same name in createExtraWidget.
     */
    private Container<Actor> amountContainer;
    /**
     * Watches gold, reputation coins and backpack; refreshChanged reports whether any of them
     * moved since the last check.
     */
    private final WatcherSet watchers;
    /**
     * Created on first use and reused afterwards.
     */
    private LootNpcWindow sellDialog;

    public ItemShopWindow(ConfigBuilder builder) {
        super(builder);
        this.watchers = new WatcherSet(manager,
                WatcherSet.Property.GOLD,
                WatcherSet.Property.REPUTATION_COINS,
                WatcherSet.Property.BACKPACK);
    }

    /**
     * Builds names localized to the current language and icons tinted when the item is not usable
     * at the player's level and vocation. The tooltip binder gets a supplier, so each tooltip
     * reflects the selection and slider value at the moment it is shown.
     */
    private void refreshItemList() {
        final Array<String> names = new Array<>();
        final Array<Image> icons = new Array<>();

        final Items session = tracker.getData().getItems();
        final Atlas atlas = tracker.getAssets().getItems();

        final PlayerEntry player = manager.getPlayer();

        for (final CacheProto.Cart.CartItem cartItem : this.items) {
            final ItemProto.Item item = session.get(cartItem.getItemId());
            names.add(ItemNames.localize(settings.getLanguage(), item.getName()));
            icons.add(ActorTints.tintByFlag(!ItemUtils.isUsable(
                            item, player.getLevel(), player.getVocation()),
                    ItemActors.createItemActor(atlas, cartItem.getItemId())));
        }
        itemList.setItems(names);
        itemList.setCellsFromImages(icons);

        ItemTooltipBinder.bindDetails(itemList, manager, resources, tracker, settings,
                () -> buildSelectedRequest());
    }

    /**
     * Builds the entry the purchase would add and asks findSlotFor for a slot within the carry
     * limit. A result of -1 means no room: a backpack full alert is shown and nothing is sent.
     * Otherwise the quantity travels in the action's priority field, with the marker's creation
     * time as the timestamp.
     */
    private void buy() {
        final CacheProto.Cart.CartItem item = getSelectedItem();
        final int quantity = (int) amountSlider.getValue();

        final BundleText dialogText = new BundleText(resources, "Status");
        final BaseMarker marker = manager.getEggMarker();

        // Backpack.
        Items session = tracker.getData().getItems();
        int frameSize = InventoryUtils.getCarryLimit(manager);
        UpgradeProto.Entry entry = buildBuyRequest(quantity, item);
        int slotIndex = ItemUtils.findSlotFor(manager.getItemMap(), frameSize, entry, session);
        if (slotIndex == -1) {
            manager.showAlert(new AlertBanner(dialogText.get("backpackIsFull"),
                    AlertBanner.Severity.ERROR));
            return;
        }

        final EventProto.BuyItemAction action = EventProto.BuyItemAction.newBuilder()
                .setItemId(item.getItemId())
                .setPriority(quantity)
                .setTimestamp(marker.getCreatedAt())
                .build();
        final Envelope.Request request = Envelope.Request.newBuilder()
                .setNpc(EventProto.Envelope2.newBuilder().setBuyItem(action))
                .build();
        stageController.send(request);
    }

    /**
     * A per-item cost of zero renders as "-", so an unused currency shows no sum. Otherwise the
     * text is per-item, "x", quantity, " = ", total; 5 and 3 give "5x3 = 15". The total is
     * multiplied in long.
     */
    private String formatCost(final long perItem, final long quantity) {
        if (perItem == 0)
            return "-";

        final com.badlogic.gdx.utils.StringBuilder operand = TextFormats.toGroupedString(perItem);
        final com.badlogic.gdx.utils.StringBuilder qty = TextFormats.toGroupedString(quantity);
        final com.badlogic.gdx.utils.StringBuilder total =
                TextFormats.toGroupedString(perItem * quantity);

        return operand
                .append('x')
                .append(qty)
                .append(" = ")
                .append(total).toString();
    }

    private Image createGoldIcon() {
        return new Image(resources.getSkin().getRegion("icon_gold"));
    }

    /**
     * Entry with the chosen count and the cart item's id, used both for the slot check and for the
     * tooltip.
     */
    private UpgradeProto.Entry buildBuyRequest(final int quantity,
                                               final CacheProto.Cart.CartItem item) {
        return UpgradeProto.Entry.newBuilder()
                .setCount(quantity)
                .setItemId(item.getItemId())
                .build();
    }

    /**
     * Counts the detail item's id across all values of the player's item map.
     */
    private int countOwned(final CacheProto.Cart.Item detail) {
        return InventoryUtils.countItem(detail.getItemId(), manager.getItemMap().values());
    }

    private Image createReputationIcon() {
        return new Image(resources.getSkin().getRegion("icon_reputation_coins"));
    }

    /**
     * Returns null without a selection, which is what the tooltip supplier receives in that case.
     */
    private UpgradeProto.Entry buildSelectedRequest() {
        final CacheProto.Cart.CartItem item = getSelectedItem();
        if (item == null)
            return null;

        return buildBuyRequest((int) amountSlider.getValue(), item);
    }

    /**
     * An index of -1 from the list means nothing is selected.
     */
    private CacheProto.Cart.CartItem getSelectedItem() {
        final int index = itemList.getSelectedIndex();
        if (index == -1)
            return null;

        return this.items.get(index);
    }

    /**
     * Upper bound for the slider: 1 with nothing selected, otherwise the item data's price value.
     */
    private int getMaxAmount() {
        final CacheProto.Cart.CartItem item = getSelectedItem();
        if (item == null)
            return 1;

        return tracker.getData().getItems().get(item.getItemId()).getPrice();
    }

    private void openSellDialog() {
        if (sellDialog == null)
            sellDialog = new LootNpcWindow(dependencies);
        containerManager.pushContainer(sellDialog);
    }

    /**
     * Replaces the slider with a new one running from 1 to getMaxAmount in steps of 1 and starting
     * at 1, so each selection starts at quantity 1. Slider changes refresh costs only while the
     * manager holds an egg marker.
     */
    private void createAmountSlider() {
        final int highest = getMaxAmount();
        final Skin skin = resources.getSkin();
        this.amountSlider = new SafeSlider(1, highest, 1, false, skin, "defaultHorizontal");
        this.amountSlider.setName("amountSlider");
        this.amountSlider.setValue(1);
        this.amountSlider.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                if (ItemShopWindow.this.manager.getEggMarker() != null)
                    refreshAll();
            }
        });

        final Table content = new Table();
        content.add(this.amountSlider).prefWidth(332.2f).row();
        amountContainer.setActor(content);
    }

    /**
     * Called only from refreshCosts, after its null check. Items without a detail hide both item
     * displays and stop here. With a detail, the cost display shows the detail's offset per unit
     * times the quantity, and the player display shows how many of that item the player owns.
     */
    private void refreshCostItems() {
        final CacheProto.Cart.CartItem item = getSelectedItem();
        this.costItemContainer.setActor(item.hasDetail() ? this.costItemActor : null);
        this.playerItemContainer.setActor(item.hasDetail() ? this.playerItemActor : null);
        centerWindow();

        if (!item.hasDetail())
            return;

        final CacheProto.Cart.Item detail = item.getDetail();
        final int quantity = (int) this.amountSlider.getValue();

        final Array<TextureRegion> regions = tracker.getAssets().getItems().getFrames(
                detail.getItemId());
        this.costItemActor.setCoinDisplay(regions, formatCost(detail.getOffset(), quantity));
        this.playerItemActor.setCoinDisplay(regions, TextFormats.toGroupedString(
                countOwned(detail)));
    }

    /**
     * With no selection it only disables the buy button. Otherwise it writes the gold and
     * reputation costs, the player's balances and the item costs, then enables buying only when
     * every total is covered. Example: amount 20, count 0 and quantity 3 need 60 gold and no
     * reputation coins.
     */
    private void refreshCosts() {
        final CacheProto.Cart.CartItem item = getSelectedItem();
        if (item == null) {
            this.buyButton.setDisabled(true);
            return;
        }

        final int quantity = (int) this.amountSlider.getValue();

        // Cost by amount.
        final long price = item.getAmount();
        this.costGoldLabel.setText(formatCost(price, quantity));

        final long reputation = item.getCount();
        this.costReputationLabel.setText(formatCost(reputation, quantity));

        // Player amount.
        this.playerGoldLabel.setValue(manager.getGold());
        this.playerReputationLabel.setValue(manager.getReputationCoins());

        refreshCostItems();

        final int priceTotal = item.getAmount() * quantity;
        final int reputationTotal = item.getCount() * quantity;
        // For an item without a detail, getDetail returns the protobuf default, whose offset is 0,
        // so this total is 0.
        final int itemsTotal = quantity * item.getDetail().getOffset();
        this.buyButton.setDisabled(
                manager.getGold() < priceTotal ||
                        manager.getReputationCoins() < reputationTotal ||
                        countOwned(item.getDetail()) < itemsTotal);
    }

    /**
     * refreshCosts can show or hide the item displays, so the window is recentered after each
     * refresh.
     */
    private void refreshAll() {
        refreshCosts();
        centerWindow();
    }

    /**
     * Builds the list on the left and, on the right, the slider, cost row, buy button, player
     * holdings and sell button. createAmountSlider and refreshAll run last because refreshCosts
     * writes to those labels and to the buy button.
     */
    @Override
    Actor createExtraWidget() {
        final Skin skin = resources.getSkin();
        final BundleText text = new BundleText(resources, "ItemNpc");

        itemList = new ImageListView<>(skin);
        itemList.setName("itemList");
        this.items = manager.getEggMarker().getEgg().getItemShop().getItemsList();
        refreshItemList();
        final ScrollPaneWrapper scroll = new ScrollPaneWrapper(itemList, skin, "semiTransparent");
        costGoldLabel = new Label("-", skin, "small");
        costGoldLabel.setName("costGoldLabel");
        costReputationLabel = new Label("-", skin, "small");
        costReputationLabel.setName("costReputationCoinsLabel");
        costItemActor = new CoinDisplay(skin);
        costItemActor.setName("costItemCoinActor");
        costItemContainer = new Container<>();
        amountContainer = new Container<>();
        buyButton = ButtonFactory.bigButton(text.get("buy"), skin);
        buyButton.setName("buyButton");

        playerGoldLabel = new CoinLabel(skin, "small");
        playerGoldLabel.setName("playerGoldLabel");
        playerReputationLabel = new CoinLabel(skin, "small");
        playerReputationLabel.setName("playerReputationCoinsLabel");
        playerItemActor = new CoinDisplay(skin);
        playerItemActor.setName("playerItemCoinActor");
        playerItemContainer = new Container<>();
        final Actor sellLoot = ButtonFactory.bigSecondaryButton(
                text.get("sellLoot"), skin);
        sellLoot.setName("sellLootButton");

        final Table amountContainer = new Table();
        amountContainer.add(createGoldIcon()).padRight(2);
        amountContainer.add(costGoldLabel);
        amountContainer.add().growX();
        amountContainer.add(createReputationIcon()).padRight(2);
        amountContainer.add(costReputationLabel).row();
        amountContainer.add(costItemContainer).left().colspan(2).row();

        final Table buyContainer = new Table();
        buyContainer.add(amountContainer).growX().row();
        buyContainer.add(buyButton).row();

        final Table buyPanel = new Table();
        buyPanel.add(scroll).prefWidth(377.5f).height(340f).row();

        final Table playerContainer = new Table();
        playerContainer.add(new Label(text.get("yourGold"), skin, "small")).colspan(5).row();
        playerContainer.add(createGoldIcon()).padRight(2);
        playerContainer.add(playerGoldLabel);
        playerContainer.add().growX();
        playerContainer.add(createReputationIcon()).padRight(2);
        playerContainer.add(playerReputationLabel).row();
        playerContainer.add(playerItemContainer).left().colspan(2).row();

        final Table panel = new Table();
        // Adds the slider container field, not the local cost table that shares its name; that
        // table goes inside buyContainer.
        panel.add(this.amountContainer).prefWidth(302).row();
        panel.add(buyContainer).growX().padTop(4).row();
        panel.add(new RuleWidget(skin)).growX().pad(10).row();
        panel.add().growY().row();
        panel.add(playerContainer).growX().padTop(4).row();
        panel.add(sellLoot).padTop(4).row();

        final Table table = new Table();
        table.add(buyPanel).growY().top();
        table.add(new RuleWidget(skin)).growY().pad(10);
        table.add(panel).growY().top();

        // A new selection changes the maximum quantity, so the slider is rebuilt before the costs
        // are recomputed.
        itemList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                createAmountSlider();
                refreshAll();
            }
        });

        buyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                buy();
            }
        });

        sellLoot.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openSellDialog();
            }
        });

        createAmountSlider();
        refreshAll();
        return table;
    }

    /**
     * Refreshes only when a watched value changed, and passes the notice on to the sell page
     * whenever that page has been opened.
     */
    @Override
    public void onDialogChanged() {
        if (this.watchers.refreshChanged())
            refreshAll();

        if (this.sellDialog != null)
            this.sellDialog.onDialogChanged();
    }

    /**
     * Shows the hold gesture hint for the item list each time the window opens.
     */
    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(this.itemList, resources, settings);
    }

    @Override
    protected String getTitle() {
        return "item_shop";
    }

    @Override
    protected String getName25() {
        final BundleText text = new BundleText(resources, "ItemNpc");
        return text.get("title");
    }
}
