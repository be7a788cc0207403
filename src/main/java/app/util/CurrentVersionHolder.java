/*
 * Supplies the fixed version 1.8.22 from which Version.CURRENT is built.
 */
package app.util;

final class CurrentVersionHolder {
    public static final CurrentVersionHolder INSTANCE = new CurrentVersionHolder();

    private CurrentVersionHolder() {
    }

    public static final Version createCurrentVersion() {
        return new Version(1, 8, 22);
    }
}
