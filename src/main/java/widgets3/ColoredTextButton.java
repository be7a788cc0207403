/*
 * Text button that tints itself with disabledColor while disabled, pressedColor while held and
 * white otherwise, and plays the skin's "button" sound on an accepted press. The tint is set on
 * press, and it is recomputed on release and whenever the disabled state changes.
 */
package widgets3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.skin.DefaultSkinStyle;

public class ColoredTextButton extends TextButton {

  private final Color disabledColor;
  private final Color pressedColor;

  public ColoredTextButton(
      String text, Skin skin, String name, Color disabledColor, Color pressedColor
  ) {
    super(text, skin, name);
    this.disabledColor = disabledColor;
    this.pressedColor = pressedColor;
    DefaultSkinStyle ss = skin.get(DefaultSkinStyle.class);
    bindClickSound(ss);
  }

  private void bindClickSound(final DefaultSkinStyle ss) {
    addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (!super.touchDown(event, x, y, pointer, button)) return false;
        ss.playSound("button");
        setColor(pressedColor);
        return true;
      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Recomputes the tint from the button's state instead of forcing white, so a disabled
        // button keeps disabledColor.
        updateColor();
        super.touchUp(event, x, y, pointer, button);
      }
    });
  }

  @Override
  public void setDisabled(boolean isDisabled) {
    super.setDisabled(isDisabled);
    // Disabled buttons also stop receiving touches, so they cannot pick up the pressed tint
    // through a touch.
    setTouchable(isDisabled ? Touchable.disabled : Touchable.enabled);
    updateColor();
  }

  private void updateColor()
  {
    // Disabled takes priority over pressed; white leaves the drawables untinted.
    setColor(isDisabled()
        ? disabledColor
        : getClickListener().isPressed()
            ? pressedColor
            : Color.WHITE
    );
  }
}
