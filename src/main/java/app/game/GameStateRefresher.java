package app.game;

import app.dispatch.GameContext;

/**
 * Refreshes the game's actions and reloads its settings.
 */
public class GameStateRefresher {

    /**
     * Actions are refreshed before the settings reload.
     */
    public static void refreshState(GameContext game) {
        game.getActions().refresh();
        game.getGame().getSessionData().getSettings().reload();
    }
}
