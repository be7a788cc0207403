/*
 * Fills the shared layer batch for each visible cell. Any ceiling tile is queued at full scale.
 * The cell one step further in y has its ground, border and mask tiles checked for implicit
 * ceilings, which are queued with a y offset of -1. A roof tile is queued at scale 1 minus speed
 * when shouldDrawRoofEffect allows it, and that scale later becomes the sprite's alpha.
 */
package app.render2;

import app.client.TileLayer;
import app.dispatch.GameWorld;
import app.map.TileProto.Tile;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;
import app.render.RenderContext;

public class TileEffectRenderer extends AbstractLayerRenderer {
    public TileEffectRenderer(RenderContext context) {
        super(context);
    }

    private void drawEffectById(int id, Position position) {
        if (id == 0) {
            return;
        }
        Tile tile = context.getAssets().getData().getTiles()
                .getTile(id);
        if (tile.getImplicitCeilingTileId() != 0) {
            // Id 0 means no tile, and an implicit ceiling id of 0 queues nothing.
            drawLayerWithOffset(position, tile.getImplicitCeilingTileId(), 1.0F, -1);
        }
    }

    private void drawNeighbourEffects(Position from) {
        // If the returned cell keeps those coordinates, the -1 offset used in drawEffectById puts
        // its implicit ceilings back on this cell's row.
        Position cell = context.getSkins().getTile(from.getValueOne(), from.getValueTwo() + 1, from.getValueThree());
        TileLayers layers = tileCache.layersOf(cell);

        drawEffectById(layers.getGroundTileId(), cell);
        drawEffectById(layers.getBorderTileId(), cell);
        drawEffectById(layers.getMaskTileId(), cell);
    }

    private boolean shouldDrawRoofEffect() {
        GameWorld state = context.getWorld();

        float speed = state.getSpeed();
        // A speed of exactly 1.0 counts as inactive. The roof effect draws in daytime while not
        // inactive, or at any time when the standing tile is on the roof layer.
        boolean isInactive = speed == 1.0F;
        boolean beneathRoof = state.getStandingTile().getLayer() == TileLayer.ROOF.ordinal();

        return (context.getEntity().isDaytime() && !isInactive) || beneathRoof;
    }

    @Override
    protected void renderEntity(Position position) {
        TileLayers layers = tileCache.layersOf(position);

        if (layers.getCeilingTileId() != 0) {
            drawLayer(position, layers.getCeilingTileId(), 1.0F);
        }

        drawNeighbourEffects(position);

        if (layers.getRoofTileId() != 0 && shouldDrawRoofEffect()) {
            float speed = context.getWorld().getSpeed();
            // For example, speed 0.25 queues the roof at 0.75, which becomes its alpha when drawn.
            drawLayer(position, layers.getRoofTileId(), 1.0F - speed);
        }

    }
}
