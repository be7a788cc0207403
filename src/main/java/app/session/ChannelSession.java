/*
 * Manages a set of sockets to one endpoint. start launches a daemon thread that opens socket 0 and
 * runs the handshake check under a timeout. That thread then opens and sets up every other socket,
 * starts a reader thread per socket, and finally loops writing queued requests on socket 0.
 * Callers hand in requests with send and take received frames with nextFrame, both through
 * thread-safe queues, and poll update for keep-alive. Any failure records the first error and
 * closes every socket through fail; the volatile flags let other threads read the state without
 * locking.
 */
package app.session;

import app.patch.FpsReporter;
import app.patch.PatchChecker;
import app.patch.PatchRequestBuilder;
import app.patch.PatchResult;
import app.patch.ReporterFactory;
import app.patch.RequestFactory;
import app.patch.Throttle;
import app.patch.TimeoutRunner;
import app.protocol.ChannelProto;
import com.badlogic.gdx.net.Socket;
import com.google.protobuf.MessageLite;
import crypto2.CryptoHelper;
import net2.IoException;
import net2.ReadException;
import net2.SocketEndpoint;
import net2.WriteException;
import transport.Envelope;
import transport.FrameReader;
import transport.FrameWriter;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The connection behind a MessageChannel: opens its sockets on a thread of its own, runs the
 * handshake on the first socket (RSA-wrapped session key, signed answer checked) and a
 * CreateChannel on each further one, then writes the queued requests, keeps the link alive and
 * gathers the frames that arrive.
 */
public class ChannelSession {
    /**
     * Each socket gets at most this many attempts, and each attempt index is passed to openSocket.
     */
    private static final int ATTEMPTS = 3;
    private static final int CONNECT_TIMEOUT_MILLIS = 5000;
    /**
     * Limit on the whole handshake check on the first socket, longer than a single connect.
     */
    private static final int HANDSHAKE_TIMEOUT_MILLIS = 10000;

    private final SocketEndpoint endpoint;
    private final CryptoHelper crypto;
    /**
     * One slot per channel. Index 0 carries the handshake and all writes; the others only read
     * after setup. Slots stay null until opened, which close allows for.
     */
    private final Socket[] sockets;
    private final Throttle throttle = new Throttle();
    private final FpsReporter reporter = new ReporterFactory().create();
    /**
     * Filled by send from any thread and drained by the run thread. Requests sent before the link
     * is up wait here until writeQueued starts.
     */
    private final LinkedBlockingQueue<MessageLite> outgoing = new LinkedBlockingQueue<>();
    /**
     * Data frames from every reader thread; nextFrame takes them in arrival order across sockets.
     */
    private final ConcurrentLinkedQueue<Envelope> incoming = new ConcurrentLinkedQueue<>();

    /**
     * Written from worker threads and read elsewhere, hence volatile. It stays null while nothing
     * has failed.
     */
    private volatile Exception error;
    private volatile boolean connected;
    private volatile boolean closed;
    private volatile boolean changed;
    private volatile boolean patchNeeded;
    private FrameWriter writer;
    /**
     * Pre-incremented, so the first request is numbered 1. Incoming frames numbered 0 are treated
     * as control frames by read.
     */
    private int sentSequence;
    /**
     * Guarded by start's lock, so a second start call does nothing.
     */
    private boolean started;

    ChannelSession(SocketEndpoint endpoint, CryptoHelper crypto, int channelCount) {
        this.endpoint = endpoint;
        this.crypto = crypto;
        this.sockets = new Socket[channelCount];
    }

    public CryptoHelper getCrypto() {
        return crypto;
    }

    public SocketEndpoint getEndpoint() {
        return endpoint;
    }

    public Exception getError() {
        return error;
    }

    /**
     * The first error stays; what fails after it is its consequence.
     */
    public void setError(Exception error) {
        // For example, a ReadException from a reader arriving after a WriteException leaves the
        // WriteException in place.
        if (this.error == null) {
            this.error = error;
        }
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * True once the handshake and every channel are up.
     */
    /** The latency the ping answers measured, smoothed, in milliseconds (0 before the first answer). */
    public long getPing() {
        return reporter.getSmoothedLatency();
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isPatchNeeded() {
        return patchNeeded;
    }

    /**
     * Sends what is due on a live link: the latency report, else a keep-alive; a link that has
     * been silent past the idle limit fails.
     */
    public synchronized void update() {
        // Nothing is written before the run thread sets connected, since writer is assigned only
        // then.
        if (!connected || closed) {
            return;
        }
        try {
            // At most one frame per call: the report wins, and the throttle is asked only if no
            // report is due.
            Envelope due = reporter.buildReport();
            if (due == null) {
                due = throttle.maybeRequest();
            }
            if (due != null) {
                writer.send(due);
            }
        } catch (Exception ex) {
            fail(new WriteException(), ex);
            return;
        }
        // Checked even after a send, so a link that writes but never hears back still fails.
        if (throttle.isIdle()) {
            fail(new ReadException(), null);
        }
    }

    synchronized void start(RequestFactory requests) {
        if (started) {
            return;
        }
        started = true;
        Thread thread = new Thread(() -> run(requests), "channel " + endpoint.getHost());
        // Daemon, so an open connection does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    void send(MessageLite request) {
        // Never blocks, since the queue is unbounded.
        outgoing.add(request);
    }

    Envelope nextFrame() {
        // Returns null when no frame is waiting.
        return incoming.poll();
    }

    public void close() {
        // closed is set before disposing, so the loops and fail, which check it, stop instead of
        // recording the errors that follow.
        closed = true;
        for (Socket socket : sockets) {
            if (socket != null) {
                socket.dispose();
            }
        }
    }

    private void run(RequestFactory requests) {
        try {
            Socket first = open(0);
            FrameReader firstReader = new FrameReader(first.getInputStream());
            FrameWriter firstWriter = new FrameWriter(first.getOutputStream());
            PatchChecker checker = new PatchChecker(crypto, firstReader, firstWriter);
            // The handshake's exception is returned rather than thrown, both when checkPatch
            // reports one and when it throws, so both cases reach the check below.
            Exception failed = TimeoutRunner.runWithTimeout(new TimeoutRunner.Task<Exception>() {
                @Override
                public Exception call() {
                    return checker.checkPatch(requests.deviceInfoBuilder());
                }

                @Override
                public Exception onError(Exception ex) {
                    return ex;
                }
            }, HANDSHAKE_TIMEOUT_MILLIS);
            if (failed != null) {
                fail(failed, null);
                return;
            }
            // Read only after a successful check. The nonce becomes the session id of the latency
            // reports.
            patchNeeded = checker.isPatchNeeded();
            reporter.setSessionId(checker.getNonce());
            // Further sockets are opened one after another; the first whose request fails stops
            // setup and closes them all.
            for (int i = 1; i < sockets.length; i++) {
                Socket socket = open(i);
                FrameReader reader = new FrameReader(socket.getInputStream());
                PatchResult result = new PatchRequestBuilder(reader, new FrameWriter(socket.getOutputStream()))
                        .requestPatch(requests.appInfoBuilder().build());
                if (result.getError() != null) {
                    fail(result.getError(), null);
                    return;
                }
                startReader(reader, i);
            }
            // The first socket's reader starts only after every other socket is set up.
            startReader(firstReader, 0);
            writer = firstWriter;
            // The idle clock starts here, before connected lets update run.
            throttle.markActive();
            connected = true;
            // Does not return until the session closes; from here on, the run thread is the writer
            // loop.
            writeQueued();
        } catch (Exception ex) {
            // Any other exception, including a failed open, is wrapped as an IoException with the
            // original as its cause.
            fail(new IoException(), ex);
        }
    }

    /**
     * Tries the endpoint's numbered host names in turn.
     */
    private Socket open(int index) throws Exception {
        Exception last = null;
        // Stops early if the session is closed. With ATTEMPTS at 3, the attempt indices are 0, 1
        // and 2.
        for (int attempt = 0; attempt < ATTEMPTS && !closed; attempt++) {
            try {
                // The slot is stored before returning, so close can dispose the socket even in the
                // middle of setup.
                sockets[index] = endpoint.openSocket(attempt, CONNECT_TIMEOUT_MILLIS);
                return sockets[index];
            } catch (Exception ex) {
                last = ex;
            }
        }
        // The IoException covers the case where no attempt ran because the session was already
        // closed.
        throw last != null ? last : new IoException();
    }

    private void writeQueued() throws InterruptedException {
        while (!closed) {
            // Waits at most one second, so update runs about once a second while no requests
            // arrive, and the closed flag is rechecked.
            MessageLite request = outgoing.poll(1, TimeUnit.SECONDS);
            if (request == null) {
                update();
                continue;
            }
            try {
                writer.send(new Envelope(request, ++sentSequence));
            } catch (Exception ex) {
                // fail closes the session, which ends this loop at its next check.
                fail(new WriteException(), ex);
            }
        }
    }

    private void startReader(FrameReader reader, int index) {
        Thread thread = new Thread(() -> read(reader), "channel " + endpoint.getHost() + " #" + index);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Data frames are queued for the channel; control frames only show the link is alive, and a
     * ping answer also times the latency.
     */
    private void read(FrameReader reader) {
        try {
            while (!closed) {
                Envelope envelope = reader.receive();
                // Locked on the session because update uses the throttle under the same lock.
                synchronized (this) {
                    throttle.markActive();
                }
                // A non-zero sequence marks a data frame; a frame with sequence 0 is parsed as a
                // control message.
                if (envelope.getSequence() != 0) {
                    incoming.add(envelope);
                } else if (ChannelProto.Request2.parseFrom(envelope.getPayload()).hasPing()) {
                    reporter.updateLatency();
                }
            }
        } catch (Exception ex) {
            // Disposing the socket also ends the read here; fail ignores that case because closed
            // is already set.
            fail(new ReadException(), ex);
        }
    }

    private void fail(Exception error, Exception cause) {
        // After close, errors from the disposed sockets are not recorded.
        if (closed) {
            return;
        }
        if (cause != null) {
            // initCause can be set only once per exception. Callers pass a newly created error
            // whenever they give a cause.
            error.initCause(cause);
        }
        setError(error);
        close();
    }
}
