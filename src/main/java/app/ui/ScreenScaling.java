/*
 * Applies the same scaling choice to the screen's main, HUD and overlay stages, each with an 800
 * by 480 reference size.
 */
package app.ui;

import app.scaling.ScalingHelper;
import app.screens.BaseScreen;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class ScreenScaling {
  public static void applyScaling(boolean scale, BaseScreen screen) {
    scaleStage(scale, screen.getMainStage());
    scaleStage(scale, screen.getHudStage());
    scaleStage(scale, screen.getOverlayStage());
  }

  public static void scaleStage(boolean scale, Stage stage) {
    ScalingHelper.apply(scale, stage, 800, 480);
  }
}
