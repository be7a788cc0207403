/*
 * Tracks time left for one Gem, where elapse subtracts each delta and isExpired turns true at zero
 * or below.
 */
package game.piece;

public class Cooldown {
    private final Gem owner;
    private float remaining;

    public Cooldown(Gem owner, float remaining) {
        this.owner = owner;
        this.remaining = remaining;
    }

    public Gem getOwner() {
        return owner;
    }

    public boolean isExpired() {
        return remaining <= 0f;
    }

    public void elapse(float dt) {
        this.remaining -= dt;
    }
}
