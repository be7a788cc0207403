/*
 * Builds default appearances: clothing for a vocation, clothing around a single look id, or an
 * outfit built on a base index. applyVocationOutfit fills in the vocation clothing only when an
 * appearance has neither clothing nor outfit set.
 */
package app.client;

import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.proto3.OutfitProto.Appearance;

public class OutfitBuilder {
    public static Appearance outfitForVocation(Vocation vocation) {
        return buildVocationOutfit(vocation);
    }

    public static Appearance applyVocationOutfit(Appearance appearance,
            Vocation vocation) {
        // An appearance with either part set is returned as is. Otherwise toBuilder keeps its
        // other fields and only the clothing is added.
        if (!appearance.hasClothing() && !appearance.hasOutfit()) {
            return appearance.toBuilder()
                    .setClothing(buildVocationOutfit(vocation).getClothing())
                    .build();
        }
        return appearance;
    }

    /**
     * Uses body color 132 with addons 43 and 73 in color 10, then adds the vocation's look id as a
     * third addon with no color index set.
     */
    public static Appearance buildVocationOutfit(Vocation vocation) {
        return Appearance.newBuilder()
            .setClothing(Appearance.Clothing.newBuilder()
                .setBodyColorIndex(132)
                .addAddon(Appearance.Clothing.ClothingItem.newBuilder().setAddonId(43).setColorIndex(10))
                .addAddon(Appearance.Clothing.ClothingItem.newBuilder().setAddonId(73).setColorIndex(10))
                .addAddon(Appearance.Clothing.ClothingItem.newBuilder().setAddonId(vocationLookId(vocation))))
            .build();
    }

    /**
     * Uses the same body color as the vocation outfit, with a single addon in color 5.
     */
    public static Appearance buildOutfitForId(int lookId) {
        return Appearance.newBuilder()
            .setClothing(Appearance.Clothing.newBuilder()
                .setBodyColorIndex(132)
                .addAddon(Appearance.Clothing.ClothingItem.newBuilder().setAddonId(lookId).setColorIndex(5)))
            .build();
    }

    /**
     * Fills the outfit part instead of clothing, so applyVocationOutfit returns this appearance
     * unchanged.
     */
    public static Appearance buildOutfitWithMount(int mountLookId) {
        return Appearance.newBuilder()
            .setOutfit(Appearance.Outfit.newBuilder()
                .setBaseIndex(mountLookId)
                .setPrimaryColorIndex(33)
                .setSecondaryColorIndex(83)
                .setSkinColorIndex(132))
            .build();
    }

    /**
     * ALCHEMIST through MAGE take 2000 to 2003, and every other vocation shares 2004.
     */
    private static int vocationLookId(Vocation vocation) {
        return switch(vocation) {
            case ALCHEMIST -> 2000;
            case BERSERKER -> 2001;
            case HUNTER -> 2002;
            case MAGE -> 2003;
            default -> 2004;
        };
    }
}
