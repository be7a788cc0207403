/*
 * A CheckBox whose box image is centered with 2 pixels of right padding, tinted gray while
 * disabled and white otherwise.
 */
package app.ui3;

import app.client.GameConstants;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class TintedCheckBox extends CheckBox {

  public TintedCheckBox(String text, Skin skin, String styleName) {
    super(text, skin, styleName);
    layoutImageCell();
  }

  public TintedCheckBox(String text, Skin skin) {
    super(text, skin);
    layoutImageCell();
  }

  private void layoutImageCell() {
    getImageCell().center().padRight(2);
  }

  @Override
  public void setDisabled(boolean isDisabled) {
    // The image color is overwritten on every call, so any other tint set on the image is lost.
    super.setDisabled(isDisabled);
    Image image = getImage();
    image.setColor(isDisabled ? GameConstants.GRAY : Color.WHITE);
  }

}
