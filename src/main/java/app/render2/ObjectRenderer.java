/*
 * Sprite renderer for rank -1 PlayerEntry markers whose count is 0. Players with an outfit are
 * drawn from outfit atlases: the attacking-outfit atlas supplies the layer ops and the plain
 * outfit atlas the sprite ops. Players without one have their clothing drawn as body and addon
 * parts through ElementBatcher. Unmounted atlases with body 1's offsets at -16,-16 give the
 * layers, and mounted atlases with body 1's mounted offsets give the sprites. Every op is told
 * whether the player is targetable by the context entity.
 */
package app.render2;

import com.badlogic.gdx.utils.Array;

import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.items.LayerProto;
import app.messages2.CompassProto;
import app.proto3.OutfitProto;
import app.render.DrawOp;
import app.render.ElementBatcher;
import app.render.RenderContext;
import app.render.TargetVisibility;
import gamedata.Bodies;
import app.graphics.Atlas;
import gamedata.Resources2;

/**
 * Renders player entities, either from their outfit item or from their animated appearance.
 */
public class ObjectRenderer extends AbstractSpriteRenderer<PlayerEntry> {
  /**
   * ElementBatcher gets new sprite sets from obtainSpriteSet, so its ops come from the same source
   * as this renderer's own.
   */
  private final ElementBatcher helper = new ElementBatcher(this::obtainSpriteSet);
  /**
   * Two TintLookup choices given as LayerProto.Layer method references; pathColor is passed for
   * the mounted sprites and noColor for the unmounted layers.
   */
  private final ElementBatcher.TintLookup pathColor = LayerProto.Layer::getOffset;
  private final ElementBatcher.TintLookup noColor = LayerProto.Layer::getFastpassKakeleCoinsCost;
  
  public ObjectRenderer(RenderContext batchData) {
    super(batchData);
  }
  
  private void drawPrimaryAnimation(PlayerEntry entity, Array<DrawOp> output) {
    OutfitProto.Appearance.Clothing appearance = entity.getState().getClothing();
    CompassProto.Compass.Direction direction = entity.getSide();
    Bodies configRecord = context.getAssets().getData().getBodies();
    Resources2 metaData = context.getAssets().getData().getAddons();
    Atlas primary = context.getAssets().getAssets().getBodies();
    Atlas secondary = context.getAssets().getAssets().getAddons();
    // Every player's body is placed by the offsets of body 1.
    var offsetList = configRecord.get(1).getOffset();
    boolean canInteract = TargetVisibility.isTargetable(entity, this.context.getEntity());
    // The unmounted layers are shifted by -16 on both axes; the mounted call below uses no shift.
    helper.addAnimated(output, appearance, direction, metaData, primary, secondary, offsetList, noColor, -16, -16, canInteract);
  }
  
  private void drawSecondaryAnimation(PlayerEntry entity, Array<DrawOp> output) {
    OutfitProto.Appearance.Clothing appearance = entity.getState().getClothing();
    CompassProto.Compass.Direction direction = entity.getSide();
    Bodies configRecord = context.getAssets().getData().getBodies();
    Resources2 metaData = context.getAssets().getData().getAddons();
    Atlas primary = context.getAssets().getAssets().getBodiesMounted();
    Atlas secondary = context.getAssets().getAssets().getAddonsMounted();
    // Mounted placement also takes body 1's record, using its mounted offsets.
    var offsetList = configRecord.get(1).getMountedOffset();
    boolean canInteract = TargetVisibility.isTargetable(entity, this.context.getEntity());
    helper.addAnimated(output, appearance, direction, metaData, primary, secondary, offsetList, pathColor, 0, 0, canInteract);
  }
  
  @Override
  protected void collectLayers(PlayerEntry entity, Array<DrawOp> output) {
    if (entity.getState().hasOutfit()) {
      drawOwnedItem(entity, output);
    } else {
      drawPrimaryAnimation(entity, output);
    }
  }
  @Override
  protected PlayerEntry toEntity(BaseMarker marker) {
    // Only rank -1 PlayerEntry markers with a count of 0 pass; everything else is dropped here.
    if (marker.getRank() != -1) return null;
    if (!(marker instanceof PlayerEntry)) return null;
    var entity = (PlayerEntry) marker;
    return entity.getCount() == 0 ? entity : null;
  }
  private void drawOwnedItem(PlayerEntry entity, Array<DrawOp> output) {
    Atlas atlas = context.getAssets().getAssets().getOutfitsAttacking();
    OutfitProto.Appearance.Outfit info = entity.getState().getOutfit();
    int index = info.getBaseIndex();
    // If the attacking atlas has no frames for this base index, no layer op is added; the sprite
    // pass still draws the plain outfit.
    if (atlas.getFrames(index).isEmpty()) return;
    
    var items = context.getAssets().getData().getOutfits();
    var metadata = items.get(index);
    
    int adjust;
    // Example: an attacking size of 96 gives adjust 64 and offsetX -32; with no size, 64 - 32 = 32
    // gives -16.
    if (metadata.hasAttackingSizePx()) adjust = metadata.getAttackingSizePx();
    else adjust = 32 * 2;
    adjust -= 32;
    
    int offsetX = -(adjust / 2);
    
    boolean canInteract = TargetVisibility.isTargetable(entity, this.context.getEntity());
    var offset = metadata.getAttackingOffset();
    
    // offsetX is passed for both axes, so the outfit shifts equally on x and y.
    helper.addColored(output, info, atlas, offset, offsetX, offsetX, canInteract);
  }
  @Override
  protected void collectSprites(PlayerEntry entity, Array<DrawOp> output) {
    if (entity.getState().hasOutfit()) {
      drawPlacedItem(entity, output);
    } else {
      drawSecondaryAnimation(entity, output);
    }
  }
  private void drawPlacedItem(PlayerEntry entity, Array<DrawOp> output) {
    Atlas atlas = context.getAssets().getAssets().getOutfits();
    OutfitProto.Appearance.Outfit info = entity.getState().getOutfit();
    // The base index keys the outfit data record whose offset is used here.
    int offsetX = info.getBaseIndex();
    // Unlike the layer pass, no emptiness check is made on the atlas before adding the op.
    var offset = context.getAssets().getData().getOutfits().get(offsetX).getOffset();
    boolean showMarker = TargetVisibility.isTargetable(entity, context.getEntity());
    helper.addColored(output, info, atlas, offset, 0, 0, showMarker);
  }
}
