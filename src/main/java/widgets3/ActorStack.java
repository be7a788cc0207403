/*
 * VerticalGroup whose setSpacing and append return the stack itself, so a column can be set up in
 * one chained expression.
 */
package widgets3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

/**
 * A column of actors, top to bottom, built by chaining; negative spacing overlaps them.
 */
public class ActorStack extends VerticalGroup {

  public ActorStack setSpacing(float spacing) {
    // space sets the VerticalGroup's gap between children.
    space(spacing);
    return this;
  }

  public ActorStack append(Actor actor) {
    addActor(actor);
    return this;
  }
}
