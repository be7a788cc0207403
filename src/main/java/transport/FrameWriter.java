/*
 * Serializes an Envelope as two big-endian ints, payload length and then sequence, followed by the
 * payload bytes, in the order FrameReader expects.
 */
package transport;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes envelopes to a stream as frames: payload length, sequence, payload bytes.
 */
public class FrameWriter {
    private final DataOutputStream out;

    public FrameWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    /**
     * Whole frames only: writers on other threads never interleave inside one frame.
     */
    public synchronized void send(Envelope envelope) throws IOException {
        byte[] payload = envelope.getPayload();
        out.writeInt(payload.length);
        out.writeInt(envelope.getSequence());
        out.write(payload);
        // Flushing after each frame sends it at once instead of leaving it in any buffer beneath
        // the stream.
        out.flush();
    }
}
