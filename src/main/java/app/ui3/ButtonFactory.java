/*
 * Static helpers that create PaletteButtons from a skin by fixed style names, covering big and
 * short sizes in plain, destructive, sensitive and secondary variants. applyBigStyle switches an
 * existing button to the skin's big TextButtonStyle.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class ButtonFactory {

  public static PaletteButton bigButton(
    String text,
    Skin skin) {
    return new PaletteButton(text, skin, "big");
  }

  public static PaletteButton bigDestructiveButton(
    String text,
    Skin skin) {
      return new PaletteButton(text, skin, "bigDestructive");
  }

  public static PaletteButton shortDestructiveButton(
    String text,
    Skin skin) {
      return new PaletteButton(text, skin, "shortDestructive");
  }

  public static PaletteButton bigSensitiveButton(
    String text,
    Skin skin) {
    return new PaletteButton(text, skin, "bigSensitive");
  }

  public static PaletteButton shortSensitiveButton(
    String text,
    Skin skin) {
    return new PaletteButton(text, skin, "shortSensitive");
  }

  public static PaletteButton shortButton(
    String text,
    Skin skin) {
    return new PaletteButton(text, skin, "short");
  }

  public static PaletteButton bigSecondaryButton(
    String text,
    Skin skin) {
      return new PaletteButton(text, skin, "bigSecondary");
  }

  public static PaletteButton shortSecondaryButton(
    String text,
    Skin skin) {
    return new PaletteButton(text, skin, "shortSecondary");
  }

  /**
   * The style is looked up in the button's own skin, which must hold a TextButtonStyle named big,
   * because Skin.get throws when a style is missing.
   */
  public static void applyBigStyle(PaletteButton button) {
    TextButton.TextButtonStyle style = button.getSkin().get(
      "big", TextButton.TextButtonStyle.class);
    button.setStyle(style);
  }

}
