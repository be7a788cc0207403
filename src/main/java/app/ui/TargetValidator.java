package app.ui;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.gameplay.RaidMarker;

/**
 * Validates target attacks based on player settings (e.g. lock attack target).
 */
public class TargetValidator {

    private final GameWorld player;
    private final PlayerSettings settings;

    public TargetValidator(GameWorld player, PlayerSettings settings) {
        this.player = player;
        this.settings = settings;
    }

    /**
     * Returns true if attacking the given target, identified by its createdAt reference, is allowed.
     */
    public boolean isTargetAllowed(long createdAt) {
        long targetRef = player.getTimeRange().getStartMark();
        return !settings.isLockMonsterTarget()
            || targetRef == -1
            || targetRef != createdAt
            || !(player.getBaseMarkers().get(targetRef) instanceof RaidMarker);
    }
}
