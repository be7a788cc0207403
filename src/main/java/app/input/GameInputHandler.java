/*
 * Turns a back or escape press during an active ability into a stop request. The key listener only
 * raises a flag. Each update call then passes that flag to LogoutActions.stopCasting, handing
 * itself over as the CastController. The flag stays raised, and update keeps calling stopCasting
 * on every frame, until cancel clears it.
 */
package app.input;

import app.cast.CastController;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.ui.LogoutActions;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import game.net.TimedClient;

/**
 * The game screen's first input processor: while a cast is running, the back (or escape) key asks
 * for the cast to stop, and the stop request goes out on the next update. Every other event passes
 * on to the stages.
 */
public class GameInputHandler implements CastController {
    private final GameWorld world;
    private final PlayerSettings settings;
    private final TimedClient client;
    private final Stage stage;
    /**
     * Written by the key listener and cancel, and read by update, so the request outlives the key
     * event until it is cancelled.
     */
    private boolean stopRequested;

    private final InputProcessor processor = new InputAdapter() {
        @Override
        public boolean keyDown(int keycode) {
            // Acts only while the world reports an active ability; with none, the key returns
            // false and is left for the processors after this one.
            if ((keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) && world.getActiveAbility() != null) {
                stopRequested = true;
                // Returning true consumes the key, so later processors do not also act on back or
                // escape.
                return true;
            }
            return false;
        }
    };

    public GameInputHandler(GameWorld world, PlayerSettings settings, TimedClient client, Stage stage) {
        this.world = world;
        this.settings = settings;
        this.client = client;
        this.stage = stage;
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }

    public void update() {
        if (stopRequested) {
            // Passes this handler as the CastController, which gives stopCasting a way to reach
            // cancel.
            LogoutActions.stopCasting(world, client, this);
        }
    }

    @Override
    public void cancel() {
        stopRequested = false;
    }
}
