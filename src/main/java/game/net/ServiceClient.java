/*
 * A message channel that sends MetricsProto.ClientRequest and parses incoming bytes as Envelope,
 * using region and minor directly as host and port. Decoded envelopes that report a change mark
 * the session as changed.
 */
package game.net;

import app.proto4.MetricsProto;
import app.session.MessageChannel;
import com.google.protobuf.InvalidProtocolBufferException;
import crypto2.CryptoHelper;
import net2.SocketEndpoint;

public class ServiceClient extends MessageChannel<MetricsProto.ClientRequest, MetricsProto.Envelope> {
    public ServiceClient(CryptoHelper config, String region, int minor) {
        this(new SocketEndpoint(region, minor), config);
    }

    public ServiceClient(SocketEndpoint endpoint, CryptoHelper config) {
        super(endpoint, config, 1);
    }

    @Override
    protected MetricsProto.ClientRequest createTextMessage(String text) {
        return null;
    }

    @Override
    protected MetricsProto.Envelope parseMessage(byte[] data) throws InvalidProtocolBufferException {
        return MetricsProto.Envelope.parseFrom(data);
    }

    @Override
    public MetricsProto.Envelope pollDecoded() {
        MetricsProto.Envelope decoded = super.pollDecoded();
        // A null result means nothing was decoded, and it is passed through without touching the
        // session.
        if (decoded == null) {
            return null;
        }
        // Only ever sets the flag to true; nothing in this class clears it.
        if (decoded.hasChange()) {
            getSession().setChanged(true);
        }
        return decoded;
    }
}
