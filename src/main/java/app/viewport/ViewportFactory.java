/*
 * Creates the regular, active and screen viewports from player settings, and reports the supported
 * virtual sizes and display modes an implementation offers.
 */
package app.viewport;

import app.client.PlayerSettings;
import texture.Bounds;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.List;

public interface ViewportFactory {
    Viewport createViewport(PlayerSettings settings);

    ConfigurableScreenViewport createScreenViewport(PlayerSettings settings);

    List<Graphics.DisplayMode> getDisplayModes();

    List<Bounds> getSupportedSizes();

    Viewport createActiveViewport(PlayerSettings settings);
}
