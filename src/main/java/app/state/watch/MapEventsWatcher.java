/*
 * Watches event pages using an injectable clock. When the page map's version changes or the
 * earliest pending start time passes, it rescans all pages for the next start time after now and
 * keeps a copy of the map.
 */
package app.state.watch;

import app.client.VersionedIntMap;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.proto3.MetricsProto.Page;

import java.util.concurrent.TimeUnit;

/**
 * Returns true if the events have changed or the next upcoming event time has been reached.
 */
public class MapEventsWatcher extends Watcher {
    private final Clock clock;
    private final VersionedIntMap<Page> lastEvents;
    private long nextExpiry;

    protected MapEventsWatcher(GameWorld game) {
        this(game, new Clock());
    }

    MapEventsWatcher(GameWorld game, Clock clock) {
        super(game);
        this.clock = clock;
        lastEvents = new VersionedIntMap<Page>();
        // Long.MAX_VALUE means no pending start time, so only a version change can trigger an
        // update.
        nextExpiry = Long.MAX_VALUE;
    }

    @Override
    boolean update() {
        VersionedIntMap<Page> nextEvents = game.getPages();
        long now = clock.getWallClockMillis();
        if (nextEvents.sameVersion(lastEvents) && now < nextExpiry) {
            return false;
        } else {
            nextExpiry = Long.MAX_VALUE;
            for (Page event : game.getPages().values()) {
                // Start times are in seconds; for example, 1000 becomes 1000000 ms, and only times
                // strictly after now count.
                long expiry = TimeUnit.SECONDS.toMillis(event.getStartTime());
                if (expiry > now && expiry < nextExpiry) {
                    nextExpiry = expiry;
                }
            }
            lastEvents.assignFrom(nextEvents);
            return true;
        }
    }
}
