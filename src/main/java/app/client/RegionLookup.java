/*
 * Builds the atlas region name of a clothing item from its addon id and a layer suffix, and
 * returns that name's frames. Tint lookups use no suffix or "_contained". Base lookups use "_base"
 * or "_contained_base". findRegions and findOverlayRegions simply repeat the tint and base
 * lookups.
 */
package app.client;

import app.graphics.Atlas;
import app.proto3.OutfitProto.Appearance.Clothing.ClothingItem;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * Frames of a clothing item in an addon atlas, named by the addon id like the other sprite
 * sheets ("12"), with a suffix per layer after the offsets each layer is drawn with: the tinted
 * layer "12" / "12_contained", the untinted one "12_base" / "12_contained_base", the contained
 * names when another addon holds the item's layer.
 */
public class RegionLookup {
    /**
     * One builder is reused by every lookup of this instance instead of making a new string each
     * time.
     */
    private final StringBuilder name = new StringBuilder();

    public Array<TextureRegion> getTintRegions(ClothingItem item, boolean contained, Atlas atlas) {
        // Addon 12 gives "12", or "12_contained" when another addon holds the layer.
        return frames(item, contained ? "_contained" : "", atlas);
    }

    public Array<TextureRegion> getBaseRegions(ClothingItem item, boolean contained, Atlas atlas) {
        // Addon 12 gives "12_base", or "12_contained_base" when contained.
        return frames(item, contained ? "_contained_base" : "_base", atlas);
    }

    public Array<TextureRegion> findRegions(ClothingItem item, boolean contained, Atlas atlas) {
        // Returns exactly what getTintRegions returns.
        return getTintRegions(item, contained, atlas);
    }

    public Array<TextureRegion> findOverlayRegions(ClothingItem item, boolean contained, Atlas atlas) {
        // Returns exactly what getBaseRegions returns.
        return getBaseRegions(item, contained, atlas);
    }

    private Array<TextureRegion> frames(ClothingItem item, String suffix, Atlas atlas) {
        // Resetting first keeps the previous lookup's name out of this one.
        name.setLength(0);
        name.append(item.getAddonId()).append(suffix);
        // The builder itself is passed as the name, so its content must be complete at this point.
        return atlas.getFrames(name);
    }
}
