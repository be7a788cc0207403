package app.game;

import app.common2.BundleText;
import app.common2.TextFormats;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.resources4.ResourceManager;
import server.ServerConfig;

/**
 * Displays a banner notice when connected to a dev server.
 */
public class DevServerMessage {

    /**
     * Shows the dev server notice if the current server is a dev instance.
     * No-op otherwise.
     */
    public static void showIfEnabled(GameWorld player, ResourceManager resources) {
        // The server config is looked up under the key "server"; a missing entry is not checked
        // here.
        ServerConfig serverConfig = resources.get("server", ServerConfig.class);
        if (serverConfig.isDevServer()) {
            showMessage(player, resources);
        }
    }

    private static void showMessage(GameWorld player, ResourceManager resources) {
        BundleText strings = new BundleText(resources, "Status");

        String devServerMessage = TextFormats.format(strings.get("devServerMessage"), player.getDevServerName());
        // The banner is shown on every call; no check prevents showing it more than once.
        player.showAlert(new AlertBanner(devServerMessage));
    }
}
