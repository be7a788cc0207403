/*
 * Renders one StageRenderer frame with the game's real data files and checks which sprites reach
 * the batches. loadGameAssets points Gdx file access at the source asset folder and a temporary
 * folder, makes every HTTP request fail at once and replaces audio with proxies that do nothing,
 * then loads all assets through a ResourceManager. The test builds a GameWorld with a player, a
 * monster and an item. Two wrapped batches record a name in one set for every draw. After a single
 * render, the test checks that each expected name appears.
 */
package app.render2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.android2.MainActivity;
import app.assets.GameAssets;
import app.assets.SkinLoaderFactory;
import app.client.PlayerSettings;
import app.client.TileCache;
import app.common2.Language;
import app.common3.LightProto;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.dispatch.StageRenderer;
import app.game.GameDataLoader;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.messages2.CompassProto;
import app.proto3.CreatureProto;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.proto3.OutfitProto;
import app.proto3.UpgradeProto;
import app.render.ViewportManager;
import app.resources4.ResourceManager;
import app.timing.TimerSource;
import app.viewport.ConfigurableScreenViewport;
import game.render.Effects;
import runner.StartRunner;
import server.ServerConfig;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One frame of StageRenderer, the game's world view, on the GL stand-in with the game's own data
 * and atlases: a world holding the player (with a light colour), a monster and an item on the
 * ground runs through every layer, and the sprites, the name text and the light reach the batch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class WorldFrameTest {

    /**
     * Starts an empty libGDX application in the activity, so Gdx.app, textures and the batches can
     * be created.
     */
    public static class BlankLauncher extends MainActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            initialize(new ApplicationAdapter() {
            }, new AndroidApplicationConfiguration());
        }
    }

    /** The atlas regions drawn, by name; "text" for glyph quads, "light" for whole-texture draws. */
    private final Set<String> drawn = new LinkedHashSet<>();

    private static CompassProto.Position cell(int x, int y) {
        // All cells share 7 as their third value, so positions differ only in x and y.
        return CompassProto.Position.newBuilder().setValueOne(x).setValueTwo(y).setValueThree(7).build();
    }

    private void record(TextureRegion region) {
        // Plain TextureRegions that are not atlas regions are all logged as "region", which
        // matches none of the names the test asserts.
        drawn.add(region instanceof TextureAtlas.AtlasRegion atlasRegion ? atlasRegion.name : "region");
    }

    private static ResourceManager loadGameAssets() throws IOException {
        File assets = new File("src/main/assets");
        // Local files go to a new temporary folder on each run, so anything the loaders write
        // stays out of the project.
        File local = java.nio.file.Files.createTempDirectory("local").toFile();
        // The original Files object is kept so that every method other than internal and local is
        // forwarded to it.
        com.badlogic.gdx.Files files = Gdx.files;
        Gdx.files = (com.badlogic.gdx.Files) Proxy.newProxyInstance(com.badlogic.gdx.Files.class.getClassLoader(),
                new Class<?>[]{com.badlogic.gdx.Files.class}, (proxy, method, args) -> switch (method.getName()) {
                    // Internal paths resolve under src/main/assets relative to the working
                    // directory, so the test must run from the module's folder.
                    case "internal" -> new FileHandle(new File(assets, (String) args[0]));
                    case "local" -> new FileHandle(new File(local, (String) args[0]));
                    default -> method.invoke(files, args);
                });
        // Every HTTP request fails at once with an IOException, so nothing waits on the network;
        // all other Net methods return null.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendHttpRequest")) {
                ((Net.HttpResponseListener) args[1]).failed(new IOException("offline"));
            }
            return null;
        });
        // Each Audio method returns a proxy of its own return type. That proxy's methods return 0
        // for long and float results and null for everything else.
        Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[]{Audio.class},
                (proxy, method, args) -> Proxy.newProxyInstance(method.getReturnType().getClassLoader(),
                        new Class<?>[]{method.getReturnType()}, (sound, call, values) ->
                                call.getReturnType() == long.class ? 0L : call.getReturnType() == float.class ? 0f : null));
        ResourceManager manager = new ResourceManager(new SkinLoaderFactory());
        GameAssets.registerLoaders(manager, 4950000);
        GameAssets.loadAll(manager, Language.ENGLISH);
        manager.finishLoading();
        return manager;
    }

    @Test
    public void aSmallWorldRunsThroughEveryLayer() throws IOException {
        BlankLauncher activity = Robolectric.buildActivity(BlankLauncher.class).setup().get();
        new StartRunner(activity, millis -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)),
                new PrintStream(new ByteArrayOutputStream(), true)).startSurface();
        ResourceManager manager = loadGameAssets();
        // The game data is built from the loaded manager, so this must come after loadGameAssets.
        GameContext context = GameDataLoader.loadGameData(new TimerSource(), manager);
        // Id 1 must exist in the loaded game data: the monster's type is looked up with monsterId,
        // and the asserts expect atlas names built from both ids.
        int monsterId = 1;
        int itemId = 1;

        // the player with outfit 1 and a red light, a monster two cells east, an item one cell north
        PlayerEntry local = new PlayerEntry(CreatureProto.Creature.newBuilder().setCreatureId(1).setOwner("Tester")
                .setPosition(cell(10, 10)).setHealth(100)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Tester")
                        .setLocation(OutfitProto.Appearance.newBuilder().setLightColor(LightProto.Light.Color2.RED)
                                .setOutfit(OutfitProto.Appearance.Outfit.newBuilder().setBaseIndex(1)))).build());
        // The world is built around the local player and then placed on the player's cell, (10,
        // 10).
        GameWorld world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, local, new Array<>());
        world.setPosition(cell(10, 10));
        CreatureProto.Creature monster = CreatureProto.Creature.newBuilder().setCreatureId(2).setPosition(cell(12, 10))
                .setHealth(50).setMonster(CreatureProto.Creature.Monster.newBuilder().setTypeId(monsterId)).build();
        world.getBaseMarkers().put(2, new RaidMarker(monster, context.getData().getMonsters().get(monsterId)));
        // The item batch is keyed by the same cell as its stats, (10, 11).
        world.getPageBatches().put(cell(10, 11), MetricsProto.PageBatch.newBuilder().setStats(cell(10, 11))
                .addPages(UpgradeProto.Entry.newBuilder().setItemId(itemId).setCount(1)).build());

        ViewportManager viewport = new ViewportManager(new ConfigurableScreenViewport());
        viewport.apply(800, 480, 800, 480);
        // Sprites go through the two region draws and glyph quads through the vertex-array draw;
        // each override records before calling super, so the frame still draws normally.
        SpriteBatch batch = new SpriteBatch() {
            @Override
            public void draw(TextureRegion region, float x, float y, float width, float height) {
                record(region);
                super.draw(region, x, y, width, height);
            }

            @Override
            public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
                             float height, float scaleX, float scaleY, float rotation) {
                record(region);
                super.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
            }

            @Override
            public void draw(Texture texture, float[] spriteVertices, int offset, int count) {
                drawn.add("text");
                super.draw(texture, spriteVertices, offset, count);
            }
        };
        // the lighting pass draws each glow as a whole texture on the effects' own batch
        SpriteBatch lights = new SpriteBatch() {
            @Override
            public void draw(Texture texture, float x, float y, float width, float height) {
                // Only whole-texture draws are logged on this batch, each as "light".
                drawn.add("light");
                super.draw(texture, x, y, width, height);
            }
        };
        // Hands the lighting pass the logging batch in place of its own.
        Effects effects = new Effects() {
            @Override
            public SpriteBatch getBatch() {
                return lights;
            }
        };
        PlayerSettings settings = new PlayerSettings(Gdx.app.getPreferences("world-frame-test"));
        // Built with the real viewport, world, settings and loaded data, the logging batch and the
        // effects; the server configuration comes from the loaded assets.
        StageRenderer renderer = new StageRenderer(viewport, world, settings, context, batch, Language.ENGLISH,
                new TileCache(), effects, null, manager.get("server", ServerConfig.class));
        // Wraps libGDX's default BitmapFont so the name text has a font to draw with.
        renderer.setFont(new Font(new BitmapFont()));
        renderer.render();

        // drawn is a LinkedHashSet, so it keeps each name once, in the order first drawn. Each
        // assert passes the whole set as its message, so a failure lists every name the frame
        // drew. The outfit base index 1, the monster type id and the item id each appear as atlas
        // region names.
        assertTrue(drawn.toString(), drawn.contains("outfit/sprite/1"));
        assertTrue(drawn.toString(), drawn.contains("monster/sprite/" + monsterId));
        assertTrue(drawn.toString(), drawn.contains(String.valueOf(itemId)));
        assertTrue(drawn.toString(), drawn.contains("text"));
        assertTrue(drawn.toString(), drawn.contains("light"));
    }
}
