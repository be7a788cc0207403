/*
 * Loads the TileSet data: each entry is parsed as a Tile message, and the whole Array, in file
 * order, builds a TileSet.
 */
package dataloaders;

import app.map.TileProto.Tile;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.TileSet;

public class TileSetLoader extends DataFileLoader<TileSet, Tile> {
    public TileSetLoader(FileHandleResolver resolver) {
        super(resolver, Tile.parser());
    }

    @Override
    protected TileSet create(Array<Tile> entries) {
        return new TileSet(entries);
    }
}
