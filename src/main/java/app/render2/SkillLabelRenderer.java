/*
 * For each position given by AbstractLayerRenderer, draws the ground, border and mask tiles of its
 * cached layer record at full opacity, and skips any layer whose id is 0. The order matters
 * because each layer is drawn over the one before it.
 */
package app.render2;

import app.messages2.CompassProto;
import app.messages2.TileLayerProto;
import app.render.RenderContext;

/**
 * Draws the ground, border and mask layers of each tile.
 */
public class SkillLabelRenderer extends AbstractLayerRenderer {
  
  public SkillLabelRenderer(RenderContext batchData) {
    super(batchData);
  }

  @Override
  protected void renderEntity(CompassProto.Position entity) {
    TileLayerProto.TileLayers base = tileCache.layersOf(entity);
    int id;
    
    id = base.getGroundTileId();
    if (id != 0) drawLayer(entity, id, 1.0f);
    
    id = base.getBorderTileId();
    if (id != 0) drawLayer(entity, id, 1.0f);
    
    id = base.getMaskTileId();
    if (id != 0) drawLayer(entity, id, 1.0f);
  }

}
