/*
 * Click listener that calls onClicked only when the clicked actor is on a stage (or allowOffStage
 * is set) and is not a disabled Button; subclasses supply onClicked.
 */
package widgets3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public abstract class ClickListener2 extends ClickListener {
  private boolean cancelOutsideTap;
  private boolean allowOffStage;

  public abstract void onClicked();

  /**
   * Only Button actors can count as disabled here; subclasses may override this to widen the
   * check.
   */
  protected boolean isActorDisabled(Actor actor) {
    return actor instanceof Button && ((Button) actor).isDisabled();
  }

  public ClickListener2 setAllowOffStage(boolean allowOffStage) {
    this.allowOffStage = allowOffStage;
    return this;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    Actor actor = event.getListenerActor();
    if ((actor.getStage() != null || allowOffStage) && (!cancelOutsideTap || inTapSquare()) && !isActorDisabled(actor)) {
      onClicked();
    }
  }
}
