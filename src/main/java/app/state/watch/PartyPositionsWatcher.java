/*
 * Reports a change when the tracked position map differs from a private copy, as judged by
 * sameEntries, and then copies all entries over.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.MetricsProto.Batch2;

import com.badlogic.gdx.utils.LongMap;

public class PartyPositionsWatcher extends Watcher {
    private final LongMap<Batch2.Sample> lastPositions;

    protected PartyPositionsWatcher(GameWorld game) {
        super(game);
        lastPositions = new LongMap<>();
    }

    /**
     * Equal only when the sizes match and each kept sample is the very same object stored under
     * its own timestamp in the current map; values are compared by reference.
     */
    private boolean sameEntries(LongMap<Batch2.Sample> previous, LongMap<Batch2.Sample> current) {
        if (previous.size != current.size) {
            return false;
        }
        for (Batch2.Sample sample : previous.values()) {
            if (!(sample == current.get(sample.getTimestamp()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    boolean update() {
        LongMap<Batch2.Sample> nextPositions = game.getTrackedPositions().getById();
        if (sameEntries(lastPositions, nextPositions)) {
            return false;
        } else {
            lastPositions.clear();
            lastPositions.putAll(nextPositions);
            return true;
        }
    }
}
