/*
 * Connects a real GameClient to a LocalServer running a LobbyService and checks the handshake
 * outcome. setUp installs StandInGdx over a temporary folder, and the server writes its address
 * setting into that folder as server.json. connect reads version.json and server.json through
 * Gdx.files, so the install must come first. One test uses the public key from ServerAddress and
 * expects a connected session with no error. The other uses a freshly generated RSA key and
 * expects a ServiceException.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.client.ServerAddress;
import app.common2.Language;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.platform.LauncherInfo;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import game.net.GameClient;
import game.net.GameClientFactory;
import java.io.File;
import java.security.KeyPairGenerator;
import java.util.Base64;
import localserver.LobbyService;
import localserver.LocalServer;
import localserver.StandInGdx;
import net2.HostLoader;
import net2.ServiceException;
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
 * The lobby channel's handshake against the server stand-in, found through the client's own
 * server address setting.
 */
@RunWith(RobolectricTestRunner.class)
public class HandshakeTest {
    @Rule
    public TemporaryFolder local = new TemporaryFolder();

    private LocalServer server;
    private ServerAddress address;
    private CipherSuite cipher;

    @Before
    public void setUp() throws Exception {
        StandInGdx.install(local.getRoot());
        server = new LocalServer(new LobbyService());
        server.writeAddressSetting(new File(local.getRoot(), "server.json"));
        address = new ServerAddress();
        cipher = new CipherSuite();
        // The cipher is prepared before any client is built from it.
        cipher.prepare();
    }

    @After
    public void tearDown() throws Exception {
        // Shuts the server down after every test, whether it passed or not.
        server.close();
    }

    /**
     * Builds a client step by step. The factory gets the cipher, the key and the setting's
     * address. Version and server config are parsed from JSON with unknown fields ignored, so
     * extra keys in either file do not fail parsing. The client then gets a request factory for
     * English with a fixed device id.
     */
    static GameClient connect(CipherSuite cipher, String publicKey, ServerAddress address) {
        GameClientFactory factory = new GameClientFactory(cipher, publicKey, new HostLoader(new Array<>()), address.getAddress());
        Json json = new Json();
        json.setIgnoreUnknownFields(true);
        VersionInfo version = json.fromJson(VersionInfo.class, Gdx.files.internal("version.json"));
        GameClient client = factory.connect(json.fromJson(ServerConfig.class, Gdx.files.internal("server.json")), version);
        LauncherInfo launcher = new FallbackLauncher();
        client.setRequestFactory(new RequestFactory(version, launcher, Language.ENGLISH, () -> "device-1"));
        return client;
    }

    @Test
    public void handshakeWithTheKeyFromTheSettingConnects() throws Exception {
        GameClient client = connect(cipher, address.getPublicKey(), address);
        // runPosted waits within the 10000 limit. The condition also stops on an error, so a
        // failed handshake shows up as a non-null error below rather than a timeout.
        assertTrue(StandInGdx.runPosted(() -> client.getSession().isConnected() || client.getError() != null, 10000));
        assertNull(client.getError());
        client.close();
    }

    @Test
    public void keyWrappedForAnotherServerIsRefused() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // A new 2048-bit RSA public key, given as Base64 of its standard encoding, unrelated to
        // the key the server was set up with.
        String foreignKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        GameClient client = connect(cipher, foreignKey, address);
        assertTrue(StandInGdx.runPosted(() -> client.getError() != null, 10000));
        // The exact error class is checked, not a subclass.
        assertEquals(ServiceException.class, client.getError().getClass());
        assertFalse(client.getSession().isConnected());
    }
}
