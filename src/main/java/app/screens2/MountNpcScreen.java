/*
 * Lists the mounts the player can still buy from an NPC, shows the selected mount's preview, gold
 * and coin prices and item costs, and sends a buy request. `mounts` is filled in the same order as
 * the list rows, so the list's selected index picks the mount. Details refresh whenever the
 * selection changes. The list and details are rebuilt only when `requirements` reports a change in
 * backpack, gold, mount count or outfit. A buy first checks the coin price, then blocks if a
 * purchase is already pending, and otherwise stores the new action on the manager before sending
 * it.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Language;
import app.ui.GestureHints;
import app.ui.UnitStackBuilder;
import app.ui.base.ConfigBuilder;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.BuyCoinsButton;
import app.items.LevelConfigProto.LevelDefinition;
import app.items.LevelConfigProto.LevelDefinition.ItemCost;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.EventProto;
import app.proto3.EventProto.BuyMountAction;
import app.proto3.OutfitProto.Appearance;
import app.proto3.UpgradeProto.Entry;
import app.client.InventoryUtils;
import app.client.ItemNames;
import app.cache.proto.CacheProto.PackedInts;
import app.state.watch.WatcherSet;
import widgets3.CoinLabel;
import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;
import details.DetailsTooltips;
import details.ItemInfoPanel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class MountNpcScreen extends BaseSpellScreen {
    private Table rewardTable;
    private ItemList<String> mountList;
    private CoinLabel goldLabel;
    private CoinLabel shopCoinsLabel;
    private Label noneLabel;
    private Table itemsTable;
    private PaletteButton buyButton;
    private MountShopScreen shopDialog;

    private final BuyCoinsButton mountPurchase;
    /**
     * Kept sorted by localized name and parallel to the rows of `mountList`.
     */
    private final Array<LevelDefinition> mounts = new Array<>();
    /**
     * Watches backpack, gold, mount count and player outfit. `onDialogChanged` rebuilds the screen
     * only when one of these has changed since the last check.
     */
    private final WatcherSet requirements;

    public MountNpcScreen(ConfigBuilder dependencies) {
        super(dependencies);
        this.mountPurchase = new BuyCoinsButton(resources, this::getStage, manager, dependencies.getNavigator());
        requirements = new WatcherSet(manager, WatcherSet.Property.BACKPACK, WatcherSet.Property.GOLD,
            WatcherSet.Property.MOUNT_COUNT, WatcherSet.Property.PLAYER_OUTFIT);
    }

    /**
     * Gold and item costs are not checked here. The buy button is kept disabled by
     * `refreshDetails` when `canAfford` fails. A `mount` of null is not handled.
     */
    private void buyMount(LevelDefinition mount) {
        if (!mountPurchase.canAffordPrice(mount.getShopKakeleCoinsCost())) {
            return;
        }
        // A pending mount purchase blocks buying and shows an error banner instead.
        if (manager.getBuyMountAction() != null) {
            BundleText bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        BuyMountAction event = BuyMountAction.newBuilder()
            .setPlayerId(manager.getPlayerId())
            .setValue(mount.getOrder())
            .build();

        // Stored before sending, so a second click before the pending action is cleared hits the
        // error banner above instead of sending again.
        manager.setBuyMountAction(event);

        stageController.send(Envelope.Request.newBuilder()
            .setNpc(EventProto.Envelope2.newBuilder()
                .setBuyMount(event))
            .build());
    }

    /**
     * Relies on a selection. `clearSelection` disables the buy button when none exists.
     */
    private void buySelectedMount() {
        buyMount(getSelectedMount());
    }

    /**
     * Gold is compared first, then each item cost against the total owned of that item. For
     * example, a mount costing 500 gold and 3 of one item fails for a player with 600 gold who
     * owns only 2 of that item.
     */
    private boolean canAfford(LevelDefinition mount) {
        if (manager.getGold() < mount.getShopGoldCost()) {
            return false;
        }
        for (ItemCost cost : mount.getItemCostsList()) {
            if (countOwned(cost.getItemId()) < cost.getItemCount()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Orders by localized name with `String.compareTo`, which is case-sensitive and compares
     * UTF-16 code units, so "Zebra" sorts before "apple".
     */
    private int compareMounts(LevelDefinition first, LevelDefinition second) {
        Language lang = this.settings.getLanguage();
        String firstName = ItemNames.localize(lang, first.getName());
        String secondName = ItemNames.localize(lang, second.getName());
        return firstName.compareTo(secondName);
    }

    /**
     * Sums the count of that item id over every entry in the player's item map.
     */
    private int countOwned(int itemId) {
        return InventoryUtils.countItem(itemId, this.manager.getItemMap().values());
    }

    /**
     * Shows the required item and count as an item widget with both overlay and icon enabled.
     */
    private Stack createRequirementWidget(ItemCost cost) {
        Entry entry = Entry.newBuilder()
            .setItemId(cost.getItemId())
            .setCount(cost.getItemCount())
            .build();
        OverlayFlags flags = new OverlayFlags()
            .setOverlayShown(true)
            .setIconShown(true);
        return ItemWidgets.createItemWidget(entry, manager, settings, resources, tracker, flags);
    }

    private Actor createRow(Actor left, Actor right) {
        Table row = new Table();
        row.add(left).left();
        // Only the right cell expands, which pushes the right actor to the far edge of the row.
        row.add(right).right().expandX();
        return row;
    }

    /**
     * Returns null when nothing is selected. Otherwise it indexes `mounts`, which depends on that
     * array matching the list rows.
     */
    private LevelDefinition getSelectedMount() {
        int index = mountList.getSelectedIndex();
        if (index == -1) {
            return null;
        }
        return mounts.get(index);
    }

    private Stage getStage() {
        return this.stage;
    }

    private boolean isUnlocked(LevelDefinition mount) {
        PackedInts unlocked = this.manager.getEggMarker().getEgg().getMountShop();
        // An empty shop list means every mount is offered.
        if (unlocked.getValuesCount() == 0) {
            return true;
        }
        // Otherwise a mount is offered only when its order value is in the shop list.
        return unlocked.getValuesList().contains(mount.getOrder());
    }

    /**
     * Names are added in the sorted order of `mounts`, which keeps row indices aligned with that
     * array.
     */
    private void refreshMountList() {
        loadMounts(mounts);

        Array<String> names = new Array<>();
        Language lang = this.settings.getLanguage();
        for (LevelDefinition mount : mounts) {
            names.add(ItemNames.localize(lang, mount.getName()));
        }
        mountList.setItems(names);
    }

    private void openShop() {
        // A new shop dialog is created on each open. The reference is kept so `onDialogChanged`
        // can pop back to it.
        shopDialog = new MountShopScreen(dependencies);
        containerManager.pushContainer(shopDialog);
    }

    /**
     * Keeps only mounts with a positive gold cost that the player does not own and that
     * `isUnlocked` accepts, then sorts them by localized name.
     */
    private void loadMounts(Array<LevelDefinition> output) {
        output.clear();

        for (LevelDefinition mount : this.tracker.getData().getMounts().getAll()) {
            boolean owned = this.manager.getMounts().contains(mount.getOrder());
            if (mount.getShopGoldCost() > 0 && !owned && isUnlocked(mount)) {
                output.add(mount);
            }
        }
        output.sort((a, b) -> compareMounts(a, b));
    }

    private void showRequirements(LevelDefinition mount) {
        itemsTable.clearChildren();
        for (ItemCost cost : mount.getItemCostsList()) {
            itemsTable.add(createRequirementWidget(cost));
        }
        // A mount with no item costs leaves the table empty, so the "none" label takes its place.
        if (itemsTable.getChildren().isEmpty()) {
            itemsTable.add(noneLabel).prefHeight(34);
        }
    }

    /**
     * Builds the mount with the player's current appearance and adds it to `rewardTable`.
     * `refreshDetails` clears that table first, so previews do not pile up.
     */
    private void showMountPreview(LevelDefinition mount) {
        Appearance appearance = manager.getPlayer().getState();
        boolean quality = settings.isCorrectMissingPixels();
        UnitStackBuilder builder = new UnitStackBuilder(tracker, 2, quality);
        Stack stack = builder.buildStackWithEquipment(mount, appearance);
        rewardTable.add(stack);
    }

    /**
     * Shown state when no mount is selected: the gold label is reset, items show "none", and
     * buying is disabled.
     */
    private void clearSelection() {
        goldLabel.reset();
        itemsTable.clearChildren();
        itemsTable.add(noneLabel).prefHeight(34);
        buyButton.setDisabled(true);
    }

    /**
     * Runs on each list change and after a rebuild. It clears the preview before checking for a
     * selection, so the old mount image never remains.
     */
    private void refreshDetails() {
        rewardTable.clearChildren();
        LevelDefinition mount = getSelectedMount();
        if (mount == null) {
            clearSelection();
            return;
        }

        showMountPreview(mount);
        goldLabel.setValue(mount.getShopGoldCost());
        shopCoinsLabel.setValue(mount.getShopKakeleCoinsCost());
        showRequirements(mount);
        // `buyButton` is enabled only when gold and every item cost are covered. Coin
        // affordability is checked later in `buyMount`.
        buyButton.setDisabled(!canAfford(mount));
    }

    /**
     * Builds a list and shop button on the left, and on the right a preview area with gold, coins,
     * item costs and the buy button. The list's change listener drives `refreshDetails`.
     */
    @Override
    Actor createExtraWidget() {
        BundleText bundle = new BundleText(resources, "MountNpc");
        Skin skin = resources.getSkin();
        this.rewardTable = new Table();
        this.mountList = new ItemList<>(skin);
        this.mountList.setName("mountList");

        Image goldIcon = new Image(skin.getRegion("icon_gold"));
        this.goldLabel = new CoinLabel(skin, "small");
        this.goldLabel.setName("goldLabel");

        Image coinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        this.shopCoinsLabel = new CoinLabel(skin, "small");
        this.shopCoinsLabel.setName("shopCoinsLabel");

        this.noneLabel = new Label(bundle.get("none"), skin, "small");
        this.noneLabel.setName("noneLabel");

        Label itemsLabel = new Label(bundle.get("items"), skin, "small");
        this.itemsTable = new Table();
        this.itemsTable.setName("itemsTable");
        this.itemsTable.right();
        ScrollPaneWrapper mountScroll = new ScrollPaneWrapper(this.mountList, skin, "semiTransparent");

        this.buyButton = ButtonFactory.bigButton(bundle.get("buy"), skin);
        this.buyButton.setName("buyButton");

        Actor mountShopButton = ButtonFactory.bigSecondaryButton(bundle.get("mountShop"), skin);
        mountShopButton.setName("mountShopButton");

        Table leftTable = new Table();
        leftTable.add(mountScroll).prefWidth(302).height(230).colspan(2).row();
        leftTable.add(mountShopButton).colspan(2).padTop(4).row();

        Table rightTable = new Table();
        rightTable.add(this.rewardTable).size(128).row();
        rightTable.add(createRow(goldIcon, this.goldLabel)).growX().row();
        rightTable.add(createRow(coinsIcon, this.shopCoinsLabel)).growX().row();
        rightTable.add(createRow(itemsLabel, this.itemsTable)).growX().row();
        rightTable.add(this.buyButton).padTop(4).row();

        Table layout = new Table();
        layout.add(leftTable).padRight(4).top();
        layout.add(rightTable).top();

        // The tooltip reads the current selection through `getSelectedMount` each time it is
        // shown.
        ItemInfoPanel tooltip = new ItemInfoPanel(resources, settings, this::getSelectedMount);
        this.mountList.addListener(DetailsTooltips.plainTooltip(tooltip));

        this.mountList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                MountNpcScreen.this.refreshDetails();
            }
        });

        this.buyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MountNpcScreen.this.buySelectedMount();
            }
        });

        mountShopButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                MountNpcScreen.this.openShop();
            }
        });

        return layout;
    }

    /**
     * Whenever it is called and a shop dialog has been opened, the container stack is popped to
     * it. The expensive rebuild follows only when a watched property changed.
     */
    @Override
    void onDialogChanged() {
        if (this.shopDialog != null) {
            containerManager.popTo(this.shopDialog);
        }

        if (!requirements.refreshChanged()) {
            return;
        }

        refreshMountList();
        refreshDetails();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(mountList, resources, settings);
    }

    @Override
    protected void onHiding() {
        super.onHiding();
        // Hides the buy-coins dialog each time the page hides.
        mountPurchase.hideDialog();
    }

    @Override
    protected String getTitle() {
        return "mount";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "MountNpc").get("title");
    }
}
