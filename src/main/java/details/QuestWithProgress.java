/*
 * Pairs a quest definition with the player's progress on it as QuestDetailsPanel's input; progress
 * may be null, which that panel treats as not started.
 */
package details;

import quest.QuestProto;
import app.proto3.QuestOuterClass;

public class QuestWithProgress {
    private final QuestProto.Quest quest;
    private final QuestOuterClass.Quest.QuestProgress progress;

    public QuestWithProgress(QuestProto.Quest quest, QuestOuterClass.Quest.QuestProgress progress) {
        this.quest = quest;
        this.progress = progress;
    }

    public QuestProto.Quest getQuest() {
        return this.quest;
    }

    public QuestOuterClass.Quest.QuestProgress getProgress() {
        return this.progress;
    }
}
