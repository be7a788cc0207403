/*
 * Opens a link through libGDX's net module, and tests whether text begins with an http or https
 * scheme.
 */
package app.common2;

import com.badlogic.gdx.Gdx;

/**
 * Opens web links in the platform's browser.
 */
public class UrlOpener {

  public static void open(String url) {
    Gdx.net.openURI(url);
  }

  /**
   * An http or https address; the clipboard may hold nothing (null).
   */
  public static boolean isUrl(String text) {
    return text != null && (text.startsWith("http://") || text.startsWith("https://"));
  }
}
