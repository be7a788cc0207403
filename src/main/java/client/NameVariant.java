/*
 * Each constant carries the fixed lookup key that getKey returns; the keys are the constant names
 * in camel case.
 */
package client;

/** The fixed texts a number effect can show instead of its number (ItemNames.get). */
public enum NameVariant {
    DUAL_BASIC("dualBasic"),
    LABEL("label"),
    LABEL_FLAGGED("labelFlagged"),
    LABEL_ALT("labelAlt"),
    LABEL_ALT_FLAGGED("labelAltFlagged");

    private final String key;

    NameVariant(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
