/*
 * Lists the clothing addon layers the player can still buy, each shown with an outfit preview, and
 * shows the selected layer's cost so the player can send a buy request. When onDialogChanged sees
 * a change in the watched values, refreshList rebuilds options and the list rows in the same
 * order. updatePreview then redraws the detail column from the selected index. buy and
 * updatePreview both read options by the list's selected index, so the two must stay aligned. The
 * fields created in createExtraWidget must exist before refreshList or updatePreview runs.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.EnumNameResolver;

import widgets3.PlayerList;
import widgets3.CoinLabel;
import widgets3.ScrollPaneWrapper;

import app.gameplay.AlertBanner;

import app.ui.OutfitRenderer;
import app.ui.base.ConfigBuilder;

import app.items.LayerProto;

import app.messages2.CompassProto.Compass;

import app.cache.proto.CacheProto.Addon;

import app.proto3.Envelope;
import app.proto3.EventProto;
import app.proto3.OutfitProto.Appearance;
import app.proto3.UpgradeProto;

import app.client.AddonUtils;
import app.client.ColorPalette2;
import app.client.EnumLabelProvider;
import app.client.GameConstants;
import app.client.InventoryUtils;
import app.client.ItemNames;
import app.client.OutfitBuilder;
import app.client.StanceSelector;

import app.ui3.Browser;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;

import app.state.watch.WatcherSet;

import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;

import app.ui5.ReportComparator;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

public class ClothingShopScreen extends BaseSpellScreen {
    /**
     * Holds only the enlarged outfit for the selected layer; updatePreview clears and refills it.
     */
    private Table preview;
    private PlayerList<String> addonList;
    /**
     * Layers backing addonList, row for row; refreshList replaces it whole, so a list index maps
     * straight into it.
     */
    private Array<LayerProto.Layer> options;
    private Label layerLabel;
    private Label vocationLabel;
    private CoinLabel goldLabel;
    private Table itemsTable;
    private PaletteButton buyButton;
    /**
     * Created on the first shop-button click and reused after that; onDialogChanged forwards to it
     * only while it exists.
     */
    private ClothingShopWindow shopWindow;

    /**
     * Facing for every outfit render. Only rotate changes it, which redraws the large preview at
     * once; list icons use the new facing only on the next refreshList.
     */
    private Compass.Direction facing = Compass.Direction.SOUTH;

    /**
     * Tracks addon count, gold, backpack and premium so onDialogChanged rebuilds the list only
     * when one of them changed since the last check.
     */
    private final WatcherSet requirements = new WatcherSet(
            manager,
            WatcherSet.Property.ADDON_COUNT, WatcherSet.Property.GOLD, WatcherSet.Property.BACKPACK, WatcherSet.Property.PREMIUM
    );
    private final ReportComparator itemSorter = new ReportComparator(manager, settings);

    public ClothingShopScreen(ConfigBuilder baseConfig) {
        super(baseConfig);
    }

    /**
     * A buy action already stored on the manager blocks a new one: an error banner is shown and
     * nothing is sent.
     */
    private void buy() {
        if ( manager.getBuyAddonAction() != null ) {
            BundleText msgsources = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(msgsources.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        // Precondition: a row is selected. clearPreview disables the buy button whenever the index
        // is -1.
        LayerProto.Layer layer = options.get(addonList.getSelectedIndex());
        long id = manager.getPlayerId();
        EventProto.BuyAddonAction action = EventProto.BuyAddonAction.newBuilder()
                .setPlayerId(id)
                .setAddonId(layer.getId())
                .build();
        // Stored before sending, so further clicks hit the guard above while it stays set.
        manager.setBuyAddonAction(action);
        stageController.send(Envelope.Request.newBuilder().setNpc(
                EventProto.Envelope2.newBuilder().setBuyAddon(action)
        ).build());
    }

    /**
     * Each required item stack must be covered by the backpack count before gold and vocation are
     * checked. For example, a cost of 2 of some item with only 1 owned returns false without
     * looking at gold.
     */
    private boolean canAfford(LayerProto.Layer layer) {
        LayerProto.Layer.ItemCost cost = layer.getItemCost();
        for ( LayerProto.Layer.ItemCost.ItemStack itemStack : cost.getItemsList() ) {
            if ( countOwned(itemStack.getItemId()) < itemStack.getItemCount() ) {
                return false;
            }
        }
        return manager.getGold() >= cost.getGoldCost() && AddonUtils.canUseWithVocation(layer, manager);
    }

    /**
     * Manager counts map a layer slot number to the id equipped there. If slot 3 holds 42 and this
     * layer's id is 42, the row turns yellow; otherwise, including when the slot has no entry, it
     * stays white.
     */
    private Color itemColor(LayerProto.Layer layer) {
        int equipId = manager.getCounts().get(layer.getLayer().getNumber(), 0);
        return equipId == layer.getId() ? ColorPalette2.yellowColor : Color.WHITE;
    }

    /**
     * Keeps layers that carry an item cost, are not yet unlocked and pass the current shop's id
     * filter, then orders them with itemSorter.
     */
    private Array<LayerProto.Layer> getAvailableItems() {
        IntSet owned = manager.getUnlocks().getAddons();
        Array<LayerProto.Layer> filtered = new Array<>();

        for ( LayerProto.Layer layer : tracker.getData().getAddons().getAll() ) {
            if ( layer.hasItemCost() ) {
                if ( !owned.contains(layer.getId()) && meetsRequirements(layer) ) {
                    filtered.add(layer);
                }
            }
        }
        itemSorter.sortReports(filtered);
        return filtered;
    }

    /**
     * Counts across all values of the player's item map, not one container.
     */
    private int countOwned(int id) {
        return InventoryUtils.countItem(id, manager.getItemMap().values());
    }

    /**
     * Wraps the cost stack as an upgrade entry so the shared item widget can draw it with its
     * count overlay and icon.
     */
    private Stack createItemWidget(LayerProto.Layer.ItemCost.ItemStack stack) {
        UpgradeProto.Entry entry = UpgradeProto.Entry.newBuilder()
                .setItemId(stack.getItemId())
                .setCount(stack.getItemCount())
                .build();
        OverlayFlags overlays = new OverlayFlags()
                .setOverlayShown(true)
                .setIconShown(true);
        return ItemWidgets.createItemWidget(entry, manager, settings, resources, tracker, overlays);
    }

    /**
     * The appearance is built from the layer id alone and drawn standing, in the current facing;
     * the renderer passed in sets the scale.
     */
    private Stack createPreview(LayerProto.Layer layer, OutfitRenderer renderer) {
        int id = layer.getId();
        Appearance look = OutfitBuilder.buildOutfitForId(id);
        StanceSelector.Stance stance = StanceSelector.Stance.STANDING;
        return renderer.buildOutfitStack(look, facing, stance);
    }

    private void rotate(int deltaIndex) {
        // direction numbers start at 1, so wrap on the zero-based index
        int count = GameConstants.DIRECTION_COUNT;
        int index = facing.getNumber() - 1;
        // Adding count before the modulo keeps the operand non-negative, because Java's % keeps
        // the dividend's sign. With N directions, index 0 and delta -1 give (0 - 1 + N) % N = N -
        // 1, which wraps to the last direction.
        index = ((index + deltaIndex) + count) % count;
        facing = Compass.Direction.forNumber(index + 1);
        updatePreview();
    }

    /**
     * An empty id list on the current shop means no restriction; otherwise the layer id must
     * appear in it.
     */
    private boolean meetsRequirements(LayerProto.Layer layer) {
        Addon addon = manager.getEggMarker().getEgg().getAddonShop();
        return addon.getItemIdsCount() == 0 || addon.getItemIdsList().contains(layer.getId());
    }

    private void showWindow() {
        if ( shopWindow == null ) {
            shopWindow = new ClothingShopWindow(dependencies);
        }
        // Pushed on every click, including when the window was created earlier.
        containerManager.pushContainer(shopWindow);
    }

    /**
     * Builds three parallel arrays (name, icon, colour) in options order, so row i always
     * describes options[i]. One default-scale renderer is shared by all rows.
     */
    private void refreshList() {
        options = getAvailableItems();

        Array<String> texts = new Array<>();
        Array<WidgetGroup> widgets = new Array<>();
        Array<Color> colors = new Array<>();

        boolean outlinesEnabled = settings.isCorrectMissingPixels();
        OutfitRenderer renderer = new OutfitRenderer(tracker, outlinesEnabled);

        for ( LayerProto.Layer layer : options ) {
            texts.add(ItemNames.localize(settings.getLanguage(), layer.getName()));
            widgets.add(createPreview(layer, renderer));
            colors.add(itemColor(layer));
        }

        addonList.setItems(texts);
        addonList.setIcons(widgets);
        addonList.setItemColors(colors);
    }

    /**
     * Adds one widget per required item stack. If the cost lists no items, a "-" label at
     * preferred height 34 fills the cell instead.
     */
    private void showAddons(LayerProto.Layer layer) {
        LayerProto.Layer.ItemCost cost = layer.getItemCost();
        itemsTable.clearChildren();
        for ( LayerProto.Layer.ItemCost.ItemStack item : cost.getItemsList() ) {
            itemsTable.add(createItemWidget(item));
        }
        if ( itemsTable.getChildren().isEmpty() ) {
            Label label = new Label("-", resources.getSkin(), "small");
            itemsTable.add(label).prefHeight(34);
        }
    }

    /**
     * Returns every detail widget to its empty state and disables buying; used when nothing is
     * selected.
     */
    private void clearPreview() {
        preview.clearChildren();
        layerLabel.setText("-");
        vocationLabel.setText("-");
        goldLabel.reset();
        itemsTable.clearChildren();
        buyButton.setDisabled(true);
    }

    private void updatePreview() {
        preview.clearChildren();

        int index = addonList.getSelectedIndex();
        // -1 means no row is selected.
        if ( index == -1 ) {
            clearPreview();
            return;
        }
        LayerProto.Layer layer = options.get(index);

        boolean outlinesEnabled = settings.isCorrectMissingPixels();
        // Scale 2F draws this preview larger than the list icons.
        OutfitRenderer renderer = new OutfitRenderer(tracker, 2F, outlinesEnabled);
        preview.add(createPreview(layer, renderer));

        EnumNameResolver resolver = new EnumLabelProvider(resources);

        // Only the first listed vocation is shown, or "-" when the layer lists none.
        String vocation = layer.getVocationsCount() == 0 ? "-" : resolver.getFieldKey(layer.getVocation(0));
        layerLabel.setText(resolver.getFieldKey(layer.getLayer()));
        vocationLabel.setText(vocation);
        showAddons(layer);
        goldLabel.setValue(layer.getItemCost().getGoldCost());
        // Enabled only when canAfford passes for the current backpack, gold and vocation.
        buyButton.setDisabled(!canAfford(layer));
    }

    /**
     * Lays out the list and shop button on the left, and the preview with arrows, detail rows and
     * buy button on the right. It then wires the arrows to rotate by -1/+1, list changes to
     * updatePreview, buy to buy and shop to showWindow. The buy button starts disabled until a
     * selection is shown.
     */
    @Override
    Actor createExtraWidget() {
        BundleText bundle = new BundleText(resources, "ClothingNpc");

        Skin skin = resources.getSkin();

        preview = new Table();
        {
            Browser leftArrow = new Browser(resources, "left");
            leftArrow.setName("leftDirectionButton");

            Browser rightArrow = new Browser(resources, "right");
            rightArrow.setName("rightDirectionButton");

            addonList = new PlayerList<>(skin);
            addonList.setName("addonList");

            layerLabel = new Label("-", skin, "small");
            layerLabel.setName("layerLabel");
            vocationLabel = new Label("-", skin, "small");
            vocationLabel.setName("vocationLabel");

            itemsTable = new Table();
            itemsTable.setName("itemsTable");

            Actor goldIcon = new Image(skin.getRegion("icon_gold"));
            goldLabel = new CoinLabel(skin, "small");
            goldLabel.setName("goldLabel");

            ScrollPaneWrapper scroller = new ScrollPaneWrapper(addonList, skin, "semiTransparent");

            buyButton = ButtonFactory.bigButton(bundle.get("buy"), skin);
            buyButton.setName("buyButton");
            buyButton.setDisabled(true);

            Actor shopButton = ButtonFactory.bigSecondaryButton(bundle.get("shop"), skin);
            shopButton.setName("shopButton");

            Table leftColumn = new Table();
            {
                leftColumn.add(scroller).prefWidth(302f).prefHeight(220f).growY().row();
                leftColumn.add(shopButton).padTop(4f);
            }

            Table middleColumn = new Table();
            {
                // colspan 2 centres the 64-unit preview above the two arrow cells.
                middleColumn.add(preview).colspan(2).size(64f).row();
                middleColumn.add(leftArrow).padTop(4f).padRight(2f).right();
                middleColumn.add(rightArrow).left().padTop(4f).padLeft(2f).row();
            }

            Table rightColumn = new Table();
            {
                rightColumn.add(middleColumn).colspan(2).row();

                rightColumn.add(new Label(bundle.get("layer"), skin, "small")).left();
                rightColumn.add(layerLabel).expandX().right().row();

                rightColumn.add(new Label(bundle.get("vocation"), skin, "small")).left();
                rightColumn.add(vocationLabel).expandX().right().row();

                rightColumn.add(goldIcon).left().minWidth(goldIcon.getWidth());
                rightColumn.add(goldLabel).expandX().right().row();

                rightColumn.add(new Label(bundle.get("items"), skin, "small")).left();
                rightColumn.add(itemsTable).expandX().right().row();

                rightColumn.add(buyButton).colspan(2).padTop(4f).row();
            }

            Table mainTable = new Table();
            mainTable.add(leftColumn).growY().padRight(4f);
            mainTable.add(rightColumn);

            leftArrow.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    rotate(-1);
                }
            });

            rightArrow.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    rotate(1);
                }
            });
            addonList.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    updatePreview();
                }
            });
            buyButton.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    buy();
                }
            });
            shopButton.addListener(new InteractiveClickListener() {
                @Override
                public void onClick() {
                    showWindow();
                }
            });
            return mainTable;
        }
    }

    /**
     * The shop window is forwarded to before the change check, so it is polled even when this
     * screen's watched values are unchanged. refreshList must run before updatePreview because the
     * latter indexes the new options.
     */
    @Override
    void onDialogChanged() {
        if ( shopWindow != null ) {
            shopWindow.isReady();
        }
        if ( !requirements.refreshChanged() ) {
            return;
        }

        refreshList();
        updatePreview();
    }

    @Override
    protected String getTitle() {
        return "clothing_shop";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "ClothingNpc").get("title");
    }
}
