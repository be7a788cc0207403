/*
 * Gates effects by type: only INSTANCE_SICKNESS requires the player to be level 10 or above, and
 * every other type passes.
 */
package app.ui;

import app.cache.proto.EffectsProto;
import app.dispatch.GameWorld;

public class SicknessGate {
    public static boolean canApply(EffectsProto.Effect.Type type, GameWorld player) {
        if (type != EffectsProto.Effect.Type.INSTANCE_SICKNESS) {
            return true;
        }

        int level = player.getPlayer().getLevel();
        return level >= 10;
    }
}
