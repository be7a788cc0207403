/*
 * Lights the cell of every bouncing particle burst with a one-cell white glow. The glow's alpha
 * tracks the burst's alpha, so it dims as the burst fades.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.BouncingParticles;
import app.render.ViewportManager;

/**
 * Bouncing particle bursts drawn over the world light their cell, fading with the burst.
 */
public class OverlayLayerRenderer extends LightRenderer {
   /**
    * One colour reused across bursts instead of a new one per draw.
    */
   private final Color tint = new Color();

   public OverlayLayerRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch) {
      super(world, settings, gameContext, viewportManager, batch);
   }

   public void draw() {
      for(BouncingParticles burst : this.world.getBouncingParticles()) {
         // A burst at alpha 0.25 lights its cell at a quarter strength.
         this.tint.set(1F, 1F, 1F, burst.getAlpha());
         this.drawGlow(burst.getPosition(), 0F, 0F, 1F, this.tint);
      }
   }
}
