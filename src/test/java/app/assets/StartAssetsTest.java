/*
 * Loads the start assets with the real ResourceManager after useAssets replaces Gdx.files, Gdx.gl
 * and Gdx.graphics with proxies. It then checks concrete values from src/main/assets: server
 * flags, version string, background size, skin styles and bundle text. useAssets is static so the
 * other asset tests share the same setup. The second test checks that loading a second locale
 * replaces the bundle stored under the same name.
 */
package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.common2.Language;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.LocaleBundleLoader;
import app.resources4.ResourceManager;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.I18NBundle;
import config.ServerConfigLoader;
import config.VersionInfoLoader;
import java.io.File;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.ServerConfig;
import server.VersionInfo;

/**
 * The start assets (server and version settings, skin, background, bundle) load through the real
 * ResourceManager and the project's loaders, reading src/main/assets as the internal files.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAssetsTest {
    /**
     * Relative path, so the tests must run with the module directory as the working directory.
     */
    private static final File ASSETS = new File("src/main/assets");

    @Before
    public void setUp() {
        // Runs before each test because the Gdx fields are static and another test may have
        // replaced them.
        useAssets();
    }

    /**
     * Internal files are read from src/main/assets; GL calls do nothing.
     */
    static void useAssets() {
        // Loads libGDX's native code into the test JVM before any asset is decoded.
        GdxNativesLoader.load();
        // Only internal is answered; any other Files method returns null, so code that asks here
        // for local or external files gets null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File(ASSETS, (String) args[0])) : null);
        // No GL context here: calls answer 0, false or null and draw nothing.
        Gdx.gl = Gdx.gl20 = inert(GL20.class);
        Gdx.graphics = inert(Graphics.class);
    }

    private static <T> T inert(Class<T> type) {
        // Every interface method answers with the zero of its primitive return type, or with null;
        // void methods also get null, which the proxy ignores.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> result = method.getReturnType();
            if (result == boolean.class) return false;
            if (result == int.class) return 0;
            if (result == float.class) return 0f;
            if (result == long.class) return 0L;
            return null;
        }));
    }

    @Test
    public void startAndFirstScreenAssetsLoad() {
        ResourceManager manager = new ResourceManager(new SkinLoaderFactory());
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();
        // The loaders GameAssets.registerLoaders sets for these types, and its first two loads.
        manager.setLoader(Texture.class, new FixedBufferPixmapLoader(resolver, 4950000));
        manager.setLoader(VersionInfo.class, new VersionInfoLoader(resolver));
        manager.setLoader(ServerConfig.class, new ServerConfigLoader(resolver));
        // The two settings files are queued before the AssetLoader assets, in the same order
        // GameAssets uses.
        manager.load("server", ServerConfig.class);
        manager.load("version", VersionInfo.class);
        // Queues the AssetLoader assets with the Polish bundle.
        AssetLoader.loadAssets(manager, Language.POLISH);
        manager.finishLoading();

        // Checks, after finishLoading, that every asset AssetLoader queued reports loaded.
        assertTrue(AssetLoader.isAssetsLoaded(manager));
        ServerConfig server = manager.get("server", ServerConfig.class);
        assertFalse(server.isTestServer());
        assertFalse(server.isDevServer());
        assertEquals("1.0.0", manager.get("version", VersionInfo.class).getVersionString());
        // The masked placeholder decodes to an 8x8 image.
        Texture background = manager.get("image/ui/background.png", Texture.class);
        assertEquals(8, background.getWidth());
        // The skin comes with the drawables SkinLoaderFactory pads and the named styles screens use.
        Skin skin = manager.getSkin();
        assertNotNull(skin.get("small", Label.LabelStyle.class).font);
        // 44 is the right padding SkinLoaderFactory gives this drawable, and 0 is the allowed
        // float difference.
        assertEquals(44, skin.getDrawable("text_field_with_trailing_icon").getRightWidth(), 0);
        I18NBundle bundle = manager.get("i18n/bundle", I18NBundle.class);
        // The Polish bundle translates cancel, while the title comes back in English, as
        // I18NBundle does when a key falls back to the parent bundle.
        assertEquals("Anuluj", bundle.get("ConfirmDialog.cancel"));
        assertEquals("Confirm", bundle.get("ConfirmDialog.title"));
    }

    @Test
    public void languageChangeReplacesTheLoadedBundle() {
        ResourceManager manager = new ResourceManager(new SkinLoaderFactory());
        // Each call queues that locale's bundle under i18n/bundle; finishing after each one makes
        // the second load replace a bundle that is already loaded.
        LocaleBundleLoader.loadLocaleBundle(manager, "pl");
        manager.finishLoading();
        LocaleBundleLoader.loadLocaleBundle(manager, "es");
        manager.finishLoading();

        // The Spanish text shows that the pl bundle was replaced, not kept.
        assertEquals("Cancelar", manager.get("i18n/bundle", I18NBundle.class).get("ConfirmDialog.cancel"));
    }
}
