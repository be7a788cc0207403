/*
 * Reports when the active training effect has less than 11.5 hours left, and does so only when an
 * ad service was supplied.
 */
package app.ui;

import ads.AdService;
import app.cache.proto.EffectsProto;
import app.dispatch.GameWorld;
import app.gameplay.CountdownTimer;
import java.util.concurrent.TimeUnit;

public class TrainingTimeCheck {
    /**
     * 12 hours minus 30 minutes is 43,200 - 1,800 = 41,400 seconds.
     */
    private static final int TRAINING_THRESHOLD_SECONDS = (int) (TimeUnit.HOURS.toSeconds(12)
            - TimeUnit.MINUTES.toSeconds(30));

    private final GameWorld player;
    private final AdService world;

    public TrainingTimeCheck(GameWorld player, AdService world) {
        this.player = player;
        this.world = world;
    }

    public boolean isTrainingTimeLow() {
        if (world == null) {
            return false;
        }
        CountdownTimer timer = player.getCountdowns().get(
                EffectsProto.Effect.Type.TRAINING
        );
        // No training timer gives false, and so does exactly 41,400 seconds left.
        return timer != null && timer.getRemainingSeconds() < TRAINING_THRESHOLD_SECONDS;
    }
}
