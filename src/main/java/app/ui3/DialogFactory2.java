/*
 * Builds CloseButton and AnimatedImageButton instances from skin drawables or texture regions, all
 * passed through scaled, which sizes the image cell to the image's preferred size times a factor.
 * The up drawable is used as it is, and the down drawable is a copy tinted LIGHT_GRAY.
 */
package app.ui3;

import app.resources4.ResourceManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import widgets3.CloseButton;

/**
 * Image buttons made from one skin drawable; the pressed look is the same drawable tinted.
 */
public class DialogFactory2 {

  public static CloseButton createIcon(ResourceManager resources, String drawableName) {
    // Scale 1 keeps the drawable's own size.
    return createIcon(resources, drawableName, 1);
  }

  /**
   * The drawable is shown at scale times its own size.
   */
  public static CloseButton createIcon(ResourceManager resources, String drawableName, float scale) {
    Skin skin = resources.getSkin();
    CloseButton button = new CloseButton(
        skin.getDrawable(drawableName), skin.newDrawable(drawableName, Color.LIGHT_GRAY), skin);
    return scaled(button, scale);
  }

  public static CloseButton createImageButton(TextureRegion region, Skin skin) {
    TextureRegionDrawable drawable = new TextureRegionDrawable(region);
    // tint returns a new drawable, so the up image stays untinted.
    return new CloseButton(drawable, drawable.tint(Color.LIGHT_GRAY), skin);
  }

  /**
   * frames must not be empty; the button steps through them (see AnimatedImageButton).
   */
  public static AnimatedImageButton createAnimatedButton(
      Array<TextureRegion> frames, Skin skin, float scale) {
    AnimatedImageButton button = new AnimatedImageButton(skin);
    // Frames are set before scaled runs, since scaled sizes the cell from the image's current
    // preferred size.
    button.setFrames(frames);
    return scaled(button, scale);
  }

  private static <T extends ImageButton> T scaled(T button, float scale) {
    // Example: a 32 by 24 image at scale 1.5 gets a 48 by 36 cell.
    button.getImageCell().size(
        button.getImage().getPrefWidth() * scale, button.getImage().getPrefHeight() * scale);
    return button;
  }
}
