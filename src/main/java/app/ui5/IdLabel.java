/*
 * Immutable pair of a numeric key and a display label, both fixed in the constructor.
 */
package app.ui5;

public class IdLabel {
    private final long key;
    private final String label;

    public IdLabel(long key, String label) {
        this.key = key;
        this.label = label;
    }

    public long getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
