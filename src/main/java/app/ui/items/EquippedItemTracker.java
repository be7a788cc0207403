/*
 * Finds the inventory slots to highlight, based on two player settings: items an active quest
 * targets, and the selected item. collectEquipped scans the item map and collectLocked scans the
 * reserve. Both rely on findByItemId, which walks the quest progress entries and looks each quest
 * up in the game data. Each collect method clears and returns its own reused map, so callers must
 * copy a result before calling that method again.
 */
package app.ui.items;

import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import progress.ProgressProto.QuestState;
import app.proto3.QuestOuterClass;
import app.proto3.UpgradeProto.Entry;
import quest.QuestProto.Quest;
import app.context.GameContext;

public class EquippedItemTracker {

    private final GameContext database;
    private final GameWorld inventory;
    private final PlayerSettings layoutSource;
    private final IntIntMap resultIds;
    /**
     * Reused result of collectLocked, cleared and overwritten on each call in the same way as
     * resultIds.
     */
    private final IntIntMap extraIds;

    public EquippedItemTracker(GameContext database,
                               GameWorld inventory,
                               PlayerSettings layoutSource) {
        this.database = database;
        this.inventory = inventory;
        this.layoutSource = layoutSource;
        this.resultIds = new IntIntMap();
        this.extraIds = new IntIntMap();
    }

    private boolean matchesTarget(Quest quest,
                                  QuestState progress,
                                  int itemId) {
        // A quest whose progress state has no item count never matches, whatever its target item.
        if (!progress.hasItemsCount()) {
            return false;
        }
        int relIdx = quest.getItemQuest().getItemId();
        return relIdx == itemId;
    }

    /**
     * Reuses one map, cleared on each call, so a returned map is overwritten by the next call.
     * Keys are item slots, each mapped to 1.
     */
    public IntIntMap collectEquipped() {
        resultIds.clear();
        boolean escorted;
        boolean retrieved;
        escorted = layoutSource.isHighlightQuestItems();
        retrieved = layoutSource.isHighlightRewardItems();

        Iterable<Entry> itemVals = inventory.getItemMap().values();
        for (Entry item : itemVals) {
            boolean allied = findByItemId(item.getItemId()) != null;
            boolean selected = item.equals(inventory.getSelectedItem());
            // && binds tighter than ||, so an item is kept if it is a quest target while quest
            // highlighting is on, or if it is the selected item while reward highlighting is on.
            if (escorted && allied || retrieved && selected) {
                resultIds.put(item.getSlot(), 1);
            }
        }
        return resultIds;
    }

    /** Returns the quest whose target is the item with the given id, or null. */
    public Quest findByItemId(int itemId) {
        // Returns the first matching quest in progress iteration order; the scan runs once for
        // every item checked.
        for (IntMap.Entry<QuestOuterClass.Quest.QuestProgress> entry : inventory.getQuestProgress().entries()) {
            Quest quest = database.getData().getQuests().get(entry.key);
            QuestState progress = entry.value.getQuestState();
            if (matchesTarget(quest, progress, itemId)) {
                return quest;
            }
        }
        return null;
    }

    public IntIntMap collectLocked() {
        extraIds.clear();
        // With quest highlighting off, the map comes back empty without the reserve being scanned.
        if (!layoutSource.isHighlightQuestItems()) {
            return extraIds;
        }

        Iterable<Entry> itemVals = inventory.getReserve().values();
        for (Entry item : itemVals) {
            boolean allied = findByItemId(item.getItemId()) != null;
            if (allied) {
                extraIds.put(item.getSlot(), 1);
            }
        }
        return extraIds;
    }

}
