/*
 * Builds the layered item slot widget as a scene2d Stack whose first child is the item image. It
 * can add an attribute table in the top-right corner, a count label in the bottom-right and a
 * tooltip binding. StackOptions chooses which of these layers are added, and the item's catalog
 * entry is read only to feed the attribute table.
 */
package app.game;

import app.graphics.Atlas;
import app.client.AttributesTables;
import app.client.ItemActors;
import app.client.PlayerSettings;
import app.common2.TextFormats;
import app.messages.ItemProto.Item;
import app.proto3.UpgradeProto;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import app.context.GameContext;
import details.ItemTooltipBinder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ItemStackFactory {
  public static Stack createItemStack(
      Entry itemEntry,
      PlayerSettings textLocalizer,
      ResourceManager skinProvider,
      GameContext gameData,
      StackOptions options) {
    Skin skin = skinProvider.getSkin();
    Atlas itemAtlas = gameData.getAssets().getItems();
    Actor itemActor = ItemActors.createItemActor(itemAtlas, itemEntry);
    itemActor.setName("itemImage");
    int itemId = itemEntry.getItemId();
    var itemCatalog = gameData.getData().getItems();
    Item item = itemCatalog.get(itemId);
    Stack stack = new Stack();
    // Stack draws children in insertion order, so the image goes first and every overlay added
    // below lands on top of it.
    stack.add(itemActor);
    boolean showOverlay = options.getShowOverlay();
    if (showOverlay) {
      Actor attributeTable = AttributesTables.createItemAttributesTable(itemEntry, item, skin);
      Actor overlay = topRightTable(attributeTable);
      stack.add(overlay);
    }
    boolean showCount = options.getShowCountLabel();
    // A count other than 1, including 0, forces the label even when the option is off.
    boolean multiple = itemEntry.getCount() != 1;
    boolean showCountLabel = showCount || multiple;
    if (showCountLabel) {
      String style = "small";
      int tinyThreshold = 1000;
      // Counts of 1000 or more switch to the "tiny" style, e.g. 1500 uses "tiny" and 999 stays
      // "small".
      if (itemEntry.getCount() >= tinyThreshold) {
        style = "tiny";
      }
      int count = itemEntry.getCount();
      String grouped = TextFormats.toGroupedString(count).toString();
      Actor countLabel = new Label(grouped, skin, style);
      countLabel.setName("countLabel");
      Actor countOverlay = bottomRightTable(countLabel);
      stack.add(countOverlay);
    }
    boolean showInfo = options.getShowAction();
    if (showInfo) {
      int numberToShow = 1;
      ItemTooltipBinder.bindSlotDetails(
          stack,
          skinProvider,
          gameData,
          textLocalizer,
          numberToShow,
          () -> unwrapItem(itemEntry));
    }
    return stack;
  }

  /**
   * Returns its argument unchanged; it is the body of the callback that hands the entry to
   * bindSlotDetails.
   */
  private static UpgradeProto.Entry unwrapItem(UpgradeProto.Entry value) throws Exception {
    return value;
  }

  /**
   * The negative bottom pad lets the count label overhang the slot's lower edge by 4 units.
   */
  private static Table bottomRightTable(Actor actor) {
    Table table = new Table();
    table
        .add(actor)
        .expand()
        .bottom()
        .right()
        .padBottom(-4f);
    return table;
  }

  /**
   * Anchors the overlay at the top-right and pushes it 3 units right and 2 up past the slot edge
   * through negative padding.
   */
  private static Table topRightTable(Actor actor) {
    Table table = new Table();
    table
        .add(actor)
        .expand()
        .top()
        .right()
        .padRight(-3f)
        .padTop(-2f);
    return table;
  }
}
