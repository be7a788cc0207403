/*
 * Indexes the npc entries by their getMinimapHintId field, which get takes as the id.
 */
package gamedata;

import app.card.NpcProto.Npc;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The npcs of data/npcs.data by id.
 */
public class Npcs {
    private final IntMap<Npc> npcs = new IntMap<>();

    public Npcs(Array<Npc> entries) {
        for (Npc entry : entries) {
            // Entries sharing a minimap hint id keep only the later one.
            npcs.put(entry.getMinimapHintId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Npc get(int id) {
        return npcs.get(id);
    }

    public IntMap.Values<Npc> getAll() {
        return npcs.values();
    }
}
