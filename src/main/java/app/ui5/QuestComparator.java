/*
 * Orders quests for a list: started quests first, then those not yet done, then by recommended
 * level or by localized name according to the sort mode, with the other key breaking ties.
 * Progress comes from the player's quest map, and a quest with no entry is judged by the default
 * progress instance.
 */
package app.ui5;

import app.client.ItemNames;
import app.client.MoveHelper;
import app.client.PlayerSettings;
import app.common2.Language;
import app.dispatch.GameWorld;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import quest.QuestProto;

public class QuestComparator {
    private final GameWorld player;
    private final PlayerSettings context;
    private SortMode sortMode;

    public enum SortMode {
        LEVEL,
        NAME
    }

    public QuestComparator(GameWorld player, PlayerSettings context) {
        this.player = player;
        this.context = context;
        this.sortMode = SortMode.LEVEL; // Default sort mode
    }

    public int compareQuests(QuestProto.Quest q1, QuestProto.Quest q2) {
        QuestProgress progress1 = player.getQuestProgress().get(q1.getId(), QuestProgress.getDefaultInstance());
        QuestProgress progress2 = player.getQuestProgress().get(q2.getId(), QuestProgress.getDefaultInstance());

        // Compare by status first: started quests come first
        boolean started1 = MoveHelper.isStarted(progress1);
        boolean started2 = MoveHelper.isStarted(progress2);
        int startedCompare = Boolean.compare(started1, started2);
        // Boolean.compare(true, false) is 1, so negating it places a started q1 before an
        // unstarted q2.
        if (startedCompare != 0)
            return -startedCompare;

        // Then available quests come first
        boolean available1 = !MoveHelper.isDone(progress1);
        boolean available2 = !MoveHelper.isDone(progress2);
        int availableCompare = Boolean.compare(available1, available2);
        if (availableCompare != 0)
            return -availableCompare;

        // Then compare by sort mode
        Language language = context.getLanguage();

        // Arguments are swapped so higher levels sort first: levels 5 and 10 give
        // Integer.compare(10, 5) = 1, placing the level-5 quest after.
        int levelCompare = Integer.compare(q2.getRecommendedLevel(), q1.getRecommendedLevel());
        int alphabeticalCompare =
            ItemNames.localize(language, q1.getName())
                   .compareTo(ItemNames.localize(language, q2.getName()));

        switch (sortMode) {
            case LEVEL:
                return levelCompare == 0 ? alphabeticalCompare : levelCompare;
            case NAME:
            // Any mode other than LEVEL falls back to name-first ordering.
            default:
                return alphabeticalCompare != 0 ? alphabeticalCompare : levelCompare;
        }
    }

    public void setSortMode(SortMode sortMode) {
        this.sortMode = sortMode;
    }
}
