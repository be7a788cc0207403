/*
 * Wraps one or two key/value strings in a new ObjectMap and sends it as one parameterised event
 * under the given category. A fresh map is built on each call, so no attribute state is shared
 * between events.
 */
package app.analytics;

import com.badlogic.gdx.utils.ObjectMap;

public class AnalyticsHelper {

    public static void sendSetting(final AnalyticsSink service, final String category, final String key, final String value) {
        final ObjectMap<String, String> attributes = new ObjectMap<>();
        attributes.put(key, value);

        service.trackEventWithParams(category, attributes);
    }

    public static void sendSettingPair(final AnalyticsSink service, final String category, final String key1, final String value1, final String key2, final String value2) {
        final ObjectMap<String, String> attributes = new ObjectMap<>();
        attributes.put(key1, value1);
        // If key2 equals key1, this put replaces the first value, so only one attribute is sent.
        attributes.put(key2, value2);

        service.trackEventWithParams(category, attributes);
    }
}
