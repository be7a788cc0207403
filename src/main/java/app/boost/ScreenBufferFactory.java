package app.boost;

import app.viewport.ConfigurableScreenViewport;
import com.badlogic.gdx.graphics.Pixmap;
import pixmap.cache.PixmapBuffer;

public class ScreenBufferFactory {

    // Returns null when the buffer cannot be created.
    public static PixmapBuffer createBuffer(ConfigurableScreenViewport viewport) {
        try {
            return new PixmapBuffer(Pixmap.Format.RGBA8888, viewport.getScreenWidth(), viewport.getScreenHeight());
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
