/*
 * Tests whether a camera sits at the exact centre of its viewport, using exact float equality.
 */
package app.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;

public class CameraUtils {
    public static boolean isCentered(Camera camera) {
        Vector3 v = camera.position;
        return v.x == camera.viewportWidth / 2 && v.y == camera.viewportHeight / 2;
    }
}
