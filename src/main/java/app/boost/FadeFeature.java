/*
 * Drives a short fade overlay. Each update measures the time since the game world's fade start
 * using a wall clock and feeds it to a Fader as progress. It reports true only while the teleport
 * effect setting is on and the 100 ms window is still open.
 */
package app.boost;

import app.client.PlayerSettings;
import app.common2.Clock;
import app.component.RenderableComponent;
import app.dispatch.GameWorld;
import effects.Fader;

public class FadeFeature extends OverlayFeature {

    private final Fader fader;
    private final Clock clock;
    private static final int EFFECT_DURATION_MILLIS = 100;

    public FadeFeature(GameWorld game, PlayerSettings stage) {
        this(game, stage, new Clock());
    }

    @Override
    public RenderableComponent getRenderer() {
        return fader;
    }

    @Override
    public boolean update() {
        if (!stage.isTeleportEffectEnabled()) {
            return false;
        }
        long fadeStartTime = game.getFadeStartTime();
        long elapsed = clock.getWallClockMillis() - fadeStartTime;
        if (elapsed > EFFECT_DURATION_MILLIS) {
            return false;
        }
        // Progress runs from 0 to 1 across the window, so 25 ms elapsed gives 0.25.
        fader.setProgress((float) elapsed / EFFECT_DURATION_MILLIS);
        return true;
    }

    public void dispose() {
        fader.dispose();
    }

    FadeFeature(GameWorld game, PlayerSettings stage, Clock clock) {
        super(game, stage);
        this.clock = clock;
        fader = new Fader(8);
    }
}
