/*
 * Loads two data files through a ResourceManager that has one loader registered for each type,
 * then checks entries by id: an existing id gives its value and a missing id gives null. useAssets
 * points internal files at src/main/assets before each load.
 */
package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.client.PackedValues;
import app.resources4.ResourceManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import dataloaders.ExplosionsLoader;
import dataloaders.MapsLoader;
import gamedata.Explosions;
import gamedata.Maps;
import level.MapTile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A data file (masked, size-prefixed entries) read through the real ResourceManager and its data
 * loader.
 */
@RunWith(RobolectricTestRunner.class)
public class DataFilesTest {
    @Test
    public void dataFileEntriesAreReadById() {
        StartAssetsTest.useAssets();
        ResourceManager manager = new ResourceManager(new SkinLoaderFactory());
        // Only the Explosions loader is registered, so this test depends on that loader alone, not
        // on GameAssets.registerLoaders.
        manager.setLoader(Explosions.class, new ExplosionsLoader(new InternalFileHandleResolver()));
        manager.load("data/explosions.data", Explosions.class);
        // finishLoading blocks until the queued file is loaded, so get can follow at once.
        manager.finishLoading();

        Explosions explosions = manager.get("data/explosions.data", Explosions.class);
        assertEquals(2, explosions.get(2).getValue());
        // Id 4 has no entry, so the lookup returns null rather than throwing.
        assertNull(explosions.get(4));
    }

    @Test
    public void mapCellsTakeTheTileStackTheyName() {
        StartAssetsTest.useAssets();
        ResourceManager manager = new ResourceManager(new SkinLoaderFactory());
        manager.setLoader(Maps.class, new MapsLoader(new InternalFileHandleResolver()));
        manager.load("data/maps.data", Maps.class);
        manager.finishLoading();

        MapTile map = manager.get("data/maps.data", Maps.class).get(0);
        // Layers are keyed by PackedValues.pack of the cell's three coordinates; for example, cell
        // (12, 12, 0) holds ground tile 2, and cell (9, 9, 0) has no layer.
        assertEquals(2, map.getLayers().get(PackedValues.pack(12, 12, 0)).getGroundTileId());
        assertEquals(1, map.getLayers().get(PackedValues.pack(10, 14, 0)).getGroundTileId());
        assertNull(map.getLayers().get(PackedValues.pack(9, 9, 0)));
        // The first marker's position shows that markers are read from the same file as the
        // layers.
        assertEquals(12, map.getMarkers().first().getPosition().getValueOne());
    }
}
