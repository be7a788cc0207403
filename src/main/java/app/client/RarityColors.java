/*
 * Maps an item rarity to the color it is shown in, drawing the colors from a shared palette.
 */
package app.client;

import com.badlogic.gdx.graphics.Color;

import items.ItemsProto.RarityInfo;

/**
 * The color an item's rarity is shown in (rarity frame, tooltip label, map highlight). Common and
 * unknown items stay the shared Color.WHITE, which callers compare by identity.
 */
public class RarityColors {

    public static Color colorFor(RarityInfo.Rarity rarity) {
        // UNCOMMON through LEGENDARY each get a palette color; COMMON and any other value fall
        // through to the default.
        switch (rarity) {
            case UNCOMMON:
                return ColorPalette2.greenColor;
            case RARE:
                return ColorPalette2.blueColor;
            case RELIC:
                return ColorPalette2.pinkColor;
            case LEGENDARY:
                return ColorPalette2.orangeColor;
            default:
                // The shared libGDX constant is returned rather than a copy, so changing the
                // returned color would change white for every user of it.
                return Color.WHITE;
        }
    }
}
