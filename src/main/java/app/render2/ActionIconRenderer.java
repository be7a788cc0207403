/*
 * Draws one rotated projectile sprite for each animated marker in the world's marker pool. For
 * each marker it works out a screen position, builds an atlas region name from the marker's index
 * and type, and then draws that region at the marker's rotation offset.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.client.CreatureDrawUtil;
import app.gameplay.AnimatedMarker;
import app.render.RenderContext;
import texture.Bounds;

public class ActionIconRenderer extends BaseRenderer {
  /**
   * Each marker is laid out in a fixed 32x32 box, whatever the size of the region that is drawn.
   */
  private static final Bounds ICON_SIZE = Bounds.of(32, 32);
  private final Vector2 position = new Vector2();
  /**
   * Reused across markers so no string is allocated per icon; it is cleared before each name is
   * built.
   */
  private final com.badlogic.gdx.utils.StringBuilder textBuilder = new com.badlogic.gdx.utils.StringBuilder();
  private final Color tint = new Color();
  
  public ActionIconRenderer(RenderContext context) {
    super(context);
  }
  
  public void render() {
    for (AnimatedMarker marker : context.getWorld().getMarkerPool()) {
      drawIcon(marker);
    }
  }
  
  private void drawIcon(AnimatedMarker marker) {
    CreatureDrawUtil.layoutAt(marker.getStart(), ICON_SIZE, marker.getX(), marker.getY(), context.getWorld(), context.getCamera(), position);
    textBuilder.clear();
    textBuilder.append(marker.getIndex());
    // Type 0 adds no suffix, and type n maps to variant n-1: index 12 with type 2 gives
    // "12_variant1".
    if (marker.getMarkerType() != 0) {
      textBuilder.append("_variant").append(marker.getMarkerType() - 1);
    }
    TextureRegion region = context.getAssets().getAssets().getProjectiles().findRegion(textBuilder.toString());
    // The batch tint becomes half-transparent white only when the fade setting is on and the
    // marker's path holds at least one item.
    if (context.getEntity().isFadeCombatEffects() && !marker.getPath().getItems().isEmpty()) {
      tint.set(Color.WHITE, 0.5f);
      context.getBatch().setColor(tint);
    }
    drawRotated(region, position.x, position.y, marker.getRotationOffset());
  }}
