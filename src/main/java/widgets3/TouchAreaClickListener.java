/*
 * Routes ClickListener2's disabled check through isDisabled, which by default keeps the parent's
 * rule, and turns onClicked into onClick.
 */
package widgets3;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Click listener whose users override onClick. Subclasses decide through isDisabled which actors
 * take no clicks; ClickListener2 applies the stage and tap-square rules.
 */
public abstract class TouchAreaClickListener extends ClickListener2 {

  public abstract void onClick();

  /**
   * Overriding this replaces the parent rule entirely, because isActorDisabled now only asks
   * isDisabled; call super.isDisabled to keep the parent rule as well.
   */
  protected boolean isDisabled(Actor target) {
    return super.isActorDisabled(target);
  }

  @Override
  protected boolean isActorDisabled(Actor actor) {
    return isDisabled(actor);
  }

  @Override
  public void onClicked() {
    onClick();
  }
}
