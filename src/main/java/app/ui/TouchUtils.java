/*
 * Sets whether a scene2d actor receives touch events and returns the same actor, so the call can
 * wrap an actor where it is created.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class TouchUtils {
    public static <T extends Actor> T disable(T actor) {
        return setTouchableState(actor, false);
    }

    public static <T extends Actor> T setTouchableState(T actor, boolean enabled) {
        actor.setTouchable(enabled ? Touchable.enabled : Touchable.disabled);
        return actor;
    }
}
