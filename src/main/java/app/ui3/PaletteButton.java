/*
 * A ColoredTextButton fixed to the game's gray and light-gray colors, so callers pass only text,
 * skin and style.
 */
package app.ui3;

import app.client.GameConstants;
import widgets3.ColoredTextButton;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class PaletteButton extends ColoredTextButton {
    public PaletteButton(String text, Skin skin, String style) {
        super(text, skin, style, GameConstants.GRAY, GameConstants.LIGHT_GRAY);
    }
}
