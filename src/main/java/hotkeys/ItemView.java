/*
 * Builds the icon actor for an action from whichever id the action carries, and holds it in a
 * Stack. One init method per kind fills content and textureHash. Spell and pet ids give a plain
 * Image, an item id gives an animation over its frames, a mount id gives a stack built from the
 * mount's level definition, and an equipment set gives an energies actor. textureHash records the
 * texture behind the icon, and setColor tints the content along with the stack.
 */
package hotkeys;

import app.action.ActionProto;
import app.client.FrameSelector;
import app.items.LevelConfigProto;
import app.ui.EnergiesGroup;
import app.ui.UnitStackBuilder;
import app.ui3.RainbowAnimation;
import app.context.GameContext;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.utils.Array;

/**
 * Display widget for an action's icon.
 *
 */
public class ItemView
    extends Stack {
    private int textureHash;
    private Actor content;

    public ItemView(ActionProto.Action2 desc, GameContext context) {
        super();
        // The first present field wins, in the order spell, item, pet, mount, equipment set; with
        // none, an empty Actor keeps content non-null.
        if (desc.hasSpellId()) initRegion(desc, context);
        else if (desc.hasItemId()) initAnimation(desc, context);
        else if (desc.hasPetId()) initImage(desc, context);
        else if (desc.hasMountId()) initTiled(desc, context);
        else if (desc.hasEquipmentSet()) initKind(desc, context);
        else {
            content = new Actor();
        }
        add(content);
    }

    private void initKind(ActionProto.Action2 desc, GameContext context) {
        // For equipment sets the hash comes from EnergiesGroup, not from a texture loaded here.
        textureHash = EnergiesGroup.getEquipmentSetHash(context);
        content = EnergiesGroup.createEnergiesActor(desc, context);
    }

    private void initAnimation(ActionProto.Action2 desc, GameContext context) {
        Array<TextureRegion> frames = context.getAssets()
            .getItems().getFrames(desc.getItemId());
        // Array.first throws when the item has no frames. The first frame's texture stands for the
        // whole animation.
        textureHash = frames.first().getTexture().hashCode();
        content = new RainbowAnimation(frames);
    }

    private void initTiled(ActionProto.Action2 desc, GameContext context) {
        UnitStackBuilder builder = new UnitStackBuilder(context, 1.0F, false);
        TextureRegion region = context.getAssets()
            .getMounts().getRegion(desc.getMountId());
        LevelConfigProto.LevelDefinition level = context.getData().getMounts()
            .get(desc.getMountId());
        textureHash = region.getTexture().hashCode();
        content = builder.buildStaticStack(level);
    }

    private void initImage(ActionProto.Action2 desc, GameContext context) {
        // Pets show the default frame of their animation, chosen by FrameSelector, as a still
        // image.
        TextureRegion region = FrameSelector.getDefaultFrame(context.getAssets()
            .getPets().getFrames(desc.getPetId()));
        textureHash = region.getTexture().hashCode();
        content = new Image(region);
    }

    private void initRegion(ActionProto.Action2 desc, GameContext context) {
        TextureRegion region = context.getAssets()
            .getSpells().getRegion(desc.getSpellId());
        textureHash = region.getTexture().hashCode();
        content = new Image(region);
    }

    public int getTextureHash() {
        return textureHash;
    }

    @Override
    public void setColor(Color color) {
        super.setColor(color);
        // A Group's RGB color is not applied to its children when drawn, so the tint is copied
        // onto content as well.
        if (content != null) {
            content.setColor(color);
        }
    }
}
