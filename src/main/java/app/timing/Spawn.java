/*
 * A projectile whose inherited position is the target tile, with a separately set owner tile to
 * fly from.
 */
package app.timing;

import app.messages2.CompassProto.Position;
import app.timers.TimedProjectile;

/**
 * What a spawn timer releases when it completes: a projectile sent from its owner's tile.
 */
public class Spawn extends TimedProjectile {

    public Spawn(float lifetime, Position target) {
        super(lifetime, target);
    }

    /**
     * Null until setOwner is called.
     */
    private Position owner;

    public Position getOwner() {
        return owner;
    }

    public void setOwner(Position owner) {
        this.owner = owner;
    }
}
