/*
 * Wraps a ChannelSession and turns its incoming frames into decoded replies in sequence order.
 * processIncoming pulls every pending frame, parks those at or past nextSequence in held, then
 * drains held while its lowest key equals nextSequence. pollDecoded and peek run it first, so
 * callers see a reply only once its predecessors were decoded. flushGaps gives up on missing
 * numbers and decodes everything held. The reordering state is guarded by the instance lock, while
 * sending, errors and closing go straight to the session.
 */
package app.session;

import app.patch.RequestFactory;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import crypto2.CryptoHelper;
import net2.SocketEndpoint;
import transport.Envelope;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.TreeMap;

/**
 * A link to one server: requests of type Req go out, replies are decoded into Resp. The link is
 * opened once a RequestFactory is set; requests sent before that wait until the handshake is done.
 * Replies are handed out in the server's sequence order, also when they came over two channels.
 */
public abstract class MessageChannel<Req extends MessageLite, Resp> {
    private final ChannelSession session;
    /**
     * Decoded replies in hand-out order; pollDecoded takes from the front and peek only looks.
     */
    private final ArrayDeque<Resp> decoded = new ArrayDeque<>();
    /** Frames that came before an earlier one, by sequence. */
    private final TreeMap<Integer, byte[]> held = new TreeMap<>();
    /**
     * The sequence number the next in-order frame must carry; it starts at 1 and only grows.
     */
    private int nextSequence = 1;

    protected MessageChannel(SocketEndpoint endpoint, CryptoHelper crypto, int channelCount) {
        this.session = new ChannelSession(endpoint, crypto, channelCount);
    }

    protected abstract Req createTextMessage(String text);

    protected abstract Resp parseMessage(byte[] data) throws InvalidProtocolBufferException;

    public ChannelSession getSession() {
        return session;
    }

    /**
     * Starts connecting: the factory gives the handshake and the channel requests.
     */
    public void setRequestFactory(RequestFactory requestFactory) {
        session.start(requestFactory);
    }

    public void send(Req request) {
        session.send(request);
    }

    public Exception getError() {
        return session.getError();
    }

    public void close() {
        session.close();
    }

    /**
     * Moves the frames that have arrived into the decoded replies, as far as the sequence has no
     * gap.
     */
    public synchronized void processIncoming() {
        Envelope envelope;
        while ((envelope = session.nextFrame()) != null) {
            // A frame that flushGaps stopped waiting for is decoded as it comes, not held.
            if (envelope.getSequence() < nextSequence) {
                decode(envelope.getPayload());
            } else {
                held.put(envelope.getSequence(), envelope.getPayload());
            }
        }
        // Example: with nextSequence 1 and frames 2 and 3 held, nothing drains; once 1 arrives all
        // three decode in order and nextSequence becomes 4.
        while (!held.isEmpty() && held.firstKey() == nextSequence) {
            decode(held.pollFirstEntry().getValue());
            nextSequence++;
        }
    }

    /**
     * Stops waiting for frames that are missing and decodes the ones held behind them.
     */
    public synchronized void flushGaps() {
        processIncoming();
        while (!held.isEmpty()) {
            Map.Entry<Integer, byte[]> entry = held.pollFirstEntry();
            decode(entry.getValue());
            // Example: nextSequence 4 with 5 and 7 held decodes 5, then 7, and leaves nextSequence
            // at 8, so late frames 4 and 6 are decoded as soon as they arrive.
            nextSequence = entry.getKey() + 1;
        }
    }

    /**
     * The next reply, or null when none has arrived.
     */
    public synchronized Resp pollDecoded() {
        processIncoming();
        return decoded.poll();
    }

    /**
     * The next reply without taking it.
     */
    public synchronized Resp peek() {
        processIncoming();
        return decoded.peek();
    }

    /**
     * A frame that does not decode is the channel's error; the server is told in a text request
     * where the channel has one.
     */
    private void decode(byte[] data) {
        try {
            decoded.add(parseMessage(data));
        } catch (InvalidProtocolBufferException ex) {
            session.setError(ex);
            Req text = createTextMessage("Undecodable reply: " + ex.getMessage());
            if (text != null) {
                send(text);
            }
        }
    }
}
