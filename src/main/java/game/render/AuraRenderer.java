/*
 * draw goes over every marker in the world, keeps only the PlayerEntry markers whose appearance
 * has a non-zero aura id, and draws one glow per such player through LightRenderer's drawGlow.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.common3.LightProto;
import app.proto3.OutfitProto;
import app.client.PaletteColors;
import app.render.ViewportManager;

/**
 * Players wearing an aura give off a one-cell glow, in their light colour when they chose one.
 */
public class AuraRenderer extends LightRenderer {
   public AuraRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch) {
      super(world, settings, gameContext, viewportManager, batch);
   }

   public void draw() {
      for(BaseMarker marker : this.world.getBaseMarkers().values()) {
         // Markers that are not players never carry an aura, so they are skipped before their
         // state is read.
         if(!(marker instanceof PlayerEntry)) {
            continue;
         }
         OutfitProto.Appearance state = ((PlayerEntry)marker).getState();
         if(state.getAuraId() == 0) {
            continue;
         }
         // UNKNOWN_TYPE means no colour was chosen, so the glow falls back to white; any other
         // value takes its team colour from the palette.
         Color color = state.getLightColor() == LightProto.Light.Color2.UNKNOWN_TYPE ? Color.WHITE : PaletteColors.teamColor(state.getLightColor());
         this.drawGlow(marker.getCategory(), 0F, 0F, 1F, color);
      }
   }
}
