/*
 * Caches the position picked for the first available quest of storyline 1. The pick is redone only
 * when the player's level, the world position or the quest progress map differs from the copies
 * taken at the last check. getResult calls hasChanged, which also refreshes those copies, and only
 * then recompute. The random choice therefore stays fixed until one of those inputs changes.
 */
package app.render;

import com.badlogic.gdx.utils.IntMap;

import app.action.QuestProto;
import app.client.QuestChecks;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.proto3.QuestOuterClass;
import app.context.GameContext;

import java.util.Random;

public class CachedResultHolder {
    private final GameWorld world;
    private final GameContext assets;

    private final Clock cacheBuffer;

    private final Random random;

    private int cachedTick;
    private CompassProto.Position cachedCell;
    private final IntMap<QuestOuterClass.Quest.QuestProgress> cachedEntries;

    private QuestProto.Stage2.Position result;

    public CachedResultHolder(GameWorld world, GameContext assets) {
        this.world = world;
        this.assets = assets;

        cacheBuffer = new Clock();

        random = new Random();

        cachedEntries = new IntMap<>();
    }

    private boolean hasChanged() {
        int version = world.getPlayer().getLevel();
        var position = world.getPosition();

        var entries = world.getQuestProgress();

        if (version == cachedTick
            && position.equals(cachedCell)
            && entries.equals(cachedEntries)) {
            return false;
        }

        cachedTick = version;
        cachedCell = position;

        // The entries are copied into a map this object owns instead of keeping the world's
        // reference, so a later in-place change to the world's map still compares unequal.
        cachedEntries.clear();
        cachedEntries.putAll(entries);

        return true;
    }

    private void recompute() {
        var stage = assets.getData().getStorylines().getById(1);

        var quest = QuestChecks.findFirstAvailable(stage, world);

        // Cleared first so that either early return below leaves null rather than a pick made for
        // an earlier state.
        result = null;

        if (quest == null) return;

        var position = QuestChecks.pickRandomChoice(quest, world, cacheBuffer, random);

        if (position == null) return;

        result = position;
    }

    public QuestProto.Stage2.Position getResult() {
        if (!hasChanged()) {
            return result;
        }

        recompute();

        return result;
    }
}
