/*
 * Turns gesture hints off once the player reaches level 100 or above, and tells them with a
 * dismissible banner.
 */
package app.game;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.resources4.ResourceManager;

public class GestureHintsChecker {
    private final GameWorld player;
    private final ResourceManager context;
    private final PlayerSettings settings;

    public GestureHintsChecker(ResourceManager context,
                               GameWorld player,
                               PlayerSettings settings) {
        this.context = context;
        this.player = player;
        this.settings = settings;
    }

    public void checkGestureHints() {
        int level = player.getPlayer().getLevel();

        // Below level 100 nothing changes, and the check runs again on the next call.
        if (level < 100) {
            return;
        }

        // The stored flag makes this a one-time change: once it is set, later checks stop here
        // even if the player turns hints back on.
        if (settings.isGestureHintsDisabledAutomatically()) {
            return;
        }

        settings.setGestureHintsDisabledAutomatically(true);
        settings.setShowGestureHints(false);

        BundleText statusStrings = new BundleText(context, "Status");

        String messageText = statusStrings.get("gestureHintsDisabledAutomatically");
        String actionText = statusStrings.get("dismiss");

        AlertBanner alertBanner = new AlertBanner(messageText, AlertBanner.Severity.UNKNOWN, actionText);
        player.showAlert(alertBanner);
    }
}
