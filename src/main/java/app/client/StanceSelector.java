/*
 * Maps a Stance to the matching sprite atlas or frame offset for addons, bodies, outfits, layers,
 * items and buy-offer offsets. Each method follows one pattern: STANDING and WALKING share the
 * base entry, while ATTACKING and STANDING_MOUNTED pick their own variant. The return after each
 * switch satisfies the compiler, which does not treat a switch statement on an enum as exhaustive;
 * every current constant already returns inside the switch.
 */
package app.client;

import app.context.Assets;
import app.common3.FrameOffsetsProto;
import app.graphics.Atlas;
import app.items.ItemProto;
import app.items.LayerProto;
import app.items.BuyOfferWindow;

public class StanceSelector {
    /**
     * Walking uses the same sprites and offsets as standing in every method here.
     */
    public enum Stance {STANDING, STANDING_MOUNTED, WALKING, ATTACKING}
    public static Atlas pickStanceSprite(Stance stance, Assets assets) {
        switch(stance) {
            case STANDING: return assets.getAddons();
            case WALKING: return assets.getAddons();
            case ATTACKING: return assets.getAddonsAttacking();
            case STANDING_MOUNTED: return assets.getAddonsMounted();
        }
        return assets.getAddons();
    }
    public static Atlas pickStanceSpriteAlt(Stance stance, Assets assets) {
        switch(stance) {
            case STANDING: return assets.getBodies();
            case WALKING: return assets.getBodies();
            case ATTACKING: return assets.getBodiesAttacking();
            case STANDING_MOUNTED: return assets.getBodiesMounted();
        }
        return assets.getBodies();
    }
    public static Atlas pickStanceSpriteThird(Stance stance, Assets assets) {
        switch(stance) {
            case STANDING: return assets.getOutfits();
            case WALKING: return assets.getOutfits();
            case ATTACKING: return assets.getOutfitsAttacking();
            case STANDING_MOUNTED: return assets.getOutfitsMounted();
        }
        return assets.getOutfits();
    }
    /**
     * For ATTACKING this reads another ContainedOffsets field of the layer, distinct from
     * getOffset and getMountedOffset.
     */
    public static FrameOffsetsProto.ContainedOffsets pickStanceItem(Stance stance, LayerProto.Layer layer) {
        switch(stance) {
            case STANDING: return layer.getOffset();
            case WALKING: return layer.getOffset();
            case ATTACKING: return layer.getFastpassKakeleCoinsCost();
            case STANDING_MOUNTED: return layer.getMountedOffset();
        }
        return layer.getOffset();
    }
    /**
     * Mounted and attacking stances use the item's own offset sets, while standing and walking use
     * getOffset.
     */
    public static FrameOffsetsProto.OffsetSet pickStanceEffect(Stance stance, ItemProto.Item item) {
        switch(stance) {
            case STANDING: return item.getOffset();
            case WALKING: return item.getOffset();
            case ATTACKING: return item.getAttackingOffset();
            case STANDING_MOUNTED: return item.getMountedOffset();
        }
        return item.getOffset();
    }
    public static FrameOffsetsProto.MainFrame pickStanceSlot(Stance stance, BuyOfferWindow.Offset offset) {
        switch(stance) {
            case STANDING: return offset.getOffset();
            case WALKING: return offset.getOffset();
            case ATTACKING: return offset.getAttackingOffset();
            case STANDING_MOUNTED: return offset.getMountedOffset();
        }
        return offset.getOffset();
    }
}
