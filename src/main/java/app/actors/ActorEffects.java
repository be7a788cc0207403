/*
 * Starts the fade animations that bring actors into the world and take them out of it, keyed by
 * each marker's creation id, which serves as the actor id. attach always stores an IN fade.
 * refresh and removeActor store an OUT fade, and the world update is what removes the actor once
 * that fade ends.
 */
package app.actors;

import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.ScaleFadeAnimation;

import com.badlogic.gdx.utils.LongMap;

/**
 * The fades an actor gets as it comes into and leaves the world. A fade is kept per actor id in
 * the world's scale-fade map; the world update removes the actor once a fade OUT has finished.
 */
public class ActorEffects {

    /**
     * A new actor fades in.
     */
    public static void attach(BaseMarker marker, LongMap<ScaleFadeAnimation> fades) {
        // put replaces any fade already stored under this id, so an OUT fade still running for it
        // is swapped for this IN fade.
        fades.put(marker.getCreatedAt(), new ScaleFadeAnimation(ScaleFadeAnimation.Direction.IN));
    }

    /**
     * An actor that has left the player's view fades out and is dropped; the local player never is.
     */
    public static void refresh(BaseMarker marker, GameWorld world) {
        // The local player's marker carries the player id as its creation id, so it is skipped and
        // never gets an OUT fade.
        if (marker.getCreatedAt() == world.getPlayerId()) {
            return;
        }

        removeActor(marker.getCreatedAt(), world);
    }

    /**
     * Starts the fade OUT of the actor with this id. An actor already fading out keeps its fade.
     */
    public static void removeActor(long id, GameWorld world) {
        // Ids the world no longer holds are ignored, so no fade is stored for an actor that is
        // already gone.
        if (!world.getBaseMarkers().containsKey(id)) {
            return;
        }

        ScaleFadeAnimation current = world.getScaleFadeAnimations().get(id);
        // Without this check a repeated removal would replace the running OUT fade with a new one;
        // an IN fade still running is replaced.
        if (current != null && current.getDirection() == ScaleFadeAnimation.Direction.OUT) {
            return;
        }

        world.getScaleFadeAnimations().put(id, new ScaleFadeAnimation(ScaleFadeAnimation.Direction.OUT));
    }
}
