/*
 * Forces a stage's ExtendViewport to a given minimum world size when scaling is on. It returns
 * early when scaling is off or the minimum already matches, so repeated calls cost only a
 * comparison.
 */
package app.scaling;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Autoscaling of the screens' stages: with scaling on, a stage keeps at least the base size in
 * world units, stretched to the screen's shape, whatever size the player chose for its viewport.
 */
public class ScalingHelper {
    /**
     * The stages come from the viewport factory, whose viewports are all ExtendViewports; the
     * viewport is updated only when its minimum size changes, so this may run every frame.
     */
    public static void apply(boolean scale, Stage stage, int baseWidth, int baseHeight) {
        if (!scale) {
            return;
        }
        ExtendViewport viewport = (ExtendViewport) stage.getViewport();
        // The int base sizes are compared with the float minimums, so 480 matches 480.0 and the
        // update is skipped.
        if (viewport.getMinWorldWidth() == baseWidth && viewport.getMinWorldHeight() == baseHeight) {
            return;
        }
        viewport.setMinWorldWidth(baseWidth);
        viewport.setMinWorldHeight(baseHeight);
        // Reapplies the current screen size so the new minimum takes effect at once; true
        // recenters the camera on the new world.
        viewport.update(viewport.getScreenWidth(), viewport.getScreenHeight(), true);
    }
}
