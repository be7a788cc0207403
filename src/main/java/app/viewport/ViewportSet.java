/*
 * Immutable holder for a primary, a secondary and a configurable screen viewport, which
 * ViewportStageFactory uses to choose the viewport each stage is built on. The references are
 * stored as given, without null checks.
 */
package app.viewport;

import com.badlogic.gdx.utils.viewport.Viewport;

public class ViewportSet {
    private final Viewport primaryViewport;
    private final Viewport secondaryViewport;
    private final ConfigurableScreenViewport screenViewport;

    public ViewportSet(Viewport primaryViewport,
                       Viewport secondaryViewport,
                       ConfigurableScreenViewport screenViewport) {
        this.primaryViewport = primaryViewport;
        this.secondaryViewport = secondaryViewport;
        this.screenViewport = screenViewport;
    }

    public ConfigurableScreenViewport getScreenViewport() {
        return screenViewport;
    }

    public Viewport getSecondaryViewport() {
        return secondaryViewport;
    }

    public Viewport getPrimaryViewport() {
        return primaryViewport;
    }
}
