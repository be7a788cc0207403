/*
 * Checks LockableActor, then PressableButton, then ToggleableTable; the first type that matches
 * decides, and any other target falls back to TouchAreaClickListener's own check.
 */
package app.ui3;

import widgets3.TouchAreaClickListener;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class InteractiveClickListener extends TouchAreaClickListener {

  // Clicks on locked, disabled or inactive widgets are ignored
  @Override
  protected boolean isDisabled(Actor target) {
    if(target instanceof LockableActor) {
      return !((LockableActor) target).isUnlocked();
    }
    else if(target instanceof PressableButton) {
      return !((PressableButton) target).isEnabled();
    }
    else if(target instanceof ToggleableTable) {
      return !((ToggleableTable) target).isActive();
    }
    else {
      return super.isDisabled(target);
    }
  }
}
