/*
 * Runs a two-step login over the game connection. requestLogin or requestLoginWithSecret sends
 * encrypted credentials and waits for a login-key reply. On success the decoded schema is stored
 * in the account and the received key is sent on to fetch the player list. sendStoredSecret starts
 * at the second step, using the schema the account already holds. Each wait polls the connection
 * once per frame until a message arrives or the connection reports an error, and every outcome is
 * left in a field for callers to read through the getters.
 */
package app.screens;

import app.game.CharacterActions;
import app.progress.ProgressRecord;
import app.proto3.SyncProto;
import game.net.GameClient;

import crypto2.CryptoHelper;

import com.badlogic.gdx.Gdx;
import com.google.protobuf.ByteString;
import com.google.protobuf.j_2;

/**
 * Login session process.
 *
 */
public class LoginSession {

    private final ProgressRecord account;
    private final GameClient connection;
    /**
     * Error details from a login reply whose result was not SUCCESSFUL; stays null after a
     * successful login.
     */
    private SyncProto.LoginResponse.ErrorInfo loginKeys;
    /**
     * Set either from the connection's own error or from an exception thrown while decrypting and
     * reading the login key; once set, polling stops.
     */
    private Exception error;
    private SyncProto.LoginResponse.LoginResult loginResult;
    /**
     * Becomes true only after the player snapshot has been restored into the account, so callers
     * can treat it as the final success signal.
     */
    private boolean playersLoaded;
    private SyncProto.ItemList.ResultCode playersResult;

    LoginSession(ProgressRecord account, GameClient connection) {
        this.account = account;
        this.connection = connection;
    }

    /**
     * Polling begins straight after the send: the first poll runs synchronously and then re-posts
     * itself until the reply is seen.
     */
    private void sendRequest(SyncProto.CacheEntry.Payload key) {
        SyncProto.CacheEntry package2 =
                SyncProto.CacheEntry.newBuilder().setPayload(key).build();
        connection.send(
                SyncProto.Element.newBuilder().setGetLoginKey(package2).build());
        pollLoginKey();
    }

    /**
     * User name and password are both GCM-encrypted with the session crypto, and the password is
     * first turned into SHA-512 Base64 text, so only its hash goes out. A builder is returned so
     * requestLoginWithSecret can add a field before build.
     */
    private SyncProto.CacheEntry.Payload.Builder buildKeyRequest(String user, String password) {
        final CryptoHelper crypto = connection.getSession().getCrypto();
        byte[] encUser = crypto.gcmEncrypt(user.getBytes());
        byte[] encPassword = crypto.gcmEncrypt(crypto.sha512Base64(password.getBytes()).getBytes());
        return SyncProto.CacheEntry.Payload.newBuilder()
                .setFirst(ByteString.copyFrom(encUser))
                .setSecond(ByteString.copyFrom(encPassword));
    }

    private void sendSecret(byte[] secret) {
        SyncProto.SessionToken token =
                SyncProto.SessionToken.newBuilder()
                .setToken(ByteString.copyFrom(secret)).build();
        connection.send(
                SyncProto.Element.newBuilder().setGetPlayers(token).build());
        pollPlayers();
    }

    /**
     * A non-successful result records loginResult and loginKeys and ends the flow without asking
     * for players. On success, a failure in gcmDecrypt or j_2.E is kept in error instead of
     * propagating. The bytes sent on as the token are the encrypted key exactly as received, not
     * the decrypted ones.
     */
    private void handleLoginKeyResponse(SyncProto.LoginResponse response) {
        if (response.getResult() != SyncProto.LoginResponse.LoginResult.SUCCESSFUL ) {
            loginResult = response.getResult();
            loginKeys = response.getErrorInfo();
            return;
        }
        final CryptoHelper crypto = connection.getSession().getCrypto();
        byte[] raw = response.getEncryptedKey().toByteArray();
        j_2 schema;
        try {
            schema = j_2.E(crypto.gcmDecrypt(raw));
        } catch (Exception e) {
            error = e;
            return;
        }
        account.setSchema(schema);
        sendSecret(raw);
    }

    /**
     * On failure only playersResult is set; on success the snapshot is restored first and
     * playersLoaded is raised afterwards.
     */
    private void handlePlayersResponse(SyncProto.ItemList response) {
        if (response.getResultCode() != SyncProto.ItemList.ResultCode.SUCCESSFUL) {
            playersResult = response.getResultCode();
            return;
        }
        final CryptoHelper crypto = connection.getSession().getCrypto();
        CharacterActions.restoreSnapshot(response, account, crypto);
        playersLoaded = true;
    }

    /**
     * The connection error is checked before each poll so a broken connection ends the loop
     * instead of re-posting forever. A null message means nothing has arrived yet, and the method
     * queues itself for the next frame on the application thread. Only a GET_PLAYERS payload is
     * handled; any other decoded message ends polling without setting a result field.
     */
    private void pollPlayers() {
        Exception e = connection.getError();
        if (e != null) {
            error = e;
            return;
        }
        SyncProto.Request response = connection.pollDecoded();
        if (response == null) {
            Gdx.app.postRunnable(LoginSession.this::pollPlayers);
            return;
        }
        if (response.getPayloadCase() == SyncProto.Request.PayloadCase.GET_PLAYERS) {
            handlePlayersResponse(response.getGetPlayers());
        }
    }

    /**
     * Same polling loop as pollPlayers, but waiting for a GET_LOGIN_KEY payload.
     */
    private void pollLoginKey() {
        Exception e = connection.getError();
        if (e != null) {
            error = e;
            return;
        }
        SyncProto.Request response = connection.pollDecoded();
        if (response == null) {
            Gdx.app.postRunnable(LoginSession.this::pollLoginKey);
            return;
        }
        if (response.getPayloadCase() == SyncProto.Request.PayloadCase.GET_LOGIN_KEY) {
            handleLoginKeyResponse(response.getGetLoginKey());
        }
    }

    public SyncProto.LoginResponse.ErrorInfo getLoginKeys() {
        return loginKeys;
    }

    public Exception getError() {
        return error;
    }

    public SyncProto.LoginResponse.LoginResult getLoginResult() {
        return loginResult;
    }

    public SyncProto.ItemList.ResultCode getPlayersResult() {
        return playersResult;
    }

    public boolean isPlayersLoaded() {
        return playersLoaded;
    }

    /**
     * Requires that the account already holds a schema, e.g. from an earlier login; its bytes are
     * encrypted fresh and sent as the players token.
     */
    public void sendStoredSecret() {
        final CryptoHelper crypto = connection.getSession().getCrypto();
        sendSecret(crypto.gcmEncrypt(account.getSchema().toByteArray()));
    }

    public void requestLogin(String user, String password) {
        sendRequest(buildKeyRequest(user, password)
                .build());
    }

    /**
     * The extra secret is encrypted on its own and added to the same payload as the encrypted user
     * name and password.
     */
    public void requestLoginWithSecret(String user, String password,
            String secret) {
        final CryptoHelper crypto = connection.getSession().getCrypto();
        byte[] encSecret = crypto.gcmEncrypt(secret.getBytes());
        sendRequest(buildKeyRequest(user, password)
                .setSecret(ByteString.copyFrom(encSecret))
                .build());
    }

}
