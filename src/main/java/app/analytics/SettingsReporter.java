/*
 * Turns game and settings state into analytics events each time report() is called. Each call
 * first flushes the timeline history to the sink. It then sends a welcome event once, when the
 * game reaches the welcoming phase. It sends a level event whenever the player's level passes the
 * highest level stored in PlayerSettings. On the first call per instance only, it may also send a
 * day event. The day event uses the last logged day and the day count held in PlayerSettings, and
 * it is followed by a full settings snapshot for players at level 20 or higher.
 */
package app.analytics;

import app.client.PlayerSettings;
import app.client.StatusBatchFlusher;
import app.common2.Clock;
import app.dispatch.GamePhase;
import app.dispatch.GameWorld;

import java.util.concurrent.TimeUnit;

public class SettingsReporter {

    private final AnalyticsSink sink;
    private final GameWorld world;
    private final PlayerSettings settings;
    private final Clock clock;
    /**
     * Set only after the welcome event is actually sent, so every report() re-checks the phase
     * until the welcoming phase is seen.
     */
    private boolean welcomeSent;
    /**
     * Set on the first reportDaily call even when the day has not changed, so the day check runs
     * once per instance. A session that crosses into a new day does not log that day.
     */
    private boolean dailySent;

    public SettingsReporter(final AnalyticsSink sink, final GameWorld world, final PlayerSettings settings) {
        this(sink, world, settings, new Clock());
    }

    /**
     * Lets the caller supply the time source; the public constructor uses a new Clock.
     */
    SettingsReporter(final AnalyticsSink sink, final GameWorld world, final PlayerSettings settings, final Clock clock) {
        this.sink = sink;
        this.world = world;
        this.settings = settings;
        this.clock = clock;
    }

    private void reportDaily() {
        if (dailySent) return;
        dailySent = true;

        // TimeUnit truncates, so this is whole days since the epoch; for example, 172,800,000 ms
        // gives day 2.
        final long currentDay = TimeUnit.MILLISECONDS.toDays(clock.getWallClockMillis());
        // On a day already logged, nothing is sent and the count stays unchanged.
        if (currentDay == settings.getLastDailyLogDay()) return;

        settings.setLastDailyLogDay(currentDay);
        // This counts distinct logged days, not calendar days since install: two reports on days
        // 100 and 105 give counts 1 and 2.
        final int dailyLogCount = settings.getDailyLogCount() + 1;
        settings.setDailyLogCount(dailyLogCount);
        sink.trackDay(dailyLogCount);

        // The day event above is still sent below level 20; only the settings snapshots are
        // skipped.
        if (world.getPlayer().getLevel() < 20) return;

        reportScreenshotSettings();
        reportSettings();
    }

    private void reportLevel() {
        final int level = world.getPlayer().getLevel();
        // The strict comparison sends each level once: with a stored max of 5, level 6 stores and
        // tracks 6, and a later call at level 6 sends nothing.
        if (level > settings.getMaxLevelReached()) {
            settings.setMaxLevelReached(level);
            sink.trackLevel(level);
        }
    }

    private void reportSettings() {
        AnalyticsHelper.sendSetting(sink, "touchpad", "type", settings.getTouchpadType().toString());
        AnalyticsHelper.sendSetting(sink, "weather_effects", "enabled", Boolean.toString(settings.isWeatherEffectsEnabled()));
        AnalyticsHelper.sendSetting(sink, "show_roofs", "enabled", Boolean.toString(settings.isShowRoofs()));
        AnalyticsHelper.sendSetting(sink, "delayed_camera", "enabled", Boolean.toString(settings.isDelayedCameraEnabled()));
        AnalyticsHelper.sendSetting(sink, "attack_animations", "enabled", Boolean.toString(settings.isAttackAnimationsEnabled()));
        AnalyticsHelper.sendSetting(sink, "movement_blur", "enabled", Boolean.toString(settings.isMovementBlurEnabled()));
        AnalyticsHelper.sendSetting(sink, "teleport_effect", "enabled", Boolean.toString(settings.isTeleportEffectEnabled()));
        AnalyticsHelper.sendSetting(sink, "creature_shadows", "enabled", Boolean.toString(settings.isCreatureShadowsEnabled()));
        AnalyticsHelper.sendSetting(sink, "particle_effects", "enabled", Boolean.toString(settings.isParticleEffectsEnabled()));
        AnalyticsHelper.sendSetting(sink, "hotkeys_cooldown", "enabled", Boolean.toString(settings.isHotkeysCooldownEnabled()));
        // Sound and music are reported as enabled when their volume is above zero, so a volume of
        // 0 reads as disabled.
        AnalyticsHelper.sendSetting(sink, "sound", "enabled", Boolean.toString(settings.getSoundVolume() > 0));
        AnalyticsHelper.sendSetting(sink, "music", "enabled", Boolean.toString(settings.getMusicVolume() > 0));
    }

    private void reportScreenshotSettings() {
        AnalyticsHelper.sendSetting(sink, "take_level_up_screenshots", "enabled", Boolean.toString(settings.isTakeLevelUpScreenshots()));
        AnalyticsHelper.sendSetting(sink, "take_pet_level_up_screenshots", "enabled", Boolean.toString(settings.isTakePetLevelUpScreenshots()));
        AnalyticsHelper.sendSetting(sink, "take_rare_loot_drop_screenshots", "enabled", Boolean.toString(settings.isTakeRareLootDropScreenshots()));
        AnalyticsHelper.sendSetting(sink, "take_player_died_screenshots", "enabled", Boolean.toString(settings.isTakePlayerDiedScreenshots()));
        AnalyticsHelper.sendSetting(sink, "take_boss_died_screenshots", "enabled", Boolean.toString(settings.isTakeBossDiedScreenshots()));
        AnalyticsHelper.sendSetting(sink, "take_quest_completed_screenshots", "enabled", Boolean.toString(settings.isTakeQuestCompletedScreenshots()));
    }

    private void reportWelcome() {
        if (welcomeSent) return;

        if (world.getPhase() == GamePhase.BEING_WELCOMED) {
            sink.trackWelcome();
            welcomeSent = true;
        }
    }

    public void report() {
        // The timeline's getHistory2 is handed to StatusBatchFlusher with this sink before the
        // welcome, level and day checks run.
        StatusBatchFlusher.flushTo(world.getTimeline().getHistory2(), sink);
        reportWelcome();
        reportLevel();
        reportDaily();
    }
}
