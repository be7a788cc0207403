/*
 * Picks one audio cue per call to updateAlerts by trying sources in a fixed priority: a joinable
 * raid boss, a completed raid boss, the raid-rage effect with a raid enemy present, a
 * zone-specific track, and finally a random track for the current tier. Each alert helper returns
 * true once it has asked the ResourceLoader to load something, and that stops the chain. The
 * helpers all scan the same marker map held by GameWorld. The track variants are drawn from one
 * shared Random.
 */
package app.dispatch;

import java.util.Random;

import app.assets2.ResourceLoader;
import app.cache.proto.EffectsProto;
import app.client.ConditionBits;
import app.client.PackedValues;
import app.gameplay.BaseMarker;
import app.gameplay.RaidMarker;
import app.messages2.MonsterProto;
import game.world.proto.WorldProto;

public class AlertTrigger {

    private final GameWorld game;
    private final Random random;
    private final ResourceLoader notifier;
    private final app.context.GameContext views;

    public ResourceLoader getNotifier() {
        return notifier;
    }

    /**
     * Returns the first joinable RaidMarker in the map's iteration order, or null when none is
     * joinable.
     */
    private RaidMarker findActiveBoss() {
        for (BaseMarker entity : game.getBaseMarkers().values()) {
            if (!(entity instanceof RaidMarker)) continue;

            RaidMarker boss = (RaidMarker) entity;
            if (boss.isJoinable()) return boss;
        }

        return null;
    }

    /**
     * True as soon as any RaidMarker is completed and not flagged to be ignored for boss music;
     * markers of other types are skipped.
     */
    private boolean hasPendingBossEvent() {
        for (BaseMarker entity : game.getBaseMarkers().values()) {
            if (!(entity instanceof RaidMarker)) continue;

            RaidMarker boss = (RaidMarker) entity;
            if (!boss.isCompleted() || boss.isIgnoredForBossMusic()) continue;

            return true;
        }

        return false;
    }

    private boolean hasRaidEnemy() {
        for (BaseMarker entity : game.getBaseMarkers().values()) {
            if (!(entity instanceof RaidMarker)) continue;

            RaidMarker enemy = (RaidMarker) entity;

            if (enemy.getOwnerTeam() == MonsterProto.Monster.MonsterType.RAID ||
                    enemy.getOwnerTeam() == MonsterProto.Monster.MonsterType.RAID_BOSS) {

                return true;
            }
        }

        return false;
    }

    private boolean alertBossOnscreen() {
        if (!hasPendingBossEvent()) return false;

        notifier.loadMusic("boss_onscreen");
        return true;
    }

    private void playRandomEffect(boolean battleMusic) {
        // The tier is the position's third packed value, and nextInt(9) picks a variant index from
        // 0 to 8.
        int tier = game.getPosition().getValueThree();
        int index = random.nextInt(9);

        notifier.loadMap(game.getSlotIndex(), tier, battleMusic, index);
    }

    private boolean alertBossTaunt() {
        RaidMarker boss = findActiveBoss();
        if (boss == null) return false;
        notifier.loadMonster(boss.getPlayerLimit());
        return true;
    }

    private boolean alertRaidRage() {
        // Both conditions are needed: a running RAID_RAGE countdown with no marker owned by RAID
        // or RAID_BOSS falls through to the next alert.
        if (!game.getCountdowns().containsKey(EffectsProto.Effect.Type.RAID_RAGE) ||
                !hasRaidEnemy()) {
            return false;
        }
        notifier.loadMusic("raid");
        return true;
    }

    private boolean alertAtmosphere(boolean battleMusic) {
        WorldProto.ZoneSettings zoneConfig = views.getData().getConfigs()
                .getZoneSettingsMap(game.getSlotIndex()).get(PackedValues.packOf(game.getPosition()));

        if (zoneConfig == null) return false;

        // In battle the zone must allow battle music, and out of battle it must be an underwater
        // zone; otherwise no zone track plays.
        if ((battleMusic && !zoneConfig.getBattleMusic()) ||
                (!battleMusic && !zoneConfig.getUnderwater())) {

            return false;
        }

        int index = random.nextInt(3);
        notifier.loadRegion(game.getSlotIndex(), zoneConfig.getId(), battleMusic, index);
        return true;
    }

    public void updateAlerts() {
        // Music drops to a fifth of full volume whenever the focus count is nonzero.
        float musicVolume = game.getFocusCount() == 0 ? 1.0f : 0.2f;
        notifier.setMusicVolume(musicVolume);

        if (alertBossTaunt()) return;
        if (alertBossOnscreen()) return;
        if (alertRaidRage()) return;

        // Battle mode needs at least 10 ticks of the BATTLE condition, so at 9 ticks the zone and
        // random tracks use their calm variants.
        boolean battleMusic = ConditionBits.getConditionTicks(game.getCountdowns(), EffectsProto.Effect.Type.BATTLE) >= 10;

        if (alertAtmosphere(battleMusic)) return;

        playRandomEffect(battleMusic);
    }

    public AlertTrigger(ResourceLoader notifier, GameWorld state, app.context.GameContext resources) {
        this.notifier = notifier;
        this.game = state;
        this.views = resources;
        this.random = new Random();
    }
}
