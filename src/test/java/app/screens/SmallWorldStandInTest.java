package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.client.EnumLabelProvider;
import app.client.FrameSelector;
import app.client.PlayerSettings;
import app.client.ServerAddress;
import app.client.TileCache;
import app.common2.BundleText;
import app.common2.Language;
import app.context.GameContext;
import app.dispatch.CommandDispatcher;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.EggMarker;
import app.gameplay.RaidMarker;
import app.gameplay.ScaleFadeAnimation;
import app.messages2.CompassProto;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.progress.ProgressRecord;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.proto3.SyncProto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Json;
import com.google.protobuf.ByteString;
import dataloaders.CharacterStatsLoader;
import dataloaders.NpcsLoader;
import game.net.GameClient;
import game.net.GameClientFactory;
import game.net.TimedClient;
import game.net.TimedClientFactory;
import gamedata.CharacterStats;
import gamedata.Npcs;
import java.io.File;
import java.util.function.BooleanSupplier;
import localserver.LobbyService;
import localserver.LocalServer;
import localserver.StandInGdx;
import localserver.WorldService;
import net2.HostLoader;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.ServerConfig;
import server.VersionInfo;

/**
 * The small world of the stand-in as the client's own dispatch (CommandDispatcher) shows it: the
 * monsters and NPCs around the spawn appear, a monster next to the player loses health to each
 * attack and dies, its item lands in the loot and "pick up all" puts it in the backpack.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallWorldStandInTest {
    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    private LocalServer server;
    private LocalServer worldServer;
    private GameClient lobbyClient;
    private TimedClient worldClient;
    private final ProgressRecord account = new ProgressRecord();
    private GameWorld world;
    private CommandDispatcher dispatcher;

    @Before
    public void setUp() throws Exception {
        StandInGdx.install(local.getRoot());
        LobbyService lobby = new LobbyService();
        lobby.addAccount("ana@mail.example", "secret", "Ana");
        server = new LocalServer(lobby);
        WorldService worldService = new WorldService(lobby);
        // The world server is also given the lobby server; its real port goes into the lobby's
        // world list.
        worldServer = new LocalServer(worldService, server, 0);
        worldService.setAddress(lobby.addWorld("Local", "localhost", worldServer.getPort()));
        server.writeAddressSetting(new File(local.getRoot(), "server.json"));
        ServerAddress address = new ServerAddress();
        CipherSuite cipher = new CipherSuite();
        cipher.prepare();
        Json json = new Json();
        json.setIgnoreUnknownFields(true);
        VersionInfo version = json.fromJson(VersionInfo.class, Gdx.files.internal("version.json"));
        RequestFactory requests = new RequestFactory(version, new FallbackLauncher(), Language.ENGLISH, () -> "device-1");
        lobbyClient = new GameClientFactory(cipher, address.getPublicKey(), new HostLoader(new Array<>()), address.getAddress())
                .connect(json.fromJson(ServerConfig.class, Gdx.files.internal("server.json")), version);
        lobbyClient.setRequestFactory(requests);
        LoginSession login = new LoginSession(account, lobbyClient);
        login.requestLogin("ana@mail.example", "secret");
        assertTrue(StandInGdx.runPosted(() -> login.isPlayersLoaded() || login.getError() != null, 10000));
        lobbyClient.send(SyncProto.Element.newBuilder().setListWorlds(SyncProto.Item.newBuilder()
                .setPayload(ByteString.copyFrom(lobbyClient.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray())))
                .setCount(1)).build());
        SyncProto.Request[] worlds = new SyncProto.Request[1];
        // The first decoded lobby reply is taken as the world list.
        assertTrue(StandInGdx.runPosted(() -> (worlds[0] = lobbyClient.pollDecoded()) != null, 10000));
        SyncProto.Group2.PageInfo listed = worlds[0].getListWorlds().getItems(0);
        worldClient = new TimedClientFactory(cipher, address.getPublicKey()).createClient(listed.getLink(), listed.getWidth(), false);
        worldClient.setRequestFactory(requests);

        // Enter as JoinServersScreen does; the world is built from the reply as BaseConnectScreen builds it.
        worldClient.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder().setEventUpdate(
                Messages.EventUpdate.newBuilder().setLabel("Ana").setHeader(ByteString.copyFrom(
                        worldClient.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray()))))).build());
        Envelope.Response[] entered = new Envelope.Response[1];
        // The first world reply answers enter; its Case2 part seeds both the world and the player
        // marker.
        assertTrue(StandInGdx.runPosted(() -> (entered[0] = worldClient.pollDecoded()) != null, 10000));
        Messages.Case2Message info = entered[0].getMisc().getCase2();
        GameContext context = new GameContext();
        // Monster and NPC data go into the context before createEntity, which is given that data
        // to build the player's marker.
        context.getData().setMonsters(new CharacterStats(new CharacterStatsLoader(null).readEntries(Gdx.files.internal("data/monsters.data"))));
        context.getData().setNpcs(new Npcs(new NpcsLoader(null).readEntries(Gdx.files.internal("data/npcs.data"))));
        BaseMarker self = FrameSelector.createEntity(info.getMarkerInfo(), context.getData());
        world = new GameWorld(info, 0, self, new Array<>());
        // No GL here: the particle effects option off, as a player may set it.
        world.getParticleManager().setEnabled(false);
        AssetManager assets = new AssetManager();
        assets.load("i18n/bundle", I18NBundle.class);
        // finishLoading blocks until the bundle is loaded, because BundleText and
        // EnumLabelProvider receive the manager right away.
        assets.finishLoading();
        // Settings are backed by Robolectric shared preferences under a name of their own.
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("small-world-test", Context.MODE_PRIVATE)));
        // Everything the test asserts is read back from world after this dispatcher has applied
        // the replies.
        dispatcher = new CommandDispatcher(world, settings, null, context,
                account, new BundleText(assets, "Status"), new EnumLabelProvider(assets), new TileCache());
    }

    @After
    public void tearDown() throws Exception {
        // Clients are closed before the servers they are connected to.
        worldClient.close();
        lobbyClient.close();
        worldServer.close();
        server.close();
    }

    /** Dispatches the world's replies as the game screen does until the world shows what is awaited. */
    private void dispatchUntil(BooleanSupplier done) throws InterruptedException {
        // Each posted evaluation drains every reply that has arrived, in order, before checking
        // done, so the condition always sees the world after all replies so far. It repeats until
        // done holds or the bound of 10000 is reached.
        assertTrue(StandInGdx.runPosted(() -> {
            Envelope.Response reply;
            while ((reply = worldClient.pollDecoded()) != null) {
                dispatcher.dispatch(reply);
            }
            return done.getAsBoolean();
        }, 10000));
    }

    private RaidMarker monster() {
        // Returns the first RaidMarker in the map's iteration order, or null while none has been
        // dispatched yet.
        for (BaseMarker marker : world.getBaseMarkers().values()) {
            if (marker instanceof RaidMarker) {
                return (RaidMarker) marker;
            }
        }
        return null;
    }

    /** The creature has left the world: it fades out. */
    private boolean leaving(long id) {
        // A creature with no fade, or one fading in, has not left.
        ScaleFadeAnimation fade = world.getScaleFadeAnimations().get(id);
        return fade != null && fade.getDirection() == ScaleFadeAnimation.Direction.OUT;
    }

    /**
     * Only sends; the step's reply is applied by the next dispatchUntil.
     */
    private void step(CompassProto.Compass.Direction direction) {
        worldClient.send(Envelope.Request.newBuilder().setMap(MetricsProto.PlayerAction.newBuilder()
                .setMove(MetricsProto.Move.newBuilder().setDirection(direction))).build());
    }

    @Test
    public void aMonsterNextToThePlayerDiesOfItsWoundsAndItsLootIsPickedUp() throws Exception {
        // Waits until a monster around the spawn has been dispatched; NPCs are checked after that.
        dispatchUntil(() -> monster() != null);
        boolean npc = false;
        for (BaseMarker marker : world.getBaseMarkers().values()) {
            // Any EggMarker counts as an NPC being shown.
            npc |= marker instanceof EggMarker;
        }
        assertTrue(npc);
        RaidMarker monster = monster();
        // createdAt serves as the id both for the attack request and for the fade-out lookup.
        long id = monster.getCreatedAt();
        // The level is treated as the monster's health, which each hit must lower.
        int health = monster.getLevel();
        // The loop below takes one step east per column from the player's value up to x - 1. With
        // the player at 3 and the monster at 7, that is three steps, ending at 6. The steps are
        // not awaited; their replies are applied later.
        int x = monster.getCategory().getValueOne();
        // Steps east bring the player next to the monster.
        for (int i = world.getPlayer().getCategory().getValueOne(); i < x - 1; i++) {
            step(CompassProto.Compass.Direction.EAST);
        }
        worldClient.send(Envelope.Request.newBuilder().setMap(MetricsProto.PlayerAction.newBuilder()
                .setCounter(MetricsProto.Counter.newBuilder().setValue(id))).build());
        // The first hit must show as a lower level before the loop starts.
        dispatchUntil(() -> monster.getLevel() < health);
        // Each round attacks once, then waits for a lower level or the fade-out. The variable
        // before is a fresh local each round, so the lambda captures that round's level.
        while (!leaving(id)) {
            worldClient.send(Envelope.Request.newBuilder().setMap(MetricsProto.PlayerAction.newBuilder()
                    .setCounter(MetricsProto.Counter.newBuilder().setValue(id))).build());
            int before = monster.getLevel();
            dispatchUntil(() -> monster.getLevel() < before || leaving(id));
        }
        // The killed monster's item shows in the reserve once its drop has been dispatched.
        dispatchUntil(() -> !world.getReserve().isEmpty());
        // The first item's id is kept to check it in the backpack.
        int item = world.getReserve().values().next().getItemId();

        // Pick up all needs no fields, so the default instance is sent.
        worldClient.send(Envelope.Request.newBuilder().setInventory(CaptchaRequest.CosmeticUpdate.newBuilder()
                .setPickUpAll(CaptchaRequest.PickUpAllRequest.getDefaultInstance())).build());
        // An empty reserve means the pickup went through; slot 0 of the item map must then hold
        // the same item id.
        dispatchUntil(() -> world.getReserve().isEmpty());
        assertNotNull(world.getItemMap().get(0));
        assertEquals(item, world.getItemMap().get(0).getItemId());
        // The marker kept from before the kill still shows level 0 after the monster has died.
        assertEquals(0, monster.getLevel());
    }
}
