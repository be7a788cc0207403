/*
 * Draws the current frame of each running action animation over the marker that owns it. Animation
 * players are keyed by marker id. A marker is skipped while move segments are stored under its
 * creation key. Otherwise a frame list is fetched by a name built from the egg level and loop
 * count, the current frame's size is used to lay it out at the marker's position, and it is drawn
 * 6 units lower on y.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;

import app.client.CreatureDrawUtil;
import app.dispatch.GameWorld;
import app.gameplay.AnimationPlayer;
import app.gameplay.EggMarker;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;

public class ActionTextRenderer extends BaseRenderer {
  private final com.badlogic.gdx.utils.StringBuilder textBuilder;
  private final Bounds fontMapper;
  private final Vector2 offset;
  
  public ActionTextRenderer(RenderContext context) {
    super(context);
    this.textBuilder = new com.badlogic.gdx.utils.StringBuilder();
    this.fontMapper = new Bounds();
    this.offset = new Vector2();
  }

  public void render() {
    for (LongMap.Entry<AnimationPlayer> entry : context.getWorld().getAnimationPlayers()) {
      drawActionText(entry.key, entry.value);
    }
  }
  
  private void drawActionText(long id, AnimationPlayer animation) {
    GameWorld data = context.getWorld();
    // Precondition: every animation player id must map to an EggMarker in the base markers,
    // because the result is cast and dereferenced without a check.
    EggMarker entity = (EggMarker) data.getBaseMarkers().get(id);
    if (data.getMoveSegments().containsKey(entity.getCreatedAt())) return;
    
    textBuilder.clear();
    // The frame list name joins egg level and loop count: level 3 on loop 2 gives "3_action2".
    textBuilder.append(entity.getEggLevel()).append("_action").append(animation.getLoopCount());
    var atlas = context.getAssets().getAssets().getNpcActions();
    Array<TextureRegion> slotRecords = atlas.getFrames(textBuilder);
    
    // The player's current frame must be a valid index into this frame list.
    TextureRegion region = slotRecords.get(animation.getCurrentFrame());
    // The Bounds takes the size of the chosen frame, so layout works from the region actually
    // drawn.
    this.fontMapper.setWidth(region.getRegionWidth());
    this.fontMapper.setHeight(region.getRegionHeight());
    ViewportManager mapper = context.getCamera();
    CreatureDrawUtil.layoutAtOrigin(entity.getCategory(), this.fontMapper, data, mapper, offset);
    drawAt(region, this.offset.x, this.offset.y + -6);
  }
}
