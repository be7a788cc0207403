/*
 * Lists the addons sold for coins, shows an enlarged, rotatable preview of the selected one with
 * its layer, vocation and discounted price, and sends a buy request after a confirmation dialog.
 * populateList rebuilds the list and the shopItems array together, so a list index always points
 * at the same position in shopItems. refreshDetails reads that index to fill the right panel. The
 * host polls isReady, which reloads both only when the watched addon count, last selected addons
 * or sales change. A purchase goes through confirmPurchase and then purchase, which records the
 * pending buy action on the manager before sending it and refuses to run while one is still
 * recorded.
 */
package app.screens2;

import app.common2.BundleText;

import app.gameplay.AlertBanner;

import app.items.LayerProto;

import app.messages2.CompassProto;

import app.proto3.Messages;
import app.proto3.OutfitProto;

import app.state.watch.WatcherSet;

import app.ui.OutfitRenderer;
import app.ui.SaleUi;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.client.EnumLabelProvider;
import app.client.ItemNames;
import app.client.OutfitBuilder;
import app.client.GameConstants;
import app.client.ColorPalette2;
import app.client.DiscountCalculator;
import app.client.AddonUtils;
import app.client.StanceSelector;

import app.ui3.PaletteButton;
import app.ui3.DialogFactory;
import app.ui3.ButtonFactory;
import app.ui3.Browser;
import app.ui3.TipBox;
import app.ui3.RainbowAnimation;
import app.ui3.AnimatedDialog;
import app.ui3.InteractiveClickListener;

import app.ui5.BuyCoinsButton;
import app.ui5.ReportComparator;

import widgets3.CoinLabel;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

/**
 * Window for purchasing clothing addons from an NPC shop.
 * Shows a preview of the selected item and allows purchase with coins.
 */
public class ClothingShopWindow extends StageDialog {

    // Owned UI components
    private Table outfitTable;
    private PlayerList<String> itemList;
    private Label layerLabel;
    private Label vocationLabel;
    private CoinLabel coinsLabel;
    private Table saleCoinsTable;
    private PaletteButton buyButton;
    private AnimatedDialog confirmDialog;

    // State
    private Array<LayerProto.Layer> shopItems;
    /**
     * Watches addon count, last selected addons and sales. isReady rebuilds the list only when
     * refreshChanged on this set returns true.
     */
    private final WatcherSet progressFlags = new WatcherSet(
            manager, WatcherSet.Property.ADDON_COUNT, WatcherSet.Property.LAST_SELECTED_ADDONS, WatcherSet.Property.SALES);

    // Dependencies
    private final BuyCoinsButton preview;
    private final ReportComparator sorter;

    // Current direction for preview rotation (starts facing south)
    private CompassProto.Compass.Direction direction = CompassProto.Compass.Direction.SOUTH;

    public ClothingShopWindow(ConfigBuilder c) {
        super(c);
        // The stage is passed as a supplier, so the lambda reads the stage field each time it is
        // called rather than capturing it here.
        preview = new BuyCoinsButton(resources, () -> getStage(), manager, c.getNavigator());
        sorter = new ReportComparator(manager, settings);
    }

    private void onBuyConfirmed(LayerProto.Layer layer) {
        purchase(layer);
    }

    private void confirmPurchase() {
        // Assumes something is selected. When the index is -1, showEmptyDetails has already
        // disabled the buy button that calls this method.
        var sel = shopItems.get(itemList.getSelectedIndex());
        var bundle = new BundleText(resources, "ClothingShop");
        // The addon is captured now, so changing the selection while the dialog is open does not
        // change what gets bought. The previous dialog is handed in and the returned one is kept,
        // so onOpened can hide it.
        confirmDialog = DialogFactory.replaceWithMessage(
                confirmDialog, stage, resources, bundle.get("confirm"), () -> onBuyConfirmed(sel));
    }

    /**
     * Only the vocation rule enables the buy button. Whether the player can afford the price is
     * checked later, in purchase.
     */
    private boolean canBuy(LayerProto.Layer layer) {
        return AddonUtils.canUseWithVocation(layer, manager);
    }

    private Color highlightColor(LayerProto.Layer layer) {
        int layerNum = layer.getLayer().getNumber();
        // Reads counts under the addon's layer number, with 0 as the default. The entry is yellow
        // when the stored value equals this addon's id and white otherwise. For example, if layer
        // number 3 stores id 12, addon 12 is yellow and every other layer-3 addon is white.
        return manager.getCounts().get(layerNum, 0) == layer.getId() ? ColorPalette2.yellowColor : Color.WHITE;
    }

    private Stack createItemEntry(LayerProto.Layer layer, OutfitRenderer renderer) {
        var preview = createPreviewActor(layer, renderer);
        var item = new Stack(preview);

        // A positive sales count for this addon adds an animated sale icon over the preview. The
        // same count drives the discount in priceFor.
        int salesCount = manager.getProgressBatch().getData().getCountByItemTypeId(layer.getId());
        if (salesCount > 0) {
            var icon = new RainbowAnimation(resources.getSkin().getRegions("icon_sale"));
            item.add(icon);
        }

        return item;
    }

    private Array<LayerProto.Layer> loadShopItems() {
        var blacklist = manager.getUnlocks().getAddons();
        var items = new Array<LayerProto.Layer>();
        for (var addon : tracker.getData().getAddons().getAll()) {
            // Skips addons with a shop cost of 0, and skips ids found in the set returned by
            // manager.getUnlocks().getAddons().
            if (addon.getShopCost() == 0 || blacklist.contains(addon.getId())) continue;
            items.add(addon);
        }
        // Sorting happens before populateList builds the names, so list order and shopItems order
        // stay the same.
        sorter.sortReports(items);
        return items;
    }

    private Stack createPreviewActor(LayerProto.Layer layer, OutfitRenderer renderer) {
        // Built from the addon id alone and drawn in the current direction. List icons made in
        // populateList therefore keep the direction of that moment, while rotate redraws only the
        // detail preview.
        var appearance = OutfitBuilder.buildOutfitForId(layer.getId());
        return renderer.buildOutfitStack(appearance, direction, StanceSelector.Stance.STANDING);
    }

    /**
     * Uses the same rule as the price shown in refreshDetails: the shop cost reduced by
     * DiscountCalculator according to this addon's sales count.
     */
    private int priceFor(LayerProto.Layer layer) {
        return DiscountCalculator.applyDiscount(layer.getShopCost(), manager.getProgressBatch().getData().getCountByItemTypeId(layer.getId()));
    }

    private void purchase(LayerProto.Layer layer) {
        // Stops when the coins button reports that the discounted price cannot be afforded.
        if (!preview.canAffordPrice(priceFor(layer))) return;
        // A non-null buy action means an earlier request is still recorded, so a second one is
        // refused with an error banner.
        if (manager.getBuyAddonAction() != null) {
            var bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        // The request carries the discounted price, recomputed from the current sales data.
        var sel = app.proto3.EventProto.BuyAddonAction.newBuilder().setPlayerId(manager.getPlayerId()).setAddonId(layer.getId()).setPrice(priceFor(layer)).build();
        // The action is recorded before sending, so any click that arrives while it is set hits
        // the check above.
        manager.setBuyAddonAction(sel);
        stageController.send(app.proto3.Envelope.Request.newBuilder().setNpc(app.proto3.EventProto.Envelope2.newBuilder().setBuyAddon(sel)).build());
    }

    private void rotate(int delta) {
        int count = GameConstants.DIRECTION_COUNT;
        // Direction numbers run from 1 to DIRECTION_COUNT. Subtracting 1 makes them 0-based so the
        // modulo can wrap. Adding count keeps the left operand non-negative for delta -1, and the
        // final +1 restores 1-based numbers. From number 1 with delta -1: (1-1-1+count)%count+1 =
        // count. From count with delta +1: (count-1+1+count)%count+1 = 1.
        direction = CompassProto.Compass.Direction.forNumber((direction.getNumber() - 1 + delta + count) % count + 1);
        refreshDetails();
    }

    private Stage getStage() {
        return stage;
    }

    /**
     * Rebuilds shopItems and fills three arrays in one loop, so the name, icon and color at index
     * i all describe shopItems.get(i). One renderer is shared by every icon.
     */
    private void populateList() {
        shopItems = loadShopItems();
        var names = new Array<String>();
        var widgets = new Array<WidgetGroup>();
        var colors = new Array<Color>();
        boolean enableAnim = settings.isCorrectMissingPixels();
        var renderer = new OutfitRenderer(tracker, enableAnim);
        for (var addon : shopItems) {
            names.add(ItemNames.localize(settings.getLanguage(), addon.getName()));
            widgets.add(createItemEntry(addon, renderer));
            colors.add(highlightColor(addon));
        }
        // The three arrays are set separately but have equal lengths, because the loop fills them
        // together.
        itemList.setItems(names);
        itemList.setIcons(widgets);
        itemList.setItemColors(colors);
    }

    private void showEmptyDetails() {
        outfitTable.clearChildren();
        layerLabel.setText("-");
        vocationLabel.setText("-");
        coinsLabel.reset();
        saleCoinsTable.clearChildren();
        buyButton.setDisabled(true);
    }

    private void refreshDetails() {
        outfitTable.clearChildren();
        int sel = itemList.getSelectedIndex();
        // -1 means nothing is selected, for example when the list is empty. All detail fields are
        // reset and buying is disabled.
        if (sel == -1) {
            showEmptyDetails();
            return;
        }
        var item = shopItems.get(sel);
        boolean enableAnim = settings.isCorrectMissingPixels();
        // This renderer uses a 2.5 scale for the enlarged detail preview, while list icons use the
        // renderer built without a scale.
        var renderer = new OutfitRenderer(tracker, 2.5f, enableAnim);
        outfitTable.add(createPreviewActor(item, renderer));

        var reader = new EnumLabelProvider(resources);
        // Only the first listed vocation is shown, and an addon with no vocations shows "-".
        String voc = item.getVocationsCount() == 0 ? "-" : reader.getFieldKey(item.getVocation(0));
        layerLabel.setText(reader.getFieldKey(item.getLayer()));
        vocationLabel.setText(voc);

        int cost = item.getShopCost();
        var salesCalc = manager.getProgressBatch();
        var salesState = salesCalc.getData();
        int sales = salesState.getCountByItemTypeId(item.getId());
        int price = DiscountCalculator.applyDiscount(cost, sales);
        coinsLabel.setValue(price);
        // The sale display gets the undiscounted cost, the sales count and the hours from the
        // sales data, while coinsLabel shows the discounted price.
        SaleUi.buildSalePrice(cost, sales, salesState.getHours(), resources, saleCoinsTable);
        // Enabled by vocation alone. Affordability and pending requests are checked in purchase.
        buyButton.setDisabled(!canBuy(item));
    }

    @Override
    protected Actor buildContent() {
        var bundle = new BundleText(resources, "ClothingShop");
        var skin = resources.getSkin();

        // Outfit preview with navigation
        outfitTable = new Table();
        var prevBtn = new Browser(resources, "left");
        prevBtn.setName("leftDirectionButton");
        var nextBtn = new Browser(resources, "right");
        nextBtn.setName("rightDirectionButton");

        // Addon list
        itemList = new PlayerList<>(skin);
        itemList.setName("addonList");

        // Detail labels
        layerLabel = new Label("-", skin, "small");
        layerLabel.setName("layerLabel");
        vocationLabel = new Label("-", skin, "small");
        vocationLabel.setName("vocationLabel");
        var coinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        coinsLabel = new CoinLabel(skin, "small");
        coinsLabel.setName("shopCoinsLabel");
        saleCoinsTable = new Table();
        saleCoinsTable.setName("saleCoinsTable");
        var itemNameTable = SaleUi.combineLabelAndTable(coinsLabel, saleCoinsTable);
        var listPane = new ScrollPaneWrapper(itemList, skin, "semiTransparent");
        buyButton = ButtonFactory.bigButton(bundle.get("buy"), skin);
        buyButton.setName("buyButton");
        // Starts disabled. refreshDetails enables it once a usable addon is selected.
        buyButton.setDisabled(true);

        var leftPanel = new Table();
        leftPanel.add(listPane).prefWidth(302).prefHeight(220).growY().row();

        var directionControls = new Table();
        directionControls.add(outfitTable).colspan(2).size(80).row();
        directionControls.add(prevBtn).padTop(4).padRight(2).right();
        directionControls.add(nextBtn).left().padTop(4).padLeft(2).row();

        var npcLabel = new Label(bundle.get("npcHint"), skin, "small");

        // Right panel
        var rightPanel = new Table();
        rightPanel.add(directionControls).colspan(2).row();
        rightPanel.add(new Label(bundle.get("layer"), skin, "small")).left();
        rightPanel.add(layerLabel).expandX().right().row();
        rightPanel.add(new Label(bundle.get("vocation"), skin, "small")).left();
        rightPanel.add(vocationLabel).expandX().right().row();
        rightPanel.add(coinsIcon).left().minWidth(coinsIcon.getWidth());
        rightPanel.add(itemNameTable).expandX().right().row();
        rightPanel.add(buyButton).colspan(2).padTop(4).row();
        rightPanel.add(TipBox.create(skin, npcLabel, 302)).colspan(2).padTop(4);

        // Combined layout: list on left, details on right
        var root = new Table();
        root.add(leftPanel).growY().padRight(4);
        root.add(rightPanel);

        // Event listeners
        prevBtn.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                rotate(-1);
            }
        });
        nextBtn.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                rotate(1);
            }
        });
        // Every selection change redraws the detail panel from the new index.
        itemList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent evt, Actor act) {
                refreshDetails();
            }
        });
        buyButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                confirmPurchase();
            }
        });

        return root;
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        // A confirmation left open is hidden, so the window does not open with a stale one.
        if (confirmDialog != null) confirmDialog.hide();
        // The coins button's dialog is also hidden when the window opens.
        preview.hideDialog();
    }

    @Override
    protected String getTitle() {
        return "clothing";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "ClothingShop").get("title");
    }

    @Override
    protected boolean isReady() {
        // Returns false whether or not anything changed. When a watched property did change, the
        // list is rebuilt and the selected index is read again against the new shopItems.
        if (!progressFlags.refreshChanged()) return false;
        populateList();
        refreshDetails();
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_clothing_shop"));
    }

}
