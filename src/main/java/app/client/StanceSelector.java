package app.client;

import app.assets.Assets;
import app.common3.FrameOffsetsProto;
import app.graphics.Atlas;
import app.items.ItemProto;
import app.items.LayerProto;
import app.items.OffsetProto;

public class StanceSelector {
    /**
     * WALKING has no sprite or offset set of its own and is drawn with the STANDING data
     * everywhere below.
     */
    public enum Stance {STANDING, STANDING_MOUNTED, WALKING, ATTACKING}
    /**
     * The return after the switch covers a null-free fallthrough if new constants are added
     * without a case.
     */
    public static Atlas pickStanceSprite(Stance stance, Assets assets) {
        switch(stance) {
            case STANDING: return assets.getStandingSprite();
            case WALKING: return assets.getStandingSprite();
            case ATTACKING: return assets.getAttackingSprite();
            case STANDING_MOUNTED: return assets.getMountedSprite();
        }
        return assets.getStandingSprite();
    }
    /**
     * Same stance mapping as pickStanceSprite, using the Alt sprite set.
     */
    public static Atlas pickStanceSpriteAlt(Stance stance, Assets assets) {
        switch(stance) {
            case STANDING: return assets.getStandingSpriteAlt();
            case WALKING: return assets.getStandingSpriteAlt();
            case ATTACKING: return assets.getAttackingSpriteAlt();
            case STANDING_MOUNTED: return assets.getMountedSpriteAlt();
        }
        return assets.getStandingSpriteAlt();
    }
    /**
     * Same stance mapping as pickStanceSprite, using the Third sprite set.
     */
    public static Atlas pickStanceSpriteThird(Stance stance, Assets assets) {
        switch(stance) {
            case STANDING: return assets.getStandingSpriteThird();
            case WALKING: return assets.getStandingSpriteThird();
            case ATTACKING: return assets.getAttackingSpriteThird();
            case STANDING_MOUNTED: return assets.getMountedSpriteThird();
        }
        return assets.getStandingSpriteThird();
    }
    /**
     * Picks the layer's offsets for the stance, following the same mapping as the sprite pickers.
     */
    public static FrameOffsetsProto.ContainedOffsets pickStanceItem(Stance stance, LayerProto.Layer layer) {
        switch(stance) {
            case STANDING: return layer.getStandingOffsets();
            case WALKING: return layer.getStandingOffsets();
            case ATTACKING: return layer.getAttackingOffsets();
            case STANDING_MOUNTED: return layer.getMountedOffsets();
        }
        return layer.getStandingOffsets();
    }
    /**
     * Picks the item's offsets for the stance, following the same mapping.
     */
    public static FrameOffsetsProto.OffsetSet pickStanceEffect(Stance stance, ItemProto.Item item) {
        switch(stance) {
            case STANDING: return item.getStandingOffsets();
            case WALKING: return item.getStandingOffsets();
            case ATTACKING: return item.getAttackingOffsets();
            case STANDING_MOUNTED: return item.getMountedOffsets();
        }
        return item.getStandingOffsets();
    }
    /**
     * Picks the offset frame for the stance, following the same mapping.
     */
    public static FrameOffsetsProto.MainFrame pickStanceSlot(Stance stance, OffsetProto.Offset offset) {
        switch(stance) {
            case STANDING: return offset.getStandingFrame();
            case WALKING: return offset.getStandingFrame();
            case ATTACKING: return offset.getAttackingFrame();
            case STANDING_MOUNTED: return offset.getMountedFrame();
        }
        return offset.getStandingFrame();
    }
}
