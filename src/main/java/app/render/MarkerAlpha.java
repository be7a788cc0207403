/*
 * Adjusts a marker's alpha for the hidden state. With the world hidden and the marker being the
 * player, compared by identity, an alpha of 0.8 becomes 0.4.
 */
package app.render;

import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;

/**
 * The player, while hidden, sees themself at half the alpha; everything else keeps its alpha.
 */
public final class MarkerAlpha {
    private MarkerAlpha() {
    }

    public static float alphaFor(BaseMarker marker, float alpha, GameWorld world) {
        if (world.isHidden() && marker == world.getPlayer()) {
            return alpha * 0.5f;
        }
        return alpha;
    }
}
