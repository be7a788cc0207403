package transport;

import java.io.DataInputStream;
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
        int length = in.readInt();
        int sequence = in.readInt();
        byte[] payload = new byte[length];
        in.readFully(payload);
        return new Envelope(payload, sequence);
    }
}
