/*
 * Sprite renderer for base markers whose rank is not -1. Frames are chosen by rank from the
 * monster atlas, and the boss atlas is tried when the monster atlas has none for that rank. No
 * layer ops are produced.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.gameplay.BaseMarker;
import app.render.DrawOp;
import app.render.RenderContext;
import app.graphics.Atlas;

public class DeadEntityRenderer extends AbstractSpriteRenderer<BaseMarker> {
  
  public DeadEntityRenderer(RenderContext context) {
    super(context);
  }
  @Override
  protected void collectLayers(BaseMarker entity, Array<DrawOp> output) {
  }
  @Override
  protected void collectSprites(BaseMarker entity, Array<DrawOp> output) {
    int index = entity.getRank();
    Atlas primary = context.getAssets().getAssets().getMonsters();
    Atlas secondary = context.getAssets().getAssets().getBosses();
    Array<TextureRegion> list = primary.getFrames(index);
    // If neither atlas has frames for the rank, a sprite set with an empty region list is still
    // added.
    if (list.isEmpty()) list = secondary.getFrames(index);
    output.add(obtainSpriteSet().regions(list));
  }
  @Override
  protected BaseMarker toEntity(BaseMarker entity) {
    // Rank -1 markers are rejected here; the sprite renderers in this package that accept only
    // rank -1 handle them.
    return entity.getRank() == -1 ? null : entity;
  }
}
