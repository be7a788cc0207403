/*
 * Decides on each update whether the world's sampling is enabled. Sampling is on at level 10 or
 * below, for a nonzero dev mode, or when combat has lapsed, no spell or claim-reward screen is
 * current and no NPC is talking.
 */
package app.game;

import app.common2.Clock;
import app.dispatch.GameWorld;
import app.screens2.ClaimRewardScreen;
import app.screens2.BaseSpellScreen;
import app.ui.base.DialogManager;

public class PlayerStateUpdater {

    /**
     * Set 10 s past the latest update that saw recent damage. It starts at 0, so the player counts
     * as out of combat until damage is seen.
     */
    private long deadline;

    private final GameWorld player;
    private final DialogManager state;
    private final Clock clock;

    public PlayerStateUpdater(GameWorld player, DialogManager state) {
        this(player, state, new Clock());
    }

    private boolean isHealthLow() {
        return player.getLevel() <= 10;
    }

    public void update() {
        final long currentTime = clock.getWallClockMillis();
        if (player.getRecentDamage() > 0) {
            // Example: damage seen at 5000 ms gives a deadline of 15000, so updates up to 14999 ms
            // count as in combat.
            deadline = currentTime + 10000L;
        }
        boolean storeNpc = state.getCurrent() instanceof BaseSpellScreen;
        boolean openedClaimReward = state.getCurrent() instanceof ClaimRewardScreen;
        boolean inCombat = currentTime < deadline;
        boolean currentlyInteracting = player.getTalkingNpc() == null;
        boolean devMode = player.getDevMode() != 0;
        boolean firstTime = !storeNpc && !inCombat && currentlyInteracting && !openedClaimReward;
        boolean needsSamples = isHealthLow() || devMode || firstTime;

        player.setSamplingEnabled(needsSamples);
    }

    PlayerStateUpdater(GameWorld player, DialogManager state, Clock clock) {
        this.player = player;
        this.state = state;
        this.clock = clock;
    }
}
