/*
 * Decides how markers show while effects are faded. isHidden drops inactive markers. alphaFor
 * gives full alpha to the player, compared by identity, and to markers whose category equals the
 * world's target, and 0.3 to the rest.
 */
package app.render;

import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;

/**
 * While the world fades effects to focus on the fight, the player and whatever stands on the
 * target cell stay fully visible and all others are dimmed; inactive markers are left out.
 */
public final class EffectAlphaUtil {
    private static final float DIMMED = 0.3f;

    private EffectAlphaUtil() {
    }

    public static boolean isHidden(GameWorld world, BaseMarker marker) {
        return !marker.isActive();
    }

    public static float alphaFor(GameWorld world, BaseMarker marker) {
        if (marker == world.getPlayer() || marker.getCategory().equals(world.getTarget())) {
            return 1f;
        }
        return DIMMED;
    }
}
