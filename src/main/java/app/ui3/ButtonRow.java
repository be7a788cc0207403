/*
 * A fluent wrapper over HorizontalGroup: each method calls the group's own setter or addActor and
 * returns this for chaining.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.utils.Array;

/**
 * A row of actors side by side, built by chaining; negative spacing overlaps them.
 */
public class ButtonRow extends HorizontalGroup {

  public ButtonRow setSpacing(float spacing) {
    space(spacing);
    return this;
  }

  public ButtonRow withPadding(float padding) {
    pad(padding);
    return this;
  }

  public ButtonRow append(Actor actor) {
    addActor(actor);
    return this;
  }

  public ButtonRow addWidgets(Array<? extends Actor> actors) {
    // Actors are added in array order, so the first element ends up leftmost.
    for (Actor actor : actors) {
      addActor(actor);
    }
    return this;
  }
}
