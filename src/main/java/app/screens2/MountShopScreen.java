/*
 * Sells mounts for coins: each mount with a non-zero coin cost that the player does not own is
 * listed, sorted by discounted price and then by localized name. Each row is drawn with the
 * player's current outfit, plus a sale animation when a discount applies. Selecting a row shows a
 * large preview and the price. Buying goes through a confirmation dialog whose callback calls
 * buyMount, which checks affordability and any pending selection before sending a shop purchase
 * request. isReady rebuilds everything when mount count, player outfit or sales change.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Language;

import widgets3.PlayerList;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;

import app.gameplay.AlertBanner;

import app.items.LevelConfigProto.LevelDefinition;

import app.proto3.Envelope;
import app.proto3.OutfitProto.Appearance;
import app.proto3.Messages;
import app.proto3.Messages.CosmeticSelection;

import app.ui.GestureHints;
import app.ui.SaleUi;
import app.ui.UnitStackBuilder;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui5.BuyCoinsButton;

import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RainbowAnimation;
import app.ui3.TipBox;

import app.client.DiscountCalculator;
import app.client.ItemBonusTable;
import app.client.ItemNames;

import details.DetailsTooltips;
import details.ItemInfoPanel;

import app.state.watch.WatcherSet;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class MountShopScreen extends StageDialog {
    private Table preview;
    private PlayerList<String> mountList;
    /**
     * Mounts backing mountList, row for row; replaced whole by refreshList.
     */
    private Array<LevelDefinition> mounts;
    private CoinLabel coinsLabel;
    private Table saleCoinsTable;
    private PaletteButton buyButton;
    /**
     * Kept so replaceWithMessage can swap it and onHiding can close it.
     */
    private AnimatedDialog confirmDialog;

    /**
     * Checks coin affordability for buyMount and owns its own dialog, which onHiding closes.
     */
    private final BuyCoinsButton purchaser;
    private final WatcherSet requirements = new WatcherSet(
            manager,
            WatcherSet.Property.MOUNT_COUNT, WatcherSet.Property.PLAYER_OUTFIT, WatcherSet.Property.SALES
    );

    public MountShopScreen(ConfigBuilder baseConfig) {
        super(baseConfig);
        // The stage is passed as a method reference, so the purchaser reads the field when it
        // needs it rather than at construction.
        this.purchaser = new BuyCoinsButton(
                resources,
                this::getStage,
                manager,
                baseConfig.getNavigator()
        );
    }

    /**
     * Affordability is checked first; if it fails, this method just returns. A stored cosmetic
     * selection then blocks a second purchase with an error banner.
     */
    private void buyMount(LevelDefinition mount) {
        if ( !purchaser.canAffordPrice(priceOf(mount)) ) {
            return;
        }
        if ( manager.getCosmeticSelection() != null ) {
            BundleText msgsources = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(msgsources.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        CosmeticSelection purchase = CosmeticSelection.newBuilder()
                .setMountId(mount.getOrder())
                .setPrice(priceOf(mount))
                .build();
        // Stored before sending, so further attempts hit the guard above while it stays set.
        manager.setCosmeticSelection(purchase);
        stageController.send(Envelope.Request.newBuilder().setShop(
                Messages.ShopAction.newBuilder().setPurchase(purchase)
        ).build());
    }

    /**
     * The mount is captured when the dialog opens, so confirming buys that mount even if the list
     * is rebuilt or the selection moves meanwhile. Precondition: a row is selected.
     */
    private void confirmPurchase() {
        BundleText bundle = new BundleText(resources, "MountShop");
        LevelDefinition mount = mounts.get(mountList.getSelectedIndex());
        confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources,
                bundle.get("confirm"),
                () -> buyConfirmed(mount)
        );
    }

    /**
     * Cheaper first: prices 80 and 100 put the 80 mount ahead. Equal prices fall back to
     * String.compareTo on the localized names, which compares UTF-16 code units and is
     * case-sensitive.
     */
    private int compareMounts(LevelDefinition first, LevelDefinition second) {
        int priceDiff = Long.compare(priceOf(first), priceOf(second));
        if ( priceDiff != 0 ) {
            return priceDiff;
        }
        Language language = settings.getLanguage();
        return ItemNames.localize(language, first.getName())
                .compareTo(ItemNames.localize(language, second.getName()));
    }

    private Array<LevelDefinition> getSortedMounts() {
        Array<LevelDefinition> filtered = new Array<>();
        for ( LevelDefinition mount : tracker.getData().getMounts().getAll() ) {
            // A zero coin cost means the mount is not sold here.
            if ( mount.getShopKakeleCoinsCost() == 0 ) {
                continue;
            }
            int id = mount.getOrder();
            if ( !manager.getMounts().contains(id) ) {
                filtered.add(mount);
            }
        }
        filtered.sort((first, second) -> MountShopScreen.this.compareMounts(first, second));
        return filtered;
    }

    /**
     * The mount is drawn wearing the player's current outfit and wrapped in an outer Stack. Any
     * positive bonus count for the mount adds an animated sale icon on top.
     */
    private WidgetGroup createMountWidget(LevelDefinition mount, UnitStackBuilder stackBuilder) {
        Appearance look = manager.getPlayer().getState();
        Stack stack = stackBuilder.buildStackWithEquipment(mount, look);
        Stack overlay = new Stack(stack);
        ItemBonusTable bonuses = manager.getProgressBatch().getData();
        int linkId = mount.getOrder();
        int value = bonuses.getCountByLinkId(linkId);
        if ( value > 0 ) {
            Array<TextureRegion> frames = resources.getSkin().getRegions("icon_sale");
            overlay.add(new RainbowAnimation(frames));
        }
        return overlay;
    }

    /**
     * Returns null when nothing is selected; the info panel calls it when needed.
     */
    private LevelDefinition getSelectedMount() {
        int index = mountList.getSelectedIndex();
        return index == -1 ? null : mounts.get(index);
    }

    /**
     * The discount count comes from the bonus table, keyed by the mount's order. showDetails
     * repeats the same calculation inline.
     */
    private int priceOf(LevelDefinition mount) {
        int base = mount.getShopKakeleCoinsCost();
        int discount = manager.getProgressBatch().getData().getCountByLinkId(mount.getOrder());
        return DiscountCalculator.applyDiscount(base, discount);
    }

    private void buyConfirmed(LevelDefinition mount) {
        buyMount(mount);
    }

    private Stage getStage() {
        return stage;
    }

    private void refreshList() {
        mounts = getSortedMounts();

        Array<String> names = new Array<>();
        Array<WidgetGroup> previews = new Array<>();

        boolean outlinesEnabled = settings.isCorrectMissingPixels();
        // A small scale for list icons, against 2F for the detail preview.
        UnitStackBuilder stackBuilder = new UnitStackBuilder(tracker, 0.53125F, outlinesEnabled);

        for ( LevelDefinition mount : mounts ) {
            names.add(ItemNames.localize(settings.getLanguage(), mount.getName()));
            previews.add(createMountWidget(mount, stackBuilder));
        }

        mountList.setItems(names);
        mountList.setIcons(previews);
    }

    /**
     * Leaves preview alone because showDetails has already cleared it.
     */
    private void clearDetails() {
        coinsLabel.reset();
        saleCoinsTable.clearChildren();
        buyButton.setDisabled(true);
    }

    private void showDetails() {
        // Cleared before the index check, so no selection leaves the preview empty.
        preview.clearChildren();
        int index = mountList.getSelectedIndex();
        if ( index == -1 ) {
            clearDetails();
            return;
        }

        LevelDefinition mount = mounts.get(index);
        Appearance look = manager.getPlayer().getState();

        boolean outlinesEnabled = settings.isCorrectMissingPixels();
        UnitStackBuilder stackBuilder = new UnitStackBuilder(tracker, 2F, outlinesEnabled);
        Stack stack = stackBuilder.buildStackWithEquipment(mount, look);
        preview.add(stack);

        int baseCost = mount.getShopKakeleCoinsCost();
        ItemBonusTable bonuses = manager.getProgressBatch().getData();
        int discount = bonuses.getCountByLinkId(mount.getOrder());
        int price = DiscountCalculator.applyDiscount(baseCost, discount);
        coinsLabel.setValue(price);

        int validHours = bonuses.getHours();
        // Builds the sale display from the undiscounted price, the discount and the bonus table's
        // hour count.
        SaleUi.buildSalePrice(baseCost, discount, validHours, resources, saleCoinsTable);

        // Enabled for any selection; coin affordability is checked only later, in buyMount.
        buyButton.setDisabled(false);
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        // Shows the hold-gesture hint on the list each time the dialog opens.
        GestureHints.showHold(mountList, resources, settings);
    }

    /**
     * Closes any open confirmation and the buy-coins dialog when the dialog hides, so a stale
     * confirm cannot fire a purchase.
     */
    @Override
    protected void onHiding() {
        super.onHiding();
        if ( confirmDialog != null ) {
            confirmDialog.hide();
        }
        purchaser.hideDialog();
    }

    /**
     * Lays out the scrolling list on the left, with the preview, price row, buy button and hint
     * box on the right. The info tooltip reads getSelectedMount lazily; list changes call
     * showDetails; the buy button opens the confirmation rather than buying directly.
     */
    @Override
    protected Actor buildContent() {
        BundleText bundle = new BundleText(resources, "MountShop");

        Skin skin = resources.getSkin();

        preview = new Table();
        {
            mountList = new PlayerList<>(skin);
            mountList.setName("mountList");

            Actor coinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
            coinsLabel = new CoinLabel(skin, "small");
            coinsLabel.setName("shopCoinsLabel");
            saleCoinsTable = new Table();
            saleCoinsTable.setName("saleCoinsTable");
            // Joins the current-price label with the sale table into one actor for the price row.
            Actor saleCoins = SaleUi.combineLabelAndTable(coinsLabel, saleCoinsTable);

            ScrollPaneWrapper scroller = new ScrollPaneWrapper(mountList, skin, "semiTransparent");

            buyButton = ButtonFactory.shortButton(bundle.get("buy"), skin);
            buyButton.setName("buyButton");
            buyButton.setDisabled(true);

            Label helpLabel = new Label(bundle.get("npcHint"), skin, "small");

            Table leftColumn = new Table();
            {
                leftColumn.add(scroller).prefWidth(302f).prefHeight(250f).colspan(2).growY().row();
            }

            Table priceTable = new Table();
            {
                priceTable.add(coinsIcon).left().minWidth(coinsIcon.getWidth());
                priceTable.add(saleCoins).expandX().right().row();
            }

            Table rightColumn = new Table();
            {
                rightColumn.add(preview).size(128f).row();
                rightColumn.add(priceTable).growX().row();

                rightColumn.add(buyButton).padTop(4f).row();
                rightColumn.add(TipBox.create(skin, helpLabel, 149f)).padTop(4f);
            }

            Table mainTable = new Table();
            mainTable.add(leftColumn).padRight(4f).growY();
            mainTable.add(rightColumn);

            ItemInfoPanel detailsPanel = new ItemInfoPanel(resources, settings, this::getSelectedMount);
            mountList.addListener(DetailsTooltips.plainTooltip(detailsPanel));
            mountList.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    showDetails();
                }
            });
            buyButton.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    confirmPurchase();
                }
            });
            return mainTable;
        }
    }

    @Override
    protected String getTitle() {
        return "mount";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "MountShop").get("title");
    }

    @Override
    protected boolean isReady() {
        // Rebuilds the list and then the details only when a watched value changed; it returns
        // false in every case.
        if ( requirements.refreshChanged() ) {
            refreshList();
            showDetails();
        }
        return false;
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        return new Image(skin.getRegion("icon_mount_shop"));
    }
}
