/*
 * Loads the Vehicles data by parsing each file entry as a Player message and handing the ordered
 * Array to the Vehicles constructor.
 */
package dataloaders;

import app.card.PlayerProto.Player;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.utils.Array;

import gamedata.Vehicles;

public class VehiclesLoader extends DataFileLoader<Vehicles, Player> {
    public VehiclesLoader(FileHandleResolver resolver) {
        super(resolver, Player.parser());
    }

    @Override
    protected Vehicles create(Array<Player> entries) {
        return new Vehicles(entries);
    }
}
