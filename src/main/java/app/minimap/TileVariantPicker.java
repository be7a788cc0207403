/*
 * Chooses the texture region for a tile at a map cell: pickVariant asks a selector seeded with a
 * fixed value which variants are eligible at that cell and picks one, and regionFor loads the
 * region named id_variantN, or the tile's base region when none is eligible.
 */
package app.minimap;

import app.map.TileProto.Tile;

import text.cache.ChanceSelector;

import app.context.GameContext;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

public class TileVariantPicker {
    private final GameContext context;
    private final ChanceSelector rng;
    private final com.badlogic.gdx.utils.StringBuilder builder;

    public TileVariantPicker(GameContext context) {
        this.context = context;
        rng = new ChanceSelector(123456789L);
        builder = new com.badlogic.gdx.utils.StringBuilder();
    }

    private int pickVariant(Tile tile, int x, int y) {
        IntArray eligible = rng.filterIndices(x, y, tile.getVariantHashFactorList());
        if (!eligible.isEmpty()) {
            int hash = rng.nextRandom(x, y);
            // The random value for the cell, taken modulo the eligible count, selects the entry;
            // −1 below means no variant.
            return eligible.get(hash % eligible.size);
        }
        return -1;
    }

    private TextureRegion variantRegion(int id, int variant) {
        builder.clear();
        builder.append(id).append("_variant").append(variant);
        return context.getAssets().getTiles().findRegion(builder.toString());
    }

    public TextureRegion regionFor(int id, int x, int y) {
        Tile tile = context.getData().getTiles().getTile(id);
        int variant = pickVariant(tile, x, y);
        if(variant != -1) return variantRegion(id, variant);

        return context.getAssets().getTiles().getRegion(id);
    }
}
