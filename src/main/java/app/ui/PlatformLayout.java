/*
 * Returns fixed hotkey layout widths, larger on desktop than on any other application type;
 * HotkeyPlacement reads both to place edge slots.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class PlatformLayout {

  public static int getHotkeyBarWidth() {
    boolean desktop = Application.ApplicationType.Desktop.equals(Gdx.app.getType());
    return desktop ? 200 : 160;
  }

  public static int getHotkeyPanelWidth() {
    boolean desktop = Application.ApplicationType.Desktop.equals(Gdx.app.getType());
    return desktop ? 300 : 200;
  }

}
