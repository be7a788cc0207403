/*
 * Loads the Npcs data: each entry is parsed as an Npc message, and all entries are passed in order
 * to a new Npcs.
 */
package dataloaders;

import app.card.NpcProto.Npc;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Npcs;

public class NpcsLoader extends DataFileLoader<Npcs, Npc> {
    public NpcsLoader(FileHandleResolver resolver) {
        super(resolver, Npc.parser());
    }

    @Override
    protected Npcs create(Array<Npc> entries) {
        return new Npcs(entries);
    }
}
