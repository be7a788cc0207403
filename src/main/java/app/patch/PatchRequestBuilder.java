/*
 * Sends a create-channel request wrapped in a request envelope and parses the next received frame
 * as the reply. requestPatch never throws. Any exception, and an INVALID_CHANNEL status, become a
 * PatchResult that carries an error. Any other status is returned as the reply's create-channel
 * part.
 */
package app.patch;

import transport.Envelope;
import transport.FrameReader;
import transport.FrameWriter;
import app.protocol.ChannelProto;
import net2.ConnectException;

public class PatchRequestBuilder {
    private final FrameReader client;
    private final FrameWriter sender;

    public PatchRequestBuilder(final FrameReader client, final FrameWriter sender) {
        this.client = client;
        this.sender = sender;
    }

    public PatchResult requestPatch(final ChannelProto.Request.CreateChannel request) {
        try {
            return sendPatchRequest(request);
        } catch (final Exception ex) {
            return new PatchResult(ex);
        }
    }

    private PatchResult sendPatchRequest(final ChannelProto.Request.CreateChannel request) throws Exception {
        final ChannelProto.Request envelopeRequest = ChannelProto.Request.newBuilder()
            .setCreateChannel(request).build();

        sender.send(new Envelope(envelopeRequest, 0));

        final ChannelProto.Request2 envelope = ChannelProto.Request2.parseFrom(client.receive().getPayload());

        // Only INVALID_CHANNEL counts as failure here. Every other status passes through in the
        // result for the caller to inspect.
        if (envelope.getCreateChannel().getStatus() == ChannelProto.Request2.CreateChannel.Status.INVALID_CHANNEL) {
            return new PatchResult(new ConnectException());
        }

        return new PatchResult(envelope.getCreateChannel());
    }
}
