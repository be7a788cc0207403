/*
 * Decides whether a hotkey action may fire now. canUse first blocks hidden actions whose id is in
 * the untracked list, then meetsConditions checks the optional bounds: a trigger picks a target
 * through the owning GameWorld, a threshold compares its health or mana percentage, and effect
 * conditions on the target can pass it instead.
 */
package hotkeys;

import app.action.ActionProto.Action2;
import app.action.ActionProto.Attributes;

import app.cache.proto.EffectsProto;

import app.client.CombatFormulas;
import app.client.ConditionBits;

import app.dispatch.GameWorld;

import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;

import com.badlogic.gdx.utils.LongArray;

public class SlotAvailability {
    private final GameWorld owner;

    public SlotAvailability(GameWorld owner) {
        this.owner = owner;
    }

    private BaseMarker resolveTarget(Attributes.Trigger trigger) {
        // Targets come from the world's base markers keyed by the time range's start or end mark;
        // an unlisted scope gives null, which makes the action unusable.
        return switch (trigger.getScope()) {
            case SELF -> owner.getPlayer();
            case TARGET -> (BaseMarker) owner.getBaseMarkers().get(owner.getTimeRange().getStartMark());
            case FRIENDLY_TARGET ->
                    (BaseMarker) owner.getBaseMarkers().get(owner.getTimeRange().getEndMark());
            default -> null;
        };
    }

    private int resolveValue(Attributes.Threshold threshold, BaseMarker target) {
        // For example health 30 against power 120 gives 25.
        int healthPct = Math.round(target.getHealth() * 100f / CombatFormulas.getEnemyPower(target));
        int manaPct = computeManaPercent(target);
        // Both percentages are computed up front; a resource type other than health or mana yields
        // 0.
        return switch (threshold.getResourceType()) {
            case HEALTH -> healthPct;
            case MANA -> manaPct;
            default -> 0;
        };
    }

    // Mana is only known for the local player; any other target reports 0.
    private int computeManaPercent(BaseMarker target) {
        PlayerEntry self = owner.getPlayer();
        if (target != self) return 0;

        // Percent of the class maximum at the player's level, e.g. 150 mana of 300 gives 50.
        int maxMana = CombatFormulas.getManaForClass(self.getLevel(), self.getVocation());
        return Math.round(owner.getMana() * 100f / maxMana);
    }

    private boolean compare(Attributes.Threshold threshold, int actual) {
        // Comparisons are strict, so a value equal to the threshold fails both ABOVE and BELOW.
        return switch (threshold.getComparison()) {
            case ABOVE -> actual > threshold.getValue();
            case BELOW -> actual < threshold.getValue();
            default -> false;
        };
    }

    /**
     * Passes on the first of: no bounds, threshold met, primary effect set and present on the
     * target, secondary effect set and absent; e.g. a BELOW 30 health rule at 50 percent still
     * passes if the target has the primary effect.
     */
    private boolean meetsConditions(Attributes attributes) {
        if (!attributes.hasBounds()) return true;

        Attributes.Trigger trigger = attributes.getBounds();
        BaseMarker target = resolveTarget(trigger);
        if (target == null) return false;

        Attributes.Threshold threshold = trigger.getTarget();
        int actual = resolveValue(threshold, target);
        if (compare(threshold, actual)) return true;

        Attributes.Preferences payload = trigger.getPayload();
        EffectsProto.Effect.Type primary = payload.getPrimaryLevel();
        if (primary != EffectsProto.Effect.Type.UNKNOWN
                && ConditionBits.hasCondition(target.getDeadline(), payload.getPrimaryLevel())) {
            return true;
        }

        EffectsProto.Effect.Type secondary = payload.getSecondaryLevel();
        return secondary != EffectsProto.Effect.Type.UNKNOWN
                && !ConditionBits.hasCondition(target.getDeadline(), payload.getSecondaryLevel());
    }

    public boolean canUse(Action2 action, LongArray untrackedKeys) {
        Attributes attributes = action.getItem();
        // Visible actions skip the list check; hidden ones are blocked only when their duration,
        // used as the id, is listed.
        boolean hiddenCheck = !attributes.getHidden() || !untrackedKeys.contains(action.getDuration());
        return hiddenCheck && meetsConditions(attributes);
    }
}
