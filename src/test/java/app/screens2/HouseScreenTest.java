/*
 * Checks that opening the house window sends one house-info request and that the info reply fills
 * in the owner's name. setUp builds a headless libGDX environment: Files, GL, Graphics and
 * Application are proxies, real assets are loaded from disk, and a TimedClient is overridden so
 * that send only records requests. The test opens the screen through the DialogManager and checks
 * the captured request. It then feeds a reply straight to a HouseHandler built on the same world
 * and polls the screen with canShow before reading the owner label. The Gdx statics are global, so
 * setUp reassigns all of them before every test.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.action.DialogueTextProto;
import app.analytics.AnalyticsSink;
import app.assets.AssetLoader;
import app.assets.SkinLoaderFactory;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.feed.HouseHandler;
import app.gameplay.PlayerEntry;
import app.progress.ProgressRecord;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.HouseOuterClass;
import app.proto3.Messages;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.ResourceManager;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import game.net.TimedClient;
import game.world.proto.WorldProto;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The house window, opened as a tap on a house door opens it, asks the world channel for the
 * house's state; the info reply, handed to the world's house handler, fills in the owner.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseScreenTest {
    /**
     * Relative to the working directory, so tests must run from the module root; the Files proxy
     * resolves every internal path against this folder.
     */
    private static final File ASSETS = new File("src/main/assets");

    /**
     * Filled in call order by the overridden send on the channel; no request ever leaves the
     * process.
     */
    private final List<Envelope.Request> sent = new ArrayList<>();
    private ResourceManager resources;
    private GameWorld world;
    private ConfigBuilder config;
    private DialogManager dialogs;

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (answers.containsKey(method.getName())) return answers.get(method.getName());
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r == int.class) return 0;
                    if (r == long.class) return 0L;
                    if (r == float.class) return 0f;
                    return null;
                });
    }

    @Before
    public void setUp() {
        // Native libraries must be loaded before any pixmap or texture work in the asset load
        // below.
        GdxNativesLoader.load();
        // Only internal() is answered, with a handle under ASSETS; every other Files method
        // returns null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File(ASSETS, (String) args[0])) : null);
        // One silent GL proxy serves as both gl and gl20, so every GL call is a no-op and texture
        // handles come back as 0.
        Gdx.gl = Gdx.gl20 = quiet(GL20.class, Map.of());
        // 800x480 matches the stage viewport below, so stage and screen coordinates map one to
        // one.
        Gdx.graphics = quiet(Graphics.class, Map.of(
                "getWidth", 800, "getHeight", 480, "getBackBufferWidth", 800, "getBackBufferHeight", 480));
        Gdx.app = quiet(Application.class, Map.of("getType", Application.ApplicationType.Android));
        resources = new ResourceManager(new SkinLoaderFactory());
        // Replaces the Texture loader before anything is queued, so every texture in the asset
        // load goes through FixedBufferPixmapLoader.
        resources.setLoader(Texture.class, new FixedBufferPixmapLoader(new InternalFileHandleResolver(), 4950000));
        AssetLoader.loadAssets(resources, Language.ENGLISH);
        // Blocks until every queued asset is loaded, because the screens read skins and textures
        // synchronously from the manager.
        resources.finishLoading();

        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        // The local player is creature 7, named "Me"; the world starts from a default message with
        // an empty list.
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        // The silent Batch makes drawing a no-op while layout and input still work.
        Stage stage = new Stage(new StretchViewport(800, 480), quiet(Batch.class, Map.of()));
        // Centring the camera on the 800x480 viewport keeps stage coordinates equal to screen
        // coordinates, apart from the y flip.
        stage.getViewport().update(800, 480, true);
        dialogs = new DialogManager(stage, stage, quiet(AnalyticsSink.class, Map.of()));
        // send is overridden, so the null argument and port 0 are never used to connect.
        TimedClient channel = new TimedClient(null, "localhost", 0, 1) {
            @Override
            public void send(Envelope.Request request) {
                sent.add(request);
            }
        };
        // Settings live in Robolectric's shared preferences under their own name, so this test
        // shares no saved state with the other tests.
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("house-test", Context.MODE_PRIVATE)));
        GameContext game = new GameContext();
        game.getData().setWorlds(new gamedata.Worlds(new Array<>())); // the vault slots read the world's settings
        // Every screen is built from this config, so the world, assets, channel and dialog stack
        // here are the ones the assertions inspect.
        config = new ConfigBuilder().setPlatform(world).setAssets(resources).setSettings(settings)
                .setTracker(game).setDialogStack(dialogs).setStageSource(channel)
                .setGameServices(new ProgressRecord());
    }

    @Test
    public void infoReplyShowsTheOwner() {
        // House 12 with an English name; its id must come back in the request.
        WorldProto.WorldSettings house = WorldProto.WorldSettings.newBuilder().setId(12).setSizeTier(2)
                .mergeName(DialogueTextProto.DialogueText.newBuilder().setEnglish("Hill House").build()).build();
        HouseScreen screen = new HouseScreen(config, house);
        // Opening the screen is what sends the info request, so nothing is sent before this call.
        dialogs.replaceWith(screen);

        assertEquals(1, sent.size());
        // The one request must ask for this house, id 12.
        assertEquals(12, sent.get(0).getHouse().getInfo().getHouseId());

        // An occupied rental owned by "Ana" with one resident, "Bob"; only the owner name is
        // checked.
        HouseOuterClass.Building state = HouseOuterClass.Building.newBuilder().setVacant(false)
                .setRental(HouseOuterClass.HouseState.Ownership.newBuilder().setOwnerName("Ana")
                        .putResidents("Bob", HouseOuterClass.HouseState.Ownership.Resident.getDefaultInstance()))
                .build();
        // The reply goes straight to the handler, not through the channel, and lands in the shared
        // world state.
        new HouseHandler(world, new BundleText(resources, "Status"))
                .handleHouseMessage(HouseOuterClass.HouseResponse.newBuilder().setBuilding(state).build());
        // The screen reads the world state only when polled; the return value is not needed here.
        screen.canShow();

        // findActor searches the whole actor tree by name, so the label may sit anywhere inside
        // the window.
        Label owner = dialogs.getStage().getRoot().findActor("ownerLabel");
        assertNotNull(owner);
        assertEquals("Ana", owner.getText().toString());
        // Handling the reply must also clear the pending info request kept in the world's build
        // plan.
        assertTrue(world.getBuildPlan().getPendingInfo().isEmpty());
    }
}
