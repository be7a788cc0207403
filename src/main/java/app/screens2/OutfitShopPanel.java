/*
 * Lists the outfits the player lacks that have a positive fast-pass coin price, and buys the
 * selected one. buildContent creates the list, the price label and the buy button, wires them and
 * fills the list. update, polled from outside, refills the list when the WatcherSet sees the owned
 * outfits change. outfits and the list's names share indices, so the selected index picks the item
 * to show and buy. A purchase sends one shop request and records it in the manager, which blocks
 * further purchases until the record is cleared.
 */
package app.screens2;

import app.client.ItemNames;
import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.items.ItemProto.Item;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.state.watch.WatcherSet;
import app.state.watch.WatcherSet.Property;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui5.BuyCoinsButton;
import widgets3.CoinLabel;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

/**
 * The outfit shop the outfit NPC opens: the outfits not owned yet that have a fast pass price,
 * bought at once with shop coins (a fast pass purchase, answered like the other shop purchases).
 */
public class OutfitShopPanel extends StageDialog {
  private final BuyCoinsButton buyCoinsButton;
  /**
   * Tracks the OUTFITS property, so update rebuilds the list only after ownership changes.
   */
  private final WatcherSet watcher;
  /**
   * Items in the same order as the list's names; refreshList rebuilds them.
   */
  private final Array<Item> outfits = new Array<>();
  private PlayerList<String> outfitList;
  private CoinLabel priceLabel;
  private PaletteButton buyButton;

  public OutfitShopPanel(ConfigBuilder builder) {
    super(builder);
    buyCoinsButton = new BuyCoinsButton(resources, this::getStage, manager, builder.getNavigator());
    watcher = new WatcherSet(manager, Property.OUTFITS);
  }

  private Stage getStage() {
    return stage;
  }

  /** Polled by the outfit NPC screen: the list is rebuilt when the owned outfits change. */
  void update() {
    // The null check keeps update from touching widgets before buildContent has created them.
    if (outfitList != null && watcher.refreshChanged()) refreshList();
  }

  private void refreshList() {
    outfits.clear();
    IntSet owned = manager.getUnlocks().getOutfits();
    for (Item item : tracker.getData().getOutfits().getAll()) {
      // Outfits with a cost of 0 or less are left out, as are owned ones.
      if (item.getShopFastpassKakeleCoinsCost() > 0 && !owned.contains(item.getId())) outfits.add(item);
    }
    // Sorted by id so the order is stable between refreshes; for example, ids 12, 3 and 7 list as
    // 3, 7, 12. Names are added only after sorting, so the indices keep matching.
    outfits.sort((first, second) -> Integer.compare(first.getId(), second.getId()));
    Array<String> names = new Array<>();
    for (Item item : outfits) names.add(ItemNames.localize(settings.getLanguage(), item.getName()));
    outfitList.setItems(names);
    // The price and the button are brought in line with whatever the list selects after the
    // refill.
    refreshSelection();
  }

  private void refreshSelection() {
    int index = outfitList.getSelectedIndex();
    // No selection (-1), or an index past the items after the list shrank, resets the price and
    // disables buying.
    if (index < 0 || index >= outfits.size) {
      priceLabel.reset();
      buyButton.setDisabled(true);
      return;
    }
    priceLabel.setValue(outfits.get(index).getShopFastpassKakeleCoinsCost());
    buyButton.setDisabled(false);
  }

  private void buySelected() {
    int index = outfitList.getSelectedIndex();
    // Repeats the bounds check, so a click with nothing valid selected does nothing.
    if (index < 0 || index >= outfits.size) return;
    Item item = outfits.get(index);
    int price = item.getShopFastpassKakeleCoinsCost();
    // Returns without buying when the coins button reports that the price cannot be paid.
    if (!buyCoinsButton.canAffordPrice(price)) return;
    // One shop purchase may be pending at a time.
    if (manager.getCosmeticSelection() != null) {
      manager.showAlert(new AlertBanner(new BundleText(resources, "Status").get("notPossible"),
          AlertBanner.Severity.ERROR));
      return;
    }
    Messages.CosmeticSelection selection = Messages.CosmeticSelection.newBuilder()
        .setOutfitId(item.getId())
        .setPrice(price)
        .build();
    stageController.send(Envelope.Request.newBuilder()
        .setShop(Messages.ShopAction.newBuilder().setPurchase(selection))
        .build());
    // Recorded after sending. While it is set, the check above refuses another purchase.
    manager.setCosmeticSelection(selection);
  }

  @Override
  protected Actor buildContent() {
    BundleText text = new BundleText(resources, "OutfitNpc");
    Skin skin = resources.getSkin();
    outfitList = new PlayerList<>(skin);
    outfitList.setName("outfitShopList");
    priceLabel = new CoinLabel(skin, "small");
    priceLabel.setName("shopCoinsLabel");
    buyButton = ButtonFactory.bigButton(text.get("buy"), skin);
    buyButton.setName("buyButton");

    Table content = new Table();
    content.add(new ScrollPaneWrapper(outfitList, skin, "semiTransparent")).prefWidth(302).height(140).colspan(2).row();
    content.add(new Image(skin.getRegion("icon_kakele_coins"))).left();
    content.add(priceLabel).expandX().right().row();
    content.add(buyButton).colspan(2).padTop(4f);

    outfitList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor unused) {
        refreshSelection();
      }
    });
    buyButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        buySelected();
      }
    });
    // Filled once while building; later refreshes come only from update.
    refreshList();
    return content;
  }

  @Override
  protected String getName25() {
    return new BundleText(resources, "OutfitNpc").get("outfitShop");
  }

  @Override
  protected boolean isReady() {
    // Never true, so the built content is kept and changes arrive through update.
    return false;
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_outfit"));
  }
}
