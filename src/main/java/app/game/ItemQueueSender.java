/*
 * Sends queued bank deals one at a time, each wrapped as a market bank action. lastEvent works as
 * the in-flight marker: a deal is taken from the queue only while it is null and is stored there
 * when sent, so the next deal waits until it is cleared.
 */
package app.game;

import app.dispatch.GameWorld;
import app.model.WorldState;
import app.proto3.Envelope;
import app.proto3.MarketProto;
import com.badlogic.gdx.utils.Queue;
import game.net.TimedClient;

public class ItemQueueSender {
    private final TimedClient connection;
    private final GameWorld session;

    public ItemQueueSender(TimedClient gameClient, GameWorld gameSession) {
        this.connection = gameClient;
        this.session = gameSession;
    }

    public void dispatchNextItem() {
        WorldState worldState = this.session.getWorldState();
        Queue<MarketProto.MarketRequest.Deal> queue = worldState.getQueue();
        if (!queue.isEmpty() && worldState.getLastEvent() == null) {
            MarketProto.MarketRequest.Deal deal = queue.removeFirst();
            // Recording the deal blocks further sends until lastEvent is null again.
            worldState.setLastEvent(deal);
            this.connection.send(Envelope.Request.newBuilder().setMarket(MarketProto.MarketRequest.newBuilder().setBankAction(deal)).build());
        }
    }
}
