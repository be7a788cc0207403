/*
 * Brings a second account's character into the world while another app is running, using only its
 * own connections: a lobby GameClient to log in and list worlds, then a TimedClient for the world.
 * Each wait is a loop of at most 600 rounds that hands 1 to frames and then checks, so the running
 * app keeps advancing instead of being blocked. The world client is returned still open, and the
 * caller must close it.
 */
package app.screens;

import static org.junit.Assert.assertTrue;

import app.client.ServerAddress;
import app.common2.Language;
import app.patch.RequestFactory;
import app.platform.CipherSuite;
import app.platform.FallbackLauncher;
import app.progress.ProgressRecord;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.SyncProto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.google.protobuf.ByteString;
import game.net.GameClient;
import game.net.GameClientFactory;
import game.net.TimedClient;
import game.net.TimedClientFactory;
import java.util.function.IntConsumer;
import net2.HostLoader;
import org.robolectric.RuntimeEnvironment;
import server.ServerConfig;
import server.VersionInfo;

/** For start-runner tests: a second player's app beside the running one (its own connections to the stand-in). */
public final class OtherPlayerApp {
    private OtherPlayerApp() {
    }

    /**
     * Another player's app: logs in on its own lobby connection (LoginSession), asks for the worlds
     * (LIST_WORLDS) and enters the first (the world channel's enter, as ServerLoginScreen sends it), so
     * the character is in the world while this app's account acts. The clients' polls are posted to the
     * running app, so its frames run meanwhile.
     */
    public static TimedClient enterTheWorld(String email, String password, String name, IntConsumer frames) throws Exception {
        Json json = new Json();
        json.setIgnoreUnknownFields(true);
        // Built from the running application's files directory, so it uses that app's address
        // data.
        ServerAddress address = new ServerAddress(RuntimeEnvironment.getApplication().getFilesDir());
        CipherSuite cipher = new CipherSuite();
        cipher.prepare();
        VersionInfo version = json.fromJson(VersionInfo.class, Gdx.files.internal("version.json"));
        // Uses a device id separate from the running app's.
        RequestFactory requests = new RequestFactory(version, new FallbackLauncher(), Language.ENGLISH, () -> "other-app");
        GameClient lobby = new GameClientFactory(cipher, address.getPublicKey(), new HostLoader(new Array<>()), address.getAddress())
                .connect(json.fromJson(ServerConfig.class, Gdx.files.internal("server.json")), version);
        lobby.setRequestFactory(requests);
        ProgressRecord account = new ProgressRecord();
        LoginSession login = new LoginSession(account, lobby);
        login.requestLogin(email, password);
        // At most 600 rounds, one frame each, until the players are loaded; the assertion after
        // the loop turns a timeout into a failure.
        for (int i = 0; i < 600 && !login.isPlayersLoaded(); i++) {
            frames.accept(1);
        }
        assertTrue("logged in", login.isPlayersLoaded());
        // The token is the account schema encrypted with the lobby session's crypto, sent with
        // count 1.
        lobby.send(SyncProto.Element.newBuilder().setListWorlds(SyncProto.Item.newBuilder().setCount(1)
                .setPayload(ByteString.copyFrom(lobby.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray())))).build());
        SyncProto.Request worlds = null;
        // Polls once per frame. The first decoded lobby reply is taken as the world list, so
        // nothing else may be pending on this connection.
        for (int i = 0; i < 600 && worlds == null; i++) {
            frames.accept(1);
            worlds = lobby.pollDecoded();
        }
        SyncProto.Group2.PageInfo world = worlds.getListWorlds().getItems(0);
        TimedClient client = new TimedClientFactory(cipher, address.getPublicKey()).createClient(world.getLink(), world.getWidth(), false);
        client.setRequestFactory(requests);
        // Enter uses a key encrypted with the world client's own session, not the lobby's.
        client.send(Envelope.Request.newBuilder().setMisc(Messages.Envelope.newBuilder().setEventUpdate(
                Messages.EventUpdate.newBuilder().setLabel(name).setHeader(ByteString.copyFrom(
                        client.getSession().getCrypto().gcmEncrypt(account.getSchema().toByteArray()))))).build());
        Envelope.Response entered = null;
        // Any first reply from the world counts as having entered.
        for (int i = 0; i < 600 && entered == null; i++) {
            frames.accept(1);
            entered = client.pollDecoded();
        }
        assertTrue("entered", entered != null);
        return client;
    }
}
