/*
 * Event categories, with a companion that maps raw strings to constants. Any unrecognised string
 * becomes OTHER.
 */
package events;

import runtime.ArgumentChecks;
import runtime.ConstructorMarker;

public enum EventType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored; this just delegates to the private constructor.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        public final EventType fromRawValue(String rawValue) {
            ArgumentChecks.checkParameterNotNull(rawValue, "rawValue");
            // "CUSTOM_APP_EVENTS", not "CUSTOM", maps to CUSTOM, so the string "CUSTOM" yields
            // OTHER.
            return ArgumentChecks.areEqual(rawValue, "MOBILE_APP_INSTALL") ? EventType.MOBILE_APP_INSTALL : ArgumentChecks.areEqual(rawValue, "CUSTOM_APP_EVENTS") ? EventType.CUSTOM : EventType.OTHER;
        }

        private Companion() {
        }
    }
}
