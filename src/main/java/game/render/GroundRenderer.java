/*
 * Lights the ground around every player entry that has a chosen light colour. draw walks all base
 * markers, skips any that are not PlayerEntry instances, and stamps one glow per player through
 * the inherited drawGlow.
 */
package game.render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.common3.LightProto;
import app.client.PaletteColors;
import app.render.ViewportManager;

/**
 * The light colour a player has chosen, drawn as a two-cell glow on the ground around them.
 */
public class GroundRenderer extends LightRenderer {
   public GroundRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch) {
      super(world, settings, gameContext, viewportManager, batch);
   }

   public void draw() {
      for(BaseMarker marker : this.world.getBaseMarkers().values()) {
         if(!(marker instanceof PlayerEntry)) {
            continue;
         }
         LightProto.Light.Color2 light = ((PlayerEntry)marker).getState().getLightColor();
         // UNKNOWN_TYPE means no colour has been chosen, so such players cast no ground light.
         if(light != LightProto.Light.Color2.UNKNOWN_TYPE) {
            // A radius of 2 cells gives a glow 128 pixels across, centred on the marker's cell
            // with no offset.
            this.drawGlow(marker.getCategory(), 0F, 0F, 2F, PaletteColors.teamColor(light));
         }
      }
   }
}
