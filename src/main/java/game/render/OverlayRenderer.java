/*
 * Draws tile overlays for every cell the visible-cell collector returns. For each cell it reads
 * the ground, border and mask ids from the cell's own layers and from the neighbouring cell whose
 * second coordinate is one higher. Its own tiles are drawn directly, while the neighbour's tiles
 * contribute only their implicit ceiling tile. All six regions are drawn at the cell's own
 * position, and whether the cell is among the world's active tiles decides which light each tile
 * supplies.
 */
package game.render;

import app.messages2.TileLayerProto;
import app.messages2.CompassProto;
import app.common3.LightProto;
import app.client.PackedValues;
import app.client.PlayerSettings;
import app.client.TileCache;
import app.render.ViewportManager;
import app.render.VisibleCellCollector;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.map.TileProto;
import level.Level;
import level.MapTile;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Iterator;

public class OverlayRenderer extends LightRenderer {
   private final Level level;
   private final TileCache tileCache;
   private final VisibleCellCollector visibleCells;

   public OverlayRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch, TileCache tileCache) {
      super(world, settings, gameContext, viewportManager, batch);
      this.tileCache = tileCache;
      this.visibleCells = new VisibleCellCollector(world, viewportManager, tileCache, true, 1);
      // Layers come from the map tile at the world's slot index, fixed when the renderer is
      // created.
      MapTile mapTile = (MapTile)gameContext.getMaps().getTiles().get(world.getSlotIndex());
      this.level = new Level(mapTile, world.timeScale());
   }

   private void drawTileOverlays(CompassProto.Position position) {
      // Active state is looked up once per cell by its packed position and applied to all six
      // tiles, including the neighbour's.
      boolean activeTile = this.world.getActiveTiles().containsKey(PackedValues.packOf(position));
      TileLayerProto.TileLayers layers = this.level.layersOf(position);
      TileLayerProto.TileLayers upperLayers = this.level.getLayers(position.getValueOne(), position.getValueTwo() + 1, position.getValueThree());
      int groundId = layers.getGroundTileId();
      LightProto.Light ground = this.findPrimaryTile(groundId, activeTile);
      int borderId = layers.getBorderTileId();
      LightProto.Light border = this.findPrimaryTile(borderId, activeTile);
      int maskId = layers.getMaskTileId();
      LightProto.Light mask = this.findPrimaryTile(maskId, activeTile);
      int upperGroundId = upperLayers.getGroundTileId();
      LightProto.Light upperGround = this.findSecondaryTile(upperGroundId, activeTile);
      int upperBorderId = upperLayers.getBorderTileId();
      LightProto.Light upperBorder = this.findSecondaryTile(upperBorderId, activeTile);
      int upperMaskId = upperLayers.getMaskTileId();
      LightProto.Light upperMask = this.findSecondaryTile(upperMaskId, activeTile);
      // Ground, border and mask are drawn before the neighbour's ceiling tiles, all with zero
      // offset at this cell.
      this.drawRegion(ground, position, 0.0F, 0.0F);
      this.drawRegion(border, position, 0.0F, 0.0F);
      this.drawRegion(mask, position, 0.0F, 0.0F);
      this.drawRegion(upperGround, position, 0.0F, 0.0F);
      this.drawRegion(upperBorder, position, 0.0F, 0.0F);
      this.drawRegion(upperMask, position, 0.0F, 0.0F);
   }

   private LightProto.Light findSecondaryTile(int tileId, boolean activeTile) {
      // Id 0 means no tile; a tile without an implicit ceiling id also yields nothing.
      if(tileId == 0) {
         return null;
      } else {
         TileProto.Tile tile = this.gameContext.getData().getTiles().getTile(tileId);
         return tile.getImplicitCeilingTileId() == 0?null:this.pickTileRegion(this.gameContext.getData().getTiles().getTile(tile.getImplicitCeilingTileId()), activeTile);
      }
   }

   private LightProto.Light findPrimaryTile(int tileId, boolean activeTile) {
      if(tileId == 0) {
         return null;
      } else {
         TileProto.Tile tile = this.gameContext.getData().getTiles().getTile(tileId);
         return this.pickTileRegion(tile, activeTile);
      }
   }

   private LightProto.Light pickTileRegion(TileProto.Tile tile, boolean activeTile) {
      Object region;
      // An active tile with at least one weather hash factor uses its used light, but only when
      // the sqm radius is nonzero; otherwise that case gives null rather than falling back to the
      // tile's light. Any other tile gives its light if it has attributes and null if not.
      if(activeTile && tile.getWeatherHashFactorCount() > 0) {
         region = tile.getUsedLight().getSqmRadius() != 0?tile.getUsedLight():null;
      } else {
         region = tile.hasAttributes()?tile.getLight():null;
      }

      return (LightProto.Light)region;
   }

   public void drawAll() {
      Iterator iterator = this.visibleCells.getCells().iterator();

      while(iterator.hasNext()) {
         CompassProto.Position position = (CompassProto.Position)iterator.next();
         this.drawTileOverlays(position);
      }

   }
}
