/*
 * Wires item tooltips onto an actor. Each bind method adds two listeners to the same target: an
 * immediate tooltip with the item details and a delayed ItemDetailsListener that previews the
 * item's card. Both read the entry from the same callback. bindDetails uses ItemDetailsTooltip,
 * which needs a GameWorld, while bindSlotDetails uses ItemDetailsPanel with a slot index instead.
 */
package details;

import widgets3.ChangeHandler;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.proto3.UpgradeProto.Entry;
import app.resources4.ResourceManager;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.concurrent.Callable;

public class ItemTooltipBinder {
  public static void bindDetails(Actor target, GameWorld b, ResourceManager a, GameContext c, PlayerSettings e,
                                 Callable<Entry> callback) {
    ItemDetailsTooltip itemTooltip = new ItemDetailsTooltip(b, a, c, e, callback);
    ChangeHandler tooltipHandler = DetailsTooltips.plainTooltip(itemTooltip);
    ItemDetailsListener cardDetails = new ItemDetailsListener(a, e, c, callback);
    ChangeHandler cardHandler = DetailsTooltips.delayedTooltip(cardDetails);
    // Each call creates new tooltip and listener objects, so binding the same actor twice attaches
    // a second pair of listeners.
    target.addListener(tooltipHandler);
    target.addListener(cardHandler);
  }

  public static void bindSlotDetails(Actor target, ResourceManager a, GameContext c, PlayerSettings e, int slot,
                                     Callable<Entry> callback) {
    ItemDetailsPanel detailsPanel = new ItemDetailsPanel(a, e, c, slot, callback);
    ChangeHandler tooltipHandler = DetailsTooltips.plainTooltip(detailsPanel);
    ItemDetailsListener cardDetails = new ItemDetailsListener(a, e, c, callback);
    ChangeHandler cardHandler = DetailsTooltips.delayedTooltip(cardDetails);
    target.addListener(tooltipHandler);
    target.addListener(cardHandler);
  }
}
