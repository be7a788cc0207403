/*
 * Reports a change when the world state's active market entries response is a different object
 * than last time, compared by reference from an initial null.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.MarketProto.Response.GetPlayerAndAvailableMarketEntriesResponse;

public class PlayerMarketEntriesWatcher extends Watcher {
    private GetPlayerAndAvailableMarketEntriesResponse lastEntry;

    protected PlayerMarketEntriesWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        GetPlayerAndAvailableMarketEntriesResponse nextEntry = game.getWorldState().getActive();
        if (lastEntry == nextEntry) {
            return false;
        } else {
            lastEntry = nextEntry;
            return true;
        }
    }
}
