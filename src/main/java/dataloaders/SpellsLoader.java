/*
 * Loads the Spells data by parsing each entry as a Spell message and building a Spells object from
 * the ordered Array.
 */
package dataloaders;

import spells.SpellsOuterClass.Spell;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Spells;

public class SpellsLoader extends DataFileLoader<Spells, Spell> {
    public SpellsLoader(FileHandleResolver resolver) {
        super(resolver, Spell.parser());
    }

    @Override
    protected Spells create(Array<Spell> entries) {
        return new Spells(entries);
    }
}
