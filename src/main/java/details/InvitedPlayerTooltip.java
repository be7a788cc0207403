/*
 * Fills a guest tooltip with four yes/no rows, one per house permission, in the order drop items,
 * pick items, use tiles and construct. Each answer comes from whether the guest's occupants list
 * contains the matching HouseAction type. Resources and addLabeledRow come from TooltipBase.
 */
package details;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.proto3.HouseOuterClass.Building;
import app.proto3.HouseOuterClass.HouseAction;
import app.resources4.ResourceManager;
import app.context.GameContext;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

public class InvitedPlayerTooltip extends TooltipBase<Building.Area.Guest> {
  public InvitedPlayerTooltip(GameWorld gameWorld, ResourceManager a, GameContext c, PlayerSettings b, Callable<Building.Area.Guest> callback) {
    super(gameWorld, a, c, b, callback);
  }

  @Override
  void populate(Building.Area.Guest item) {
    Skin skin = resources.getSkin();
    BundleText g = new BundleText(resources, "InvitedPlayerDetails");

    // contains scans the whole list, so each of the four checks is a linear search, and duplicate
    // entries in the list change nothing.
    boolean canDropItems = item.getOccupantsList().contains(HouseAction.ActionType.DROP_ITEMS);
    Label valueA = new Label(g.get(canDropItems ? "yes" : "no"), skin, "small");
    valueA.setName("dropItemsLabel");
    addLabeledRow(new Label(g.get("dropItems"), skin, "small"), valueA);

    boolean canPickItems = item.getOccupantsList().contains(HouseAction.ActionType.PICK_ITEMS);
    Label valueB = new Label(g.get(canPickItems ? "yes" : "no"), skin, "small");
    valueB.setName("pickItemsLabel");
    addLabeledRow(new Label(g.get("pickItems"), skin, "small"), valueB);

    boolean canUseTiles = item.getOccupantsList().contains(HouseAction.ActionType.USE_TILES);
    Label valueC = new Label(g.get(canUseTiles ? "yes" : "no"), skin, "small");
    valueC.setName("useTilesLabel");
    addLabeledRow(new Label(g.get("useTiles"), skin, "small"), valueC);

    // SET_TILES is the permission shown under the construct key, with the actor name
    // constructLabel.
    boolean canSetTiles = item.getOccupantsList().contains(HouseAction.ActionType.SET_TILES);
    Label valueD = new Label(g.get(canSetTiles ? "yes" : "no"), skin, "small");
    valueD.setName("constructLabel");
    addLabeledRow(new Label(g.get("construct"), skin, "small"), valueD);
  }

}
