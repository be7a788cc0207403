// Stand-in for the game's servers (lobby, world, watch): one loopback server speaking the client's framing and handshake.
package localserver;

import app.protocol.ChannelProto;
import com.google.protobuf.MessageLite;
import com.google.protobuf.j_2;
import transport.Envelope;
import transport.FrameReader;
import transport.FrameWriter;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Listens on a loopback port of the system's choosing and holds its own RSA key pair. Each link
 * starts with the client's handshake (the AES key wrapped with this server's public key, answered
 * with a random value and its HMAC under that key) or with a CreateChannel that joins a second
 * socket to the session whose handshake gave the same token. Data frames go to the service.
 */
public class LocalServer {
    /** Answers the data frames of one session. */
    public interface Service {
        void handle(Link link, byte[] request) throws Exception;

        /** The session's link is gone. */
        default void closed(Link link) {
        }
    }

    private static final SecureRandom random = new SecureRandom();

    private final Service service;
    private final KeyPair keys;
    private final ServerSocket serverSocket;
    private final Map<String, Link> sessions = new ConcurrentHashMap<>();
    private volatile boolean closed;
    /** The watch channel of a world, closed with it. */
    private LocalServer watch;
    /** The world the lobby of start() lists (tests act in it as other characters). */
    private WorldService world;
    /** The client version this server serves (start() takes version.json's level and count, beside the data); a handshake from another is told to patch. */
    public volatile int clientLevel, clientCount;

    public LocalServer(Service service) throws Exception {
        this(service, generateKeys(), 0);
    }

    /**
     * A further server (a world) on the given loopback port, 0 for one of the system's choosing,
     * holding the same key pair as the other: the client takes one public key for all of them.
     */
    public LocalServer(Service service, LocalServer sameKeys, int port) throws Exception {
        this(service, sameKeys.keys, port);
    }

    private LocalServer(Service service, KeyPair keys, int port) throws Exception {
        this.service = service;
        this.keys = keys;
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::accept, "local server");
        thread.setDaemon(true);
        thread.start();
    }

    private static KeyPair generateKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * Starts the stand-in with the lobby and one world and writes the client's server address
     * setting to the file given (the client reads server.json from its local storage), then serves
     * until killed.
     */
    public static void main(String[] args) throws Exception {
        File setting = new File(args.length > 0 ? args[0] : "server.json");
        LocalServer server = start(setting);
        System.out.println("Server stand-in on loopback port " + server.getPort() + ", setting in " + setting);
        Thread.currentThread().join();
    }

    /**
     * The lobby, and one world it lists, on loopback ports; the setting file points the client at
     * the lobby.
     */
    public static LocalServer start(File setting) throws Exception {
        LobbyService lobby = new LobbyService();
        LocalServer server = new LocalServer(lobby);
        WorldService worldService = new WorldService(lobby);
        WatchService watch = new WatchService(lobby, worldService);
        LocalServer world = startWorld(worldService, watch, server);
        worldService.setAddress(lobby.addWorld("Local", "localhost", world.getPort()));
        lobby.worldPort = () -> startWorld(worldService, watch, server).getPort();
        server.world = worldService;
        com.badlogic.gdx.utils.JsonValue version = new com.badlogic.gdx.utils.JsonReader().parse(new String(Files.readAllBytes(new File(
                new File(System.getProperty("localserver.data", "src/main/assets/data")).getAbsoluteFile().getParentFile(), "version.json").toPath()), StandardCharsets.UTF_8));
        server.clientLevel = version.getInt("level");
        server.clientCount = version.getInt("count");
        server.writeAddressSetting(setting);
        return server;
    }

    /**
     * A world and its watch channel, which the client finds at the world's port + 100: the world
     * takes a port whose port + 100 is free too.
     */
    public static LocalServer startWorld(WorldService world, WatchService watch, LocalServer sameKeys) throws Exception {
        for (int attempt = 0; ; attempt++) {
            LocalServer server = new LocalServer(world, sameKeys, 0);
            try {
                server.watch = new LocalServer(watch, sameKeys, server.getPort() + 100);
                return server;
            } catch (IOException ex) {
                server.close();
                if (attempt == 20) {
                    throw ex;
                }
            }
        }
    }

    /** The world of start(): null for a server made otherwise. */
    public WorldService getWorld() {
        return world;
    }

    public Service getService() {
        return service;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public String getPublicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /**
     * Writes the client's server address setting (see app.client.ServerAddress) so that it points
     * at this server.
     */
    public void writeAddressSetting(File file) throws IOException {
        String json = "{\"hostName\": \"localhost\", \"port\": " + getPort()
                + ", \"publicKey\": \"" + getPublicKey() + "\", \"useSsl\": false, \"useProxy\": false}\n";
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public void close() throws IOException {
        closed = true;
        serverSocket.close();
        if (watch != null) {
            watch.close();
        }
        for (Link link : sessions.values()) {
            link.close();
        }
    }

    private void accept() {
        while (!closed) {
            try {
                Socket socket = serverSocket.accept();
                socket.setTcpNoDelay(true);
                Thread thread = new Thread(() -> serve(socket), "local server link");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException ex) {
                // closed
            }
        }
    }

    private void serve(Socket socket) {
        Link link = null;
        try {
            FrameReader reader = new FrameReader(socket.getInputStream());
            FrameWriter writer = new FrameWriter(socket.getOutputStream());
            ChannelProto.Request first = ChannelProto.Request.PARSER.parseFrom(reader.receive().getPayload());
            if (first.getRequestCase() == ChannelProto.Request.RequestCase.HANDSHAKE) {
                link = handshake(first.getHandshake(), writer, socket);
                if (link == null) {
                    return;
                }
            } else if (first.getRequestCase() == ChannelProto.Request.RequestCase.CREATE_CHANNEL) {
                link = sessions.get(first.getCreateChannel().getChannelName());
                boolean valid = link != null;
                ChannelProto.Request2.CreateChannel.Builder reply = ChannelProto.Request2.CreateChannel.newBuilder()
                        .setStatus(valid ? ChannelProto.Request2.CreateChannel.Status.SUCCESSFUL
                                : ChannelProto.Request2.CreateChannel.Status.INVALID_CHANNEL);
                if (valid) {
                    reply.setChannelId(link.addChannel(writer, socket));
                }
                writer.send(new Envelope(ChannelProto.Request2.newBuilder().mergeCreateChannel(reply.build()).build(), 0));
                if (!valid) {
                    socket.close();
                    return;
                }
            } else {
                socket.close();
                return;
            }
            while (!closed) {
                Envelope envelope = reader.receive();
                if (envelope.getSequence() == 0) {
                    control(ChannelProto.Request.PARSER.parseFrom(envelope.getPayload()), writer);
                } else {
                    service.handle(link, envelope.getPayload());
                }
            }
        } catch (Exception ex) {
            if (link != null && !closed) {
                link.close();
            }
        }
        if (link != null) {
            service.closed(link);
        }
    }

    private Link handshake(ChannelProto.Request.Handshake request, FrameWriter writer, Socket socket) throws Exception {
        byte[] aesKey;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate(), new OAEPParameterSpec("SHA-1", "MGF1",
                    MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            aesKey = cipher.doFinal(request.getClientId().toByteArray());
        } catch (Exception ex) {
            // Not wrapped with this server's key: no session.
            writer.send(new Envelope(ChannelProto.Request2.newBuilder().mergeHandshake(
                    ChannelProto.Request2.EnvelopeHandshake.newBuilder()
                            .setStatus(ChannelProto.Request2.EnvelopeHandshake.Status.OTHER_ERROR).build()).build(), 0));
            socket.close();
            return null;
        }
        byte[] patch = new byte[32];
        random.nextBytes(patch);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(aesKey, "HmacSHA256"));
        byte[] hash = mac.doFinal(patch);
        Link link = new Link(aesKey, request.getAppVersion(), writer, socket);
        sessions.put(request.getAppVersion(), link);
        writer.send(new Envelope(ChannelProto.Request2.newBuilder().mergeHandshake(
                ChannelProto.Request2.EnvelopeHandshake.newBuilder()
                        .setStatus(request.getLevel() != clientLevel || request.getCount() != clientCount ? ChannelProto.Request2.EnvelopeHandshake.Status.SUCCESSFUL_BUT_PATCH_MISMATCH
                                : ChannelProto.Request2.EnvelopeHandshake.Status.SUCCESSFUL)
                        .setClientHash(j_2.E(hash))
                        .setPatch(j_2.E(patch)).build()).build(), 0));
        return link;
    }

    /** Keep-alives and pings are answered in kind. */
    private void control(ChannelProto.Request request, FrameWriter writer) throws IOException {
        if (request.getRequestCase() == ChannelProto.Request.RequestCase.KEEP_ALIVE) {
            writer.send(new Envelope(ChannelProto.Request2.newBuilder()
                    .mergeKeepAlive(ChannelProto.Request2.EnvelopeKeepAlive.getDefaultInstance()).build(), 0));
        } else if (request.getRequestCase() == ChannelProto.Request.RequestCase.PING) {
            writer.send(new Envelope(ChannelProto.Request2.newBuilder()
                    .mergePing(ChannelProto.Request2.Ping.getDefaultInstance()).build(), 0));
        }
    }

    /**
     * One client session: its AES key, and the sockets replies go out on.
     */
    public static class Link {
        private final byte[] aesKey;
        private final String token;
        private final FrameWriter[] writers = new FrameWriter[2];
        private final Socket[] sockets = new Socket[2];
        private int channels = 1;
        private int sequence;

        Link(byte[] aesKey, String token, FrameWriter writer, Socket socket) {
            this.aesKey = aesKey;
            this.token = token;
            this.writers[0] = writer;
            this.sockets[0] = socket;
        }

        synchronized int addChannel(FrameWriter writer, Socket socket) {
            if (channels < writers.length) {
                writers[channels] = writer;
                sockets[channels] = socket;
                channels++;
            }
            return channels - 1;
        }

        public byte[] getAesKey() {
            return aesKey;
        }

        /** The port the session came in on (which listed world a client joined: each has a port of its own). */
        public int getPort() {
            return sockets[0].getLocalPort();
        }

        public String getToken() {
            return token;
        }

        /**
         * Replies are numbered in order and go out over the session's channels in turn.
         */
        public synchronized void reply(MessageLite message) throws IOException {
            sequence++;
            if (writers[sequence % channels] != null) { // a character with no client (WorldService.placeInWorld): nowhere to go
                writers[sequence % channels].send(new Envelope(message, sequence));
            }
        }

        public void close() {
            for (Socket socket : sockets) {
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException ex) {
                    // already closed
                }
            }
        }
    }
}
