/*
 * Gates a feature on level 20, letting moderators through at any level.
 */
package app.ui5;

import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;

public class LevelGate {
    public static int requiredLevel() {
        return 20;
    }

    public static boolean hasRequiredLevel(GameWorld world) {
        PlayerEntry user = world.getPlayer();
        // A level-19 non-moderator fails and level 20 passes; moderator status passes regardless
        // of level.
        return user.isModerator() || user.getLevel() >= requiredLevel();
    }
}
