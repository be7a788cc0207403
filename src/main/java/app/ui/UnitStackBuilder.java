/*
 * Builds layered actor stacks for a mount from the mounts atlas, with the addon layer at the back,
 * optional outfit layers and the main mount layer in front. Each mount layer shows only the
 * default frame of its frame array, wrapped in a RainbowAnimation. It is placed at the
 * definition's offset with size 64 and the builder's scale. buildStack turns a vocation into an
 * outfit and delegates to buildStackWithEquipment, while buildStaticStack leaves the outfit out.
 */
package app.ui;

import app.proto3.OutfitProto;
import app.context.Assets;
import app.context.GameContext;
import app.ui3.RainbowAnimation;
import app.ui3.RegionFrameTable;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import app.common3.CharacterClasses;
import app.common3.FrameOffsetsProto;
import app.messages2.CompassProto;
import app.graphics.Atlas;
import app.items.LevelConfigProto;
import app.client.FrameSelector;
import app.client.OutfitBuilder;
import app.client.StanceSelector;

public class UnitStackBuilder {
    private final Assets textures;
    private final float scale;
    private final OutfitRenderer layerBuilder;

    public UnitStackBuilder(GameContext context, float scale, boolean flag) {
        this.textures = context.getAssets();
        this.scale = scale;
        this.layerBuilder = new OutfitRenderer(context, scale, flag);
    }

    private Table buildLayer(Array<TextureRegion> array, FrameOffsetsProto.Frame frame, float scale) {
        // Only one frame is kept, so the layer shows a single frame.
        Array<TextureRegion> frames = Array.with(FrameSelector.getDefaultFrame(array));
        RainbowAnimation animation = new RainbowAnimation(frames);
        return new RegionFrameTable(animation, frame, 64, scale);
    }

    public Stack buildStack(LevelConfigProto.LevelDefinition elem, CharacterClasses.VocationGroup.Vocation vocation) {
        // The outfit comes only from the vocation; the caller cannot pass its own equipment here.
        return buildStackWithEquipment(elem, OutfitBuilder.outfitForVocation(vocation));
    }

    public Stack buildStaticStack(LevelConfigProto.LevelDefinition element) {
        Atlas atlas = textures.getMounts();
            Table tableOne = buildLayer(atlas.getFrames(element.getOrder()),
                    element.getMainOffset(), scale);
            // The addon frames are looked up under the order followed by "_addon", for example
            // "12_addon" for order 12.
            Table tableTwo = buildLayer(atlas.getFrames(element.getOrder() + "_addon"),
                    element.getAddonOffset(), scale);
            Stack stack = new Stack();
                // Children drawn later appear in front, so the addon layer goes first and the main
                // layer last.
                stack.add(tableTwo);
                stack.add(tableOne);
            return stack;
    }

    public Stack buildStackWithEquipment(LevelConfigProto.LevelDefinition element, OutfitProto.Appearance equipment) {
        Atlas atlas = textures.getMounts();
            Table tableOne = buildLayer(atlas.getFrames(element.getOrder()),
                    element.getMainOffset(), scale);
            Table tableTwo = buildLayer(atlas.getFrames(element.getOrder() + "_addon"),
                    element.getAddonOffset(), scale);
            StanceSelector.Stance stance = StanceSelector.Stance.STANDING_MOUNTED;
            // The outfit faces south in the standing-mounted stance at size 64. Its layers go
            // between the addon and the main mount layer, so the rider is drawn in front of the
            // addon and behind the main layer.
            Array<Table> tables = layerBuilder.buildLayers(
                    equipment, CompassProto.Compass.Direction.SOUTH, stance, 64);
            Stack stack = new Stack();
                stack.add(tableTwo);
                for (Table table : tables)
                    stack.add(table);
                stack.add(tableOne);
            return stack;
    }
}
