/*
 * Shows a one-time alert banner with the "failedShaderEffects" text and asks the renderer to
 * create its overlay. This happens only when the frame rate is at least 45, no banner is already
 * showing, and the renderer has no overlay.
 */
package app.game;

import app.dispatch.GameWorld;
import app.dispatch.StageRenderer;
import app.common2.BundleText;
import app.gameplay.AlertBanner;

public class ShaderFailureWarner {
  private final GameWorld player;
  private final StageRenderer monitor;
  private final BundleText messages;
  private boolean warned;

  public ShaderFailureWarner(StageRenderer monitor, GameWorld player, BundleText messages) {
    this.monitor = monitor;
    this.player = player;
    this.messages = messages;
  }

  public void checkShaderFailure() {
    // The frame-rate test passes at 45 fps or more; at 44 it fails.
    if (!warned && !(com.badlogic.gdx.Gdx.graphics.getFramesPerSecond() < 45) && player.getAlertBanner() == null && monitor.hasNoOverlay()) {
      // The flag is never reset, so the warning appears at most once per instance.
      warned = true;
      player.showAlert(new AlertBanner(messages.get("failedShaderEffects")));
      monitor.createOverlay();
    }
  }
}
