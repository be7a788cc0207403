/*
 * Reports a change when the game's spell set is not equal to a private copy, whose contents are
 * then replaced; an empty set seen first is no change.
 */
package app.state.watch;

import app.dispatch.GameWorld;

import com.badlogic.gdx.utils.IntSet;

public class SpellsWatcher extends Watcher {
    private final IntSet lastSpells;

    protected SpellsWatcher(GameWorld game) {
        super(game);
        lastSpells = new IntSet();
    }

    @Override
    boolean update() {
        IntSet spells = game.getSpells();
        if (lastSpells.equals(spells)) {
            return false;
        } else {
            lastSpells.clear();
            lastSpells.addAll(spells);
            return true;
        }
    }
}
