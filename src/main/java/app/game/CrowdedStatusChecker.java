/*
 * Tracks whether the game world is crowded, which is true when it has more than 35 base markers,
 * and shows a status alert when crowding begins. update is meant to be called repeatedly. A state
 * change is applied at most once per ten seconds of wall-clock time. Turning the fade-names
 * setting off clears the flag at once, with no throttling.
 */
package app.game;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.resources4.ResourceManager;

public class CrowdedStatusChecker {
    private final GameWorld player;
    private final PlayerSettings settings;
    private final ResourceManager bundles;
    private final Clock clock;
    private long lastNotifiedTime;

    public CrowdedStatusChecker(GameWorld player, PlayerSettings settings, ResourceManager bundles) {
        this.player = player;
        this.settings = settings;
        this.bundles = bundles;
        this.clock = new Clock();
    }

    public void update() {
        if (!settings.isFadeNamesInCrowds()) {
            player.setCrowded(false);
            return;
        }

        // Strictly more than 35 counts as crowded, so 36 markers is crowded and 35 is not.
        boolean crowded = player.getBaseMarkers().size > 35;
        if (crowded == player.isCrowded()) {
            return;
        }

        long now = clock.getWallClockMillis();
        // A change seen within 10,000 ms of the last applied change is dropped and checked again
        // on a later call.
        if (now - lastNotifiedTime < 10_000L) {
            return;
        }

        player.setCrowded(crowded);
        lastNotifiedTime = now;
        if (crowded) {
            BundleText text = new BundleText(bundles, "Status");
            player.showAlert(new AlertBanner(text.get("crowded")));
        }
    }
}
