/*
 * A chaining HorizontalGroup subclass: spacing and add call space and addActor and return this, so
 * a row can be built in one expression.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

/**
 * A horizontal group whose setters chain: actors are placed left to right with the set spacing.
 */
public class HorizontalLayout extends HorizontalGroup {
    public HorizontalLayout spacing(float spacing) {
        space(spacing);
        return this;
    }

    public HorizontalLayout add(Actor actor) {
        addActor(actor);
        return this;
    }
}
