/*
 * Lists the ways a name can be written, each bound to its key in the bundle.
 */
package app.client;

/** How a name is written (ItemNames.displayName): each style is one UI word of the bundle. */
public enum NameStyle {
    FULL("nameFull");

    private final String key;

    /**
     * The key is stored without the Tags. prefix, which translate adds.
     */
    NameStyle(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
