/*
 * Loads the CharacterStats data: each entry of the file is parsed as an Npc message, and all of
 * them are handed to the CharacterStats constructor.
 */
package dataloaders;

import app.card.NpcOuterClass.Npc;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.CharacterStats;

public class CharacterStatsLoader extends DataFileLoader<CharacterStats, Npc> {
    public CharacterStatsLoader(FileHandleResolver resolver) {
        super(resolver, Npc.parser());
    }

    @Override
    protected CharacterStats create(Array<Npc> entries) {
        return new CharacterStats(entries);
    }
}
