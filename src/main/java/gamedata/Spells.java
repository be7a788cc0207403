/*
 * Indexes the spell entries by their spell id. get looks one up, and getAll exposes every entry.
 */
package gamedata;

import spells.SpellsOuterClass.Spell;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

/**
 * The spells of data/spells.data by id.
 */
public class Spells {
    private final IntMap<Spell> spells = new IntMap<>();

    public Spells(Array<Spell> entries) {
        for (Spell entry : entries) {
            // The spell id is the key; a repeated spell id keeps the later entry.
            spells.put(entry.getSpellId(), entry);
        }
    }

    /**
     * Null for an unknown id.
     */
    public Spell get(int id) {
        return spells.get(id);
    }

    public IntMap.Values<Spell> getAll() {
        return spells.values();
    }
}
