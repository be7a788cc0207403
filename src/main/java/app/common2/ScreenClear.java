/*
 * Sets the GL clear color (channels 8/255, alpha 1) but never clears.
 */
package app.common2;

import com.badlogic.gdx.Gdx;

public class ScreenClear {
  public static void clearScreen() {
    Gdx.gl.glClearColor(8 / 255f, 8 / 255f, 8 / 255f, 1);
  }
}
