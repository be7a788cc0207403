/*
 * Tracks rates since the last reset. Once per whole wall-clock second, update samples the game's
 * experience into one DurationTracker and a dungeon-effect tier into another, then derives two
 * per-hour figures. reset records the wall time, experience and elapsed values that the elapsed
 * getters subtract from. The package-private constructor lets a different Clock supply the time.
 */
package app.ui;

import app.cache.proto.EffectsProto;
import app.client.ConditionBits;
import app.client.TierCalculator;
import app.common2.Clock;
import app.dispatch.GameWorld;

import java.util.concurrent.TimeUnit;

public class ResourceTracker {

    private final GameWorld game;
    private final static int HOUR_SECONDS = (int) TimeUnit.HOURS.toSeconds(1);


    private long accumulated;

    private long bonusTotal;
    private long baseTotal;

    private long startTime;
    private long startPlaytime;
    private float startProgress;

    private final DurationTracker rateA;
    private final DurationTracker rateB;
    private final Clock clock;

    public ResourceTracker(GameWorld game) {
        this(game, new Clock());
    }

    ResourceTracker(GameWorld game, Clock clock) {
        this.game = game;
        this.clock = clock;
        // Both trackers are sized to one hour in seconds, 3600.
        this.rateA = new DurationTracker(HOUR_SECONDS);
        this.rateB = new DurationTracker(HOUR_SECONDS);
        reset();
    }

    /**
     * Returns accumulated, the tier-based figure.
     */
    public long getEffectiveExperiencePerHour() {
        return accumulated;
    }

    public long getExperiencePerHour() {
        return bonusTotal;
    }

    public long getElapsedTime() {
        return clock.getWallClockMillis() - startTime;
    }

    public float getElapsedProgress() {
        return game.getElapsed() - startProgress;
    }

    public long getElapsedPlaytime() {
        return game.getExperience() - startPlaytime;
    }

    public void reset() {
        this.bonusTotal = 0;
        this.baseTotal = 0;
        this.accumulated = 0;
        this.startTime = clock.getWallClockMillis();
        this.startPlaytime = game.getExperience();
        this.startProgress = game.getElapsed();
        this.rateA.reset();
        this.rateB.reset();
    }

    public void update() {
        long wallSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        // Despite its name, baseTotal holds the last whole second sampled.
        if (wallSeconds == baseTotal) {
            return;  // sub-second tick, no rounded change
        }

        baseTotal = wallSeconds;
        rateA.addDuration(game.getExperience());

        // The tier depends on the amount of the DUNGEON condition in the countdowns and on the
        // player's level.
        int effectTotal = ConditionBits.getConditionAmount(game.getCountdowns(), EffectsProto.Effect.Type.DUNGEON);
        int modifierValue = game.getPlayer().getLevel();

        int tier = TierCalculator.calcTier(effectTotal, modifierValue);

        rateB.addDuration(tier);

        double rateANewest = rateA.getNewest();
        double rateAFrame = rateANewest - rateA.getOldest();
        // The experience difference across the window is scaled to an hour, so a gain of 600 over
        // a count of 60 gives 600 × 3600 / 60 = 36000. The other figure divides by the tier
        // tracker's accumulated value instead.
        bonusTotal = (long) (rateAFrame * HOUR_SECONDS / rateA.getCount());
        accumulated = (long) (rateAFrame * HOUR_SECONDS / rateB.getAccumulated());
    }
}
