/*
 * Builds a monster icon stack for a boost entry, with a tier star in the bottom-right corner only
 * when the stamina check passes. The monster and its icon are both looked up by boost.getCount().
 * The icon shows the default frame of that id from the sheet variant selected with true, and it is
 * capped at 34 units inside a 34-unit cell.
 */
package app.ui;

import app.card.NpcOuterClass;
import app.proto3.BoostProto;
import app.context.GameContext;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.resources4.ResourceManager;
import app.client.FrameSelector;
import app.client.StaminaChecks;

public class StarTierWidgets {

    public static Stack createStarStack(BoostProto.BoostBuilder boost, GameContext context, ResourceManager resources) {
        NpcOuterClass.Npc npc = context.getData().getMonsters().get(boost.getCount());
        Image image = new Image(getTierRegion(boost.getCount(), context));
        Table left = new Table(); left.add(image).maxSize(34);
        Table right = new Table(); right.add(left).size(34);
        Stack stack = new Stack(right, left);
        // When the monster does not meet the minimum for the boost timestamp, the stack is
        // returned without the star.
        if (!StaminaChecks.meetsMinimum(npc, boost.getTimestamp())) return stack;
        Image star = new Image(resources.getSkin().getRegion("bestiary_tier")); star.setName("starImage");
        stack.add(wrapBottomRight(star));
        return stack;
    }

    private static TextureRegion getTierRegion(int tier, GameContext context) {
        // Always reads the sheet selected with true, whereas TierStackWidgets picks the sheet by
        // whether the monster has a boss.
        return FrameSelector.getDefaultFrame(context.getAssets().getSheet(true).getFrames(tier));
    }

    private static Table wrapBottomRight(Actor actor) {
        Table table = new Table();
        // The negative bottom padding lets the star sit four units below the stack's lower edge.
        table.add(actor).expand().bottom().right().padBottom(-4);
        return table;
    }
}
