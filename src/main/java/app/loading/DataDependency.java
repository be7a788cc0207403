/*
 * Splitting the start from the check lets a load finish later, across frames.
 */
package app.loading;

/**
 * Data a screen needs before it builds its content (DataDependantScreen): load() starts it once,
 * isLoaded() is polled every frame until it answers true.
 */
public interface DataDependency {
    boolean isLoaded();

    void load();
}
