/*
 * Base for trade windows. It keeps the other player's IdLabel for the window title and gives
 * subclasses helpers to build an offer block. buildOfferTable turns a list of item entries plus
 * gold and coin amounts into a named table, and createOfferedItemLabel gives the heading above it.
 * update lets the caller poll the window through isReady.
 */
package app.screens2;

import app.client.ItemActors;
import app.common2.TextFormats;
import app.graphics.Atlas;
import app.proto3.UpgradeProto;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui5.IdLabel;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Trade window opened for one other player; the id label names that player.
 */
public abstract class BaseWindow extends StageDialog {
  /**
   * Supplies the window title through getLabel. It is set once and shared with subclasses.
   */
  protected final IdLabel idLabel;

  protected BaseWindow(ConfigBuilder builder, IdLabel idLabel) {
    super(builder);
    this.idLabel = idLabel;
  }

  protected Image createGoldIcon() {
    return new Image(resources.getSkin().getRegion("icon_gold"));
  }

  protected Image createCoinsIcon() {
    return new Image(resources.getSkin().getRegion("icon_kakele_coins"));
  }

  /**
   * One side's offer: its items, then the gold and the shop coins it gives. The actor gets the
   * given name.
   */
  protected Actor buildOfferTable(Iterable<UpgradeProto.Entry> items, long gold, long coins, String name) {
    Skin skin = resources.getSkin();
    Atlas atlas = tracker.getAssets().getItems();
    Table itemsTable = new Table();
    for (UpgradeProto.Entry item : items) {
      // Each entry becomes one item actor from the item atlas, padded by 2 on every side. An empty
      // list leaves an empty first row.
      itemsTable.add(ItemActors.createItemActor(atlas, item)).pad(2);
    }
    Table table = new Table();
    // The item row spans both columns, so the icon and amount pairs below line up under it.
    table.add(itemsTable).colspan(2).row();
    table.add(createGoldIcon());
    // Each amount is shown through TextFormats.toGroupedString beside its icon, aligned left.
    table.add(new Label(TextFormats.toGroupedString(gold), skin, "small")).left().row();
    table.add(createCoinsIcon());
    table.add(new Label(TextFormats.toGroupedString(coins), skin, "small")).left();
    table.setName(name);
    return table;
  }

  /** The title over one side's offer: the name of the player who offers it. */
  protected Label createOfferedItemLabel(String playerName) {
    return new Label(playerName, resources.getSkin(), "small");
  }

  /** Polls this window; TradeTab polls the offer or wait window it opened. */
  boolean update() {
    // Returns isReady's result unchanged, so whatever that check does on each poll happens here
    // too.
    return isReady();
  }

  /** The window is titled with the other player's name. */
  @Override
  protected String getName25() {
    return idLabel.getLabel();
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_trade"));
  }
}
