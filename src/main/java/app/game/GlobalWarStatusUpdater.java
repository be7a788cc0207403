/*
 * Publishes a global-war notification ten seconds after the world flags one as pending. Each
 * update consumes the pending flag by arming a deadline. Once the wall clock reaches that
 * deadline, the notification is published once and the deadline is disarmed with Long.MAX_VALUE.
 */
package app.game;

import app.common2.BundleText;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.feed.NotificationGate;
import app.gameplay.NotificationEvent;
import app.resources4.ResourceManager;

import java.util.concurrent.TimeUnit;

public class GlobalWarStatusUpdater {
    
    private final ResourceManager context;
    private final GameWorld player;
    private final Clock clock;
    /**
     * Deadline for publishing; Long.MAX_VALUE means nothing is scheduled.
     */
    private long nextCheckTime;
    
    public GlobalWarStatusUpdater(ResourceManager context, GameWorld player) {
        this(context, player, new Clock());
    }
    
    public void update() {
        long now = clock.getWallClockMillis();
        
        if (now >= nextCheckTime) {
            BundleText s = new BundleText(context, "Status");
            NotificationGate.publish(new NotificationEvent(s.get("globalWarActive"), NotificationEvent.EventType.GLOBAL_WAR), player);
            nextCheckTime = Long.MAX_VALUE;
        }
        
        // This runs after the publish check, so a newly set flag re-arms the timer. A flag seen at
        // 5000 schedules the notice for 15000, and another flag at 12000 moves it to 22000.
        if (player.isGlobalWarPending()) {
            player.setGlobalWarPending(false);
            nextCheckTime = now + TimeUnit.SECONDS.toMillis(10);
        }
    }
    
    GlobalWarStatusUpdater(ResourceManager context, GameWorld player, Clock clock) {
        this.context = context;
        this.player = player;
        this.clock = clock;
        this.nextCheckTime = Long.MAX_VALUE;
    }
    
}
