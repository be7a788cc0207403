/*
 * Builds sale decorations for shop entries. wrapWithSaleTag layers an animated sale tag over a
 * label and, when the time value is 72 or less, an ending-soon badge as well. buildSalePrice fills
 * a table with a price cell that swaps every two seconds between the grouped price and the
 * discount percentage, placed above the same kind of animated icons. Both share
 * createSalesEndingImage, which picks a bucketed image name from the time value.
 */
package app.ui;

import app.client.ActorTints;
import app.common2.TextFormats;
import app.resources4.ResourceManager;
import app.ui3.RainbowAnimation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class SaleUi {
    public static Actor wrapWithSaleTag(
            Condition2 condition, int tag, Skin skin, Actor label) {
        // When the condition fails, the label is returned as it is, with no wrapper.
        if (condition.check()) {
            Array<TextureRegion> regions = skin.getRegions("icon_sale_big");
            Actor sale = new RainbowAnimation(regions);
            sale.setName("saleTagImage");
            sale.setTouchable(Touchable.disabled);
            Actor ending = createSalesEndingImage(tag, true, skin);
            ending.setTouchable(Touchable.disabled);
            // The Stack draws the label first, then the sale tag, then the ending image on top.
            // Both overlays are untouchable, so input reaches the label underneath.
            return new Stack(label, sale, ending);
        }
        return label;
    }

    public static Actor combineLabelAndTable(Label wrapper, Table table) {
        Table wrapperTable = new Table();
        wrapperTable.add(wrapper);
        wrapperTable.add(table);
        return wrapperTable;
    }

    private static Actor createSalesEndingImage(int time, boolean big, Skin skin) {
        String proportions = salesEndingImageName(time, big);
        // Past 72 there is no image, but an empty Actor keeps the stack's child count and layout
        // the same.
        if (proportions.isEmpty()) {
            return new Actor();
        } else {
            Array<TextureRegion> regions = skin.getRegions(proportions);
            Actor image = new RainbowAnimation(regions);
            image.setName("salesEndingSoonImage");
            return image;
        }
    }

    private static String salesEndingImageName(int time, boolean big) {
        // Values fall into the next bucket up: 30 uses the 48 bucket, 72 uses the 72 bucket, and
        // 73 or more gives an empty name.
        if (time <= 24) {
            return big ? "icon_sale_ending_24_big" : "icon_sale_ending_24";
        } else if (time <= 48) {
            return big ? "icon_sale_ending_48_big" : "icon_sale_ending_48";
        } else if (time <= 72) {
            return big ? "icon_sale_ending_72_big" : "icon_sale_ending_72";
        } else {
            return "";
        }
    }

    private static void toggleDiscountLabel(Container container, Label regular, Label discountLabel) {
        // Whichever label currently has a parent is the one on display, and setActor swaps in the
        // other one, so successive calls alternate between the regular price and the discount.
        container.setActor(regular.getParent() != null ? discountLabel : regular);
    }

    public static void buildSalePrice(
            int integer,
            int fraction,
            int endingHours,
            ResourceManager skin,
            Table table
    ) {
        // Clearing both the children and the actions first makes repeated calls safe; without
        // clearActions, each rebuild would add another forever toggle.
        table.clearChildren();
        table.clearActions();
        // A zero discount leaves the table empty.
        if (fraction == 0) {
            return;
        }


        Skin resourceSkin = skin.getSkin();
        com.badlogic.gdx.utils.StringBuilder builder = TextFormats.toGroupedString(integer);
        // Grouped strings of up to three characters, such as 999, use the small font; longer ones
        // use tiny.
        String fontFamily = builder.length() <= 3 ? "small" : "tiny";

        Label regular = ActorTints.tintDisabled(new Label(builder, resourceSkin, fontFamily));

        // For example, a fraction of 25 gives "-25%".
        String percent = "-" + fraction + "%";
        Label discountLabel = ActorTints.tintDisabled(new Label(percent, resourceSkin, "small"));

        Container priceContainer = new Container<>(regular);
        priceContainer.fill();

        Actor salesEndingSoonImage = createSalesEndingImage(endingHours, false, resourceSkin);
        Array<TextureRegion> salesRegions = resourceSkin.getRegions("icon_sale");
        Actor salesIconWithRainbow = new RainbowAnimation(salesRegions);

        Stack background = new Stack(salesIconWithRainbow, salesEndingSoonImage);
        Table priceBackground = new Table();
        priceBackground.add(priceContainer).expand().row();
        // Negative top padding pulls the icon stack up by 28, so it overlaps the price.
        priceBackground.add(background).padTop(-28).row();

        table.add(priceBackground).padLeft(4).size(34);

        // Every 2 seconds, forever, the container flips between price and percentage. The action
        // lives on table, so the clearActions call on the next rebuild removes it.
        table.addAction(Actions.forever(
                Actions.delay(2, Actions.run(
                        () -> toggleDiscountLabel(priceContainer, regular, discountLabel)))
        ));
    }

}
