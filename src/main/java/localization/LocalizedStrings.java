/*
 * Keeps two string caches, a small one and a large one, plus a text translated for a key, all
 * loaded through a FileResolver. create fills both caches and the text right away. The plain
 * constructor leaves the caches unfilled and the text null, so only create gives loaded strings.
 * Each cache sits in an AtomicMarkableReference whose mark is left false.
 */
package localization;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import requests.AdminRequest;

/**
 * Holds a small and a large string store together with the text loaded for a key.
 */
public class LocalizedStrings {
  private final Store smallStore = new Store(false);
  private final Store largeStore = new Store(true);
  private final String key;
  private final AdminRequest resources;
  private final TextLoader loader;
  private final AtomicMarkableReference<String> loadedText = new AtomicMarkableReference<String>(null, false);

  public LocalizedStrings(String key, storage.FileResolver resolver, AdminRequest resources) {
    this.key = key;
    this.loader = new TextLoader(resolver);
    this.resources = resources;
  }

  public static LocalizedStrings create(String key, storage.FileResolver resolver, AdminRequest resources) {
    // create uses its own TextLoader, separate from the one the constructor stores.
    TextLoader loader = new TextLoader(resolver);
    LocalizedStrings strings = new LocalizedStrings(key, resolver, resources);
    StringCache cache = strings.smallStore.cacheRef.getReference();
    // false loads the small entries and true the large ones; the flag matches the store's large
    // field.
    Map<String, String> entries = loader.loadEntries(key, false);
    cache.setEntries(entries);
    cache = strings.largeStore.cacheRef.getReference();
    entries = loader.loadEntries(key, true);
    cache.setEntries(entries);
    String text = loader.translate(key);
    // The translated text is stored with the mark cleared.
    strings.loadedText.set(text, false);
    return strings;
  }

  /**
   * Translates a locale without building an instance.
   */
  public static String translate(String locale, storage.FileResolver resolver) {
    TextLoader loader = new TextLoader(resolver);
    return loader.translate(locale);
  }

  public Map<String, String> getSmallStrings() {
    return smallStore.getEntries();
  }

  public Map<String, String> getLargeStrings() {
    return largeStore.getEntries();
  }

  private class Store {
    private final AtomicReference<Callable<Void>> pendingLoad = new AtomicReference<>(null);
    private final boolean large;
    final AtomicMarkableReference<StringCache> cacheRef;

    public Store(boolean largeStore) {
      this.large = largeStore;
      // Both caches get 64 as the first constructor argument. Only the second argument differs:
      // 8192 for the large store and 1024 for the small one.
      StringCache cache = new StringCache(64, largeStore ? 8192 : 1024);
      cacheRef = new AtomicMarkableReference<>(cache, false);
    }

    /**
     * Reads whichever cache is current. Its entries are the ones create set, or whatever a new
     * cache holds if create was not used.
     */
    public Map<String, String> getEntries() {
      StringCache cache = cacheRef.getReference();
      return cache.getEntries();
    }
  }
}
