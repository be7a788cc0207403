/*
 * Reports an entry as targetable when the isCorrectMissingPixels setting is on and the entry's
 * deadline bits lack the INVISIBLE effect.
 */
package app.render;

import app.gameplay.PlayerEntry;

import app.client.ConditionBits;
import app.client.PlayerSettings;

import app.cache.proto.EffectsProto;

public class TargetVisibility {
    public static boolean isTargetable(PlayerEntry entry, PlayerSettings entity) {
        return entity.isCorrectMissingPixels()
               && !ConditionBits.hasCondition(entry.getDeadline(), EffectsProto.Effect.Type.INVISIBLE);
    }
}
