/*
 * Adds a white glow under every scrolling label group. Its alpha follows the group's own alpha, so
 * the light fades in step with the text.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.ScrollingLabelGroup;
import app.render.ViewportManager;

/**
 * Scrolling labels light their cell while they show, fading with them, so they stay readable in
 * the dark.
 */
public class LabelRenderer extends LightRenderer {
   /**
    * Reused for every label rather than allocated per draw. drawGlow resets the batch colour
    * afterwards, so this colour never leaks into later draws.
    */
   private final Color tint = new Color();

   public LabelRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch) {
      super(world, settings, gameContext, viewportManager, batch);
   }

   public void draw() {
      for(ScrollingLabelGroup group : this.world.getScrollingLabels()) {
         // Only alpha varies: a group at alpha 0.5 gets a half-strength white glow one cell in
         // radius.
         this.tint.set(1F, 1F, 1F, group.getAlpha());
         this.drawGlow(group.getPosition(), 0F, 0F, 1F, this.tint);
      }
   }
}
