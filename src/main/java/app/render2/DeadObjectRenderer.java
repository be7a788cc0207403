/*
 * Sprite renderer for rank -1 markers that are CounterRow instances. It draws the frames picked by
 * the row's count from the vehicles atlas and produces no layer ops.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.gameplay.BaseMarker;
import app.gameplay.CounterRow;
import app.render.DrawOp;
import app.render.RenderContext;
import app.graphics.Atlas;

/**
 * Draws counter rows from the counter atlas.
 */
public class DeadObjectRenderer extends AbstractSpriteRenderer<CounterRow> {

  public DeadObjectRenderer(RenderContext context) {
    super(context);
  }
  @Override
  protected void collectLayers(CounterRow entity, Array<DrawOp> output) {
  }
  @Override
  protected CounterRow toEntity(BaseMarker entity) {
    // Rank -1 only, the opposite of DeadEntityRenderer's filter; a rank -1 marker that is not a
    // CounterRow returns null and is not drawn here.
    if (entity.getRank() != -1) return null;
    return entity instanceof CounterRow ? (CounterRow) entity : null;
  }
  @Override
  protected void collectSprites(CounterRow entity, Array<DrawOp> output) {
    int index = entity.getCount();
    Atlas atlas = context.getAssets().getAssets().getVehicles();
    // The list is not checked for emptiness, so a count with no frames still adds a sprite set.
    Array<TextureRegion> regions = atlas.getFrames(index);
    output.add(obtainSpriteSet().regions(regions));
  }
}
