package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.resources4.ResourceManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import dataloaders.ExplosionsLoader;
import gamedata.Explosions;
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
        manager.setLoader(Explosions.class, new ExplosionsLoader(new InternalFileHandleResolver()));
        manager.load("data/explosions.data", Explosions.class);
        manager.finishLoading();

        Explosions explosions = manager.get("data/explosions.data", Explosions.class);
        assertEquals(2, explosions.get(2).getValue());
        assertNull(explosions.get(4));
    }
}
