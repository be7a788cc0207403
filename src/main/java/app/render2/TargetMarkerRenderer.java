/*
 * Draws the animated TARGET_POSITION frames at up to four spots on each render, in a fixed order.
 * First the player's own position, in yellow, when the player has move segments and the indicator
 * setting is on. Next the markers named by the time range's start and end marks, in red and cyan,
 * following their move deltas. Last the hovered position, in white or dark gray. Frames advance
 * every 0.25 elapsed units, and later marks cover earlier ones.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.client.CreatureDrawUtil;
import app.client.EffectType;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.messages2.CompassProto;
import app.messages2.TileLayerProto;
import app.model.TimeRange;
import app.render.RenderContext;
import app.render.ViewportManager;
import pathing.MoveSegment;
import pathing.SegmentSums;
import level.Level;
import level.MapTile;
import texture.Bounds;

/**
 * Renders target markers.
 */
public class TargetMarkerRenderer extends BaseRenderer {
  /**
   * A hovered tile is tinted dark gray when any of its ground, border or mask tile ids is one of
   * these.
   */
  private static final Set<Integer> HIGHLIGHT_IDS = new HashSet<>(Arrays.asList(7, 250, 251));
  /**
   * Built once in the constructor from the map tile of the slot index current at that time.
   */
  private final Level fontMapper;
  private final Bounds textureCache;
  private final Vector2 offset;
  
  public TargetMarkerRenderer(RenderContext batchData) {
    super(batchData);
    MapTile metadata = context.getAssets().getMaps().getTiles().get(context.getWorld().getSlotIndex());
    this.fontMapper = new Level(metadata, context.getWorld().timeScale());
    this.textureCache = new Bounds();
    this.offset = new Vector2();
  }
  
  private void drawTargetMarker(long id, Color tint) {
    GameWorld data = context.getWorld();
    BaseMarker entity = data.getBaseMarkers().get(id);
    // Ids that name no base marker are skipped, so an unset start or end mark draws nothing.
    if (entity == null) return;
    
    CompassProto.Position position = entity.getCategory();
    // Deltas are looked up under the marker's creation key and summed, so the mark follows the
    // marker's movement.
    MoveSegment.MoveSegmentArray animationRecord = data.getMoveSegments().get(entity.getCreatedAt());
    float dx = SegmentSums.sumDeltaX(animationRecord);
    float dy = SegmentSums.sumDeltaY(animationRecord);
    
    drawMarker(position, tint, dx, dy);
  }
  
  private void drawHoverMarker() {
    GameWorld data = context.getWorld();
    // Only the presence of player move segments matters; the mark is drawn at the player's stored
    // position with no delta.
    MoveSegment.MoveSegmentArray path = data.getMoveSegments().get(data.getPlayerId());
    if (path == null) return;
    if (!context.getEntity().isMovementIndicatorEnabled()) return;
    
    CompassProto.Position position = data.getPosition();
    drawMarker(position, Color.YELLOW, 0f, 0f);
  }
  
  private void drawSelectedMarker() {
    GameWorld data = context.getWorld();
    // Nothing is drawn while no position is hovered.
    if (data.getHoveredPosition() == null) return;

    CompassProto.Position position = data.getHoveredPosition();
    Color tint = isHighlighted(position) ? Color.DARK_GRAY : Color.WHITE;
    drawMarker(position, tint, 0f, 0f);
  }

  private void drawMarker(CompassProto.Position pos, Color tint, float dx, float dy) {
    GameWorld data = context.getWorld();
    ViewportManager viewport = context.getCamera();
    var label = EffectType.TARGET_POSITION.getLabel();
    Array<TextureRegion> frames = context.getAssets().getAssets().getOthers().getFrames(label);
    
    // Frame choice: elapsed 1.1 gives index 4, and with 3 frames that selects frame 1.
    int colorIndex = (int) (data.getElapsed() / 0.25f);
    TextureRegion referenceRegion = frames.get(colorIndex % frames.size);
    // The Bounds takes the frame's size, so layout works from the region actually drawn.
    textureCache.setWidth(referenceRegion.getRegionWidth());
    textureCache.setHeight(referenceRegion.getRegionHeight());
    CreatureDrawUtil.layoutAtOrigin(pos, textureCache, data, viewport, offset);
    context.getBatch().setColor(tint);
    
    TextureRegion region = frames.get(colorIndex % frames.size);
    // The move deltas are added after layout, on top of the laid-out origin.
    drawAt(region, offset.x + dx, offset.y + dy);
  }
  
  private boolean isHighlighted(CompassProto.Position position) {
    TileLayerProto.TileLayers references = fontMapper.layersOf(position);
    return HIGHLIGHT_IDS.contains(references.getGroundTileId())
        || HIGHLIGHT_IDS.contains(references.getBorderTileId())
        || HIGHLIGHT_IDS.contains(references.getMaskTileId());
  }

  public void render() {
    drawHoverMarker();

    TimeRange timeRange = context.getWorld().getTimeRange();
    drawTargetMarker(timeRange.getStartMark(), Color.RED);
    drawTargetMarker(timeRange.getEndMark(), Color.CYAN);
    
    drawSelectedMarker();
  }
}
