/*
 * Turns outfits into DrawOp entries appended to a caller's sink, in the order they are added.
 * addColored emits a base layer plus primary, secondary and skin layers tinted from ColorPalette.
 * addAnimated emits one pass of clothing layers gathered by AddonUtils, then a translucent body
 * layer, then a second pass, so the two passes fall on either side of the body in the sink. Every
 * entry goes through addElement, which can put a shifted shadow copy ahead of it. The sprites,
 * items and idSet collections are reused across calls, so one instance can't serve two callers at
 * once.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.graphics.Atlas;
import app.client.AddonUtils;
import app.client.ColorPalette;
import app.client.RegionLookup;
import app.common3.FrameOffsetsProto;
import app.items.LayerProto;
import app.messages2.CompassProto;
import app.proto3.OutfitProto;
import gamedata.Resources2;

public class ElementBatcher {
    /**
     * Supplies a fresh DrawOp for each element; the batcher then configures it through chained
     * setters.
     */
    public interface ElementFactory {
        DrawOp create();
    }

    /**
     * Gives the offset set used to position a clothing layer.
     */
    public interface TintLookup {
        FrameOffsetsProto.ContainedOffsets resolveTint(LayerProto.Layer layer);
    }

    private final ElementFactory builder;
    private final RegionLookup helper;

    private final com.badlogic.gdx.utils.StringBuilder stringBuilder;

    /**
     * Scratch arrays filled by AddonUtils on each addAnimated pass and read back by addLayers;
     * idSet holds the layer numbers built by fillAddonSet.
     */
    private final Array<LayerProto.Layer> sprites;
    private final Array<OutfitProto.Appearance.Clothing.ClothingItem> items;
    private final IntSet idSet;

    public ElementBatcher(ElementFactory builder) {
        this.builder = builder;

        helper = new RegionLookup();

        stringBuilder = new com.badlogic.gdx.utils.StringBuilder();

        sprites = new Array<>();
        items = new Array<>();
        idSet = new IntSet();
    }

    /**
     * Adds up to two elements for one clothing item: its main regions tinted with the item's
     * color, and untinted overlay regions. Either is skipped when the lookup finds no regions.
     * suppressBack selects both which regions RegionLookup returns and which offsets are used.
     */
    private void addBodyParts(
            Array<DrawOp> sink,
            OutfitProto.Appearance.Clothing.ClothingItem item,
            boolean suppressBack,
            Atlas atlas,
            FrameOffsetsProto.ContainedOffsets offsets,
            int fallbackX,
            int fallbackY,
            boolean hasShadow
    ) {
        Array<TextureRegion> backRegions = helper.findRegions(item, suppressBack, atlas);

        if (!backRegions.isEmpty()) {
            FrameOffsetsProto.Frame frame = suppressBack
                    ? offsets.getMainOffset()
                    : offsets.getBaseOffset();

            Color color = ColorPalette.getColor(item.getColorIndex());

            addElement(
                    sink, builder.create()
                            .tint(color)
                            .regions(backRegions)
                            .offsets(frame)
                            .x(fallbackX)
                            .y(fallbackY),
                    hasShadow
            );
        }

        Array<TextureRegion> overlayRegions = helper.findOverlayRegions(item, suppressBack, atlas);

        if (!overlayRegions.isEmpty()) {
            FrameOffsetsProto.Frame frame = suppressBack
                    ? offsets.getContainedBaseOffset()
                    : offsets.getContainedOffset();

            addElement(
                    sink, builder.create()
                            .regions(overlayRegions)
                            .offsets(frame)
                            .x(fallbackX)
                            .y(fallbackY),
                    hasShadow
            );
        }
    }

    /**
     * Pairs layers and clothItems by index, so clothItems must be at least as long as layers. A
     * layer is drawn with suppressBack set when its layer number is in the set that fillAddonSet
     * built from all the layers.
     */
    private void addLayers(
            Array<DrawOp> sink,
            Array<LayerProto.Layer> layers,
            Array<OutfitProto.Appearance.Clothing.ClothingItem> clothItems,
            Atlas atlas,
            TintLookup tintLookup,
            int fallbackX,
            int fallbackY,
            boolean hasShadow
    ) {
        AddonUtils.fillAddonSet(layers, idSet);

        for (int k = 0; k < layers.size; k++) {
            var item = clothItems.get(k);
            var layer = layers.get(k);

            addBodyParts(
                    sink,
                    item,
                    idSet.contains(layer.getLayer().getNumber()),
                    atlas,
                    tintLookup.resolveTint(layer),
                    fallbackX,
                    fallbackY,
                    hasShadow
            );
        }
    }

    /**
     * Looks up frames named '<baseIndex><suffix>', e.g. '7_primary' for base 7.
     */
    private Array<TextureRegion> gatherRegions(int baseIndex, String suffix, Atlas atlas) {
        stringBuilder.clear();
        stringBuilder.append(baseIndex);
        stringBuilder.append(suffix);

        return atlas.getFrames(stringBuilder);
    }

    /**
     * With hasShadow, a copy shifted by -0.1 is added just before the element, so each element
     * takes two sink entries.
     */
    public void addElement(Array<DrawOp> sink, DrawOp element, boolean hasShadow) {
        if (hasShadow) {
            sink.add(builder.create().copy(element).shift(-0.1f));
        }

        sink.add(element);
    }

    public void addAnimated(
            Array<DrawOp> sink,
            OutfitProto.Appearance.Clothing outfit,
            CompassProto.Compass.Direction direction,
            Resources2 effectParams,
            Atlas outfitAtlas,
            Atlas clothAtlas,
            FrameOffsetsProto.OffsetSet offsetFrame,
            TintLookup lookup,
            int fallbackX,
            int fallbackY,
            boolean hasShadow
    ) {
        // First clothing pass, placed before the body in the sink.
        AddonUtils.collectOnSideAddons(outfit, direction, effectParams, sprites, items);

        addLayers(sink, sprites, items, clothAtlas, lookup, fallbackX, fallbackY, hasShadow);

        // Body frames come from outfit-atlas entry 1, tinted with the body color at alpha 0.3.
        Array<TextureRegion> headRegions = outfitAtlas.getFrames(1);

        Color color = ColorPalette.getColor(outfit.getBodyColorIndex());

        addElement(
                sink, builder.create()
                        .tint(color)
                        .regions(headRegions)
                        .offsets(offsetFrame.getMainOffset())
                        .x(fallbackX)
                        .y(fallbackY)
                        .alpha(0.3f),
                hasShadow
        );

        // Refills the same scratch arrays with the remaining layers, which land after the body in
        // the sink.
        AddonUtils.splitOffSideAddons(outfit, direction, effectParams, sprites, items);

        addLayers(sink, sprites, items, clothAtlas, lookup, fallbackX, fallbackY, hasShadow);
    }

    public void addColored(
            Array<DrawOp> sink,
            OutfitProto.Appearance.Outfit outfit,
            Atlas outfitAtlas,
            FrameOffsetsProto.OffsetSet offsetSet,
            int fallbackX,
            int fallbackY,
            boolean hasShadow
    ) {
        // The base frames come from the int lookup and the tinted layers from the
        // '<baseIndex>_primary', '_secondary' and '_skin' names. With hasShadow the four layers
        // make eight sink entries.
        int baseIndex = outfit.getBaseIndex();

        // Base
        Array<TextureRegion> baseTextures = outfitAtlas.getFrames(baseIndex);

        addElement(
                sink, builder.create()
                        .regions(baseTextures)
                        .offsets(offsetSet.getMainOffset())
                        .x(fallbackX)
                        .y(fallbackY),
                hasShadow
        );

        // Primary
        Array<TextureRegion> primaryTextures = gatherRegions(baseIndex, "_primary", outfitAtlas);

        Color primaryColor = ColorPalette.getColor(outfit.getPrimaryColorIndex());

        addElement(
                sink, builder.create()
                        .tint(primaryColor)
                        .regions(primaryTextures)
                        .offsets(offsetSet.getPrimaryOffset())
                        .x(fallbackX)
                        .y(fallbackY),
                hasShadow
        );

        // Secondary
        Array<TextureRegion> secondaryTextures = gatherRegions(baseIndex, "_secondary", outfitAtlas);

        Color secondaryColor = ColorPalette.getColor(outfit.getSecondaryColorIndex());

        addElement(
                sink, builder.create()
                        .tint(secondaryColor)
                        .regions(secondaryTextures)
                        .offsets(offsetSet.getSecondaryOffset())
                        .x(fallbackX)
                        .y(fallbackY),
                hasShadow
        );

        // Skin
        Array<TextureRegion> skinTextures = gatherRegions(baseIndex, "_skin", outfitAtlas);

        Color skinColor = ColorPalette.getColor(outfit.getSkinColorIndex());

        addElement(
                sink, builder.create()
                        .tint(skinColor)
                        .regions(skinTextures)
                        .offsets(offsetSet.getSkinOffset())
                        .x(fallbackX)
                        .y(fallbackY),
                hasShadow
        );
    }
}
