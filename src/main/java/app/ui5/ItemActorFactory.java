/*
 * Builds the scene2d actor for an item slot: a content actor chosen by which id field the Action2
 * carries, stacked under a table that pins an attributes table to the top-right corner.
 * createSlotActor is the only public entry. The private builders each look up art through the
 * GameContext's assets or data. The mount case also needs the player's state and the
 * pixel-correction setting.
 */
package app.ui5;

import app.action.ActionProto.Action2;
import app.client.AttributesTables;
import app.client.FrameSelector;
import app.client.ItemActors;
import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.items.LevelConfigProto.LevelDefinition;
import app.resources4.ResourceManager;
import app.ui.EnergiesGroup;
import app.ui.UnitStackBuilder;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ItemActorFactory {

    private static Actor createSpecialActor(Action2 item, GameContext session) {
        return EnergiesGroup.createEnergiesActor(item, session);
    }

    private static Actor createItemIconActor(Action2 item, GameContext session) {
        return ItemActors.createItemActor(session.getAssets().getItems(), item.getItemId());
    }

    private static Actor createCoinActor(Action2 item, GameWorld player, GameContext session, PlayerSettings settings) {
        LevelDefinition def = session.getData().getMounts().get(item.getMountId());

        boolean correctMissingPixels = settings.isCorrectMissingPixels();
        return new UnitStackBuilder(session, 0.5f, correctMissingPixels).buildStackWithEquipment(def, player.getPlayer().getState());
    }

    private static Actor createStatusActor(Action2 item, GameContext ctx) {
        return FrameSelector.createFrameImage(ctx.getAssets().getPets().getFrames(item.getPetId()));
    }

    private static Actor createImageActor(Action2 item, GameContext session) {
        TextureRegion image = session.getAssets().getSpells().getRegion(item.getSpellId());
        return new Image(image);
    }

    /**
     * Checks run in the order spell, item, pet, mount, equipment set, and the first field present
     * wins, so an item carrying several ids shows only the earliest in this order.
     */
    private static Actor createContentActor(Action2 item, GameWorld player, GameContext session, PlayerSettings settings) {
        if (item.hasSpellId()) {
            return createImageActor(item, session);
        } else if (item.hasItemId()) {
            return createItemIconActor(item, session);
        } else if (item.hasPetId()) {
            return createStatusActor(item, session);
        } else if (item.hasMountId()) {
            return createCoinActor(item, player, session, settings);
        } else if (item.hasEquipmentSet()) {
            return createSpecialActor(item, session);
        }
        // An item with none of these fields gets an empty Actor, so the Stack still has a content
        // layer.
        return new Actor();
    }

    public static Actor createSlotActor(Action2 item, ResourceManager assets, GameWorld player, GameContext context, PlayerSettings settings) {
        Actor content = createContentActor(item, player, context, settings);
        Actor decorations = wrapInCornerTable(AttributesTables.createAttributesTable(item, assets.getSkin()));
        // Stack draws its children in order, so the attributes table is drawn over the content.
        return new Stack(content, decorations);
    }

    private static Table wrapInCornerTable(Actor label) {
        Table table = new Table();
        // The negative top padding lifts the label 2 pixels above the top edge of its cell.
        table.add(label).expand().top().right().padTop(-2f);
        return table;
    }
}
