/*
 * A screen viewport that starts its screen bounds at a stored vertical offset. update places the
 * bounds at x 0 and that offset, sizes the world as width and height times units per pixel, then
 * applies the result.
 */
package app.viewport;

import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class ConfigurableScreenViewport extends ScreenViewport {
    private int screenY;

    public int getScreenY() {
        return screenY;
    }

    public void setScreenY(int screenY) {
        this.screenY = screenY;
    }

    @Override
    public void update(int width, int height, boolean centerCamera) {
        setScreenBounds(0, screenY, width, height);
        setWorldSize(width * getUnitsPerPixel(), height * getUnitsPerPixel());
        apply(centerCamera);
    }
}
