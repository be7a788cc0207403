/*
 * Builds, on each call, a map of the world's markers to show, keyed by the packed form of each
 * marker's category position. Markers on the MODERATOR or OTHERS teams and creature entries are
 * dropped. Player entries pass only when isExcludedByHits returns true, and every other marker is
 * kept. hitCounts and visibleMap are cleared and reused on each collectVisible call.
 */
package app.client;

import app.cache.proto.EffectsProto.Effect;
import app.common3.ClanOuterClass.ClanInfo.Clan;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.PlayerEntry;
import app.messages2.CompassProto;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectIntMap;

public class VisibleMonsterFilter {
    private final GameWorld game;
    private final PlayerSettings player;
    private final ObjectIntMap<CompassProto.Position> hitCounts;
    private final IntMap<BaseMarker> visibleMap;

    public VisibleMonsterFilter(GameWorld game, PlayerSettings player) {
        this.game = game;
        this.player = player;
        this.hitCounts = new ObjectIntMap<CompassProto.Position>();
        this.visibleMap = new IntMap<BaseMarker>();
    }

    private boolean isProtectionZone(BaseMarker t) {
        return ConditionBits.hasCondition(t.getDeadline(), Effect.Type.PROTECTION_ZONE);
    }

    /**
     * Returning true keeps the player. A marker whose creation time equals the current player's is
     * dropped when it is a combat target and isTargetPlayerBlocks is off. Without a TRAINING
     * countdown and outside a protection zone the player is kept. Otherwise it is kept only from
     * the third marker counted at the same position onward.
     */
    private boolean isExcludedByHits(BaseMarker t) {
        boolean allowCriminal = player.isTargetPlayerBlocks();
        boolean combat = game.getCombatTargets().containsKey(t.getCreatedAt());
        if(t.getCreatedAt() == game.getPlayer().getCreatedAt() && combat && !allowCriminal) {
            return false;
        }
        if(!game.getCountdowns().containsKey(Effect.Type.TRAINING) && !isProtectionZone(t)) {
            return true;
        }
        hitCounts.put(t.getCategory(), hitCounts.get(t.getCategory(), 0) + 1);
        if(hitCounts.get(t.getCategory(), 0) >= 3) {
            return true;
        }
        return false;
    }

    private boolean isIgnoredType(BaseMarker t) {
        return t.getTeam() == Clan.MODERATOR || t.getTeam() == Clan.OTHERS || t instanceof CreatureEntry;
    }

    /**
     * The same map instance is returned every time, so its contents change on the next call. An
     * inactive player gets it back empty.
     */
    public IntMap<BaseMarker> collectVisible() {
        hitCounts.clear();
        visibleMap.clear();
        if(game.getPlayer().isInactive()) {
            return visibleMap;
        }
        for(BaseMarker t : game.getBaseMarkers().values()) {
            if(isIgnoredType(t)) continue;
            if(t instanceof PlayerEntry) {
                if(!isExcludedByHits(t)) continue;
            }
            // Markers sharing a packed key overwrite each other, so the last one iterated wins.
            visibleMap.put(PackedValues.packOf(t.getCategory()), t);
        }
        return visibleMap;
    }
}
