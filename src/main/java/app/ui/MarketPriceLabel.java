/*
 * Table showing the market price stored in the world state for one slot, rebuilt whenever that
 * slot's stored entry changes.
 */
package app.ui;

import app.dispatch.GameWorld;
import app.proto3.MarketProto.Response.Result;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MarketPriceLabel extends Table {
  private final int              slotIndex;
  private final GameWorld        state;
  private final ResourceManager skin;
  private Result         price;

  public MarketPriceLabel(int slot, GameWorld g, ResourceManager r) {
    this.slotIndex = slot;
    this.state     = g;
    this.skin      = r;
    // The default left pad applies to every coin label added later by rebuild().
    this.defaults().padLeft(4);
    final int key       = slotIndex;
    this.price = g.getWorldState().getEntities().get(key);
    rebuild();
  }

  /**
   * With no entry it shows a gold "?". Otherwise it shows the filled amount in gold, plus the
   * remaining amount in shop coins when that is above zero.
   */
  private void rebuild() {
    clearChildren();
    if (price == null) {
      final String text = "?";
      add(CoinsLabelFactory.createTextCoinsLabel(text, skin, CoinsLabelFactory.CoinType.GOLD));
    }
    else {
      add(CoinsLabelFactory.createCoins(price.getFilled(), skin, CoinsLabelFactory.CoinType.GOLD));

      if (price.getRemaining() > 0) {
        add(CoinsLabelFactory.createCoins(price.getRemaining(), skin, CoinsLabelFactory.CoinType.SHOP_COINS));
      }
    }
  }

  @Override
  public void act(float delta) {
    super.act(delta);

    final int key       = slotIndex;
    final Result i       = state.getWorldState().getEntities().get(key);

    // The check is by reference, so any newly stored Result triggers a rebuild, even one with
    // equal values.
    if (i == price) {
      return;
    }

    price = i;
    rebuild();
  }
}
