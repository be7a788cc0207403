package game.net;

import static org.junit.Assert.assertEquals;

import app.proto3.SyncProto;
import com.google.protobuf.ByteString;
import org.junit.Test;

/** A lobby request and its reply as the lobby channel (GameClient) sends and parses them. */
public class LobbyChannelMessagesTest {

    @Test
    public void getPlayersRequestAndReplyRoundTrip() throws Exception {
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
        SyncProto.Request parsed = SyncProto.Request.parseFrom(reply.toByteArray());
        assertEquals(reply, parsed);
        assertEquals(SyncProto.Request.PayloadCase.GET_PLAYERS, parsed.getPayloadCase());
        assertEquals(SyncProto.ItemList.ResultCode.REFRESH_LOGIN_KEY, parsed.getGetPlayers().getResultCode());
    }

    @Test
    public void replyCaseHasTheRequestCaseNumber() throws Exception {
        // The server answers in the case the request was sent in: the same field number on both sides.
        SyncProto.Element request = SyncProto.Element.newBuilder()
                .setGetLoginKey(SyncProto.CacheEntry.getDefaultInstance())
                .build();
        int requestNumber = SyncProto.Element.getDescriptor()
                .findFieldByName("get_login_key").getNumber();
        int replyNumber = SyncProto.Request.getDescriptor()
                .findFieldByName("get_login_key").getNumber();
        assertEquals(requestNumber, replyNumber);
        assertEquals(SyncProto.Element.PayloadCase.GET_LOGIN_KEY, request.getPayloadCase());
    }
}
