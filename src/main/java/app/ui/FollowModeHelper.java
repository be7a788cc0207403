/*
 * Stores the new follow mode in the world and shows an alert banner with the bundle text for that
 * mode.
 */
package app.ui;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.dispatch.GameWorld.FollowMode;
import app.gameplay.AlertBanner;

public class FollowModeHelper {
  public static void setFollowMode(FollowMode next, GameWorld g, BundleText bundle) {
    g.setFollowMode(next);
    String key;
    switch (next) {
      case FOLLOW_TARGET:
        key = "followTargetEnabled";
        break;
      case FOLLOW_FRIENDLY_TARGET:
        key = "followFriendlyTargetEnabled";
        break;
      // Every mode other than the two follow modes shows the disabled text.
      default:
        key = "followTargetDisabled";
        break;

    }
    g.showAlert(new AlertBanner(bundle.get(key)));
  }
}
