/*
 * pick scans item-map indices 0 to 169 and keeps the entries that ItemBuilders matches against the
 * action mask and info. It folds them into one with pickBetter. Distance decides first: the entry
 * with the larger distance key wins, and an entry with no distance counts as Long.MAX_VALUE. Only
 * equal keys fall through to rank, where the lower rank wins and a tie keeps the earlier entry.
 */
package hotkeys;

import app.action.ActionProto;
import app.client.ItemBuilders;
import app.dispatch.GameWorld;
import app.proto3.UpgradeProto;

/**
 * Picks the best matching entry for an action.
 *
 */
public class TargetPicker {
    private final GameWorld game;

    public TargetPicker(GameWorld game) {
        this.game = game;
    }

    private UpgradeProto.Entry pickBetter(UpgradeProto.Entry current,
                                          UpgradeProto.Entry candidate) {
        if (current == null) return candidate;
        UpgradeProto.Entry byDistance = pickByDistance(current, candidate);
        if (byDistance != null) return byDistance;
        return pickByRank(current, candidate);
    }

    /**
     * Lower is better. It is 1 for an alive entry owned by the player, 2 for owner id 0, 3 for a
     * dead entry, and 4 for the rest. For example, a dead entry with a nonzero owner id equal to
     * the player's scores 3.
     */
    private int rank(boolean isValid, boolean controlled,
                     boolean isDead) {
        if (controlled && !isDead) return 1;
        if (!isValid) return 2;
        if (isDead) return 3;
        return 4;
    }

    private UpgradeProto.Entry pickByRank(UpgradeProto.Entry current, UpgradeProto.Entry candidate) {
        long currentId = current.getAttributes().getOwnerId();
        boolean currentDead = current.getAttributes().getDead();
        int currentRank = rank(currentId != 0, currentId == game.getPlayerId(), currentDead);
        long candidateId = candidate.getAttributes().getOwnerId();
        boolean candidateDead = candidate.getAttributes().getDead();
        int candidateRank = rank(candidateId != 0, candidateId == game.getPlayerId(), candidateDead);
        return currentRank > candidateRank ? candidate : current;
    }

    private UpgradeProto.Entry pickByDistance(UpgradeProto.Entry current,
                                          UpgradeProto.Entry candidate) {
        long currentDist = distanceKey(current);
        long candidateDist = distanceKey(candidate);
        if (currentDist > candidateDist) return current;
        if (currentDist < candidateDist) return candidate;
        return null;
    }

    private long distanceKey(UpgradeProto.Entry entry) {
        return entry.getAttributes().hasDistance()
            ? entry.getAttributes().getDistance()
            : Long.MAX_VALUE;
    }

    public UpgradeProto.Entry pick(int actionMask, ActionProto.Action2.Info info) {
        UpgradeProto.Entry best = null;
        for (int i = 0; i < 170; i++) {
            // Indices with no entry return null and are skipped.
            UpgradeProto.Entry entry = game.getItemMap().get(i);
            if (entry != null
                && ItemBuilders.matchesItem(entry, actionMask, info)) {
                best = pickBetter(best, entry);
            }
        }
        return best;
    }
}
