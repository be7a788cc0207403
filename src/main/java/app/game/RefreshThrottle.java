/*
 * Holds the game world, the resource manager and its own Clock, with a half-second interval
 * expressed in nanoseconds (500 ms is 500,000,000 ns).
 */
package app.game;

import app.common2.Clock;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;

import java.util.concurrent.TimeUnit;

public class RefreshThrottle {
    private static final long HALF_SECOND_NANOS = TimeUnit.MILLISECONDS.toNanos(500);
    private final GameWorld player;
    private final ResourceManager bundles;
    private final Clock clock;

    public RefreshThrottle(GameWorld player, ResourceManager bundles) {
        this.player = player;
        this.bundles = bundles;
        clock = new Clock();
    }

}
