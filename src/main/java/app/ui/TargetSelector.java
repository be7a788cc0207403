/*
 * Picks a friendly target from the world's markers according to a TargetFilter and tells the
 * server when a target is cleared. selectTarget collects player-team markers other than the local
 * player that pass the filter. It sorts them by health relative to enemy power when a health order
 * is set, then takes either the first entry or the one after the current target, wrapping around.
 * toggleTarget records the chosen marker's createdAt as the time range's end mark. When that
 * marker is already the start mark, it clears the start mark and sends an end-target request with
 * createdAt -1.
 */
package app.ui;

import app.action.FriendStrategyProto;
import app.client.CombatFormulas;
import app.client.FlagBits;
import app.common3.ClanOuterClass;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.model.TimeRange;
import app.proto3.Envelope;
import app.proto3.MetricsProto;
import game.net.TimedClient;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

/**
 * Filters and cycles targets based on a TargetFilter profile.
 */
public class TargetSelector {

    private final GameWorld player;
    private final TimedClient actionSender;

    public TargetSelector(GameWorld player, TimedClient actionSender) {
        this.player = player;
        this.actionSender = actionSender;
    }

    private int compareHealthRatioAsc(BaseMarker a, BaseMarker b) {
        // The ratio is health over getEnemyPower; for example, 30/100 = 0.3 sorts ahead of 80/100
        // = 0.8.
        float ra = (float) a.getHealth() / CombatFormulas.getEnemyPower(a);
        float rb = (float) b.getHealth() / CombatFormulas.getEnemyPower(b);
        return Float.compare(ra, rb);
    }

    private int compareHealthRatioDesc(BaseMarker a, BaseMarker b) {
        float ra = (float) a.getHealth() / CombatFormulas.getEnemyPower(a);
        float rb = (float) b.getHealth() / CombatFormulas.getEnemyPower(b);
        // The same ratios with the arguments swapped in Float.compare give descending order.
        return Float.compare(rb, ra);
    }

    private Array<BaseMarker> collectTargets(TargetFilter filter) {
        // Fetched once before the loop; group membership is tested by finding a marker's createdAt
        // among these ids.
        final LongArray groupRefs = player.getTrackedPositions().getIds();
        Array<BaseMarker> result = new Array<>();
        for (BaseMarker att : player.getBaseMarkers().values()) {
            if (att == player.getPlayer()) continue;
            if (att.getTeam() != ClanOuterClass.ClanInfo.Clan.PLAYER) continue;
            // The pets flag governs CreatureEntry markers and the totems flag governs RaidMarker
            // markers.
            if (!filter.isIncludePets() && att instanceof CreatureEntry) continue;
            if (!filter.isIncludeTotems() && att instanceof RaidMarker) continue;
            if (!matchesLevel(att, filter.getLevelFilter())) continue;
            if (filter.isInGroupOnly() && !groupRefs.contains(att.getCreatedAt())) continue;
            result.add(att);
        }
        return result;
    }

    /** Returns the index of the current target in the list, or -1 if not found. */
    private int indexOfCurrentTarget(Array<BaseMarker> entries) {
        for (int i = 0; i < entries.size; i++) {
            // The current target is the entry whose createdAt equals the end mark, the same field
            // toggleTarget writes.
            if (entries.get(i).getCreatedAt() == player.getTimeRange().getEndMark()) {
                return i;
            }
        }
        return -1;
    }

    private boolean matchesLevel(BaseMarker att, int levelFilter) {
        // Only PlayerEntry markers are filtered, by their vocation flag; all other markers pass.
        if (att instanceof PlayerEntry v) {
            return FlagBits.hasFlag(levelFilter, v.getVocation());
        }
        return true;
    }

    private void toggleTarget(BaseMarker att) {
        TimeRange timer = player.getTimeRange();
        // Mark intent
        timer.setEndMark(att.getCreatedAt());
        // Already the active target: clear it and tell the server
        if (timer.getStartMark() != att.getCreatedAt()) return;
        timer.setStartMark(-1);
        // The createdAt of -1 sent to the server matches the start mark just cleared.
        Envelope.Request request = Envelope.Request.newBuilder()
            .setMap(MetricsProto.PlayerAction.newBuilder()
                .setEndTarget(MetricsProto.Counter.newBuilder()
                    .setCreatedAt(-1))).build();
        actionSender.send(request);
    }

    /**
     * Main selection method.
     */
    public void selectTarget(final TargetFilter filter) {
        Array<BaseMarker> candidates = collectTargets(filter);
        // Returning on an empty list means first() and the modulo below never see a size of 0.
        if (candidates.isEmpty()) return;

        if (filter.getSortOrder() == FriendStrategyProto.FriendStrategy.FRIEND_WITH_LEAST_HEALTH) {
            candidates.sort(this::compareHealthRatioAsc);
        } else if (filter.getSortOrder() == FriendStrategyProto.FriendStrategy.FRIEND_WITH_MOST_HEALTH) {
            candidates.sort(this::compareHealthRatioDesc);
        }

        if (filter.isFirstOnly()) {
            // With firstOnly, repeated calls pick the same top entry, so the second call clears it
            // again through toggleTarget.
            toggleTarget(candidates.first());
        } else {
            // For example, with 3 candidates and the current target at index 2, next is (2+1)%3 =
            // 0, so selection wraps to the first.
            int current = indexOfCurrentTarget(candidates);
            int next = (current + 1) % candidates.size;   // -1 (no current target) starts at the first entry
            toggleTarget(candidates.get(next));
        }
    }
}
