/*
 * While WaterRules reports the player's position in the current slot as submerged, draws the
 * animated UNDERWATER frame over every cell from VisibleCellCollector; otherwise nothing is drawn.
 * Each cell is placed 32 units per step from the viewport origin, which is the player's position
 * minus half the viewport, and shifted by the player's summed move deltas.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.client.EffectType;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.render.VisibleCellCollector;
import rules.WaterRules;
import pathing.MoveSegment;
import pathing.SegmentSums;
import app.settings.ZoneConfig;

/**
 * Draws the underwater overlay over the visible cells while the player is submerged.
 */
public class UnderwaterRenderer extends BaseRenderer {
  private final VisibleCellCollector tileLayer;
  
  public UnderwaterRenderer(RenderContext context) {
    super(context);
    // Created once with the world, camera and skins; the cells are read from it on each render.
    this.tileLayer = new VisibleCellCollector(context.getWorld(), context.getCamera(), context.getSkins());
  }

  public void render() {
    GameWorld data = context.getWorld();
    ZoneConfig terrain = context.getAssets().getData().getConfigs();
    boolean underwater = WaterRules.isSubmerged(data.getSlotIndex(), data.getPosition(), terrain);
    // The submerged check runs on every render, so the overlay appears and disappears as the
    // player's position changes.
    if (!underwater) return;

    for (CompassProto.Position entity : tileLayer.getCells()) {
      drawUnderwaterTile(entity);
    }
  }
  
  private void drawUnderwaterTile(CompassProto.Position position) {
    GameWorld data = context.getWorld();
    CompassProto.Position playerPos = data.getPosition();
    // The deltas and origin are recomputed per cell but are the same for every cell in one render.
    MoveSegment.MoveSegmentArray moveSegmentArray = data.getMoveSegments().get(data.getPlayerId());
    float dx = SegmentSums.sumDeltaX(moveSegmentArray);
    float dy = SegmentSums.sumDeltaY(moveSegmentArray);
    
    ViewportManager mapper = context.getCamera();
    // Example: player x 50 with halfWidth 8 gives px 42, so a cell at x 45 draws at 96 before
    // subtracting dx.
    int px = playerPos.getValueOne() - mapper.halfWidth();
    int py = playerPos.getValueTwo() - mapper.halfHeight();
    
    float x = (32 * (position.getValueOne() - px)) - dx;
    float y = (32 * (position.getValueTwo() - py)) - dy;
    
    String label = EffectType.UNDERWATER.getLabel();
    Array<TextureRegion> frames = context.getAssets().getAssets().getOthers().getFrames(label);
    // Every cell in one pass uses the same frame, which changes every 0.25 elapsed units.
    int frameIndex = (int) (data.getElapsed() / 0.25f);
    TextureRegion region = frames.get(frameIndex % frames.size);
    drawAt(region, x, y);
  }

}
