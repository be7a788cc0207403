/*
 * Draws a sprite for each player among the world's base markers, skipping other marker types. The
 * sprite id selects an outfit whose light region is drawn with the player's category, offset by
 * the summed x and y deltas of the move segments stored under the player's creation time.
 */
package game.render;

import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.common3.LightProto;
import pathing.MoveSegment;
import pathing.SegmentSums;
import app.model.TileSets;
import app.client.PlayerSettings;
import app.render.ViewportManager;
import app.dispatch.GameWorld;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Iterator;

import app.context.GameContext;

public class MobRenderer extends LightRenderer {
   public MobRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch) {
      super(world, settings, gameContext, viewportManager, batch);
   }

   private void drawMob(PlayerEntry player) {
      int spriteId = this.resolveSpriteId(player);
      // An id of 0 means no sprite, so the outfit lookup is skipped for it.
      if(spriteId == 0) {
         return;
      }
      LightProto.Light region = this.gameContext.getData().getOutfits().get(spriteId).getLight();
      MoveSegment.MoveSegmentArray path = (MoveSegment.MoveSegmentArray)this.world.getMoveSegments().get(player.getCreatedAt());
      float offsetX = SegmentSums.sumDeltaX(path);
      float offsetY = SegmentSums.sumDeltaY(path);
      this.drawRegion(region, player.getCategory(), offsetX, offsetY);
   }

   // The local player's sprite may be overridden by the tile set's player reference.
   private int resolveSpriteId(PlayerEntry player) {
      TileSets tileSets = this.world.getTileSets();
      // Compared by reference, so only the world's own player object can get the override, and
      // only while the tile set's player ref is set.
      return player == this.world.getPlayer() && tileSets.getPlayerRef() != null?tileSets.getPlayerRef().getPriority():player.getState().getOutfit().getBaseIndex();
   }

   public void drawMobs() {
      Iterator iterator = this.world.getBaseMarkers().values().iterator();

      while(iterator.hasNext()) {
         BaseMarker marker = (BaseMarker)iterator.next();
         if(marker instanceof PlayerEntry) {
            PlayerEntry player = (PlayerEntry)marker;
            this.drawMob(player);
         }
      }

   }
}
