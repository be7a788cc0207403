package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.client.ServerAddress;
import app.common2.Language;
import app.messages2.CompassProto;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.progress.ProgressRecord;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.proto3.SyncProto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.google.protobuf.ByteString;
import game.net.GameClient;
import game.net.GameClientFactory;
import game.net.TimedClient;
import game.net.TimedClientFactory;
import java.io.File;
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
import server.ServerConfig;
import server.VersionInfo;

/**
 * After logging in, the world the lobby lists is entered through the world channel (TimedClient)
 * with the login key, as JoinServersScreen sends it, and a step is answered with the move; a
 * character of another account gets no world.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterWorldStandInTest {
    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    private LocalServer server;
    private LocalServer worldServer;
    private GameClient lobbyClient;
    private TimedClient worldClient;
    private final ProgressRecord account = new ProgressRecord();

    @Before
    public void setUp() throws Exception {
        StandInGdx.install(local.getRoot());
        LobbyService lobby = new LobbyService();
        lobby.addAccount("ana@mail.example", "secret", "Ana");
        lobby.addAccount("bea@mail.example", "secret", "Bea");
        server = new LocalServer(lobby);
        WorldService worldService = new WorldService(lobby);
        // The world server is also given the lobby server. Its actual port is read back with
        // getPort() and registered in the lobby as the world named Local, and the value addWorld
        // returns goes back to the world service.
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

        // LIST_WORLDS carries the login token with a count of 1. The reply's first item is used
        // below, so the lobby must list at least one world.
        lobbyClient.send(SyncProto.Element.newBuilder().setListWorlds(SyncProto.Item.newBuilder()
                .setPayload(encrypted(lobbyClient.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray())))
                .setCount(1)).build());
        SyncProto.Request[] worlds = new SyncProto.Request[1];
        assertTrue(StandInGdx.runPosted(() -> (worlds[0] = lobbyClient.pollDecoded()) != null, 10000));
        SyncProto.Group2.PageInfo world = worlds[0].getListWorlds().getItems(0);

        // The link and width of the listed world build the world channel, which shares the lobby's
        // cipher and, next, its request factory.
        worldClient = new TimedClientFactory(cipher, address.getPublicKey()).createClient(world.getLink(), world.getWidth(), false);
        worldClient.setRequestFactory(requests);
    }

    @After
    public void tearDown() throws Exception {
        // Closed in reverse order of opening: clients first, then the servers they are connected
        // to.
        worldClient.close();
        lobbyClient.close();
        worldServer.close();
        server.close();
    }

    @Test
    public void enteringPlacesTheCharacterInTheWorld() throws Exception {
        enter("Ana");
        Envelope.Response[] reply = new Envelope.Response[1];
        // Stops at the first decoded reply, which answers enter, or at a client error.
        assertTrue(StandInGdx.runPosted(() -> (reply[0] = worldClient.pollDecoded()) != null || worldClient.getError() != null, 10000));
        assertTrue(reply[0].getMisc().getOption2());
        assertEquals(100, reply[0].getMisc().getCase2().getMeta().getValueOne());
    }

    @Test
    public void aStepIsAnsweredWithTheMove() throws Exception {
        enter("Ana");
        // Consumes the enter reply first, so the polling below sees only what follows the step.
        assertTrue(StandInGdx.runPosted(() -> worldClient.pollDecoded() != null, 10000));
        worldClient.send(Envelope.Request.newBuilder().setMap(MetricsProto.PlayerAction.newBuilder()
                .setMove(MetricsProto.Move.newBuilder().setDirection(CompassProto.Compass.Direction.EAST))).build());
        // the world around the spawn comes first; the move is the reply with a movement
        Envelope.Response[] reply = new Envelope.Response[1];
        // Each evaluation polls one reply. Any reply without a movement is consumed and dropped,
        // and the wait ends at the first reply that carries one.
        assertTrue(StandInGdx.runPosted(() -> (reply[0] = worldClient.pollDecoded()) != null
                && reply[0].getMap().hasStringValue(), 10000));
        assertEquals(CompassProto.Compass.Direction.EAST, reply[0].getMap().getStringValue().getKind());
    }

    @Test
    public void anotherAccountsCharacterGetsNoWorld() throws Exception {
        // Bea exists but belongs to the other account, while the key comes from Ana's login. The
        // world must refuse, so the client reports an error instead of a reply.
        enter("Bea");
        assertTrue(StandInGdx.runPosted(() -> worldClient.getError() != null, 10000));
        assertNotNull(worldClient.getError());
    }

    private void enter(String name) {
        // The key is encrypted with the world client's own session crypto, not the lobby's, from
        // the schema that Ana's login filled.
        byte[] key = worldClient.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray());
        worldClient.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder().setEventUpdate(
                Messages.EventUpdate.newBuilder().setHeader(encrypted(key)).setLabel(name))).build());
    }

    /**
     * Only copies the given bytes into a ByteString; the encryption is done at the call sites.
     */
    private static ByteString encrypted(byte[] bytes) {
        return ByteString.copyFrom(bytes);
    }
}
