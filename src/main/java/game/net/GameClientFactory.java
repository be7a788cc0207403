/*
 * Creates GameClient instances for a session slot, each with a new CryptoHelper built from the
 * stored cipher provider and username. When a fixed address is set, it is used every time.
 * Otherwise the next host comes from the HostLoader, and when the loader has none, a
 * ListSenderClient carrying the loader's drained results is returned.
 */
package game.net;

import app.session.SessionSlot;
import com.badlogic.gdx.utils.Array;
import crypto2.CipherProvider;
import crypto2.CryptoHelper;
import net2.HostLoader;
import net2.ServerResolverInfo;
import net2.SocketEndpoint;
import server.ServerConfig;
import server.VersionInfo;

import java.net.InetSocketAddress;

public class GameClientFactory extends SessionSlot<GameClient> {
    private final HostLoader serverResolver;
    private final CipherProvider authConfig;
    private final String username;

    // 指定了地址的话就不从serverResolver获取下一个地址了
    private final InetSocketAddress fixedAddress;

    /**
     * fixedAddress may be null, which means hosts come from serverResolver.
     */
    public GameClientFactory(CipherProvider authConfig, String username, HostLoader serverResolver, InetSocketAddress fixedAddress) {
        this.authConfig = authConfig;
        this.username = username;
        this.serverResolver = serverResolver;
        this.fixedAddress = fixedAddress;
    }

    private GameClient createClient() {
        CryptoHelper cryptoHelper = new CryptoHelper(authConfig, username);
        if (fixedAddress != null) {
            return new GameClient(new SocketEndpoint(fixedAddress.getHostString(), fixedAddress.getPort()), cryptoHelper);
        }
        ServerResolverInfo resolve = serverResolver.nextHost();
        // A null result means the resolver gave no host. Its drained messages go to a
        // ListSenderClient, which records them as the session error.
        if (resolve == null) {
            Array<String> errorList = serverResolver.drainResults();
            return new ListSenderClient(errorList, cryptoHelper);
        }
        return new GameClient(cryptoHelper, resolve.getHost(), resolve.getPort());
    }

    public HostLoader getServerResolver() {
        return serverResolver;
    }

    public GameClient connect(ServerConfig serverConfig, VersionInfo versionInfo) {
        GameClient client = createClient();
        // The client is created before refresh runs, so its host is taken before the resolver
        // receives the new server config and version.
        serverResolver.refresh(serverConfig, versionInfo);
        return client;
    }
}
