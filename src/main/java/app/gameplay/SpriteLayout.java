/*
 * Named layout that pairs a DialogueText with an ordered list of regions, each either a texture
 * region or an icon name. The constructor accepts these as a mixed vararg list and wraps each one
 * in a Region.
 */
package app.gameplay;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.action.DialogueTextProto.DialogueText;

public class SpriteLayout {

    /**
     * Holds exactly one of a TextureRegion or an icon name; the other field is null.
     */
    public static class Region {

        private final TextureRegion region;
        private final String iconName;

        public Region(String iconName) {
            this.region = null;
            this.iconName = iconName;
        }

        public Region(TextureRegion region) {
            this.region = region;
            this.iconName = null;
        }

        public TextureRegion getRegion() {
            return region;
        }

        public String getIconName() {
            return iconName;
        }
    }

    private final String name;
    private final DialogueText texture;
    private final Array<Region> regions;

    public SpriteLayout(String name, DialogueText texture, Object... regions) {
        this.name = name;
        this.texture = texture;
        this.regions = buildRegions(regions);
    }

    private Array<Region> buildRegions(Object... regions) {
        Array<Region> atlasPack = new Array<>();
        for (Object region : regions) {
            if (region instanceof String) {
                atlasPack.add(new Region((String) region));
            } else if (region instanceof TextureRegion) {
                atlasPack.add(new Region((TextureRegion) region));
            } else {
                // Anything other than a String or a TextureRegion, null included, is rejected. For
                // example, ("coin", region) gives two Regions, while ("coin", 5) throws.
                throw new IllegalArgumentException("Invalid region or icon name: " + region);
            }
        }
        return atlasPack;
    }

    public DialogueText getTexture() {
        return texture;
    }

    public Array<Region> getRegions() {
        return regions;
    }

    public String getName() {
        return name;
    }
}
