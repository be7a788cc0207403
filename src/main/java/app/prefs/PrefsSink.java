/*
 * Receives preference entries as a PrefKey plus a suffix, either as primary entries through put or
 * as fallbacks through putFallback.
 */
package app.prefs;

public interface PrefsSink {

    enum PrefKey {
        LANGUAGE,
        SERVER,
        MAP_EVENT,
        SERVER_BOOST;
    }

    public void put(PrefKey key, String suffix);
    public boolean isReady();
    public void putFallback(PrefKey key, String suffix);
}
