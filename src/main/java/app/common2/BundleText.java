/*
 * Looks up bundle strings under one key prefix, caching each result by the bare key so repeat
 * lookups skip the bundle.
 */
package app.common2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.StringBuilder;

public class BundleText {
  private final I18NBundle bundle;
  private final ObjectMap<String, String> cache;
  private final String keyPrefix;
  private final StringBuilder builder;

  public BundleText(AssetManager assets, String keyPrefix) {
    // The bundle must already be loaded in the asset manager under this path.
    bundle = assets.get("i18n/bundle", I18NBundle.class);
    this.keyPrefix = keyPrefix;
    builder = new StringBuilder();
    cache = new ObjectMap<>();
  }

  public String get(String key) {
    if (cache.containsKey(key)) {
      return cache.get(key);
    } else {
      builder.clear();
      // Prefix "menu" with key "title" gives the bundle key "menu.title".
      String text = builder.append(keyPrefix).append('.').append(key).toString();
      String result = bundle.get(text);
      cache.put(key, result);
      return result;
    }
  }
}
