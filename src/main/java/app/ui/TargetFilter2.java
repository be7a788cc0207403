/*
 * Decides whether a marker appears in the battle list. Every setting is read through the stored
 * flag, which is passed to each settings lookup. Players, raid markers and creatures each have
 * their own rules, and any other marker type is rejected.
 */
package app.ui;

import app.cache.proto.EffectsProto;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.dispatch.GameWorld;
import app.client.ConditionBits;
import app.client.FlagBits;
import app.client.PlayerSettings;

public class TargetFilter2 {
    private final GameWorld session;
    private final PlayerSettings state;
    private final boolean flag;

    public TargetFilter2(GameWorld session, PlayerSettings state, boolean flag) {
        this.session = session;
        this.state = state;
        this.flag = flag;
    }

    private boolean acceptGroup(RaidMarker raid) {
        // Completed raids fall under the bosses setting, started ones under summons, and the rest
        // under monsters.
        if (raid.isCompleted()) return state.isBattleListBossesShown(flag);
        if (raid.getStartTime() != 0) return state.isBattleListSummonsShown(flag);
        return state.isBattleListMonstersShown(flag);
    }

    private boolean acceptNeutral() {
        return state.isBattleListPetsShown(flag);
    }

    private boolean acceptCharacter(PlayerEntry entry) {
        // The player's own entry is never listed.
        if (entry == session.getPlayer()) return false;
        if (!FlagBits.hasFlag(state.getBattleListVocations(flag), entry.getVocation())) return false;
        // With the PVP filter on, only players whose deadline bits include PVP_BATTLE remain.
        if (state.isBattleListPvpShown(flag) && !ConditionBits.hasCondition(entry.getDeadline(), EffectsProto.Effect.Type.PVP_BATTLE)) return false;
        // With the party filter on, the entry's creation id must be among the tracked position
        // ids.
        if (state.isBattleListPartyShown(flag) && !session.getTrackedPositions().getIds().contains(entry.getCreatedAt())) return false;
        String name = session.getPlayer().getMessage();
        // If the player's own message is empty nothing matches, so turning the guild filter on
        // then hides every other player.
        boolean matched = !name.isEmpty() && name.equals(entry.getMessage());
        return !state.isBattleListGuildShown(flag) || matched;
    }

    public boolean accept(BaseMarker marker) {
        if (marker instanceof PlayerEntry) return acceptCharacter((PlayerEntry) marker);
        if (marker instanceof RaidMarker) return acceptGroup((RaidMarker) marker);
        if (marker instanceof CreatureEntry) return acceptNeutral();
        return false;
    }
}
