/*
 * Collects the regions whose names begin with the atlas's prefix into a new atlas, under names
 * with that prefix removed.
 */
package texture;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class AtlasFactory {
    public static TextureAtlas extractRegions(app.graphics.Atlas atlas) {
        TextureAtlas result = new TextureAtlas();
        String group = atlas.getPrefix();
        for (TextureAtlas.AtlasRegion region : atlas.getAtlas().getRegions()) {
            if (region.name.startsWith(group)) {
                // For example, prefix "ui/" stores region "ui/ok" as "ok".
                result.addRegion(region.name.substring(group.length()), region);
            }
        }

        return result;
    }
}
