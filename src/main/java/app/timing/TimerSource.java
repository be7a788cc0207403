/*
 * A mutable holder for one GameContext; get simply returns whatever was last set.
 */
package app.timing;

import app.context.GameContext;

/**
 * Holds the game context once app.game.GameDataLoader has built it; null before that.
 */
public class TimerSource {

    private GameContext context;

    public GameContext get() {
        return context;
    }

    public void setContext(GameContext context) {
        this.context = context;
    }
}
