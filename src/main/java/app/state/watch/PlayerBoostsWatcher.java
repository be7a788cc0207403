/*
 * Reports a change when the set of boost types keyed in the shape data's float map differs from
 * the key set kept from last time; the float values themselves are not compared.
 */
package app.state.watch;

import app.client.CollectionUtils;
import app.dispatch.GameWorld;
import app.proto3.BoostProto.PlayerBoostInfo.PlayerBoostType;

import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectSet;

public class PlayerBoostsWatcher extends Watcher {
    private final ObjectSet<PlayerBoostType> lastKeys;
    public PlayerBoostsWatcher(GameWorld game) {
        super(game);
        lastKeys = new ObjectSet<>();
    }

    @Override
    boolean update() {
        ObjectFloatMap<PlayerBoostType> nextBoosts = game.getShapeData().getFloatsByKey();
        if (CollectionUtils.keysMatchSet(nextBoosts.keys(), lastKeys)) {
            return false;
        } else {
            lastKeys.clear();
            // The key set is rebuilt rather than the map copied, because only keys take part in
            // the comparison.
            for (PlayerBoostType key : nextBoosts.keys()) {
                lastKeys.add(key);
            }
            return true;
        }
    }
}
