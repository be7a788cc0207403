/*
 * Reports a change when the unlocked outfit set is not equal to a private copy, whose contents are
 * then replaced; an empty set seen first is no change.
 */
package app.state.watch;

import app.dispatch.GameWorld;

import com.badlogic.gdx.utils.IntSet;

public class OutfitsWatcher extends Watcher {
    private final IntSet lastOutfits;

    protected OutfitsWatcher(GameWorld game) {
        super(game);
        lastOutfits = new IntSet();
    }

    @Override
    boolean update() {
        IntSet outfits = game.getUnlocks().getOutfits();
        if (lastOutfits.equals(outfits)) {
            return false;
        } else {
            lastOutfits.clear();
            lastOutfits.addAll(outfits);
            return true;
        }
    }
}
