/*
 * Builds a right-aligned price row for a slot and asks for the price when the world state has none
 * stored for it yet.
 */
package app.ui;

import app.dispatch.GameWorld;
import app.model.WorldState;
import app.proto3.MarketProto.MarketRequest.Deal;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MarketPriceTables {
  public static Table createMarketPriceTable(int slot, GameWorld g, ResourceManager r) {
    Table t =
      new Table();
    t.setName("marketPriceTable");
    // The empty growing cell takes the free width, pushing the price label to the right edge.
    t.add().growX();
    t.add(new MarketPriceLabel(slot, g, r));
    requestPriceIfMissing(slot, g);
    return t;
  }

  private static void requestPriceIfMissing(int slot, GameWorld g) {
    final WorldState w = g.getWorldState();
    // A Deal request for the slot is queued only while no entry exists for that slot.
    if (w.getEntities().containsKey(slot)) return;
    w.getQueue().addLast(Deal.newBuilder().setItemId(slot).build());
  }
}
