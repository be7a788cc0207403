/*
 * Picks a popup origin near a point: left of it if it fits, else right of it, else the stage's
 * left edge; above it if it fits, else below, else flush with the stage top.
 */
package widgets3;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PopupPositioner {

  public static float placeHorizontally(Actor actor, float x, float stageWidth, float edgeMargin) {
    if (x - edgeMargin - actor.getWidth() >= 0) {
      return x - edgeMargin - actor.getWidth();
    }
    if (x + edgeMargin + actor.getWidth() < stageWidth) {
      return x + edgeMargin;
    }
    return 0;
  }

  public static float placeVertically(Actor actor, float y, float stageHeight, float edgeMargin) {
    if (y + edgeMargin + actor.getHeight() <= stageHeight) {
      return y + edgeMargin;
    }
    if (y - edgeMargin - actor.getHeight() >= 0) {
      return y - edgeMargin - actor.getHeight();
    }
    return stageHeight - actor.getHeight();
  }
}
