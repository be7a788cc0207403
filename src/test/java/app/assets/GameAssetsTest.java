/*
 * Runs the whole start-up load. It points internal files at src/main/assets and local files at a
 * fresh temporary directory, makes every HTTP request fail at once, and answers audio calls with
 * sound objects whose methods return zero or null. It then registers the loaders and queues all
 * assets as GameApp does, drains the queue with finishLoading, and checks that nothing is left
 * queued and that the maps data is loaded.
 */
package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common2.Language;
import app.resources4.ResourceManager;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import gamedata.Maps;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Everything GameApp queues at the start (GameAssets.registerLoaders, then loadAll) loads through
 * the real ResourceManager and the project's loaders, with no error, from src/main/assets.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAssetsTest {
    @Test
    public void everyStartAssetLoads() throws IOException {
        StartAssetsTest.useAssets();
        // Downloads have no network here: they fail, so the cutscene text is not queued.
        File local = Files.createTempDirectory("local").toFile();
        com.badlogic.gdx.Files internal = Gdx.files;
        // Only local is redirected; every other Files call is passed to the handler useAssets
        // installed, so internal still reads src/main/assets.
        Gdx.files = (com.badlogic.gdx.Files) Proxy.newProxyInstance(com.badlogic.gdx.Files.class.getClassLoader(),
                new Class<?>[]{com.badlogic.gdx.Files.class}, (proxy, method, args) -> method.getName().equals("local")
                        ? new FileHandle(new File(local, (String) args[0])) : method.invoke(internal, args));
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendHttpRequest")) {
                ((Net.HttpResponseListener) args[1]).failed(new IOException("offline"));
            }
            return null;
        });
        // Sounds are made by the audio backend; here each is a sound that plays nothing.
        Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[]{Audio.class},
                (proxy, method, args) -> Proxy.newProxyInstance(method.getReturnType().getClassLoader(),
                        new Class<?>[]{method.getReturnType()}, (sound, call, values) ->
                                call.getReturnType() == long.class ? 0L : call.getReturnType() == float.class ? 0f : null));

        ResourceManager manager = new ResourceManager(new SkinLoaderFactory());
        GameAssets.registerLoaders(manager, 4950000);
        GameAssets.loadAll(manager, Language.ENGLISH);
        manager.finishLoading();

        // Zero queued assets means that every queued asset finished, including any queued by other
        // loads along the way.
        assertEquals(0, manager.getQueuedAssets());
        assertTrue(manager.isLoaded("data/maps.data", Maps.class));
    }
}
