/*
 * Feeds a PrefsSink with primary and fallback entries for language, server, map events and server
 * boosts, using the player's settings to decide which kind each entry is. makeKey builds the text
 * form "<lower-case key>-<suffix>".
 */
package app.prefs;

import app.client.PlayerSettings;
import app.common2.Language;
import app.prefs.PrefsSink.PrefKey;
import app.proto3.BoostProto.BoostType;

import com.badlogic.gdx.utils.StringBuilder;

import game.world.proto.WorldProto.EventSettings;

import java.util.Locale;

public class PrefsWriter {
    public static String makeKey(PrefKey prefKey, String suffix) {
        final StringBuilder key = new StringBuilder();
        // MAP_EVENT with suffix "12" gives "map_event-12".
        key.append(prefKey.toString().toLowerCase(Locale.ROOT)).append('-').append(suffix);
        return key.toString();
    }

    public static void addLanguages(Language current, PrefsSink result) {
        result.put(PrefKey.LANGUAGE, current.getDirectoryName());
        // Fallbacks follow enum order and skip the current language: with SPANISH current,
        // "spanish" is put, then "english", "portuguese" and "polish" are added as fallbacks.
        for (Language language : Language.values()) {
            if (language == current) {
                // already added
                continue;
            }
            result.putFallback(PrefKey.LANGUAGE, language.getDirectoryName());
        }
    }

    public static void addServer(String title, PlayerSettings settings, PrefsSink result) {
        result.put(PrefKey.SERVER, title);

        // Read before it is overwritten below, since afterwards it would equal title. An empty
        // last name, or one equal to title, adds no fallback, and a null one would throw on
        // isEmpty.
        final String lastServer = settings.getLastSubscribedServerName();
        if (!lastServer.isEmpty() && !title.equals(lastServer)) {
            result.putFallback(PrefKey.SERVER, lastServer);
        }

        settings.setLastSubscribedServerName(title);
    }

    public static void addMapEvent(EventSettings event, PlayerSettings settings, PrefsSink result) {
        // Subscribed events become primary entries and all others fallbacks, both keyed by the
        // event id as decimal text.
        if (settings.isSubscribedToMapEvent(event)) {
            result.put(PrefKey.MAP_EVENT, Integer.toString(event.getId()));
        } else {
            result.putFallback(PrefKey.MAP_EVENT, Integer.toString(event.getId()));
        }
    }

    public static void addServerBoost(BoostType boost, PlayerSettings settings, PrefsSink result) {
        if (settings.isSubscribedToServerBoost(boost)) {
            result.put(PrefKey.SERVER_BOOST, Integer.toString(boost.getNumber()));
        } else {
            result.putFallback(PrefKey.SERVER_BOOST, Integer.toString(boost.getNumber()));
        }
    }

}
