/*
 * Gives every effect held by the world's particle manager a one-cell glow at the effect's cell,
 * coloured by the effect's own tint, so the light matches the particles.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.ParticleEffectHolder;
import app.render.ViewportManager;

/**
 * Each running particle effect lights its cell in the effect's tint.
 */
public class ParticleRenderer extends LightRenderer {
   public ParticleRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch) {
      super(world, settings, gameContext, viewportManager, batch);
   }

   public void draw() {
      for(ParticleEffectHolder holder : this.world.getParticleManager().getEffects()) {
         // getCategory supplies the cell that drawGlow centres on.
         this.drawGlow(holder.getCategory(), 0F, 0F, 1F, holder.getTint());
      }
   }
}
