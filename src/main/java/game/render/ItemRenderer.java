/*
 * Draws an icon for each marker in the world's marker pool. A marker's index serves as the item id
 * for looking up the item's icon light, which is drawn with the marker's start value at its x and
 * y.
 */
package game.render;

import app.gameplay.AnimatedMarker;
import app.common3.LightProto;
import app.client.PlayerSettings;
import app.render.ViewportManager;
import app.dispatch.GameWorld;
import app.messages.ItemProto;
import app.context.GameContext;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Iterator;

public class ItemRenderer extends LightRenderer {
   public ItemRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch) {
      super(world, settings, gameContext, viewportManager, batch);
   }

   private void drawItem(AnimatedMarker marker) {
      LightProto.Light region = this.findItemRegion(marker.getIndex());
      this.drawRegion(region, marker.getStart(), marker.getX(), marker.getY());
   }

   private LightProto.Light findItemRegion(int itemId) {
      ItemProto.Item settings = this.gameContext.getData().getItems().get(itemId);
      // Items without an icon yield null, which is passed on to drawRegion.
      return settings.hasIcon()?settings.getIcon():null;
   }

   public void drawItems() {
      Iterator iterator = this.world.getMarkerPool().iterator();

      while(iterator.hasNext()) {
         AnimatedMarker marker = (AnimatedMarker)iterator.next();
         this.drawItem(marker);
      }

   }
}
