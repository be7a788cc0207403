/*
 * Sorts, filters and checks addon layers for a character's appearance. Clothing addons are
 * resolved to layers through Resources2 and split into two index-aligned output pairs, depending
 * on whether each is a weapon drawn on the side for the last facing direction. Availability checks
 * combine the player's vocation with the owned-addon unlocks in GameWorld, and string keys name
 * why an addon is rejected. fillAddonSet flattens the layers' contained-layer numbers into a
 * reusable IntSet.
 */
package app.client;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.achievements.AchievementProto;
import app.common3.CharacterClasses.VocationGroup.Vocation;
import app.dispatch.GameWorld;
import app.items.LayerProto;
import app.messages2.CompassProto;
import app.proto3.OutfitProto;
import gamedata.Resources2;

public class AddonUtils {
    /**
     * The three achievement kinds treated as addon categories, in the order FACE, WEAPON,
     * CLOTHING.
     */
    public static final Array<AchievementProto.AchievementKind> addonTypes = Array.with(AchievementProto.AchievementKind.FACE, AchievementProto.AchievementKind.WEAPON, AchievementProto.AchievementKind.CLOTHING);

    /**
     * Allocates a fresh set on each call; fillAddonSet can reuse an existing set instead.
     */
    public static IntSet collectAddonSet(Array<LayerProto.Layer> addons) {
        IntSet out = new IntSet();
        fillAddonSet(addons, out);
        return out;
    }

    /**
     * Both outputs are cleared first and filled in step, so found.get(i) is the layer resolved
     * from foundSources.get(i). Together with splitOffSideAddons, every addon lands in exactly one
     * of the two pairs.
     */
    public static void collectOnSideAddons(OutfitProto.Appearance.Clothing clothing, CompassProto.Compass.Direction lastImageDirection, Resources2 resources, Array<LayerProto.Layer> found, Array<OutfitProto.Appearance.Clothing.ClothingItem> foundSources) {
        found.clear();
        foundSources.clear();
        for(int i = 0; i < clothing.getAddonCount(); ++i) {
            OutfitProto.Appearance.Clothing.ClothingItem addonSrc = clothing.getAddon(i);
            LayerProto.Layer addon = resources.get(addonSrc.getAddonId());
            if(isWeaponOnSide(addon, lastImageDirection)) {
                found.add(addon);
                foundSources.add(addonSrc);
            }
        }
    }

    /**
     * Keeps the complement of collectOnSideAddons, in the clothing's original order.
     */
    public static void splitOffSideAddons(OutfitProto.Appearance.Clothing clothing, CompassProto.Compass.Direction lastImageDirection, Resources2 resources, Array<LayerProto.Layer> currentAddons, Array<OutfitProto.Appearance.Clothing.ClothingItem> currentAddonsSrc) {
        currentAddons.clear();
        currentAddonsSrc.clear();
        for(int i = 0; i < clothing.getAddonCount(); ++i) {
            OutfitProto.Appearance.Clothing.ClothingItem addonSrc = clothing.getAddon(i);
            LayerProto.Layer addon = resources.get(addonSrc.getAddonId());
            if(!isWeaponOnSide(addon, lastImageDirection)) {
                currentAddons.add(addon);
                currentAddonsSrc.add(addonSrc);
            }
        }
    }

    /**
     * Only weapons qualify. Facing NORTH always counts, facing WEST counts when the weapon spec is
     * not flipped, and every other direction returns false.
     */
    private static boolean isWeaponOnSide(LayerProto.Layer addon, CompassProto.Compass.Direction lastImageDirection) {
        if(addon.getLayer() != AchievementProto.AchievementKind.WEAPON) return false;
        if(lastImageDirection == CompassProto.Compass.Direction.NORTH) return true;
        if(lastImageDirection != CompassProto.Compass.Direction.WEST) return false;
        return !addon.getWeaponSpec().getFlipped();
    }

    public static boolean canUseAddon(LayerProto.Layer addon, GameWorld game) {
        return canUseWithVocation(addon, game);
    }

    /**
     * Reads the vocation from the current player on each call.
     */
    public static boolean canUseWithVocation(LayerProto.Layer addon, GameWorld game) {
        return matchesVocation(addon, game.getPlayer().getVocation());
    }

    /**
     * An empty vocation list means the addon is open to every vocation.
     */
    public static boolean matchesVocation(LayerProto.Layer addon, Vocation vocation) {
        return addon.getVocationsList().isEmpty() || addon.getVocationsList().contains(vocation);
    }

    /**
     * The vocation check runs before the ownership check, so an addon that fails both reports
     * addonNoVocation. Null means the addon passes both checks.
     */
    public static String addonRejectReason(LayerProto.Layer item, GameWorld game) {
        if (!canUseWithVocation(item, game)) return "addonNoVocation";
        if (!game.getUnlocks().getAddons().contains(item.getId())) return "addonNotOwned";
        return null;
    }

    public static boolean isAddonAvailable(LayerProto.Layer addon, GameWorld game) {
        return addonRejectReason(addon, game) == null;
    }

    /**
     * Depends only on the addon, not on the player, and returns null when no vocation is listed.
     */
    public static String addonVocationReason(LayerProto.Layer item) {
        if (!item.getVocationsList().isEmpty()) return "addonVocationSpecific";
        return null;
    }

    /**
     * Clears the set first, so it ends up holding only numbers from these addons; duplicates
     * across addons collapse into one entry.
     */
    public static void fillAddonSet(Array<LayerProto.Layer> addons, IntSet set) {
        set.clear();
        for(LayerProto.Layer addon : addons) {
            for(int i = 0; i < addon.getContainedLayersCount(); ++i) {
                set.add(addon.getContainedLayer(i).getNumber());
            }
        }
    }
}
