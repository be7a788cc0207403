/*
 * A positioned animation with a name, a display name derived from it through TimeFormat, and fixed
 * width and height. setName keeps the two names in step, and getPosition eases a value down from
 * height as the animation runs.
 */
package game.piece;

import app.common2.Language;
import app.messages2.CompassProto.Position;

import app.client.TimeFormat;
import app.animation.PositionedAnimation;

import com.badlogic.gdx.math.Interpolation;

public class Entity extends PositionedAnimation {
  private final float width;
  private final float height;

  public Entity(String name, Position pos, float scale, float w, float h) {
    super(scale, pos);
    width = w;
    height = h;
    this.name = name;
    displayName = TimeFormat.format(name);
  }

  private String name;
  private String displayName;

  /**
   * The language is ignored, and the same formatted name is returned for every language.
   */
  public String getDisplayName(Language language) { return displayName; }

  public float getPosition(float factor) {
    // pow5Out maps progress 0 to 0 and 1 to 1, so at halfway it gives 0.96875 and the result is
    // height minus 0.96875 times factor.
    return height - Interpolation.pow5Out.apply(elapsed / duration) * factor;
  }

  public float getWidth() {
    return width;
  }

  public String getName(Language language) { return name; }

  public void setName(String name) {
    this.name = name;
    this.displayName = TimeFormat.format(name);
  }
}
