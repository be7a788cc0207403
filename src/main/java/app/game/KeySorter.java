/*
 * Orders ping servers after measuring their latency through a PingMeasurer. sort starts a
 * measurement, and its result goes through loadAndSort. If any server reports Long.MAX_VALUE, the
 * servers are measured once more with the flag cleared. If the second result has such a value too,
 * the servers fall back to the language ordering from RegionOrder. Otherwise they are sorted by
 * ascending latency. Either final step runs through Gdx.app.postRunnable before the callback
 * fires.
 */
package app.game;

import app.client.PingServer;
import app.common2.Clock;
import app.common2.Language;
import app.ui.RegionOrder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectLongMap;

public class KeySorter {
    private final PingMeasurer worker;
    private final Language repository;

    public KeySorter(Language repository) {
        this(repository, new PingMeasurer(new Clock()));
    }

    /**
     * A server missing from the map counts as 0 and so sorts first.
     */
    private int compareByValue(PingServer a, PingServer b, ObjectLongMap<PingServer> map) {
        long aValue = map.get(a, 0L);
        long bValue = map.get(b, 0L);
        return Long.compare(aValue, bValue);
    }

    /**
     * With the flag set this is the first attempt, so the servers are measured again. Without it,
     * latency is abandoned for language order.
     */
    private void sortKeys(ObjectLongMap<PingServer> map, SortCallback onSorted, boolean forceMainThread) {
        Array<PingServer> keys = map.keys().toArray();
        if (forceMainThread) {
            sortAsync(keys, onSorted, false);
        } else {
            Gdx.app.postRunnable(() -> this.finishSort(keys, onSorted));
        }
    }

    /**
     * The keys are copied into their own Array before posting, so the runnable sorts that copy.
     */
    private void loadAndSort(ObjectLongMap<PingServer> map, SortCallback onSorted, boolean forceMainThread) {
        if (hasMaxValue(map)) {
            sortKeys(map, onSorted, forceMainThread);
            return;
        }

        Array<PingServer> keys = map.keys().toArray();
        Gdx.app.postRunnable(() -> this.sortByValue(keys, map, onSorted));
    }

    /**
     * A single Long.MAX_VALUE entry is enough to reject the whole measurement.
     */
    private boolean hasMaxValue(ObjectLongMap<PingServer> map) {
        ObjectLongMap.Values iterator = map.values().iterator();
        while (iterator.hasNext()) {
            long next = iterator.next();
            if (next == Long.MAX_VALUE) {
                return true;
            }
        }
        return false;
    }

    private void finishSort(Array<PingServer> response, SortCallback onSorted) {
        RegionOrder.sortByLanguage(response, repository);
        onSorted.onSorted(response);
    }

    private int compareKeys(ObjectLongMap map, PingServer a, PingServer b) {
        return compareByValue(a, b, map);
    }

    private void sortByValue(Array<PingServer> keys, final ObjectLongMap map, final SortCallback onSorted) {
        KeySorter self = this;
        keys.sort((a, b) -> self.compareKeys(map, a, b));
        onSorted.onSorted(keys);
    }

    private void onValuesLoaded(SortCallback onSorted, boolean forceMainThread, ObjectLongMap<PingServer> map) {
        loadAndSort(map, onSorted, forceMainThread);
    }

    private void sortAsync(Array<PingServer> servers, SortCallback onSorted, boolean forceMainThread) {
        worker.measureLatencyAsync(servers, map -> this.onValuesLoaded(onSorted, forceMainThread, map));
    }

    public void sort(Array<PingServer> servers, SortCallback onSorted) {
        sortAsync(servers, onSorted, true);
    }

    /**
     * This package-level constructor lets a PingMeasurer be injected; the public one builds one
     * with a new Clock.
     */
    KeySorter(Language repository, PingMeasurer worker) {
        this.repository = repository;
        this.worker = worker;
    }

    public interface SortCallback {
        void onSorted(Array<PingServer> response);
    }
}
