/*
 * Watches the world's MAP_CHANGES property and empties the world's cached tiles whenever the
 * watcher reports a change, so tiles cached for the old map are not reused.
 */
package app.game;

import app.context.GameContext;
import app.dispatch.GameWorld;
import app.state.watch.WatcherSet;

public class MapChangeNotifier {
    private final GameWorld world;
    private final WatcherSet subscription;
    private final GameContext bus;

    public MapChangeNotifier(GameWorld gameSession, GameContext eventBus) {
        this.world = gameSession;
        this.subscription = new WatcherSet(gameSession, WatcherSet.Property.MAP_CHANGES);
        this.bus = eventBus;
    }

    public void notifyMapChanges() {
        if (this.subscription.refreshChanged()) {
            this.world.getCachedTiles().clear();
        }
    }
}
