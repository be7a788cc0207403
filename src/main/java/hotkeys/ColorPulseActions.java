/*
 * Builds an endless action that tints an actor red, then brown, a quarter second each.
 */
package hotkeys;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ColorPulseActions {
    public static Action createPulse() {
        return Actions.forever(Actions.sequence(
            Actions.color(Color.RED, 0.25F),
            Actions.color(Color.BROWN, 0.25F)));
    }
}
