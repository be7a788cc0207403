/*
 * Indexes the quest entries by id. get looks one up, while getAll and size expose the whole set.
 */
package gamedata;

import quest.QuestProto.Quest;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The quests of data/quests.data by id.
 */
public class Context2 {
    private final IntMap<Quest> quests = new IntMap<>();

    public Context2(Array<Quest> entries) {
        for (Quest entry : entries) {
            // Duplicate ids collapse to the last entry in the list.
            quests.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Quest get(int id) {
        return quests.get(id);
    }

    /**
     * Values come out in hash order, not file order.
     */
    public IntMap.Values<Quest> getAll() {
        return quests.values();
    }

    public int size() {
        return quests.size;
    }
}
