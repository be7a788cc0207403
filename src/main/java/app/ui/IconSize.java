/*
 * Fixed icon sizes, each with a padding that is added to give the outer cell size used in layouts.
 */
package app.ui;

public enum IconSize {
    NORMAL(34, 8),
    SMALL(24, 2),
    TINY(16, 1);

    private final float size;
    private final float padding;

    IconSize(float size, float padding) {
        this.size = size;
        this.padding = padding;
    }

    public float getSize() {
        return size;
    }

    /**
     * NORMAL gives 34 + 8 = 42, SMALL gives 26 and TINY gives 17.
     */
    public float getOuterSize() {
        return size + padding;
    }
}
