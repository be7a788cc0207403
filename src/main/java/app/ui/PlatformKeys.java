package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

/**
 * Platform helpers that take effect only on Android.
 */
public class PlatformKeys {
  public static boolean isAndroid() {
    return Gdx.app.getType() == Application.ApplicationType.Android;
  }

  public static void setCatchBackKeys(boolean catchBackKeys) {
    if (!isAndroid()) {
      return;
    }

    // Keys are caught when the flag is true, matching the parameter name.
    Gdx.input.setCatchKey(Input.Keys.MENU, catchBackKeys);
    Gdx.input.setCatchKey(Input.Keys.BACK, catchBackKeys);
  }
}
