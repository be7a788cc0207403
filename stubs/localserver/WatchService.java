// Stand-in for the game's watch channel: staff follow a player's world (the world's port + 100).
package localserver;

import app.proto4.MetricsProto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the watch channel (app.proto4.MetricsProto.ClientRequest). A staff account's login key
 * with a character's name (the ChangeSet the watch screen sends) starts following that character:
 * first its creature, position and the creatures around it, then what happens to it in the world
 * (its steps, the health and deaths of what it fights). A character not in the world now, or a
 * logout, is answered with LOGOUT; a key that is no staff account's gets no watch and the link is
 * closed.
 */
public class WatchService implements LocalServer.Service {
    private final LobbyService lobby;
    private final WorldService world;
    private final Map<LocalServer.Link, WorldService.Watcher> watching = new ConcurrentHashMap<>();

    public WatchService(LobbyService lobby, WorldService world) {
        this.lobby = lobby;
        this.world = world;
    }

    @Override
    public void handle(LocalServer.Link link, byte[] data) throws Exception {
        MetricsProto.ClientRequest request = MetricsProto.ClientRequest.parseFrom(data);
        if (request.hasChangeSet()) {
            LobbyService.Account account = lobby.byLoginKey(
                    LobbyService.decrypt(link.getAesKey(), request.getChangeSet().getPayload().toByteArray()));
            if (account == null || !account.staff) {
                link.close();
                return;
            }
            stop(link);
            String name = request.getChangeSet().getName();
            if (!world.isInWorld(name)) {
                link.reply(logout());
                return;
            }
            WorldService.Watcher watcher = link::reply;
            watching.put(link, watcher);
            world.watch(name, watcher);
        } else if (request.hasLogout()) {
            stop(link);
            link.reply(logout());
        }
    }

    @Override
    public void closed(LocalServer.Link link) {
        stop(link);
    }

    private void stop(LocalServer.Link link) {
        WorldService.Watcher watcher = watching.remove(link);
        if (watcher != null) {
            world.unwatch(watcher);
        }
    }

    private static MetricsProto.Envelope logout() {
        return MetricsProto.Envelope.newBuilder().setOption1(MetricsProto.ErrorNotice.newBuilder()
                .setErrorCode(MetricsProto.ErrorNotice.ErrorCode.LOGOUT)).build();
    }
}
