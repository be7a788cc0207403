/*
 * Unchanging once built: the loss is set at construction, and a new death needs a new DeathInfo.
 * The value is a long, so very large losses fit.
 */
package app.model;

/**
 * The local player's death as the death screen shows it: the experience it cost. The world keeps
 * one while the player is dead (GameWorld.getDeathInfo), and the game screen switches to the death
 * screen while it is set.
 */
public class DeathInfo {
    private final long experienceLoss;

    public DeathInfo(long experienceLoss) {
        this.experienceLoss = experienceLoss;
    }

    public long getExperienceLoss() {
        return experienceLoss;
    }
}
