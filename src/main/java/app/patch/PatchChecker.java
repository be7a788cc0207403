/*
 * Performs a single handshake exchange. sendCheck stamps the caller's builder with a client id
 * from the crypto helper and a fresh random nonce. It sends the request through the frame writer,
 * then parses the next frame from the reader as the reply. The statuses for old client, updating
 * server and other error each become a distinct exception, and a reply that fails the helper's
 * verify check becomes ReadException. Otherwise the patch-mismatch status is recorded. checkPatch
 * returns errors instead of throwing, so null means success.
 */
package app.patch;

import crypto2.CryptoHelper;

import com.google.protobuf.j_2;

import java.security.SecureRandom;

import transport.Envelope;
import transport.FrameReader;
import transport.FrameWriter;
import app.protocol.ChannelProto;
import net2.DnsException;
import net2.ReadException;
import net2.ServiceException;
import net2.TlsException;

public class PatchChecker {
    /**
     * One generator is shared by all instances to draw the nonces.
     */
    private static final SecureRandom nonceSource = new SecureRandom();

    private final CryptoHelper config;
    private final FrameReader session;
    private final FrameWriter channel;

    private boolean needsPatch;
    private long nonce;

    public PatchChecker(
        final CryptoHelper config,
        final FrameReader session,
        final FrameWriter channel) {
        this.config = config;
        this.session = session;
        this.channel = channel;
    }

    /**
     * Exceptions that are returned and exceptions that are thrown both come back as the return
     * value. A null result means the handshake was accepted.
     */
    public Exception checkPatch(final ChannelProto.Request.Handshake.ChannelBuilder builder) {
        try {
            return sendCheck(builder);
        } catch (final Exception ex) {
            return ex;
        }
    }

    private Exception sendCheck(final ChannelProto.Request.Handshake.ChannelBuilder builder) throws Exception {
        // The nonce is stored before anything can fail, so getNonce reports the latest attempt
        // even after an error.
        nonce = nonceSource.nextLong();

        final ChannelProto.Request.Handshake request =
            builder.setClientId(j_2.E(config.wrapAesKey()))
                .setTimestamp(nonce)
                .build();

        final ChannelProto.Request requestEnvelope = ChannelProto.Request.newBuilder()
            .setHandshake(request).build();

        channel.send(new Envelope(requestEnvelope, 0));

        final ChannelProto.Request2.EnvelopeHandshake envelope =
            ChannelProto.Request2.parseFrom(session.receive().getPayload()).getHandshake();

        // These status checks run before verification, so error replies return without being
        // verified.
        if (envelope.getStatus() == ChannelProto.Request2.EnvelopeHandshake.Status.OLD_CLIENT_VERSION) {
            return new DnsException();
        }

        if (envelope.getStatus() == ChannelProto.Request2.EnvelopeHandshake.Status.SERVER_UPDATING) {
            return new TlsException();
        }

        if (envelope.getStatus() == ChannelProto.Request2.EnvelopeHandshake.Status.OTHER_ERROR) {
            return new ServiceException();
        }

        // The helper checks the reply's client hash against its patch bytes. A mismatch rejects
        // the reply whatever its status.
        if (!config.verify(j_2.E(envelope.getClientHash().toByteArray()), j_2.E(envelope.getPatch().toByteArray()))) {
            return new ReadException();
        }

        // needsPatch is written only for a verified reply. An error return keeps the value from
        // the previous call.
        this.needsPatch = envelope.getStatus() == ChannelProto.Request2.EnvelopeHandshake.Status.SUCCESSFUL_BUT_PATCH_MISMATCH;

        return null;
    }

    public long getNonce() {
        return nonce;
    }

    public boolean isPatchNeeded() {
        return needsPatch;
    }
}
