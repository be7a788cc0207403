/*
 * Sorts ping servers into a region order chosen for each language. A static map, built once when
 * the class loads, holds a rank for each region in each of four languages. sortByLanguage sorts
 * the array with a comparator that looks up both servers' regions in that language's ranks and
 * puts the lower rank first.
 */
package app.ui;

import app.client.PingServer;
import app.client.PingServer.PingRegion;
import app.common2.Language;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;

import static app.client.PingServer.PingRegion.EUROPE;
import static app.client.PingServer.PingRegion.SOUTH_AMERICA;
import static app.client.PingServer.PingRegion.SOUTH_EAST_ASIA;

public class RegionOrder {

    /**
     * Holds entries only for Portuguese, Spanish, Polish and English.
     */
    static final ObjectMap<Language, ObjectIntMap<PingRegion>> REGION_ORDER = createLanguageOrders();

    private static int compareRegions(Language language, PingServer left, PingServer right) {
        ObjectIntMap<PingRegion> languageOrder = REGION_ORDER.get(language);
        // A region missing from the language's map gets rank 0, so under English an unlisted
        // region ties with EUROPE.
        return Integer.compare(languageOrder.get(left.getRegion(), 0), languageOrder.get(right.getRegion(), 0));
    }

    private static ObjectIntMap<PingRegion> createEnglishOrder() {
        ObjectIntMap<PingRegion> map = new ObjectIntMap<>();
        map.put(EUROPE, 0);
        map.put(PingRegion.NORTH_AMERICA, 1);
        map.put(SOUTH_EAST_ASIA, 2);
        map.put(SOUTH_AMERICA, 3);
        return map;
    }

    private static ObjectMap<Language, ObjectIntMap<PingRegion>> createLanguageOrders() {
        ObjectMap<Language, ObjectIntMap<PingRegion>> orders = new ObjectMap<>();
        orders.put(Language.PORTUGUESE, createPortugueseOrder());
        orders.put(Language.SPANISH, createSpanishOrder());
        orders.put(Language.POLISH, createPolishOrder());
        orders.put(Language.ENGLISH, createEnglishOrder());
        return orders;
    }

    private static ObjectIntMap<PingRegion> createPolishOrder() {
        ObjectIntMap<PingRegion> map = new ObjectIntMap<>();
        map.put(EUROPE, 0);
        map.put(PingRegion.NORTH_AMERICA, 1);
        map.put(SOUTH_AMERICA, 2);
        map.put(SOUTH_EAST_ASIA, 3);
        return map;
    }

    private static ObjectIntMap<PingRegion> createPortugueseOrder() {
        ObjectIntMap<PingRegion> map = new ObjectIntMap<>();
        // Portuguese ranks SOUTH_AMERICA first: a South American server (rank 0) sorts ahead of a
        // European one (rank 2).
        map.put(SOUTH_AMERICA, 0);
        map.put(PingRegion.NORTH_AMERICA, 1);
        map.put(EUROPE, 2);
        map.put(SOUTH_EAST_ASIA, 3);
        return map;
    }

    private static ObjectIntMap<PingRegion> createSpanishOrder() {
        ObjectIntMap<PingRegion> map = new ObjectIntMap<>();
        // Spanish puts NORTH_AMERICA (0) ahead of SOUTH_AMERICA (1), the reverse of Polish.
        map.put(PingRegion.NORTH_AMERICA, 0);
        map.put(SOUTH_AMERICA, 1);
        map.put(EUROPE, 2);
        map.put(SOUTH_EAST_ASIA, 3);
        return map;
    }

    private static int compareForLanguage(Language language, PingServer left, PingServer right) {
        return compareRegions(language, left, right);
    }

    public static void sortByLanguage(Array<PingServer> entries, Language language) {
        // The lambda captures language, so every comparison in one sort reads the same rank map.
        entries.sort((left, right) -> compareForLanguage(language, left, right));
    }
}
