/*
 * Puts a highlight container into glow mode, schedules a libGDX timer to reset it to UNKNOWN after
 * 5 seconds, and shows a click hint on the container's actor.
 */
package app.ui;

import app.common3.InterfaceProto;
import app.ui3.HighlightContainer;
import com.badlogic.gdx.utils.Timer;
import app.resources4.ResourceManager;
import app.client.PlayerSettings;

public class GlowEffects {
  private final static InterfaceProto.Effect.EffectKind DEFAULT_EFFECT = InterfaceProto.Effect.EffectKind.GLOW;

  public static void flash(HighlightContainer<?> container, ResourceManager resources, PlayerSettings profile) {
    // An early return here means a repeated call neither extends the pending reset nor shows a
    // second hint.
    if (container.getMode() == DEFAULT_EFFECT) { // don't cancel previous one
      return;
    }
    container.setMode(DEFAULT_EFFECT);
    Timer.schedule(new Timer.Task() {
      @Override
      public void run() {
        // The reset always sets UNKNOWN, whatever mode the container was switched to in the
        // meantime.
        container.setMode(InterfaceProto.Effect.EffectKind.UNKNOWN);
      }
    }, 5);
    GestureHints.showClick(container.getActor(), resources, profile);
  }
}
