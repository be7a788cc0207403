/*
 * Standard item tooltip. populate looks up the item definition by the entry's id and packs the
 * flag and other atlases, a DiffLabels built from the GameWorld and the player's level into
 * ItemTooltipOptions. It then runs ItemDetailsBuilder, calling buildDetails before
 * addUsabilityInfo so that the usability, market price and ownership rows sit below the item
 * details.
 */
package details;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.messages.ItemProto.Item;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import app.context.GameContext;
import app.graphics.Atlas;

import java.util.concurrent.Callable;

public class ItemDetailsTooltip extends TooltipBase<Entry> {
  public ItemDetailsTooltip(GameWorld b, ResourceManager a, GameContext c, PlayerSettings e, Callable<Entry> callback) {
    super(b, a, c, e, callback);
  }

  @Override
  void populate(Entry item) {
    Item itemData = gameContext.getData().getItems().get(item.getItemId());
    // The flags atlas goes in as the text font, which ItemDetailsBuilder uses for bonus icons. The
    // others atlas goes in as the title font, which is passed to EnergyLabels.
    Atlas textFont = gameContext.getAssets().getFlags();
    Atlas headingFont = gameContext.getAssets().getOthers();
    DiffLabels tooltipStyle = new DiffLabels(gameWorld);
    // The padding value is the player's getLevel(), which ItemDetailsBuilder passes on to
    // BlessStatLabels.
    ItemTooltipOptions tooltipOptions = new ItemTooltipOptions().
            setTitleFont(headingFont).
            setTextFont(textFont).
            setTooltipStyle(tooltipStyle).
            setPadding(gameWorld.getPlayer().getLevel());
    ItemDetailsBuilder builder = new ItemDetailsBuilder(this, item, itemData, resources, settings, tooltipOptions);
    builder.buildDetails();
    builder.addUsabilityInfo(gameWorld);
  }
}
