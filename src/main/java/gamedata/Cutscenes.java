/*
 * Indexes the cutscene entries by id. findById returns one, or null when the id is unknown.
 */
package gamedata;

import app.action.DialogueProto.DialogueOptions;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The cutscenes of data/cutscenes.data by id.
 */
public class Cutscenes {
    private final IntMap<DialogueOptions> entries = new IntMap<>();

    public Cutscenes(Array<DialogueOptions> entries) {
        for (DialogueOptions entry : entries) {
            // IntMap.put replaces, so of two entries with the same id the later one is kept.
            this.entries.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public DialogueOptions findById(int id) {
        return entries.get(id);
    }

    /**
     * Iteration order is the map's hash order.
     */
    public IntMap.Values<DialogueOptions> getAll() {
        return entries.values();
    }
}
