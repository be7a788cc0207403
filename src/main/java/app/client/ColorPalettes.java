/*
 * Supplies guild-badge graphics. Badge textures are picked by name, with a fallback region. Proto
 * Item entries become RGBA colors, and a fixed 256-entry mask palette is laid out row by row. The
 * color conversion and the mask stand alone; only getBadgeRegion and createBadgeImage consult the
 * game world and asset store.
 */
package app.client;

import app.proto3.GuildProto.Header;
import app.proto3.GuildProto.Header.Item;
import app.dispatch.GameWorld;
import app.context.GameContext;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class ColorPalettes {
    public static final Color TRANSPARENT = new Color(0, 0, 0, 0);

    /**
     * Appends exactly one 16-color row: indices start and edge become black, indices strictly
     * between them white, all others transparent; when start exceeds edge no index is in range and
     * the whole row is transparent.
     */
    private static void fillRange(Array<Color> colors, int start, int edge) {
        int index = 0;

        while (index < 16) {
            boolean inRange = index >= start && index <= edge;

            if (inRange && (index == start || index == edge)) colors.add(Color.BLACK);
            else if (inRange) colors.add(Color.WHITE);
            else colors.add(TRANSPARENT);

            index++;
        }
    }

    private static Color toColor(Item item) {
        // An Item equal to the default instance, with no fields set, yields transparent instead of
        // opaque black.
        if (item.equals(Item.getDefaultInstance())) return TRANSPARENT;
        // Each channel is the field divided by 255, e.g. level 255, score 0 and weight 51 give red
        // 1.0, green 0, blue 0.2, alpha 1.
        return new Color(item.getLevel() / 255f, item.getScore() / 255f, item.getWeight() / 255f, 1);
    }

    public static Image createBadgeImage(String name, GameContext gameContext, GameWorld gameWorld) {
        return new Image(getBadgeRegion(name, gameContext, gameWorld));
    }

    public static TextureRegion getBadgeRegion(String name, GameContext gameContext, GameWorld gameWorld) {
        Header header = gameWorld.getLevelContext().getNamedAssets().get(name, Header.getDefaultInstance());
        // A name missing from the named assets returns the default Header, which selects the
        // fallback badge region.
        String picName = header.equals(Header.getDefaultInstance()) ? "default_guild_badge" : name;

        return gameContext.getAssets().getGuildBadges().getRegion(picName);
    }

    public static Array<Color> toColors(List<Item> items) {
        Array<Color> badgeColorPalette = new Array<>();
        for (Item item : items) badgeColorPalette.add(toColor(item));

        return badgeColorPalette;
    }

    /* 16x16 badge mask: black outline, white inside, transparent outside. */
    public static Array<Color> createGradient() {
        Array<Color> palette = new Array<>(256);
        // Sixteen calls of 16 entries fill exactly 256 slots; a start of 1000 above edge 0 makes
        // this top row, and the matching bottom row, fully transparent.
        fillRange(palette, 1000, 0);
        // With start 7 and edge 8 adjacent, both are outline pixels and the row has no white.
        fillRange(palette, 7, 8);
        fillRange(palette, 6, 9);
        fillRange(palette, 5, 10);
        fillRange(palette, 4, 11);
        fillRange(palette, 4, 11);
        fillRange(palette, 4, 11);
        fillRange(palette, 4, 11);
        fillRange(palette, 4, 11);
        fillRange(palette, 4, 11);
        fillRange(palette, 4, 11);
        fillRange(palette, 4, 11);
        fillRange(palette, 5, 10);
        fillRange(palette, 6, 9);
        fillRange(palette, 7, 8);
        fillRange(palette, 1000, 0);

        return palette;
    }
}
