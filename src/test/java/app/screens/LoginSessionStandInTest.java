package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.client.ServerAddress;
import app.common2.Language;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.platform.LauncherInfo;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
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
 * Logging in to the server stand-in through GameClient and LoginSession brings the account's
 * character list back; a wrong password brings none.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionStandInTest {
    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    private LocalServer server;
    private GameClient client;

    @Before
    public void setUp() throws Exception {
        StandInGdx.install(local.getRoot());
        LobbyService lobby = new LobbyService();
        lobby.addAccount("ana@mail.example", "secret", "Ana", "Bruno");
        server = new LocalServer(lobby);
        // Writes the server.json that the client configuration is read from a few lines below, so
        // it must come first.
        server.writeAddressSetting(new File(local.getRoot(), "server.json"));
        ServerAddress address = new ServerAddress();
        CipherSuite cipher = new CipherSuite();
        cipher.prepare();
        GameClientFactory factory = new GameClientFactory(cipher, address.getPublicKey(), new HostLoader(new Array<>()), address.getAddress());
        Json json = new Json();
        json.setIgnoreUnknownFields(true);
        VersionInfo version = json.fromJson(VersionInfo.class, Gdx.files.internal("version.json"));
        client = factory.connect(json.fromJson(ServerConfig.class, Gdx.files.internal("server.json")), version);
        LauncherInfo launcher = new FallbackLauncher();
        // Set here, before any test calls requestLogin on this client.
        client.setRequestFactory(new RequestFactory(version, launcher, Language.ENGLISH, () -> "device-1"));
    }

    @After
    public void tearDown() throws Exception {
        client.close();
        server.close();
    }

    @Test
    public void loginBringsTheCharacterList() throws Exception {
        ProgressRecord account = new ProgressRecord();
        LoginSession login = new LoginSession(account, client);
        login.requestLogin("ana@mail.example", "secret");
        // Waits for loaded players or an error; the null check on the error next tells which one
        // ended the wait.
        assertTrue(StandInGdx.runPosted(() -> login.isPlayersLoaded() || login.getError() != null, 10000));
        assertNull(login.getError());
        // Characters land in the account's steps in the order addAccount gave them: Ana first,
        // Bruno second.
        assertEquals(2, account.getSteps().size());
        assertEquals("Ana", account.getSteps().get(0).getName());
        assertEquals("Bruno", account.getSteps().get(1).getName());
    }

    @Test
    public void wrongPasswordGetsNoKey() throws Exception {
        ProgressRecord account = new ProgressRecord();
        LoginSession login = new LoginSession(account, client);
        login.requestLogin("ana@mail.example", "guess");
        // Waits on the login result rather than the player list, because a refused login never
        // loads players.
        assertTrue(StandInGdx.runPosted(() -> login.getLoginResult() != null || login.getError() != null, 10000));
        assertEquals(SyncProto.LoginResponse.LoginResult.WRONG_CREDENTIALS, login.getLoginResult());
        // A refused login leaves the record's steps empty.
        assertTrue(account.getSteps().isEmpty());
    }
}
