package app.ui;

import app.dispatch.GameWorld;
import app.proto3.QuestOuterClass;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

/**
 * Keeps ids of quests whose progress changed, newest last, capped near capacity.
 */
public class RecentQuestTracker {
  private final int capacity;
  private final IntArray recent;
  private final IntMap<QuestOuterClass.Quest.QuestProgress> trackedQuests;
  private final GameWorld player;

  public RecentQuestTracker(int capacity, GameWorld player) {
    this.capacity = capacity;
    this.player = player;
    // Starts from a snapshot so quests existing at creation are not reported as recent.
    this.trackedQuests = new IntMap<>(player.getQuestProgress());
    recent = new IntArray();
  }

  private void trackQuest(QuestOuterClass.Quest.QuestProgress quest) {
    int questId = quest.getQuestId();
    // Unchanged progress is skipped; a changed quest moves to the end.
    if (quest.equals(trackedQuests.get(questId))) {
      return; // no change
    }
    if (recent.contains(questId)) {
      recent.removeValue(questId);
    }
    recent.add(questId);
  }

  private void trimRecent() {
    for (QuestOuterClass.Quest.QuestProgress quest : player.getQuestProgress().values()) {
      trackQuest(quest);
    }
    {
      IntArray items = recent;
      if (items.size > capacity) {
        // The removal range is inclusive, so size - capacity entries are dropped, e.g. size 5 with
        // capacity 3 removes indices 0 to 1.
        items.removeRange(0, items.size - capacity - 1);
      }
    }
  }

  public int getCapacity() {
    return capacity;
  }

  /**
   * Ids of recently changed quests.
   *
   * These are ordered with the oldest first; a quest that changes goes at the end.
   */
  public IntArray getRecent() {
    return recent;
  }

  /**
   * Returns true if the quest progress has changed since the last call (you should probably requery it).
   */
  public boolean hasChanged() {
    IntMap<QuestOuterClass.Quest.QuestProgress> recent = player.getQuestProgress();
    if (recent.equals(trackedQuests)) {
      return false;
    }
    // The recent list must be rebuilt against the old snapshot before the snapshot is replaced.
    trimRecent();
    trackedQuests.clear();
    trackedQuests.putAll(recent);
    return true;
  }
}
