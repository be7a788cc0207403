/*
 * Builds the draw ops for player entries that have rank -1 and a nonzero count. collectSprites
 * uses the count to pick a level definition from the mount data. It decides the transformed state
 * from that definition's requirements, then adds three parts in an order that depends on the
 * entry's facing side: the addon sprite, the body and the frame sprite. The body comes from the
 * outfit atlas when the entry's state has an outfit; otherwise it comes from the clothing layers.
 * A single shared name builder forms every atlas frame name for the addon and frame sprites.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.Random;

import app.client.RequirementChecker;
import app.common3.FrameOffsetsProto;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.items.LayerProto;
import app.items.LevelConfigProto;
import app.message.MessageTypes;
import app.messages2.CompassProto;
import app.proto3.OutfitProto;
import app.render.DrawOp;
import app.render.ElementBatcher;
import app.render.RenderContext;
import app.render.TargetVisibility;
import app.graphics.Atlas;
import gamedata.Resources2;
import app.common2.Clock;

public class CreatureLayer extends AbstractSpriteRenderer<PlayerEntry> {

    /**
     * Shared by loadAddonFrames and loadFrames. Each of them clears it before building a name, so
     * its contents are valid only until the next lookup.
     */
    private final com.badlogic.gdx.utils.StringBuilder nameBuilder = new com.badlogic.gdx.utils.StringBuilder();
    /**
     * Batches the body layers and obtains each sprite set through this renderer's obtainSpriteSet.
     */
    private final ElementBatcher spriteBuilder = new ElementBatcher(this::obtainSpriteSet);
    /**
     * Offset lookup passed to addAnimated, which reads each layer's mounted offset.
     */
    private final ElementBatcher.TintLookup lookup = LayerProto.Layer::getMountedOffset;
    /**
     * The clock and random source are passed to RequirementChecker each time the transformation
     * requirements are evaluated.
     */
    private final Clock cache = new Clock();
    private final Random random = new Random();

    public CreatureLayer(RenderContext context) {
        super(context);
    }

    /**
     * Used when the entry has no outfit. Draws the clothing layers for the entry's facing side,
     * using the addon data and atlas for masks and the offsets of body definition 1 for the main
     * frame. The final position arguments are 0 and the level's floor offset. Targetability
     * against the viewing entity is recomputed on every call.
     */
    private void addCreatureSprites(
            PlayerEntry entry,
            LevelConfigProto.LevelDefinition definition,
            Array<DrawOp> result
    ) {
        OutfitProto.Appearance.Clothing clothing = entry
                .getState()
                .getClothing();

        CompassProto.Compass.Direction side = entry.getSide();
        Resources2 resources = context.getAssets().getData().getAddons();
        Atlas clothingAtlas = context.getAssets().getAssets().getBodies();
        Atlas maskAtlas = context.getAssets().getAssets().getAddons();
        FrameOffsetsProto.OffsetSet mainFrame = context.getAssets().getData().getBodies().get(1).getOffset();
        int floorOffsetPx = definition.getFloorOffsetPx();
        boolean targetable = TargetVisibility.isTargetable(entry, context.getEntity());

        spriteBuilder.addAnimated(
                result,
                clothing,
                side,
                resources,
                clothingAtlas,
                maskAtlas,
                mainFrame,
                lookup,
                0,
                floorOffsetPx,
                targetable
        );
    }

    /**
     * Builds the name from the order, then an optional "_transformed", then "_addon". For order 3
     * this gives "3_transformed_addon" when transformed and "3_addon" otherwise.
     */
    private Array<TextureRegion> loadAddonFrames(
            int order, 
            boolean transformed, 
            Atlas atlas
    ) {
        nameBuilder.clear();
        nameBuilder.append(order);

        if (transformed) {
            nameBuilder.append("_transformed");
        }

        nameBuilder.append("_addon");
        return atlas.getFrames(nameBuilder);
    }

    /**
     * Adds one sprite set from the mounts atlas. It picks the transformed or normal addon offsets
     * to match the frames it loaded and sets y to the floor offset.
     */
    private void addAddonSprite(
            LevelConfigProto.LevelDefinition definition,
            boolean transformed,
            Array<DrawOp> result
    ) {
        Atlas atlas = context
                .getAssets()
                .getAssets()
                .getMounts();

        Array<TextureRegion> frames = loadAddonFrames(
                definition.getOrder(),
                transformed,
                atlas
        );

        result.add(
                obtainSpriteSet().regions(frames)
                        .offsets(transformed ? definition.getTransformedAddonOffset() : definition.getAddonOffset())
                        .y(definition.getFloorOffsetPx())
        );
    }
    
    /**
     * Uses the same naming as loadAddonFrames but without the "_addon" suffix, so order 3 gives
     * "3" or "3_transformed".
     */
    private Array<TextureRegion> loadFrames(
            int order,
            boolean transformed,
            Atlas atlas
    ) {
        nameBuilder.clear();
        nameBuilder.append(order);

        if (transformed) {
            nameBuilder.append("_transformed");
        }

        return atlas.getFrames(nameBuilder);
    }

    /**
     * Like addAddonSprite, but uses the main frames and the main offsets, chosen by the
     * transformed flag.
     */
    private void addFrameSprite(
            LevelConfigProto.LevelDefinition definition,
            boolean transformed,
            Array<DrawOp> result
    ) {
        Atlas atlas = context
                .getAssets()
                .getAssets()
                .getMounts();

        Array<TextureRegion> frames = loadFrames(
                definition.getOrder(), 
                transformed, 
                atlas
        );

        result.add(
                obtainSpriteSet().regions(frames)
                        .offsets(
                                transformed ? definition.getTransformedMainOffset() : definition.getMainOffset()
                        )
                        .y(definition.getFloorOffsetPx())
        );
    }

    /**
     * Used when the entry has an outfit. Draws it from the outfits atlas with the offsets of the
     * outfit definition at the outfit's base index, and uses the level's floor offset as the
     * vertical position.
     */
    private void addItemSprites(
            PlayerEntry entry,
            LevelConfigProto.LevelDefinition definition,
            Array<DrawOp> result
    ) {
        Atlas atlas = context
                .getAssets()
                .getAssets()
                .getOutfits();

        OutfitProto.Appearance.Outfit outfit = entry
                .getState()
                .getOutfit();

        int baseIndex = outfit.getBaseIndex();
        FrameOffsetsProto.OffsetSet offsets = context.getAssets().getData().getOutfits().get(baseIndex).getOffset();
        boolean targetable = TargetVisibility.isTargetable(entry, context.getEntity());


        spriteBuilder.addColored(
                result,
                outfit,
                atlas,
                offsets,
                0,
                definition.getFloorOffsetPx(),
                targetable
        );
    }

    private void addBodySprites(
            PlayerEntry entry,
            LevelConfigProto.LevelDefinition definition,
            Array<DrawOp> result
    ) {
        // Exactly one body variant is added per call, so each collectSprites call contributes
        // three parts in total.
        if (entry.getState().hasOutfit()) {
            addItemSprites(entry, definition, result);
        } else {
            addCreatureSprites(entry, definition, result);
        }
    }

    @Override
    protected void collectLayers(PlayerEntry entry, Array<DrawOp> result) {

    }

    /**
     * Only a PlayerEntry with rank -1 and a nonzero count passes this check. Any other marker
     * returns null.
     */
    @Override
    protected PlayerEntry toEntity(BaseMarker marker) {
        if (marker.getRank() != -1) {
            return null;
        }

        if (!(marker instanceof PlayerEntry)) {
            return null;
        }

        PlayerEntry playerEntry = (PlayerEntry) marker;

        if (playerEntry.getCount() == 0) {
            return null;
        }

        return playerEntry;
    }

    @Override
    protected void collectSprites(
            PlayerEntry entry, 
            Array<DrawOp> result
    ) {
        // The count is used directly as the index into the mount definitions. toEntity has already
        // excluded a count of 0.
        int count = entry.getCount();
        LevelConfigProto.LevelDefinition definition = context
                .getAssets()
                .getData()
                .getMounts()
                .get(count);

        List<MessageTypes.Envelope> transformationRequirements = definition.getTransformedRequirementList();
        GameWorld world = context.getWorld();

        // With an empty requirement list the entry is never transformed. Because of &&, the
        // checker is consulted only when at least one requirement exists.
        boolean transformed = !transformationRequirements.isEmpty()
                && RequirementChecker.areAllRequirementsMet(
                        transformationRequirements,
                        world,
                        cache,
                        random
                )
        ;

        // For SOUTH the addon is added first and the frame last. Every other side reverses this,
        // adding the frame first and the addon last. In both cases the body sits in between, and
        // all ops are appended to result in that order.
        switch (entry.getSide()) {
            case SOUTH:
                addAddonSprite(
                        definition,
                        transformed,
                        result
                );

                addBodySprites(
                        entry,
                        definition,
                        result
                );

                addFrameSprite(
                        definition,
                        transformed,
                        result
                );

                break;
            default:
                addFrameSprite(
                        definition,
                        transformed,
                        result
                );

                addBodySprites(
                        entry,
                        definition,
                        result
                );

                addAddonSprite(
                        definition,
                        transformed,
                        result
                );
        }
    }

}
