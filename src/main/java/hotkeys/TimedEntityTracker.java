/*
 * track flips a timed slot in or out of the map, storing the clock reading when it goes in. expire
 * drops entries at least 15 seconds old and highlights the rest. The package-private constructor
 * lets a caller supply the Clock.
 */
package hotkeys;

import app.common2.Clock;

import com.badlogic.gdx.utils.ObjectLongMap;

import java.util.concurrent.TimeUnit;

/**
 * Tracks units for a limited time.
 * Each entry expires after a set duration and is highlighted until then.
 *
 */
public class TimedEntityTracker {
    static final long EXPIRY_NANOS = TimeUnit.SECONDS.toNanos(15L);
    private final ObjectLongMap<HotkeySlot> entries;
    private final Clock clock;

    public TimedEntityTracker() {
        this(new Clock());
    }

    TimedEntityTracker(Clock clock) {
        super();
        this.entries = new ObjectLongMap<>();
        this.clock = clock;
    }

    private void toggle(HotkeySlot entity) {
        // Tracking an already tracked slot removes it, so two calls cancel out. track ignores
        // slots whose hotkey is not timed.
        if (!entries.containsKey(entity)) {
            entries.put(entity, clock.nanoTime());
        } else {
            entries.remove(entity, 0L);
        }
    }

    public Iterable<HotkeySlot> getUnits() {
        return entries.keys();
    }

    public void track(HotkeySlot entity) {
        if (entity.getHotkey().getOptions().getTimed()) {
            toggle(entity);
        }
    }

    public void expire() {
        ObjectLongMap.Entries<HotkeySlot> iter = entries.iterator();
        while (iter.hasNext()) {
            ObjectLongMap.Entry<HotkeySlot> candidate = iter.next();
            HotkeySlot entity = candidate.key;
            // For example, a slot added at 0 s is highlighted at 10 s and removed at 15 s or
            // later. The removal goes through the iterator, which ObjectLongMap allows
            // mid-iteration.
            long timeDiff = clock.nanoTime() - candidate.value;
            if (timeDiff >= EXPIRY_NANOS) {
                iter.remove();
            } else {
                entity.setHighlighted(true);
            }
        }
    }
}
