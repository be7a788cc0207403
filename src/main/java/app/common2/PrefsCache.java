/*
 * Wraps libGDX Preferences with an in-memory map: each getter reads the stored value, or the given
 * default, once and then answers from the map, while each put writes both and flushes at once.
 * Protobuf messages are kept as Base64 text of their serialized bytes. Once a key is cached,
 * changes made to the same Preferences outside this class are not seen.
 */
package app.common2;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.ObjectMap;
import com.google.protobuf.MessageLite;

public class PrefsCache {
  private final ObjectMap<String, Object> cache;
  private final Preferences prefs;

  public PrefsCache(Preferences prefs) {
    this.prefs = prefs;
    cache = new ObjectMap<>();
  }

  public void clear() {
    cache.clear();
    prefs.clear();
    prefs.flush();
  }

  public boolean contains(String key) {
    return cache.containsKey(key) || prefs.contains(key);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    // The first read of a missing key caches its default: getInt("x", 5) then getInt("x", 7)
    // returns 5, and contains("x") turns true.
    if (cache.containsKey(key)) {
      return (boolean) cache.get(key);
    } else {
      boolean value = prefs.getBoolean(key, defaultValue);
      cache.put(key, value);
      return value;
    }
  }

  public float getFloat(String key, float defaultValue) {
    if (cache.containsKey(key)) {
      // A key must be read with the getter matching its cached type; a cached Integer read through
      // getFloat throws ClassCastException.
      return (float) cache.get(key);
    } else {
      float value = prefs.getFloat(key, defaultValue);
      cache.put(key, value);
      return value;
    }
  }

  public int getInt(String key, int defaultValue) {
    if (cache.containsKey(key)) {
      return (int) cache.get(key);
    } else {
      int value = prefs.getInteger(key, defaultValue);
      cache.put(key, value);
      return value;
    }
  }

  public long getLong(String key, long defaultValue) {
    if (cache.containsKey(key)) {
      return (long) cache.get(key);
    } else {
      long value = prefs.getLong(key, defaultValue);
      cache.put(key, value);
      return value;
    }
  }

  @SuppressWarnings("unchecked")
  public <T extends MessageLite> T getMessage(String key, T defaultValue,
      MessageLite.Builder builder) {
    if (cache.containsKey(key)) {
      return (T) cache.get(key);
    } else {
      String base64 = prefs.getString(key, "");
      // An absent or empty stored string yields the default, cached like a read value.
      if (base64.isEmpty()) {
        cache.put(key, defaultValue);
        return defaultValue;
      }
      T result;
      try {
        // Cleared first because the caller's builder may still hold fields from an earlier merge.
        builder.clear();
        builder.mergeFrom(Base64Coder.decode(base64));
        result = (T) builder.build();
        cache.put(key, result);
      } catch (Exception e) {
        // Bad Base64 or unparsable bytes also fall back to the default instead of propagating.
        result = defaultValue;
        cache.put(key, defaultValue);
      }
      return result;
    }
  }

  public String getString(String key, String defaultValue) {
    if (cache.containsKey(key)) {
      return (String) cache.get(key);
    } else {
      String value = prefs.getString(key, defaultValue);
      cache.put(key, value);
      return value;
    }
  }

  public void putBoolean(String key, boolean value) {
    cache.put(key, value);
    prefs.putBoolean(key, value).flush();
  }

  public void putFloat(String key, float value) {
    cache.put(key, value);
    prefs.putFloat(key, value).flush();
  }

  public void putInt(String key, int value) {
    cache.put(key, value);
    prefs.putInteger(key, value).flush();
  }

  public void putLong(String key, long value) {
    cache.put(key, value);
    prefs.putLong(key, value).flush();
  }

  public <T extends MessageLite> void putMessage(String key, T value) {
    cache.put(key, value);
    // getMessage reverses this by Base64-decoding and merging into a builder.
    String base64 = new String(Base64Coder.encode(value.toByteArray()));
    prefs.putString(key, base64).flush();
  }

  public void putString(String key, String value) {
    cache.put(key, value);
    prefs.putString(key, value).flush();
  }

  public void remove(String key) {
    cache.remove(key);
    prefs.remove(key);
    prefs.flush();
  }
}
