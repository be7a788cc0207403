/*
 * An icon button whose image is the skin region named "icon_" plus the given name; for example
 * "left" gives "icon_left".
 */
package app.ui3;

import app.resources4.ResourceManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * A pressable button showing the skin's "icon_" + name region (left, right, up, down, zoom, ...).
 */
public class Browser extends PressableButton {

  public Browser(ResourceManager resources, String name) {
    super(resources.getSkin());
    setContent(new Image(resources.getSkin().getRegion("icon_" + name)));
  }
}
