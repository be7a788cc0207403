package app.game;

import app.dispatch.GameContext;

/**
 * Releases what the game screen held: the renderer's batch and effects, and the world's particle effects.
 */
public class GameStateRefresher {

    /**
     * The renderer is disposed before the particle effects are freed.
     */
    public static void refreshState(GameContext game) {
        game.getActions().dispose3();
        game.getGame().getParticleManager().freeAll();
    }
}
