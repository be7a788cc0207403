/*
 * Returns true when an egg marker is ready, or when the player has stayed in place for at least
 * ten seconds while a training or protection-zone effect is active. Before either rule is tried,
 * the result is false if there is no ad service, if health is above 100 percent, or if the player
 * is not free to move. A position watcher resets the waiting time whenever the player moves. The
 * package-private constructor accepts a clock in place of the default one.
 */
package app.ui;

import ads.AdService;
import app.cache.proto.EffectsProto;
import app.client.MoveHelper;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.gameplay.CountdownTimer;
import app.gameplay.EggMarker;
import app.state.watch.WatcherSet;
import com.badlogic.gdx.utils.ObjectMap;
import java.util.concurrent.TimeUnit;

public class ThreatChecker {

    /**
     * This is 10,000 ms.
     */
    static final long COOLDOWN_MILLIS = TimeUnit.SECONDS.toMillis(10L);

    private final GameWorld player;
    private final AdService target;
    private final WatcherSet positionTracker;
    private final Clock clock;
    private long lastCheckTime;

    public ThreatChecker(GameWorld player, AdService target) {
        this(player, target, new Clock());
    }

    ThreatChecker(GameWorld player, AdService target, Clock clock) {
        this.player = player;
        this.target = target;
        this.clock = clock;
        this.positionTracker = new WatcherSet(player, WatcherSet.Property.POSITION)
                .refresh();
        // The waiting period starts at construction, so the time rule can return true no sooner
        // than ten seconds later.
        this.lastCheckTime = clock.getWallClockMillis();
    }

    public boolean isInDanger() {
        if (target == null) {
            return false;
        }

        // Health above 100 percent, or being unable to move, gives false before the clock is even
        // read.
        if (player.getHealthPercent() > 100 || !MoveHelper.isFreeToMove(player.getPlayer())) {
            return false;
        }

        long now = clock.getWallClockMillis();
        // Moving restarts the waiting period
        if (positionTracker.refreshChanged()) {
            lastCheckTime = now;
        }

        ObjectMap<EffectsProto.Effect.Type, CountdownTimer> activeEffects = player.getCountdowns();
        boolean hasTraining = activeEffects.containsKey(EffectsProto.Effect.Type.TRAINING);
        boolean hasProtectionZone = activeEffects.containsKey(EffectsProto.Effect.Type.PROTECTION_ZONE);
        boolean isSafe = hasTraining || hasProtectionZone;
        EggMarker eggMarker = player.getEggMarker();

        // A ready egg marker is enough on its own. Otherwise, with the last move at 0 ms, a time
        // of 9,999 ms gives false, and 10,000 ms gives true if either effect is active.
        return (eggMarker != null && eggMarker.isReady())
                || (now - lastCheckTime >= COOLDOWN_MILLIS && isSafe);
    }
}
