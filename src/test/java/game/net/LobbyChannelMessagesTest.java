/*
 * Checks the lobby channel's two message types: SyncProto.Element, which the client sends, and
 * SyncProto.Request, which it receives. Each test serializes a message to bytes, parses it back
 * directly or through GameClient's parseMessage and createTextMessage, and compares equality, the
 * oneof payload case and the key fields. The last test compares field numbers by descriptor, so
 * request and reply cases stay aligned.
 */
package game.net;

import static org.junit.Assert.assertEquals;

import app.proto3.SyncProto;
import com.google.protobuf.ByteString;
import net2.SocketEndpoint;
import org.junit.Test;

/** A lobby request and its reply as the lobby channel (GameClient) sends and parses them. */
public class LobbyChannelMessagesTest {
    // Built only: nothing connects until the channel is used to send.
    private final GameClient channel = new GameClient(new SocketEndpoint("localhost", 0), null);

    @Test
    public void getPlayersRequestAndReplyRoundTrip() throws Exception {
        // The token is the UTF-8 bytes of "secret", and the toByteArray and parseFrom round trip
        // stands in for the wire.
        SyncProto.Element request = SyncProto.Element.newBuilder()
                .setGetPlayers(SyncProto.SessionToken.newBuilder()
                        .setToken(ByteString.copyFromUtf8("secret")))
                .build();
        SyncProto.Element sent = SyncProto.Element.parseFrom(request.toByteArray());
        assertEquals(request, sent);
        assertEquals(SyncProto.Element.PayloadCase.GET_PLAYERS, sent.getPayloadCase());

        SyncProto.Request reply = SyncProto.Request.newBuilder()
                .setGetPlayers(SyncProto.ItemList.newBuilder()
                        .setResultCode(SyncProto.ItemList.ResultCode.REFRESH_LOGIN_KEY))
                .build();
        // parseMessage takes the raw reply bytes, and the equality check shows no field was lost.
        SyncProto.Request parsed = channel.parseMessage(reply.toByteArray());
        assertEquals(reply, parsed);
        assertEquals(SyncProto.Request.PayloadCase.GET_PLAYERS, parsed.getPayloadCase());
        assertEquals(SyncProto.ItemList.ResultCode.REFRESH_LOGIN_KEY, parsed.getGetPlayers().getResultCode());
    }

    @Test
    public void loginKeyReplyCarriesTheKeyBytes() throws Exception {
        // The key includes 0 and bytes above 0x7f to show the bytes are carried as they are. The
        // casts are needed because Java bytes are signed.
        byte[] key = {0, 1, (byte) 0xfe, (byte) 0xff};
        SyncProto.Request reply = SyncProto.Request.newBuilder()
                .setGetLoginKey(SyncProto.LoginResponse.newBuilder()
                        .setResult(SyncProto.LoginResponse.LoginResult.SUCCESSFUL)
                        .setEncryptedKey(ByteString.copyFrom(key)))
                .build();
        SyncProto.Request parsed = channel.parseMessage(reply.toByteArray());
        assertEquals(SyncProto.Request.PayloadCase.GET_LOGIN_KEY, parsed.getPayloadCase());
        assertEquals(ByteString.copyFrom(key), parsed.getGetLoginKey().getEncryptedKey());
    }

    @Test
    public void textMessageTravelsInTheStringValueCase() throws Exception {
        // createTextMessage must put the text in the string-value case of an Element, with the
        // text unchanged.
        SyncProto.Element text = channel.createTextMessage("client log line");
        SyncProto.Element sent = SyncProto.Element.parseFrom(text.toByteArray());
        assertEquals(SyncProto.Element.PayloadCase.STRING_VALUE, sent.getPayloadCase());
        assertEquals("client log line", sent.getStringValue().getValue());
    }

    @Test
    public void replyCaseHasTheRequestCaseNumber() throws Exception {
        // The server answers in the case the request was sent in: the same field number on both sides.
        for (String name : new String[] {"get_login_key", "get_players", "buy_premium",
                "get_deleted_players", "get_transaction_history", "claim_referral"}) {
            // Fields are looked up by their schema names, and the name is passed as the failure
            // message so a mismatch identifies the pair. A name missing from either message makes
            // findFieldByName return null and fails the test with an exception.
            assertEquals(name, SyncProto.Element.getDescriptor().findFieldByName(name).getNumber(),
                    SyncProto.Request.getDescriptor().findFieldByName(name).getNumber());
        }
    }
}
