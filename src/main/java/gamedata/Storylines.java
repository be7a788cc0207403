package gamedata;

import app.action.QuestProto.Stage;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The storylines of data/storylines.data by id (a storyline's quests in order).
 */
public class Storylines {
    private final IntMap<Stage> entries = new IntMap<>();

    public Storylines(Array<Stage> entries) {
        for (Stage entry : entries) {
            this.entries.put(entry.getStage(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Stage getById(int id) {
        return entries.get(id);
    }

    public IntMap.Values<Stage> getAll() {
        return entries.values();
    }
}
