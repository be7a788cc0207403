/*
 * Indexes the storyline entries by their getStage field, which getById takes as the id.
 */
package gamedata;

import app.action.QuestProto.Stage2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The storylines of data/storylines.data by id (a storyline's quests in order).
 */
public class Storylines {
    private final IntMap<Stage2> entries = new IntMap<>();

    public Storylines(Array<Stage2> entries) {
        for (Stage2 entry : entries) {
            // The stage field is the key; entries sharing a stage value keep only the later one.
            this.entries.put(entry.getStage(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Stage2 getById(int id) {
        return entries.get(id);
    }

    public IntMap.Values<Stage2> getAll() {
        return entries.values();
    }
}
