/*
 * Resets the world's automatic movement state, so that neither leftover queued directions nor
 * follow mode steer the player again after a manual step.
 */
package app.interaction;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;

/**
 * Runs before a step the player asks for directly (keys, touchpad): such a step takes over from
 * any walk the game was doing for the player, so the queued route and the follow mode end.
 */
public class MovePreparer {
    private final GameWorld world;

    public MovePreparer(GameWorld world, PlayerSettings settings) {
        this.world = world;
    }

    public void prepare(CompassProto.Compass.Direction direction) {
        world.getDirectionQueue().clear();
        world.setFollowMode(GameWorld.FollowMode.NO_FOLLOW);
    }
}
