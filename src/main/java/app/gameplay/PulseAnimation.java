/*
 * A 1.12-second timed pulse that carries a notification type, a map position, and attack and
 * defense values. A static counter shared by all instances gives each pulse a serial number. When
 * no slot is given, the counter also alternates the slot between 0 and 1. PulsePool is a poolable
 * array of pulses that empties itself on reset.
 */
package app.gameplay;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.animation.TimedAnimation;
import app.client.NotificationTypes;
import app.messages2.CompassProto;

public class PulseAnimation extends TimedAnimation {
    private final int slot;
    private final float attackPower;
    private final float defense;
    private final CompassProto.Position element;
    private final NotificationTypes.NotificationType species;
    private final int serial;
    /**
     * Shared by every constructor path and never reset, so serials keep rising for the life of the
     * class.
     */
    private static int instanceCount = 0;

    public int getFrame() {
        // The frame advances every 0.07 s: at 0.5 s elapsed, 0.5 / 0.07 ≈ 7.1, which gives frame
        // 7.
        return (int) (this.elapsed / 0.07f);
    }

    public NotificationTypes.NotificationType getSpecies() {
        return this.species;
    }

    public float getAttackPower() {
        return this.attackPower;
    }

    public float getDefense() {
        return this.defense;
    }

    public CompassProto.Position getElement() {
        return this.element;
    }

    public int getSerial() {
        return this.serial;
    }

    public int getSlot() {
        return this.slot;
    }

    public PulseAnimation(
            NotificationTypes.NotificationType species,
            CompassProto.Position element
    ) {
        // Attack and defense default to 0.
        this(species, element, 0, 0);
    }

    public PulseAnimation(
            NotificationTypes.NotificationType species,
            CompassProto.Position element,
            float atk,
            float def
    ) {
        // The slot is the counter's parity before this pulse increments it, so consecutive pulses
        // get 0, 1, 0 and so on. Pulses created with an explicit slot still advance the counter
        // and shift this pattern.
        this(species, instanceCount % 2, element, atk, def);
    }

    public PulseAnimation(
            NotificationTypes.NotificationType species,
            int slot,
            CompassProto.Position element,
            float atk,
            float def
    ) {
        super(1.12f);
        this.species = species;
        this.slot = slot;
        this.element = element;
        this.attackPower = atk;
        this.defense = def;
        // Post-increment, so the first pulse gets serial 0.
        this.serial = instanceCount++;
    }

    public static final class PulsePool extends Array<PulseAnimation> implements Pool.Poolable {

        @Override
        public void reset() {
            // Clearing lets a pooled array start empty when it is reused.
            this.clear();
        }
    }
}
