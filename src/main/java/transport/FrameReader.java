/*
 * Reads one frame per receive call: a 4-byte big-endian length, a 4-byte sequence, then exactly
 * that many payload bytes, returned as an Envelope.
 */
package transport;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the frames FrameWriter writes; blocks until a whole frame has arrived.
 */
public class FrameReader {
    private final DataInputStream in;

    public FrameReader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /**
     * Throws EOFException when the other side closed the link.
     */
    public Envelope receive() throws IOException {
        // readInt throws EOFException if the stream ends within the eight header bytes.
        int length = in.readInt();
        int sequence = in.readInt();
        // A negative length cannot come from FrameWriter and would make readNBytes throw, so it is
        // reported as an IOException naming the value.
        if (length < 0) {
            throw new IOException("Invalid frame length: " + length);
        }
        byte[] payload = in.readNBytes(length);
        // readNBytes returns fewer bytes only when the stream ends mid-payload, and that is
        // treated as the link closing.
        if (payload.length != length) {
            throw new EOFException();
        }
        return new Envelope(payload, sequence);
    }
}
