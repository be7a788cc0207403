/*
 * Blocks actions during a global war and shows an error banner from the Status bundle when it
 * does. Each check returns true when the caller should stop.
 */
package app.ui;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.PlayerEntry;
import app.resources4.ResourceManager;

public class WarRestrictions {

  public static boolean isActionBlockedByWar(GameWorld game, ResourceManager assets) {
    if (game.getPlayer().hasSubtitle()) {
      BundleText bundle = new BundleText(assets, "Status");
      game.showAlert(new AlertBanner(bundle.get("cannotActUnderGlobalWar"), AlertBanner.Severity.ERROR));
      return true;
    }
    return false;
  }

  public static boolean isTradeBlockedByWar(PlayerEntry player, GameWorld game, ResourceManager assets) {
    // Trade is blocked whenever the other player's subtitle string differs from the local
    // player's.
    if (!player.getSubtitle().equals(game.getPlayer().getSubtitle())) {
      BundleText bundle = new BundleText(assets, "Status");
      game.showAlert(new AlertBanner(bundle.get("cannotTradeUnderGlobalWar"), AlertBanner.Severity.ERROR));
      return true;
    }
    return false;
  }

}
