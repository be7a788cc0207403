/*
 * Reports a change when the quest progress map is not equal to a private copy, whose entries are
 * then replaced; values are compared through the map's equals.
 */
package app.state.watch;

import app.dispatch.GameWorld;
import app.proto3.QuestOuterClass.Quest.QuestProgress;

import com.badlogic.gdx.utils.IntMap;

public class QuestsWatcher extends Watcher {
    private final IntMap<QuestProgress> lastQuests;

    protected QuestsWatcher(GameWorld game) {
        super(game);
        lastQuests = new IntMap<>();
    }

    @Override
    boolean update() {
        IntMap<QuestProgress> quests = game.getQuestProgress();
        if (lastQuests.equals(quests)) {
            return false;
        } else {
            lastQuests.clear();
            lastQuests.putAll(quests);
            return true;
        }
    }
}
