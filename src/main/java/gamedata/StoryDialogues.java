/*
 * Indexes the story dialogue entries by their getOrder field, which getStory takes as the id.
 */
package gamedata;

import app.action.Mode.Dialogue;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The story dialogues of data/story_dialogues.data by id.
 */
public class StoryDialogues {
    private final IntMap<Dialogue> entries = new IntMap<>();

    public StoryDialogues(Array<Dialogue> entries) {
        for (Dialogue entry : entries) {
            // The order field is the key; two dialogues with the same order keep only the later
            // one.
            this.entries.put(entry.getOrder(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Dialogue getStory(int id) {
        return entries.get(id);
    }

    public IntMap.Values<Dialogue> getAll() {
        return entries.values();
    }
}
