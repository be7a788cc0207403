/*
 * Builds one item's display as a scene2d Stack whose children are layered in add order: the item
 * image, then overlays switched by OverlayFlags. These are a tint when the current player cannot
 * use the item, an attributes table in the top-right, a count label in the bottom-right, an extra
 * label from ExtraLabels and a tooltip binding. The count label also appears whenever the count is
 * not 1.
 */
package app.ui.items;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.client.ActorTints;
import app.client.AttributesTables;
import app.client.ItemActors;
import app.client.PlayerSettings;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.messages.ItemProto.Item;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import details.ItemTooltipBinder;
import app.context.GameContext;

public class ItemWidgets {
  public static Stack createItemWidget(
      Entry entry,
      GameWorld world,
      PlayerSettings assets,
      ResourceManager atlasHolder,
      GameContext context,
      OverlayFlags flags) {
    Skin skin = atlasHolder.getSkin();
    Actor image = ItemActors.createItemActor(context.getAssets().getItems(), entry);
    image.setName("itemImage");
    Item item = context.getData().getItems().get(entry.getItemId());
    if (flags.isIconShown()) {
      PlayerEntry player = world.getPlayer();
      // The tint flag is true exactly when the player's level or vocation rules the item out.
      ActorTints.tintByFlag(!ItemUtils.isUsable(item, player.getLevel(), player.getVocation()), image);
    }
    Stack stack = new Stack();
    stack.add(image);
    if (flags.isBadgeShown()) {
      Table attrs_table = AttributesTables.createItemAttributesTable(entry, item, skin);
      var topRight = topRightTable(attrs_table);
      stack.add(topRight);
    }
    // The count is always shown when it differs from 1, even if the description is turned
    // off.
    if (flags.isDescriptionShown() || entry.getCount() != 1) {
      // Counts of 1000 or more, such as 1500, use the "tiny" label style; smaller ones use
      // "small".
      String style = entry.getCount() >= 1000 ? "tiny" : "small";
      Actor label = new Label(TextFormats.toGroupedString(entry.getCount()), skin, style);
      label.setName("countLabel");
      stack.add(bottomRightTable(label));
    }
    Actor extra = ExtraLabels.createExtraLabel(item, skin);
    if (extra != null) {
      // The extra label shares the top-right corner with the badge table.
      stack.add(topRightTable(extra));
    }
    if (flags.isOverlayShown()) {
      // The tooltip supplier always returns the entry passed in here.
      ItemTooltipBinder.bindDetails(stack, world, atlasHolder, context, assets, () -> entry);
    }
    return stack;
  }

  private static Table bottomRightTable(Actor attrs_table) {
    Table bottomRight = new Table();
    // Negative padding pushes the actor 4 units past the cell's bottom edge.
    bottomRight.add(attrs_table).expand().bottom().right().padBottom(-4);
    return bottomRight;
  }

  private static Table topRightTable(Actor attrs_table) {
    Table topRight = new Table();
    // Negative padding pushes the actor 3 units past the right edge and 2 past the top.
    topRight.add(attrs_table).expand().top().right().padRight(-3).padTop(-2);
    return topRight;
  }
}
