/*
 * Sends queued market requests one at a time. A request leaves the queue only while none is
 * pending, and sending it records its type as pending. The next dispatchNextEvent call therefore
 * waits until that pending type is cleared back to null.
 */
package app.game;

import app.dispatch.GameWorld;
import app.model.WorldState;
import app.proto3.Envelope;
import app.proto3.MarketProto;
import com.badlogic.gdx.utils.Queue;
import game.net.TimedClient;

public class EventQueueSender {
    private final TimedClient connection;
    private final GameWorld session;

    public EventQueueSender(TimedClient gameClient, GameWorld gameSession) {
        this.connection = gameClient;
        this.session = gameSession;
    }

    public void dispatchNextEvent() {
        WorldState worldState = this.session.getWorldState();
        Queue<MarketProto.MarketRequest> queue = worldState.getEvents();
        // Both checks matter: an empty queue has nothing to send, and a set pending type means an
        // earlier request is still outstanding.
        if (!queue.isEmpty() && worldState.getPendingMarketType() == null) {
            MarketProto.MarketRequest event = queue.removeFirst();
            // Marked pending before sending, so a repeat call cannot send a second request.
            worldState.setPendingMarketType(event.getRequestType());
            // The entries asked for are the key their reply is cached under (MarketResponseHandler reads the focus).
            if (event.hasGetMarketEntries()) {
                worldState.setFocus(event.getGetMarketEntries());
            }
            this.connection.send(Envelope.Request.newBuilder().setMarket(event).build());
        }
    }
}
