package app.common2;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The sprite batch the game stage, loading screen, world renderer and minimap fog draw with, at
 * libGDX's default size and shader.
 */
public class DefaultSettings extends SpriteBatch {
}
