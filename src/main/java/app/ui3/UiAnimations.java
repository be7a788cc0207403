/*
 * Builds scene2d actions: a two-step color change that splits the given time evenly, and a
 * horizontal shake that repeats a move out and back.
 */
package app.ui3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class UiAnimations {
    public static Action flashTo(Color color, float time) {
        // flashTo moves to the given color and then back to white.
        return colorCycle(color, Color.WHITE, time);
    }

    public static Action colorCycle(Color from, Color to, float time) {
        float duration = time / 2;
        return Actions.sequence(Actions.color(from, duration),
                Actions.color(to, duration));
    }

    public static Action shake(float duration, int times, float distance) {
        // Each repeat makes two moves of length part; duration 1 with times 5 gives part 0.1, and
        // the actor ends where it started.
        float part = duration / times / 2;
        return Actions.repeat(times,
                Actions.sequence(
                        Actions.moveBy(distance, 0, part),
                        Actions.moveBy(-distance, 0, part)
                )
        );
    }
}
