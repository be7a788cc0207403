package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.client.ServerAddress;
import app.client.SortField;
import app.client.SortOrder;
import app.common2.Language;
import app.game.AuctionSorter;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.progress.ProgressRecord;
import app.proto3.CharacterMarketProto;
import app.proto3.SyncProto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.google.protobuf.ByteString;
import game.net.GameClient;
import game.net.GameClientFactory;
import java.io.File;
import localserver.LobbyService;
import localserver.LocalServer;
import localserver.StandInGdx;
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
 * The character market against the lobby stand-in, with the requests the market screens send:
 * a character put up for sale (SellCharacterScreen) shows in the listing (CharacterMarketScreen)
 * sorted by price, and cannot be listed twice.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterMarketStandInTest {
    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    private LocalServer server;
    private GameClient client;
    private final ProgressRecord account = new ProgressRecord();

    @Before
    public void setUp() throws Exception {
        // Runs before anything touches Gdx, which the version and server reads below go through.
        StandInGdx.install(local.getRoot());
        LobbyService lobby = new LobbyService();
        lobby.addAccount("ana@mail.example", "secret", "Ana", "Abe");
        lobby.setCoins("ana@mail.example", 100); // two listing taxes of 50
        server = new LocalServer(lobby);
        // Written before server.json is read for the client configuration below, so the connection
        // is built from this server's address setting.
        server.writeAddressSetting(new File(local.getRoot(), "server.json"));
        ServerAddress address = new ServerAddress();
        CipherSuite cipher = new CipherSuite();
        cipher.prepare();
        Json json = new Json();
        // Lets version.json and server.json carry fields the target classes lack, instead of
        // failing the parse.
        json.setIgnoreUnknownFields(true);
        VersionInfo version = json.fromJson(VersionInfo.class, Gdx.files.internal("version.json"));
        client = new GameClientFactory(cipher, address.getPublicKey(), new HostLoader(new Array<>()), address.getAddress())
                .connect(json.fromJson(ServerConfig.class, Gdx.files.internal("server.json")), version);
        client.setRequestFactory(new RequestFactory(version, new FallbackLauncher(), Language.ENGLISH, () -> "device-1"));
        LoginSession login = new LoginSession(account, client);
        login.requestLogin("ana@mail.example", "secret");
        // The wait ends on either loaded players or an error, and only the end of the wait is
        // asserted; the market requests below rely on a successful login having filled account.
        assertTrue(StandInGdx.runPosted(() -> login.isPlayersLoaded() || login.getError() != null, 10000));
    }

    @After
    public void tearDown() throws Exception {
        client.close();
        server.close();
    }

    @Test
    public void aListedCharacterShowsInTheMarketOnce() throws Exception {
        // The second sell lists the account's other character; the third repeats Ana and is
        // expected to come back OUT_OF_SYNC, so a character is listed only once.
        assertEquals(CharacterMarketProto.AddPlayerToCharacterMarketRequest.ResultCode.SUCCESSFUL, sell("Ana", 900));
        assertEquals(CharacterMarketProto.AddPlayerToCharacterMarketRequest.ResultCode.SUCCESSFUL, sell("Abe", 300));
        assertEquals(CharacterMarketProto.AddPlayerToCharacterMarketRequest.ResultCode.OUT_OF_SYNC, sell("Ana", 500));

        CharacterMarketProto.Reply page = send(SyncProto.Element.newBuilder().setCharacterMarket(
                CharacterMarketProto.MarketRequest.newBuilder().setListCharacterMarket(
                        CharacterMarketProto.HouseRequest.newBuilder().setPage(0).setToken(token()))).build())
                .getCharacterMarket().getListCharacterMarket();
        assertEquals(CharacterMarketProto.Reply.Status.SUCCESSFUL, page.getStatus());
        assertEquals(1, page.getVersion());
        // Sorting happens on the client with AuctionSorter: ascending by price puts Abe (300)
        // before Ana (900), so index 1 must carry the 900 sent as Ana's price.
        Array<CharacterMarketProto.Offer> byPrice = AuctionSorter.sortOffers(page.getItemsList(), SortField.PRICE, SortOrder.ASCENDING);
        assertEquals(2, byPrice.size);
        assertEquals("Abe", byPrice.get(0).getName());
        assertEquals(900, byPrice.get(1).getSubject().getCount());
    }

    /**
     * Sends one AddPlayerToCharacterMarket request and returns its result code. The price goes in
     * the end-time field and twice the price in the start-time field, so sell("Ana", 900) sends
     * 900 and 1800, and the listing test reads 900 back as the offer's subject count.
     */
    private CharacterMarketProto.AddPlayerToCharacterMarketRequest.ResultCode sell(String name, int price) throws Exception {
        return send(SyncProto.Element.newBuilder().setCharacterMarket(CharacterMarketProto.MarketRequest.newBuilder()
                .setAddPlayerToCharacterMarket(CharacterMarketProto.FirstMessage.newBuilder()
                        .setLabel(name).setPayload(token()).setEndTime(price).setStartTime(price * 2))).build())
                .getCharacterMarket().getAddPlayerToCharacterMarket().getResult();
    }

    /**
     * Encrypts the account schema with this session's GCM crypto on every call, so each request
     * carries its own ciphertext of the same schema; it needs the schema the login filled.
     */
    private ByteString token() {
        return ByteString.copyFrom(client.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray()));
    }

    /**
     * Sends the request, then polls on the posted loop until a decoded reply appears. That first
     * reply is taken as this request's answer, which holds only while requests never overlap.
     */
    private SyncProto.Request send(SyncProto.Element request) throws Exception {
        client.send(request);
        // A one-slot array, because the lambda cannot assign a local variable.
        SyncProto.Request[] reply = new SyncProto.Request[1];
        assertTrue(StandInGdx.runPosted(() -> (reply[0] = client.pollDecoded()) != null, 10000));
        return reply[0];
    }
}
