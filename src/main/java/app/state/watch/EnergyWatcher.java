/*
 * Reports a change when any item entry's id or locked flag differs from the last update, keyed by
 * the entry's item type number. Each update rebuilds two scratch maps and copies them into the
 * kept maps only when a change is found.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.gameplay.ItemEntry;

import com.badlogic.gdx.utils.IntIntMap;

public class EnergyWatcher extends Watcher {
    /**
     * The buffers are reused across calls, so no maps are allocated per update.
     */
    private final IntIntMap lastValues, lastBoosts, valuesBuffer, boostsBuffer;

    public EnergyWatcher(GameWorld game) {
        super(game);
        lastValues = new IntIntMap();
        lastBoosts = new IntIntMap();
        valuesBuffer = new IntIntMap();
        boostsBuffer = new IntIntMap();
    }

    @Override
    boolean update() {
        valuesBuffer.clear();
        boostsBuffer.clear();
        for (ItemEntry entry : game.getItemEntries().values()) {
            valuesBuffer.put(entry.getItemType().getNumber(), entry.getItemId());
            boostsBuffer.put(entry.getItemType().getNumber(), entry.isLocked() ? 1 : 0);
        }
        if (!valuesBuffer.equals(lastValues) || !boostsBuffer.equals(lastBoosts)) {
            lastValues.clear();
            lastValues.putAll(valuesBuffer);
            lastBoosts.clear();
            lastBoosts.putAll(boostsBuffer);
            return true;
        } else {
            return false;
        }
    }
}
