/*
 * Checks that a staff account can watch a player move in the world, running against a lobby server
 * and a world server started in process. setUp starts both servers and writes server.json before
 * any client connects. The test then runs in a fixed order: the player enters the world, the staff
 * account asks the lobby for the player's location, and a watch channel is opened at the returned
 * replica port plus 100. A GameWorld is built from the first watch snapshot, and MessageDispatcher
 * then applies later messages until the player's step east appears. tearDown closes every client
 * before the two servers.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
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
import app.dispatch.GameWorld;
import app.dispatch.MessageDispatcher;
import app.gameplay.BaseMarker;
import app.gameplay.RaidMarker;
import app.messages2.CompassProto;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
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
import game.net.ServiceClient;
import game.net.ServiceClientFactory;
import game.net.TimedClient;
import game.net.TimedClientFactory;
import gamedata.CharacterStats;
import gamedata.Npcs;
import java.io.File;
import localserver.LobbyService;
import localserver.LocalServer;
import localserver.StandInGdx;
import localserver.WatchService;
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
 * A staff account watches a player in the world as WatchPlayerTab does: the lobby names the world
 * the player is in, the watch channel (the world's port + 100, ServiceClient) sends the player's
 * world, and the player's steps reach the watcher's world through the client's MessageDispatcher.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchStandInTest {
    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    /**
     * The lobby server; the world server is started against it and registered in it.
     */
    private LocalServer server;
    private LocalServer worldServer;
    /**
     * Every lobby client is collected here as it is created, so tearDown can close it even after a
     * failed assertion.
     */
    private final Array<GameClient> lobbyClients = new Array<>();
    private TimedClient worldClient;
    /**
     * Set only partway through the test, so it stays null if the test stops earlier.
     */
    private ServiceClient watchClient;
    /**
     * Supplies the lobby address and public key that every client factory in the test is built
     * with.
     */
    private ServerAddress address;
    private CipherSuite cipher;
    private RequestFactory requests;

    @Before
    public void setUp() throws Exception {
        // Must run first, because the rest of setUp reads files through Gdx.files.
        StandInGdx.install(local.getRoot());
        LobbyService lobby = new LobbyService();
        // Both accounts share the password "secret", which logIn always sends; only the second
        // account is marked staff, and that account sends the admin request.
        lobby.addAccount("ana@mail.example", "secret", "Ana");
        lobby.addAccount("cid@mail.example", "secret", "Cid");
        lobby.setStaff("cid@mail.example", true);
        server = new LocalServer(lobby);
        WorldService worldService = new WorldService(lobby);
        // The watch service is given the same lobby and world service as the world server, so it
        // sees the players that entered that world.
        worldServer = LocalServer.startWorld(worldService, new WatchService(lobby, worldService), server);
        // The world is registered under the port the world server actually bound, and the world
        // service keeps what addWorld returns.
        worldService.setAddress(lobby.addWorld("Local", "localhost", worldServer.getPort()));
        server.writeAddressSetting(new File(local.getRoot(), "server.json"));
        address = new ServerAddress();
        cipher = new CipherSuite();
        // Prepared once, before any client factory uses the cipher.
        cipher.prepare();
        Json json = new Json();
        json.setIgnoreUnknownFields(true);
        // Unknown fields are ignored so version.json may hold keys VersionInfo lacks; the device
        // id supplier always returns "device-1".
        requests = new RequestFactory(json.fromJson(VersionInfo.class, Gdx.files.internal("version.json")),
                new FallbackLauncher(), Language.ENGLISH, () -> "device-1");
    }

    @After
    public void tearDown() throws Exception {
        // Only watchClient is checked for null, because it is the one field assigned late in the
        // test.
        if (watchClient != null) {
            watchClient.close();
        }
        worldClient.close();
        // Clients are closed before the servers, and the world server before the lobby server it
        // was started with.
        for (GameClient client : lobbyClients) {
            client.close();
        }
        worldServer.close();
        server.close();
    }

    /**
     * Connects to the lobby using the settings in server.json and version.json, logs in, and waits
     * up to 10000 ms. The wait also ends on a login error, so a refused login is not caught at
     * this point.
     */
    private GameClient logIn(String email, ProgressRecord account) throws Exception {
        Json json = new Json();
        json.setIgnoreUnknownFields(true);
        GameClient client = new GameClientFactory(cipher, address.getPublicKey(), new HostLoader(new Array<>()), address.getAddress())
                .connect(json.fromJson(ServerConfig.class, Gdx.files.internal("server.json")),
                        json.fromJson(VersionInfo.class, Gdx.files.internal("version.json")));
        client.setRequestFactory(requests);
        // Registered before the login wait, so tearDown still closes it if the wait fails.
        lobbyClients.add(client);
        LoginSession login = new LoginSession(account, client);
        login.requestLogin(email, "secret");
        // runPosted keeps evaluating the condition until it holds or 10000 ms pass; the assertion
        // fails on timeout.
        assertTrue(StandInGdx.runPosted(() -> login.isPlayersLoaded() || login.getError() != null, 10000));
        return client;
    }

    @Test
    public void staffWatchesAPlayerStep() throws Exception {
        // Ana enters the world.
        ProgressRecord ana = new ProgressRecord();
        GameClient anaLobby = logIn("ana@mail.example", ana);
        // The list-worlds request carries the account schema encrypted with this session's GCM
        // cipher, and asks for a count of 1.
        anaLobby.send(SyncProto.Element.newBuilder().setListWorlds(SyncProto.Item.newBuilder()
                .setPayload(ByteString.copyFrom(anaLobby.getSession().getCrypto().gcmEncrypt(ana.getSchema().toByteArray())))
                .setCount(1)).build());
        // A one-element array lets the lambda store the reply it polls.
        SyncProto.Request[] worlds = new SyncProto.Request[1];
        assertTrue(StandInGdx.runPosted(() -> (worlds[0] = anaLobby.pollDecoded()) != null, 10000));
        // The first listed world; its link and width are what the timed client connects with.
        SyncProto.Group2.PageInfo listed = worlds[0].getListWorlds().getItems(0);
        worldClient = new TimedClientFactory(cipher, address.getPublicKey()).createClient(listed.getLink(), listed.getWidth(), false);
        worldClient.setRequestFactory(requests);
        // Entering the world sends the player's name as the label and the schema encrypted with
        // the world session's own cipher.
        worldClient.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder().setEventUpdate(
                Messages.EventUpdate.newBuilder().setLabel("Ana").setHeader(ByteString.copyFrom(
                        worldClient.getSession().getCrypto().gcmEncrypt(ana.getSchema().toByteArray()))))).build());
        // Any decoded reply counts as having entered; its contents are not checked.
        assertTrue(StandInGdx.runPosted(() -> worldClient.pollDecoded() != null, 10000));

        // Cid asks the lobby where Ana is (WatchPlayerTab.sendWatchRequest) ...
        ProgressRecord cid = new ProgressRecord();
        GameClient cidLobby = logIn("cid@mail.example", cid);
        // The admin request names the watched player inside a camera-mode target and carries the
        // staff account's encrypted schema.
        cidLobby.send(SyncProto.Element.newBuilder().setAdminRequest(SyncProto.Request2.newBuilder()
                .setToken(ByteString.copyFrom(cidLobby.getSession().getCrypto().gcmEncrypt(cid.getSchema().toByteArray())))
                .setEnvelope(SyncProto.Envelope.newBuilder().setTarget(SyncProto.Envelope.CameraMode.newBuilder().setName("Ana"))))
                .build());
        SyncProto.Request[] admin = new SyncProto.Request[1];
        assertTrue(StandInGdx.runPosted(() -> (admin[0] = cidLobby.pollDecoded()) != null, 10000));
        // Success and the enabled flag must both hold before the character's replica address can
        // be used.
        assertEquals(SyncProto.Config.Status.SUCCESSFUL, admin[0].getAdmin().getKind());
        assertTrue(admin[0].getAdmin().getDataMessage().getEnabled());
        CharacterProto.Character watched = admin[0].getAdmin().getDataMessage().getValue();

        // ... and watches her on the world's port + 100 (WatchPlayerTab.onWatchResponse).
        ServiceClientFactory watchFactory = new ServiceClientFactory(cipher, address.getPublicKey());
        // The watch channel is on the replica's port plus 100, on the same host the lobby
        // reported.
        watchClient = watchFactory.createClient(watched.getWorldReplicaIp(), watched.getWorldReplicaPort() + 100);
        watchClient.setRequestFactory(requests);
        // The change set names the watched character and authenticates with the staff account's
        // schema, encrypted under the watch session.
        watchClient.send(app.proto4.MetricsProto.ClientRequest.newBuilder().setChangeSet(app.proto4.MetricsProto.ChangeSet.newBuilder()
                .setPayload(ByteString.copyFrom(watchClient.getSession().getCrypto().gcmEncrypt(cid.getSchema().toByteArray())))
                .setName(watched.getName())).build());
        app.proto4.MetricsProto.Envelope[] first = new app.proto4.MetricsProto.Envelope[1];
        assertTrue(StandInGdx.runPosted(() -> (first[0] = watchClient.pollDecoded()) != null, 10000));
        // The first watch reply carries the snapshot in option2; its marker must belong to the
        // watched player.
        app.proto4.MetricsProto.MetricSnapshot snapshot = first[0].getOption2();
        assertEquals("Ana", snapshot.getMarkerInfo().getOwner());

        // The watcher's world, built from the snapshot, is kept by the game screen's MessageDispatcher.
        GameContext context = new GameContext();
        // Monster and NPC data are loaded first, because createEntity resolves the snapshot's
        // marker through this context's data.
        context.getData().setMonsters(new CharacterStats(new CharacterStatsLoader(null).readEntries(Gdx.files.internal("data/monsters.data"))));
        context.getData().setNpcs(new Npcs(new NpcsLoader(null).readEntries(Gdx.files.internal("data/npcs.data"))));
        BaseMarker anaMarker = FrameSelector.createEntity(snapshot.getMarkerInfo(), context.getData());
        // The watcher's world is built from the snapshot's marker info and meta, with the watched
        // player's marker as its own.
        GameWorld world = new GameWorld(Messages.Case2Message.newBuilder().setMarkerInfo(snapshot.getMarkerInfo())
                .setMeta(snapshot.getMeta()).build(), 0, anaMarker, new Array<>());
        // Particles are switched off.
        world.getParticleManager().setEnabled(false);
        AssetManager assets = new AssetManager();
        // Loaded synchronously, because BundleText and EnumLabelProvider read the bundle when they
        // are constructed.
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("watch-test", Context.MODE_PRIVATE)));
        MessageDispatcher dispatcher = new MessageDispatcher(world, settings, new BundleText(assets, "Status"),
                new EnumLabelProvider(assets), context, new TileCache());
        // The watched player's position before the step; the final check expects it to have grown
        // by one, for example 100 becoming 101.
        int x = snapshot.getMeta().getValueOne();
        // Each loop applies queued watch messages while dispatch returns true, and stops as soon
        // as a RaidMarker is in the world; otherwise it returns false, and runPosted tries again
        // later.
        assertTrue(StandInGdx.runPosted(() -> {
            while (dispatcher.dispatch(watchClient.pollDecoded())) {
                if (world.getBaseMarkers().values().toArray().select(m -> m instanceof RaidMarker).iterator().hasNext()) {
                    return true;
                }
            }
            return false;
        }, 10000));

        // Ana steps east in her world; the watcher sees her step.
        worldClient.send(Envelope.Request.newBuilder().setMap(MetricsProto.PlayerAction.newBuilder()
                .setMove(MetricsProto.Move.newBuilder().setDirection(CompassProto.Compass.Direction.EAST))).build());
        assertTrue(StandInGdx.runPosted(() -> {
            // Drains every queued message, then compares the watched player's value with x + 1, so
            // the east step only counts once it has been applied.
            while (dispatcher.dispatch(watchClient.pollDecoded())) {
            }
            return world.getPlayer().getCategory().getValueOne() == x + 1;
        }, 10000));
    }
}
