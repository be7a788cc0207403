/*
 * Builds the ordered list of image layers that draws a character's appearance, and stacks them
 * into one scene2d Stack. An appearance with an outfit goes through buildLayeredOutfit, which
 * makes four layers (base, primary, secondary, skin) from the outfit's base index. An appearance
 * without one goes through buildSideLayers, which puts on-side addon layers, then the body frame,
 * then off-side addon layers. Every layer is a RainbowAnimation from createLayer, which picks
 * frames by stance and direction. Each layer is then wrapped in a RegionFrameTable with its
 * offset, size and scale. With showOutlines set, each table is preceded by a copy padded by -0.1f.
 */
package app.ui;

import app.graphics.Atlas;
import app.client.AddonUtils;
import app.client.ColorPalette;
import app.client.FrameSelector;
import app.client.RegionLookup;
import app.client.StanceSelector;
import app.client.StanceSelector.Stance;
import app.common3.FrameOffsetsProto.ContainedOffsets;
import app.common3.FrameOffsetsProto.Frame;
import app.common3.FrameOffsetsProto.MainFrame;
import app.common3.FrameOffsetsProto.OffsetSet;
import app.context.Assets;
import app.context.DataRegistry;
import app.context.GameContext;
import app.items.ItemProto.Item;
import app.items.LayerProto.Layer;
import app.items.BuyOfferWindow.Offset;
import app.messages2.CompassProto.Compass.Direction;
import app.proto3.OutfitProto.Appearance;
import app.proto3.OutfitProto.Appearance.Clothing;
import app.proto3.OutfitProto.Appearance.Clothing.ClothingItem;
import app.proto3.OutfitProto.Appearance.Outfit;
import gamedata.Resources2;
import app.ui3.RainbowAnimation;
import app.ui3.RegionFrameTable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

/** Builds and assembles visual layers for a player outfit. */
public class OutfitRenderer {

    /** Overall scale applied to all outfit layers. */
    private final float scale;

    /** Renderer data tables used for outfit lookup. */
    private final DataRegistry renderer;

    /** Atlas and sprite assets for the renderer. */
    private final Assets textures;

    /** Whether to add extra outlined layers. */
    private final boolean showOutlines;

    /** Creates a new outfit renderer with default scale. */
    public OutfitRenderer(GameContext equipmentProvider,
                                    boolean showOutlines) {
        // Delegates with a scale of 1.0f, so layers are drawn at their unscaled size.
        this(equipmentProvider, 1.0f, showOutlines);
    }

    /** Creates a new outfit renderer with a custom scale. */
    public OutfitRenderer(GameContext equipmentProvider,
                                    float scale,
                                    boolean showOutlines) {
        // The data registry and asset references are read from the context once, here, and reused
        // for every later build.
        this.renderer = equipmentProvider.getData();
        this.textures = equipmentProvider.getAssets();
        this.scale = scale;
        this.showOutlines = showOutlines;
    }

    /** Builds a base layer for a clothing item. */
    private RainbowAnimation buildBaseLayer(ClothingItem slot,
                                        boolean showAlt,
                                        Atlas bp,
                                        Direction facing,
                                        Stance form) {
        // A new RegionLookup is made on each call. An empty region list means the slot has no base
        // art, so null is returned and addLayers skips that layer.
        Array<TextureRegion> region = new RegionLookup()
            .getBaseRegions(slot, showAlt, bp);
        if (region.isEmpty()) {
            return null;
        }
        return createLayer(region, Color.WHITE, facing, form);
    }

    /** Builds a color-tinted layer for a clothing item. */
    private RainbowAnimation buildTintLayer(ClothingItem slot,
                                        boolean showAlt,
                                        Atlas bp,
                                        Direction facing,
                                        Stance form) {
        Array<TextureRegion> region = new RegionLookup().getTintRegions(slot, showAlt, bp);
        if (region.isEmpty()) {
            return null;
        }
        // The tint comes from the palette entry at the slot's own color index. The base layer, by
        // contrast, is always drawn in white.
        Color tint = ColorPalette.getColor(slot.getColorIndex());
        return createLayer(region, tint, facing, form);
    }

    /** Selects appropriate frames for a clothing slot and direction. */
    private Array<TextureRegion> selectFrames(
        Array<TextureRegion> regions,
        Direction direction,
        Stance stance) {
        // Only ATTACKING and WALKING count as moving, so any other stance, such as
        // STANDING_MOUNTED, gets the standing frames for the direction. WALKING gets every frame
        // for the direction, and ATTACKING gets the sliced frame set.
        if (!isMovingState(stance)) {
            return FrameSelector.getStandingFrames(
                regions, direction);
        }
        if (stance != Stance.ATTACKING) {
            return FrameSelector.getAllFrames(
                regions, direction);
        }
        return FrameSelector.sliceFrames(
            regions, direction);
    }

    /** Builds the clothing's main frame layer tinted with its body color. */
    private RainbowAnimation buildHeadLayer(
        Clothing outfit,
        Atlas bp,
        Direction facing,
        Stance form) {
        // The frame key is index 1 plus an empty suffix, so the atlas is asked for "1" whatever
        // the clothing is. Only the tint changes with the body color index.
        Color color =
            ColorPalette.getColor(outfit.getBodyColorIndex());
        return buildFrameLayer(1, color, "",
            bp, facing, form);
    }

    /** Adds both tint and base layers for a clothing item. */
    private void addLayers(ClothingItem slot,
                                  Layer item,
                                  IntSet addonSet,
                                  Stance stance,
                                  Direction facing,
                                  int size,
                                  Array<Table> out) {
        // The atlas is chosen by stance here, and both the tint and the base layer of this item
        // read from it.
        Atlas bp = StanceSelector.pickStanceSprite(
            stance, textures);
        // The alternate art is used when this item's layer number appears in the addon set built
        // from the whole item list. The same flag then picks the contained offsets below, so
        // regions and offsets stay matched.
        boolean showAlt = addonSet
            .contains(item.getLayer().getNumber());
        ContainedOffsets off = StanceSelector.pickStanceItem(
            stance, item);
        RainbowAnimation tintLayer =
            buildTintLayer(slot, showAlt, bp, facing, stance);
        if (tintLayer != null) {
            // The tint layer uses the contained offset or the main offset. The base layer further
            // down uses the contained base offset or the base offset.
            Frame frame =
                showAlt
                    ? off.getContainedOffset()
                    : off.getMainOffset();
            var t = new RegionFrameTable(tintLayer, frame, size, scale);
            // The padded outline copy is added before the regular table, so in the Stack it sits
            // underneath.
            if (showOutlines) {
                out.add(t.withPadding(-0.1f));
            }
            out.add(t);
        }
        RainbowAnimation baseLayer =
            buildBaseLayer(slot, showAlt, bp, facing, stance);
        if (baseLayer != null) {
            Frame frame =
                showAlt
                    ? off.getContainedBaseOffset()
                    : off.getBaseOffset();
            var t = new RegionFrameTable(baseLayer, frame, size, scale);
            if (showOutlines) {
                out.add(t.withPadding(-0.1f));
            }
            out.add(t);
        }
    }

    /** Adds all layers from a collected list. */
    private void addAllLayers(Array<Layer> items,
                                     Array<ClothingItem> slots,
                                     Stance stance,
                                     Direction facing,
                                     int size,
                                     Array<Table> out) {
        // The addon set is built once per list and shared by every item. items and slots are read
        // as parallel arrays by index, so slots must hold at least items.size entries.
        IntSet addonSet = AddonUtils.collectAddonSet(items);
        for (int i = 0; i < items.size; i++) {
            addLayers(
                slots.get(i),
                items.get(i),
                addonSet,
                stance,
                facing,
                size,
                out);
        }
    }

    /** Adds the main frame (body) layer, preceded by its outline when enabled. */
    private void addMainFrameLayer(Item lib,
                                          Clothing outfit,
                                          Stance stance,
                                          Direction facing,
                                          int size,
                                          Array<Table> out) {
        // The body offsets are chosen by stance through pickStanceOffsets, while the body art
        // comes from the alternate stance atlas.
        OffsetSet frame = pickStanceOffsets(
            stance, lib);
        RainbowAnimation body = buildHeadLayer(
            outfit,
            StanceSelector.pickStanceSpriteAlt(
                stance, textures), facing, stance);
        var t = new RegionFrameTable(
            body, frame.getMainOffset(), size, scale);
        // Without outlines a single table is added. With outlines the padded copy goes first,
        // matching the order used for clothing layers.
        if (!showOutlines) {
            out.addAll(t);
            return;
        }
        out.addAll(t.withPadding(-0.1f), t);
    }

    /** The body's offsets for the stance (as StanceSelector.pickStanceSlot picks them). */
    private static OffsetSet pickStanceOffsets(Stance stance, Item body) {
        // ATTACKING maps to the attacking offsets and STANDING_MOUNTED to the mounted offsets.
        // Every other stance, including WALKING and STANDING, uses the default offsets.
        switch (stance) {
            case ATTACKING: return body.getAttackingOffset();
            case STANDING_MOUNTED: return body.getMountedOffset();
            default: return body.getOffset();
        }
    }

    /** Builds on-side layers, a main frame, and off-side layers. */
    private Array<Table> buildSideLayers(
        Item lib,
        Clothing outfit,
        Stance stance,
        Direction facing,
        Resources2 resources,
        int size) {
        // The result order is the draw order: on-side addons first, then the body, then off-side
        // addons, so off-side addons appear on top of the body. The same items and slots arrays
        // are passed to both AddonUtils calls.
        Array<Table> result = new Array<>();
        Array<Layer> items = new Array<>();
        Array<ClothingItem> slots = new Array<>();
        AddonUtils.collectOnSideAddons(
            outfit, facing, resources, items, slots);
        addAllLayers(
            items, slots, stance, facing, size, result);
        addMainFrameLayer(
            lib, outfit, stance, facing, size, result);
        AddonUtils.splitOffSideAddons(
            outfit, facing, resources, items, slots);
        addAllLayers(
            items, slots, stance, facing, size, result);
        return result;
    }

    /** Creates a frame layer from an atlas suffix. */
    private RainbowAnimation buildFrameLayer(int index,
                                         Color color,
                                         String suffix,
                                         Atlas bp,
                                         Direction facing,
                                         Stance form) {
        // The atlas key is the index followed by the suffix. For example, base index 3 with
        // "_primary" asks for "3_primary", and with "" it asks for "3".
        Array<TextureRegion> base = bp.getFrames(index + suffix);
        return createLayer(base, color, facing, form);
    }

    /** Applies direction, timing, and tint to build an animation. */
    private RainbowAnimation createLayer(Array<TextureRegion> base,
                                     Color tint,
                                     Direction direction,
                                     Stance stance) {
        Array<TextureRegion> selected =
            selectFrames(base, direction, stance);
        // Attack animations use a per-frame time of 0.07 and all other stances use 0.2. Ten frames
        // therefore take 0.7 when attacking against 2.0 otherwise.
        float time = (stance == Stance.ATTACKING)
            ? 0.07f
            : 0.2f;
        RainbowAnimation layer = new RainbowAnimation(selected, time);
        layer.setColor(tint);
        return layer;
    }

    /** Builds the base body layer from an outfit entry. */
    private RainbowAnimation buildBodyLayer(Outfit outfit,
                                        Atlas bp,
                                        Direction facing,
                                        Stance form) {
        return buildFrameLayer(
            outfit.getBaseIndex(),
            Color.WHITE,
            "",
            bp,
            facing,
            form);
    }

    /** Builds and orders layers for a full outfit model. */
    private Array<Table> buildLayeredOutfit(
        Item player,
        Outfit outfit,
        Direction facing,
        Stance form,
        int size) {
        // Full outfits take their atlas from the third stance picker and their offsets from
        // pickStanceEffect. This path does not use the pickStanceOffsets mapping used for the
        // clothing body.
        Atlas bp = StanceSelector.pickStanceSpriteThird(
            form, textures);
        OffsetSet offsets =
            StanceSelector.pickStanceEffect(form, player);
        RainbowAnimation base = buildBodyLayer(
            outfit, bp, facing, form);
        var baseTable = new RegionFrameTable(
            base, offsets.getMainOffset(), size, scale);
        RainbowAnimation primary = buildPrimaryLayer(
            outfit, bp, facing, form);
        var primaryTable = new RegionFrameTable(
            primary, offsets.getPrimaryOffset(), size, scale);
        RainbowAnimation secondary = buildSecondaryLayer(
            outfit, bp, facing, form);
        var secondaryTable = new RegionFrameTable(
            secondary, offsets.getSecondaryOffset(), size, scale);
        RainbowAnimation skin = buildSkinLayer(
            outfit, bp, facing, form);
        var skinTable = new RegionFrameTable(
            skin, offsets.getSkinOffset(), size, scale);
        // Without outlines this returns four tables in the order base, primary, secondary, skin.
        // With outlines it returns eight, each padded copy placed directly before its table.
        if (!showOutlines) {
            return Array.with(
                baseTable, primaryTable, secondaryTable, skinTable);
        }
        return Array.with(
            baseTable.withPadding(-0.1f),
            baseTable,
            primaryTable.withPadding(-0.1f),
            primaryTable,
            secondaryTable.withPadding(-0.1f),
            secondaryTable,
            skinTable.withPadding(-0.1f),
            skinTable);
    }

    /** Builds the primary color layer for the outfit. */
    private RainbowAnimation buildPrimaryLayer(Outfit outfit,
                                           Atlas bp,
                                           Direction facing,
                                           Stance form) {
        Color color =
            ColorPalette.getColor(
                outfit.getPrimaryColorIndex());
        return buildFrameLayer(
            outfit.getBaseIndex(), color,
            "_primary", bp, facing, form);
    }

    /** Builds the secondary color layer for the outfit. */
    private RainbowAnimation buildSecondaryLayer(Outfit outfit,
                                             Atlas bp,
                                             Direction facing,
                                             Stance form) {
        Color color =
            ColorPalette.getColor(
                outfit.getSecondaryColorIndex());
        return buildFrameLayer(
            outfit.getBaseIndex(),
            color,
            "_secondary",
            bp,
            facing,
            form);
    }

    /** Builds the skin color layer for the outfit. */
    private RainbowAnimation buildSkinLayer(Outfit outfit,
                                        Atlas bp,
                                        Direction facing,
                                        Stance form) {
        Color color =
            ColorPalette.getColor(
                outfit.getSkinColorIndex());
        return buildFrameLayer(
            outfit.getBaseIndex(),
            color,
            "_skin",
            bp,
            facing,
            form);
    }

    /** Returns {@code true} if the stance implies motion frames. */
    private boolean isMovingState(Stance stance) {
        // WALKING and ATTACKING are the only stances treated as moving; selectFrames relies on
        // this to tell moving frames from standing ones.
        return stance == Stance.ATTACKING
            || stance == Stance.WALKING;
    }

    // Public API

    /**
     * Builds stacked layers for the current appearance,
     * facing, and stance.
     */
    public Array<Table> buildLayers(Appearance look,
                                               Direction facing,
                                               Stance form,
                                               int size) {
        // When both an outfit and clothing are present, the outfit wins. The model Item is looked
        // up in the outfits registry by the outfit's base index.
        if (look.hasOutfit()) {
            Item model = renderer.getOutfits()
                .get(look.getOutfit().getBaseIndex());
            return buildLayeredOutfit(
                model, look.getOutfit(), facing, form, size);
        }
        // The clothing path always uses body entry 1 from the bodies registry, whatever the
        // clothing contains.
        Item lib = renderer.getBodies().get(1);
        return buildSideLayers(
            lib,
            look.getClothing(),
            form,
            facing,
            renderer.getAddons(),
            size);
    }

    /**
     * Builds an outfit stack facing south in the standing stance.
     */
    public Stack buildDefaultOutfit(Appearance look) {
        // The default view faces SOUTH in the STANDING stance, so selectFrames takes the standing
        // frames.
        return buildOutfitStack(
            look, Direction.SOUTH, Stance.STANDING);
    }

    /** Builds a positionable outfit stack container with layers. */
    public Stack buildOutfitStack(Appearance look,
                                       Direction facing,
                                       Stance form) {
        // Stacks are always built with a layer size of 32, passed through to every
        // RegionFrameTable.
        Array<Table> layers =
            buildLayers(look, facing, form, 32);
        var stack = new Stack();
        stack.setName("outfitStack");
        // Layers are added in list order, and a Stack draws later children over earlier ones.
        // Outlines therefore stay under their layers, and off-side addons stay over the body.
        for (var layer : layers) {
            stack.add(layer);
        }
        return stack;
    }
}
