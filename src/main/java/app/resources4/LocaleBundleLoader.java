/*
 * Queues the "i18n/bundle" asset for a given locale code, unloading any earlier copy first so that
 * the bundle loaded is the one for the new Locale.
 */
package app.resources4;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

public class LocaleBundleLoader {
  public static void loadLocaleBundle(ResourceManager resourceManager, String localeCode) {
    if (resourceManager.contains("i18n/bundle")) {
      resourceManager.unload("i18n/bundle");
    }
    resourceManager.load("i18n/bundle", I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(new Locale(localeCode)));
  }
}
