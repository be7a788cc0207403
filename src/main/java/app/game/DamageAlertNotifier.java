/*
 * Shows an ALERT-severity banner with the "takingDamage" text from the "Status" bundle whenever
 * the world reports recent damage above zero. It keeps no state between calls.
 */
package app.game;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.resources4.ResourceManager;
import app.ui.base.DialogManager;

public class DamageAlertNotifier {

    private final GameWorld player;
    private final ResourceManager assets;
    private final DialogManager state;

    public DamageAlertNotifier(GameWorld player, ResourceManager assets, DialogManager state) {
        this.player = player;
        this.assets = assets;
        this.state = state;
    }

    public void showDamageAlert() {
        if (player.getRecentDamage() > 0) {
            // Nothing is shown while a banner is already present or while no dialog is current.
            if (player.getAlertBanner() == null && state.getCurrent()!=null) {
                BundleText textBundle = new BundleText(assets, "Status");
                player.showAlert(new AlertBanner(textBundle.get("takingDamage"), AlertBanner.Severity.ALERT));
            }
        }
    }
}
