/*
 * Indexes the monster entries by id for lookup, and getAll exposes every stored entry.
 */
package gamedata;

import app.card.NpcOuterClass.Npc;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The monsters of data/monsters.data by id.
 */
public class CharacterStats {
    private final IntMap<Npc> monsters = new IntMap<>();

    public CharacterStats(Array<Npc> entries) {
        for (Npc entry : entries) {
            // A duplicate id keeps only the later entry, as IntMap.put replaces.
            monsters.put(entry.getId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Npc get(int id) {
        return monsters.get(id);
    }

    public IntMap.Values<Npc> getAll() {
        return monsters.values();
    }
}
