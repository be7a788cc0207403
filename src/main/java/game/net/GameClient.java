/*
 * A message channel that sends SyncProto.Element and parses incoming bytes as SyncProto.Request.
 * The region-based constructor builds the host name by appending a fixed domain suffix to region
 * and uses minor as the port. Both paths pass 1 to the base channel.
 */
package game.net;

import app.proto3.StringValueProto;
import app.proto3.SyncProto;
import app.session.MessageChannel;
import crypto2.CryptoHelper;
import net2.SocketEndpoint;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 与游戏服务器进行交流的信道.
 */
public class GameClient extends MessageChannel<SyncProto.Element, SyncProto.Request> {
    public GameClient(CryptoHelper config, String region, int minor) {
        this(new SocketEndpoint(region + ".servers.example", minor), config);
    }

    public GameClient(SocketEndpoint endpoint, CryptoHelper config) {
        super(endpoint, config, 1);
    }

    @Override
    protected SyncProto.Element createTextMessage(String text) {
        // Wraps the text in a StringValue inside an Element, so it is sent like any other outgoing
        // message.
        StringValueProto.StringValue.Builder value = StringValueProto.StringValue.newBuilder().setValue(text);
        return SyncProto.Element.newBuilder().setStringValue(value).build();
    }

    @Override
    protected SyncProto.Request parseMessage(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which is passed on
        // to the caller.
        return SyncProto.Request.parseFrom(data);
    }
}
