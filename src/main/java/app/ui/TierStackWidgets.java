/*
 * Builds monster icons labelled with a tier count for boost entries, and rows of three tier stars.
 * createTierStack counts the thresholds passed by the boost timestamp against the monster's
 * bestiary level. It shows that count beside a star in the bottom-right corner. createTierLabel
 * colours the stars by tier and appends the tier in parentheses.
 */
package app.ui;

import app.proto3.BoostProto;
import app.context.GameContext;
import app.ui3.ButtonRow;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import app.resources4.ResourceManager;
import app.common2.TextFormats;
import app.client.FrameSelector;
import app.client.LevelThresholds;

public class TierStackWidgets {

    public static Stack createTierStack(BoostProto.BoostBuilder boost, GameContext context, ResourceManager resources) {
        // The monster is looked up by boost.getCount(), and the same id selects the icon frames
        // below.
        int passed = LevelThresholds.countThresholdsPassed(context.getData().getMonsters().get(boost.getCount()).getBestiaryInfo().getLevel(), boost.getTimestamp());
        Image image = new Image(getTierRegion(boost.getCount(), context));
        Table left = new Table(); left.add(image).maxSize(34);
        Table right = new Table(); right.add(left).size(34);
        Stack stack = new Stack(right, left);
        Image star = new Image(resources.getSkin().getRegion("bestiary_tier")); star.setName("starImage");
        Label label = new Label(Integer.toString(passed), resources.getSkin(), "tiny"); label.setName("tierLabel");
        // The negative spacing pulls the count label two units into the star.
        ButtonRow row = new ButtonRow().append(star).append(label).setSpacing(-2);
        stack.add(wrapBottomRight(row));
        return stack;
    }

    private static TextureRegion getTierRegion(int tier, GameContext context) {
        // The sheet is chosen by whether the monster has a boss, so boss and ordinary monsters
        // read their frames from different sheets.
        return FrameSelector.getDefaultFrame(context.getAssets().getSheet(context.getData().getMonsters().get(tier).hasBoss()
            ).getFrames(tier));
    }

    public static Table createTierLabel(int tier, ResourceManager resources) {
        // For tier 2, the text is "(2)".
        String text = TextFormats.format("(%s)", tier);
        Skin skin = resources.getSkin();
        Label title = new Label(text, skin, "small"); title.setName("tierLabel");
        Table row = new Table(); row.setName("tierStarTable");
        for (int index = 0; index < 3; index++) {
            TextureRegion region = resources.getSkin().getRegion("bestiary_tier");
            Image star = new Image(region);
            // Stars at index tier or above are grey: tier 2 gives two white stars and one grey,
            // tier 0 all grey, and tier 3 or more all white.
            star.setColor(index >= tier ? Color.GRAY : Color.WHITE);
            row.add(star).pad(4);
        }
        row.add(title);
        return row;
    }

    private static Table wrapBottomRight(Actor actor) {
        Table table = new Table();
        // The negative bottom padding lets the row sit four units below the stack's lower edge.
        table.add(actor).expand().bottom().right().padBottom(-4);
        return table;
    }
}
