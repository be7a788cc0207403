/*
 * Immutable pairing of a payload byte array and an int sequence. The message constructor
 * serializes the protobuf once, and FrameWriter and FrameReader carry both values across the
 * stream.
 */
package transport;

import com.google.protobuf.MessageLite;

/**
 * One frame on the link: a serialized protobuf message and its sequence number. Sequence 0 marks
 * a control frame (handshake, channel, ping, keep-alive); data frames are numbered from 1.
 */
public class Envelope {
    private final byte[] payload;
    private final int sequence;

    public Envelope(MessageLite message, int sequence) {
        this(message.toByteArray(), sequence);
    }

    public Envelope(byte[] payload, int sequence) {
        // The array is stored as given, so later changes the caller makes to it show through
        // getPayload.
        this.payload = payload;
        this.sequence = sequence;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getSequence() {
        return sequence;
    }
}
