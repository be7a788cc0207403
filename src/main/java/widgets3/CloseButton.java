/*
 * Image button that plays the skin's "button" sound each time a press is accepted.
 */
package widgets3;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import app.skin.DefaultSkinStyle;

public class CloseButton extends ImageButton {

  public CloseButton(Drawable imageUp, Drawable imageDown, Skin skin) {
    super(imageUp, imageDown);
    // Skin.get throws if the skin has no DefaultSkinStyle registered under the default name.
    bindClickSound(skin.get(DefaultSkinStyle.class));
  }

  private void bindClickSound(final DefaultSkinStyle ss) {
    addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // ClickListener rejects a press while it is already pressed, or one with a mismatched
        // button; no sound plays then.
        if (!super.touchDown(event, x, y, pointer, button)) return false;
        ss.playSound("button");
        return true;
      }
    });
  }
}
