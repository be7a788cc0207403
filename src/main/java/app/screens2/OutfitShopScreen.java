/*
 * Runs an NPC outfit shop: a list of outfits the player does not own yet and that have a shop
 * cost, plus gold and coin prices, required items and a buy button. onDialogChanged refreshes the
 * list only when the backpack, outfits or gold watcher reports a change, and then recomputes the
 * selection details. The items array and the list's names and previews are filled in the same
 * loop, so a list index is an index into items. Buying records a BuyOutfitAction on the manager
 * and sends it; while one is recorded, further purchases show a notPossible alert.
 */
package app.screens2;

import app.client.InventoryUtils;
import app.client.ItemNames;
import app.client.OutfitBuilder;
import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.items.ItemProto.Item;
import app.items.ItemProto.Item.ItemStack;
import app.proto3.Envelope;
import app.proto3.EventProto.BuyOutfitAction;
import app.proto3.EventProto.Envelope2;
import app.proto3.UpgradeProto.Entry;
import widgets3.CoinLabel;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import app.state.watch.WatcherSet;
import app.state.watch.WatcherSet.Property;
import app.ui.OutfitRenderer;
import app.ui.base.ConfigBuilder;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.BuyCoinsButton;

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
import com.badlogic.gdx.utils.IntSet;

public class OutfitShopScreen extends BaseSpellScreen {

  /**
   * Checks coin prices and owns the buy-coins dialog, which onHiding closes.
   */
  private final BuyCoinsButton buyCoinsButton;
  /**
   * Outfits shown in outfitList, in the same order as its names and previews.
   */
  private final Array<Item> items;
  /**
   * Tracks backpack, outfits and gold, the data that decides which outfits are listed and whether
   * they are affordable.
   */
  private final WatcherSet watcher;
  private PlayerList<String> outfitList;
  private CoinLabel goldLabel;
  private CoinLabel coinsLabel;
  private Label noneLabel;
  private Table itemsTable;
  private PaletteButton buyButton;

  /**
   * Set once the outfit shop panel has been opened; while it is non-null, onDialogChanged forwards
   * updates to it.
   */
  private OutfitShopPanel outfitShopPanel;

  public OutfitShopScreen(ConfigBuilder builder) {
    super(builder);
    buyCoinsButton = new BuyCoinsButton(resources, this::getStage, manager, builder.getNavigator());

    items = new Array<>();

    watcher = new WatcherSet(manager, Property.BACKPACK, Property.OUTFITS, Property.GOLD);
  }

  @Override
  protected void onHiding() {
    super.onHiding();
    // Hides the buy-coins dialog whenever the screen hides.
    buyCoinsButton.hideDialog();
  }

  @Override
  Actor createExtraWidget() {
    BundleText text = new BundleText(resources, "OutfitNpc");

    Skin skin = resources.getSkin();
    outfitList = new PlayerList<>(skin);
    outfitList.setName("outfitList");

    Image goldImage = new Image(skin.getRegion("icon_gold"));
    goldLabel = new CoinLabel(skin, "small");
    goldLabel.setName("goldLabel");

    Image coinsImage = new Image(skin.getRegion("icon_kakele_coins"));
    coinsLabel = new CoinLabel(skin, "small");
    coinsLabel.setName("shopCoinsLabel");

    noneLabel = new Label(text.get("none"), skin, "small");
    noneLabel.setName("noneLabel");
    Label itemsLabel = new Label(text.get("items"), skin, "small");
    itemsTable = new Table();
    itemsTable.setName("itemsTable");
    itemsTable.right();

    ScrollPaneWrapper listWrapper = new ScrollPaneWrapper(outfitList, skin, "semiTransparent");

    buyButton = ButtonFactory.bigButton(text.get("buy"), skin);
    buyButton.setName("buyButton");

    Actor outfitShopButton = ButtonFactory.bigSecondaryButton(text.get("outfitShop"), skin);
    outfitShopButton.setName("outfitShopButton");

    Table content = new Table();
    // Two-column layout: the list spans both columns, and each price row pairs an icon with a
    // right-aligned value.
    content.add(listWrapper).prefWidth(302).height(140).colspan(2).row();
    content.add(goldImage).left().minWidth(goldImage.getWidth());
    content.add(goldLabel).expandX().right().row();
    content.add(coinsImage).left().minWidth(coinsImage.getWidth());
    content.add(coinsLabel).expandX().right().row();
    content.add(itemsLabel).left();
    content.add(itemsTable).fillX().expandX().row();
    content.add(buyButton).colspan(2).padTop(4f).row();
    content.add(outfitShopButton).padTop(2f).colspan(2).row();

    outfitList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor unused) {
        updateSelection();
      }
    });

    buyButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        buySelectedOutfit();
      }
    });

    outfitShopButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        showOutfitShop();
      }
    });

    return content;
  }

  private void showOutfitShop() {
    outfitShopPanel = new OutfitShopPanel(dependencies);
    containerManager.pushContainer(outfitShopPanel);
  }

  /**
   * The panel is updated on every call, but the list is rebuilt only after a watched property
   * changes. That rebuild also re-runs updateSelection, so prices and the buy button match the new
   * list.
   */
  @Override
  void onDialogChanged() {
    if (outfitShopPanel != null) {
      outfitShopPanel.update();
    }

    if (!watcher.refreshChanged()) {
      return;
    }

    refreshOutfitList();
    updateSelection();
  }

  private Stage getStage() {
    return stage;
  }

  /**
   * Maps the list's selected index straight into items, relying on refreshOutfitList filling both
   * in the same order.
   */
  private void buySelectedOutfit() {
    int selectedIndex = outfitList.getSelectedIndex();
    Item item = items.get(selectedIndex);
    purchaseOutfit(item);
  }

  /**
   * Stops early if buyCoinsButton reports the coin price as unaffordable, then refuses a second
   * purchase while a BuyOutfitAction is still recorded on the manager.
   */
  private void purchaseOutfit(Item item) {
    int price = item.getShopKakeleCoinsCost();
    if (!buyCoinsButton.canAffordPrice(price)) {
      return;
    }

    if (manager.getBuyOutfitAction() != null) {
      BundleText text = new BundleText(resources, "Status");
      AlertBanner message = new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR);
      manager.showAlert(message);
      return;
    }

    BuyOutfitAction clientAction = BuyOutfitAction.newBuilder()
        .setCharacterId(manager.getPlayerId())
        .setOutfitId(item.getId())
        .build();
    // The action is recorded before sending, so the check above blocks repeated clicks.
    manager.setBuyOutfitAction(clientAction);
    Envelope.Request message = Envelope.Request.newBuilder()
        .setNpc(Envelope2.newBuilder()
            .setBuyOutfit(clientAction))
        .build();
    stageController.send(message);
  }

  /**
   * Rebuilds output from scratch with outfits that have a shop cost and whose id is not among the
   * unlocked outfits, then sorts them by comparePrice (ascending id).
   */
  private void loadAvailableOutfits(Array<Item> output) {
    output.clear();
    IntSet owned = manager.getUnlocks().getOutfits();
    for (Item item : tracker.getData().getOutfits().getAll()) {
      int outfitId = item.getId();
      if (!item.hasShopCost() || owned.contains(outfitId)) {
        continue;
      }
      output.add(item);
    }

    output.sort((first, second) -> comparePrice(first, second));
  }

  private void refreshOutfitList() {
    loadAvailableOutfits(items);

    Array<String> names = new Array<>();
    Array<WidgetGroup> previews = new Array<>();

    // Each preview renders the outfit with a mount built from its id; names and previews are
    // appended in items order.
    boolean outlinesEnabled = settings.isCorrectMissingPixels();
    OutfitRenderer outfitRenderer = new OutfitRenderer(tracker, outlinesEnabled);
    for (Item item : items) {
      names.add(getOutfitName(item));
      previews.add(outfitRenderer.buildDefaultOutfit(
          OutfitBuilder.buildOutfitWithMount(item.getId())));
    }
    outfitList.setItems(names);
    outfitList.setIcons(previews);
  }

  /**
   * An index of -1 means no selection and clears the details.
   */
  private void updateSelection() {
    int selectedIndex = outfitList.getSelectedIndex();
    if (selectedIndex == -1) {
      clearDetails();
      return;
    }

    Item item = items.get(selectedIndex);
    // Shows the gold and coin prices, then the requirement icons, then enables buy only if
    // canAfford passes.
    goldLabel.setValue(item.getShopCost());
    coinsLabel.setValue(item.getShopKakeleCoinsCost());
    showRequirements(item);

    buyButton.setDisabled(!canAfford(item));
  }

  /**
   * Only goldLabel is reset here; itemsTable falls back to the none label at the same 34 height
   * that showRequirements uses.
   */
  private void clearDetails() {
    goldLabel.reset();
    itemsTable.clearChildren();
    itemsTable.add(noneLabel).prefHeight(34f);

    buyButton.setDisabled(true);
  }

  /**
   * Adds one icon per required item stack; with no requirements, the none label is shown instead.
   */
  private void showRequirements(Item item) {
    itemsTable.clearChildren();
    for (Item.ItemStack requirement : item.getItemCostList()) {
      itemsTable.add(createRequirementIcon(requirement));
    }
    if (itemsTable.getChildren().isEmpty()) {
      itemsTable.add(noneLabel).prefHeight(34f);
    }
  }

  /**
   * Builds an item widget for the required id and count, with the overlay and icon shown.
   */
  private Stack createRequirementIcon(ItemStack requirement) {
    Entry entry = Entry.newBuilder()
        .setItemId(requirement.getItemId())
        .setCount(requirement.getItemCount())
        .build();

    OverlayFlags overlays = new OverlayFlags()
        .setOverlayShown(true)
        .setIconShown(true);

    return ItemWidgets.createItemWidget(entry, manager, settings,
        resources, tracker, overlays);
  }

  /**
   * Needs enough gold and, for each required stack, enough of that item across the player's item
   * map. For example, a shop cost of 500 with 400 gold fails at once; otherwise, requiring 3 of an
   * item while holding 2 fails.
   */
  private boolean canAfford(Item item) {
    if (manager.getGold() < item.getShopCost()) {
      return false;
    }
    for (ItemStack requirement : item.getItemCostList()) {
      if (getItemCount(requirement.getItemId()) < requirement.getItemCount()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Orders by outfit id ascending, not by any price field.
   */
  private int comparePrice(Item first, Item second) {
    return Integer.compare(first.getId(), second.getId());
  }

  /**
   * Localises the item's name id in the current settings language.
   */
  private String getOutfitName(Item item) {
    var nameId = item.getName();
    return ItemNames.localize(settings.getLanguage(), nameId);
  }

  @Override
  protected String getTitle() {
    return "outfit_shop";
  }

  @Override
  protected String getName25() {
    BundleText text = new BundleText(resources, "OutfitNpc");
    return text.get("title");
  }

  /**
   * Counts how many of itemId are held across all values in the manager's item map.
   */
  private int getItemCount(int itemId) {
    return InventoryUtils.countItem(itemId, manager.getItemMap().values());
  }
}
