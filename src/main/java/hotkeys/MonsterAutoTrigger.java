/*
 * Flashes the highlight from update, which can be polled. Once the flash fires it sets triggered,
 * which nothing resets, so each instance flashes at most once. It acts only for players at level
 * 10 or below with the action menu closed. The time range must have no start mark (-1), and a
 * non-base monster marker must lie within 2 of the player's position as TileRules measures it.
 */
package hotkeys;

import app.client.PlayerSettings;
import app.client.TileRules;
import app.common3.ClanOuterClass;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.resources4.ResourceManager;
import app.ui.GlowEffects;
import app.ui3.HighlightContainer;

/**
 * Flashes the action highlight once when a monster is close by and no action is pending.
 *
 */
public class MonsterAutoTrigger {
    private final GameWorld game;
    private final ResourceManager assets;
    private final PlayerSettings environment;
    private final HighlightContainer<?> actionSource;
    private boolean triggered;

    public MonsterAutoTrigger(GameWorld game,
                              ResourceManager assets,
                              PlayerSettings environment,
                              HighlightContainer<?> actionSource) {
        this.game = game;
        this.assets = assets;
        this.environment = environment;
        this.actionSource = actionSource;
    }

    private boolean hasNearbyMonster() {
        // Returns on the first match; markers at base level never count.
        for (final BaseMarker marker : game.getBaseMarkers().values()) {
            if (!marker.isBaseLevel()
                && marker.getTeam() == ClanOuterClass.ClanInfo.Clan.MONSTER
                && TileRules.isWithin(game.getPosition(), marker.getCategory(), 2)) {
                return true;
            }
        }
        return false;
    }

    public void update() {
        if (!triggered
            && game.getPlayer().getLevel() <= 10
            && !game.isActionMenuOpen()) {
            boolean actionPending = game.getTimeRange().getStartMark() != -1L;
            boolean monsterNearby = hasNearbyMonster();
            if (!actionPending && monsterNearby) {
                triggered = true;
                GlowEffects.flash(actionSource, assets, environment);
            }
        }
    }
}
