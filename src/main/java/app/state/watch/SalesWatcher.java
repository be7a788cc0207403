/*
 * Reports a change when the progress batch data is a different object than last time; comparison
 * is by reference, starting from null.
 */
package app.state.watch;

import app.client.ItemBonusTable;
import app.dispatch.GameWorld;

public class SalesWatcher extends Watcher {
    private ItemBonusTable lastSales;

    protected SalesWatcher(GameWorld game) {
        super(game);
    }

    @Override
    boolean update() {
        ItemBonusTable nextSales = game.getProgressBatch().getData();
        if (lastSales == nextSales) {
            return false;
        } else {
            lastSales = nextSales;
            return true;
        }
    }
}
