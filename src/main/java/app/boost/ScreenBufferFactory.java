/*
 * Builds an RGBA8888 PostProcessor sized to the viewport's screen width and height; only
 * IllegalStateException from its construction is caught, so any other exception still reaches the
 * caller.
 */
package app.boost;

import app.viewport.ConfigurableScreenViewport;
import com.badlogic.gdx.graphics.Pixmap;
import pixmap.cache.PostProcessor;

public class ScreenBufferFactory {

    // Returns null when the buffer cannot be created.
    public static PostProcessor createBuffer(ConfigurableScreenViewport viewport) {
        try {
            return new PostProcessor(Pixmap.Format.RGBA8888, viewport.getScreenWidth(), viewport.getScreenHeight());
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
