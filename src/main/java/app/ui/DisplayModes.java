/*
 * Finds a display mode by comparing each available mode's toString text with a label. It returns
 * null when none matches.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

public class DisplayModes {
  public static Graphics.DisplayMode findDisplayMode(String label) {
    return findMatchingMode(label, Gdx.graphics);
  }

  /**
   * Takes the Graphics as a parameter so the lookup can run against any implementation, not only
   * Gdx.graphics.
   */
  static Graphics.DisplayMode findMatchingMode(String label, Graphics graphics) {
    for (Graphics.DisplayMode mode : graphics.getDisplayModes()) {
      if (mode.toString().equals(label)) {
        return mode;
      }
    }
    return null;
  }
}
