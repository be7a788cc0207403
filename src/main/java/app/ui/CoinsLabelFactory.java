/*
 * Builds small currency displays made of an icon from the skin followed by an amount label.
 * createCoins turns a number into grouped text, and createTextCoinsLabel copies given text into a
 * shared builder. Both then call createCoinsLabel, which makes the "small" label and passes it to
 * wrapWithIcon to place it after the icon with 4 pixels between them.
 */
package app.ui;

import app.common2.TextFormats;
import app.resources4.ResourceManager;
import app.ui3.ButtonRow;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.StringBuilder;

public class CoinsLabelFactory {
    public enum CoinType {
        GOLD,
        SHOP_COINS,
        REPUTATION_COINS
    }

    /**
     * Every createTextCoinsLabel call shares this one builder and clears it at the start.
     */
    private static final StringBuilder sharedBuilder = new StringBuilder();

    public static Actor createCoins(long value, ResourceManager resourceManager, CoinType coinType) {
        return createCoinsLabel(TextFormats.toGroupedString(value), resourceManager, coinType);
    }

    public static Actor wrapWithIcon(Actor label, ResourceManager resourceManager, CoinType coinType) {
        Skin skin = resourceManager.getSkin();
        Image icon = new Image(skin.getRegion(getIconName(coinType)));
        return new ButtonRow().setSpacing(4).append(icon).append(label);
    }

    public static Actor createCoinsLabel(StringBuilder builder, ResourceManager resourceManager, CoinType coinType) {
        Skin skin = resourceManager.getSkin();
        Actor label = new Label(builder, skin, "small");
        label.setName("coinsLabel");
        return wrapWithIcon(label, resourceManager, coinType);
    }

    public static Actor createTextCoinsLabel(String text, ResourceManager resourceManager, CoinType coinType) {
        StringBuilder builder = sharedBuilder;
        builder.clear();
        builder.append(text);
        return createCoinsLabel(builder, resourceManager, coinType);
    }


    private static String getIconName(CoinType coinType) {
        switch (coinType) {
            // The default label shares the GOLD branch, so any enum value without its own case
            // gets the gold icon. A null coinType throws NullPointerException at the switch.
            default:
            case GOLD:
                return "icon_gold";
            case SHOP_COINS:
                return "icon_kakele_coins";
            case REPUTATION_COINS:
                return "icon_reputation_coins";
        }
    }
}
