/*
 * Decides how many frames per facing an actor's attack animation uses, reading the player's outfit
 * frames from the attacking outfits atlas.
 */
package app.actors;

import app.context.Assets;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;

/**
 * How many frames per facing an actor's attack animation steps through: a player's attacking
 * outfit frames (the atlas holds one row per facing); other actors, and an outfit without
 * attacking frames, play one walk cycle instead.
 */
public class LevelResolver {
    private static final int FACINGS = 4;
    // left foot, standing, right foot, standing
    private static final int WALK_CYCLE = 4;

    public int resolve(Assets assets, BaseMarker marker) {
        if (marker instanceof PlayerEntry) {
            // The outfit's base index selects its frames in the attacking atlas.
            int outfit = ((PlayerEntry) marker).getState().getOutfit().getBaseIndex();
            // Integer division: 12 frames give 3 per facing, while fewer than 4 frames give 0 and
            // fall through to the walk cycle.
            int frames = assets.getOutfitsAttacking().getFrames(outfit).size / FACINGS;
            if (frames > 0) {
                return frames;
            }
        }

        // Every marker that is not a player gets this count.
        return WALK_CYCLE;
    }
}
