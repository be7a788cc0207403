/*
 * Draws a yellow glow behind RaidMarker and PlayerEntry markers that have the GOLDEN condition,
 * and ignores every other marker type. The glow is the GLOW region from the others atlas,
 * stretched over the marker's measured box plus a radius on every side. Usually the radius blinks
 * between 2 and 3. A selected golden player instead pulses through PulseMath when the
 * golden-effect setting is on. Alpha comes from MarkerAlpha for each marker.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.client.CreatureDrawUtil;
import app.client.ConditionBits;
import app.client.EffectType;
import app.cache.proto.EffectsProto;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.render.MarkerAlpha;
import app.render.PulseMath;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;

/**
 * Draws glow highlights around golden entities.
 */
public class HighlightRenderer extends BaseRenderer {
  /**
   * Scratch objects that are overwritten on every glow: fontMapper receives the measured size of
   * the marker and offset receives its laid-out screen position.
   */
  private final Bounds fontMapper;
  private final Vector2 offset;
  
  public HighlightRenderer(RenderContext context) {
    super(context);
    this.fontMapper = new Bounds();
    this.offset = new Vector2();
  }

  public void render() {
    for (BaseMarker entity : context.getWorld().getBaseMarkers().values()) {
      drawHighlight(entity);
    }
  }
  
  private void drawHighlight(BaseMarker entity) {
    if (entity instanceof RaidMarker) drawGoldenItem((RaidMarker) entity);
    else if (entity instanceof PlayerEntry) drawGoldenEntity((PlayerEntry) entity);
  }
  
  private void drawGlow(BaseMarker entity) {
    GameWorld data = context.getWorld();
    // The radius alternates every 0.25 elapsed units: elapsed 1.3 gives amount 5 and radius 3, and
    // elapsed 1.6 gives amount 6 and radius 2.
    int amount = (int) (data.getElapsed() / 0.25f);
    drawGlowAt(entity, 2 + (amount % 2));
  }
  
  private void drawGlowAt(BaseMarker entity, int radius) {
    GameWorld world = context.getWorld();
    ViewportManager mapper = context.getCamera();
    Color color = Color.YELLOW;
    float alpha = MarkerAlpha.alphaFor(entity, 1.0f, world);
    // Sets the batch colour that the drawRegion call below uses: yellow at the marker's computed
    // alpha.
    context.getBatch().setColor(color.r, color.g, color.b, alpha);
    
    boolean infoMode = false;
    // Measures the marker into fontMapper with info mode off, then lays it out into offset.
    CreatureDrawUtil.measureWithFallback(entity, this.context.getAssets(), fontMapper, infoMode);
    CreatureDrawUtil.layoutCreatureBox(entity, fontMapper, world, mapper, offset);
    
    String label = EffectType.GLOW.getLabel();
    TextureRegion region = context.getAssets().getAssets().getOthers().findRegion(label);
    // The box grows by radius on each side: a 32x32 box with radius 3 is drawn 38x38, starting at
    // -3 on both axes.
    drawRegion(region, offset.x - radius, offset.y - radius, fontMapper.getWidth() + radius * 2, fontMapper.getHeight() + radius * 2);
  }
  
  private void drawGoldenItem(RaidMarker entity) {
    // The condition bit set is read from getDeadline and tested for GOLDEN.
    long bits = entity.getDeadline();
    if (ConditionBits.hasCondition(bits, EffectsProto.Effect.Type.GOLDEN)) {
      drawGlow(entity);
    }
  }
  
  private void drawGoldenEntity(PlayerEntry entity) {
    long bits = entity.getDeadline();
    if (!ConditionBits.hasCondition(bits, EffectsProto.Effect.Type.GOLDEN)) return;

    Object selected = context.getWorld().getSelectedMarker();
    // Identity comparison: only the exact instance the world holds as its selected marker counts
    // as selected.
    boolean isSelected = entity == selected;
    if (isSelected && context.getEntity().isShowGoldenEffect()) {
      drawPulsingEntity(entity);
    } else {
      drawGlow(entity);
    }
  }
  
  private void drawPulsingEntity(PlayerEntry entity) {
    GameWorld data = context.getWorld();
    float offset = PulseMath.pulse(data.getElapsed());
    // The pulse value is scaled by 8 and truncated: a pulse of 0.5 gives size 4, so the glow
    // radius is 6.
    int size = (int) (offset * 32.0f / 4.0f);
    drawGlowAt(entity, size + 2);
  }
}
