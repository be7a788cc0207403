package app.ui3;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * A line between sections, drawn with the skin's "separator" drawable and stretched by its cell.
 */
public class Separator extends Image {

  public Separator(Skin skin) {
    super(skin, "separator");
  }
}
