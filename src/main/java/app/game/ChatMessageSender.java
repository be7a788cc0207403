/*
 * Sends a text value to the server inside a guild request and copies it into the level context
 * title. Calls are dropped when they come less than 50 ms after the last accepted one.
 */
package app.game;

import app.common2.Clock;
import app.dispatch.GameWorld;
import app.proto3.Envelope;
import app.proto3.GuildProto;
import game.net.TimedClient;

public class ChatMessageSender {
    
    private final TimedClient network;
    private final GameWorld player;
    private final Clock clock;
    /**
     * Wall-clock time of the last accepted send. It starts at zero, so the first call passes
     * unless the clock reads under 50 ms.
     */
    private long lastSentTime;
    
    public ChatMessageSender(TimedClient network, GameWorld player, Clock clock) {
        this.network = network;
        this.player = player;
        this.clock = clock;
    }
    
    public void sendMessage(String message) {
        if (message == null) {
            return;
        }
        
        long now = clock.getWallClockMillis();
        
        // Only accepted calls move the window forward. For example, a send at 1000 and a call at
        // 1040 give 40 < 50, so nothing is sent and the title stays unchanged.
        if (now - lastSentTime < 50) {
            // Avoid excessive delivery.
            return;
        }
        
        lastSentTime = now;
        network.send(Envelope.Request.newBuilder()
            .setGuild(GuildProto.Envelope.newBuilder()
                .setBadgeRequest(GuildProto.Envelope.ChangeDescriptionRequest2.newBuilder()
                    .setValue(message)))
            .build());
        player.getLevelContext().setTitle(message);
    }
    
}
