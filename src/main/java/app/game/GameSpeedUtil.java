/*
 * Advances the game by one time step whose length is the given scale, with negative values raised
 * to zero. applyTimeScale stores the clamped scale and adds it to elapsed time, then runs the
 * session's tick and cleanup steps in a fixed order. After those it ticks the world tracker's
 * cooldown and the input effects, then runs the audio sync calls and finally the alert update.
 * applyClampedScale is a separate, smaller entry point that refreshes the selected group and moves
 * the camera by the clamped scale.
 */
package app.game;

import app.dispatch.AudioSync;
import app.dispatch.GameContext;
import app.dispatch.WorldUpdater;

/**
 * Updates all game systems by the given amount, clamped to zero.
 */
public class GameSpeedUtil {

    public static void applyTimeScale(GameContext game, float scale) {
        // A negative scale such as -0.5 becomes 0.0 here, before it is stored, added to elapsed
        // time or handed to any tick step below.
        if (scale < 0.0f) {
            scale = 0.0f;
        }

        game.getGame().setTimeScale(scale);
        // Elapsed time grows by the clamped scale, so a scale of 0 leaves it unchanged while the
        // tick steps below still run.
        game.getGame().addElapsed(scale);

        WorldUpdater simulation = game.getSession();
        // The position reset comes before every tick step, so those steps all start from the reset
        // state.
        simulation.resetPosition();
        simulation.tickEntityGroups(scale);
        simulation.tickUnitList(scale);
        simulation.tickStatusEffects(scale);
        simulation.tickGroupStats(scale);
        simulation.tickCooldownList(scale);
        simulation.tickDelayedList(scale);
        simulation.tickMovingGroups(scale);
        // Steps that take no scale sit between the timed ticks, so they run once per call even
        // when the scale is 0.
        simulation.clearStaleTargetOrders();
        simulation.tickSummonList(scale);
        simulation.tickTrapList(scale);
        simulation.tickProjectileList(scale);
        simulation.tickActiveAbility(scale);
        simulation.tickQueueHead(scale);
        simulation.tickActiveTimers(scale);
        simulation.tickParticles(scale);
        simulation.tickAnimationList(scale);
        simulation.clearInvalidSelection();
        simulation.pruneBuildTiles();
        simulation.tickLevelTimers(scale);
        simulation.decayGlobalTimers(scale);
        simulation.tickTilesAndStatuses(scale);
        simulation.tickTimedTargets(scale);
        simulation.tickFirstQueued(scale);
        simulation.tickTimedBuffs(scale);
        simulation.tickTimedBonuses(scale);
        simulation.tickScoreBonuses(scale);
        simulation.tickSpriteList(scale);
        simulation.tickHeldItems(scale);
        simulation.tickPlayerTimers(scale);
        simulation.clearInvalidTarget();
        simulation.tickTimedProjectiles(scale);
        simulation.updateChainTimers(scale);
        simulation.updateScaledEntities(scale);
        simulation.tickFloatTimers(scale);
        simulation.decayTimerB(scale);
        simulation.decayTimerD(scale);
        simulation.decayTimerA(scale);
        simulation.decayBarrierTimer(scale);
        simulation.tickTimedRewards(scale);
        simulation.decayShieldTimers(scale);
        simulation.updateCameraZoom(scale);
        simulation.clearStaleItemSelection();
        simulation.tickPendingEffects(scale);
        simulation.updateScrollPosition(scale);
        simulation.updateWeightMap(scale);
        simulation.expireTimedEntries();
        simulation.clearDeadTarget();
        simulation.decayTimerC(scale);
        simulation.removeCurrentSlot();
        // The tracker cooldown and the input effects tick only after the whole session sequence
        // above has run.
        game.getWorld().getTracker().tickCooldown(scale);
        game.getInput().updateEffects(scale);

        // Audio sync runs after every tick, so it reads the state this step has left behind; the
        // alert update comes last.
        resetEntities(game);
        flushPending(game);
    }

    /**
     * The scale is clamped into a local copy, so 0.0 reaches the camera when -2.0 is passed, and
     * the selected-group refresh takes no scale at all.
     */
    public static void applyClampedScale(GameContext game, float scale) {
        float finalScale = scale;
        if (scale < 0.0f) {
            finalScale = 0.0f;
        }

        game.getSession().refreshSelectedGroup();
        game.getCamera().update(finalScale);
    }

    private static void flushPending(GameContext game) {
        game.getAlerts().updateAlerts();
    }

    /**
     * Runs the audio sync calls in a fixed order; none of them takes the scale.
     */
    private static void resetEntities(GameContext game) {
        AudioSync audio = game.getAudio();
        audio.syncMusicVolume();
        audio.syncQuests();
        audio.syncItemSounds();
        audio.syncPassiveSounds();
        audio.syncCreatureSounds();
        audio.syncPlayerEvents();
        audio.syncPlayerStance();
        audio.syncStatusState();
        audio.syncSoundLevels();
        audio.syncTileEffects();
        audio.syncGoldenSound();
        audio.refreshAmbientSounds();
    }
}
