package app.ui;

import app.common3.AmbientProto.Ambient.Theme;
import app.dispatch.GameWorld;
import app.gameplay.ItemEntry;
import items.ItemsProto.EquipSlotInfo.EquipSlot;

/** Counts item themes and identifies the most dominant one. */
public class ThemeCounts {

    /** Number of light-themed items. */
    private final int lightCount;

    /** Number of dark-themed items. */
    private final int darkCount;

    /** Number of nature-themed items. */
    private final int natureCount;

    /** Initializes theme counts for the given world. */
    public ThemeCounts(GameWorld world) {
        this.lightCount = countFor(Theme.LIGHT, world);
        this.darkCount = countFor(Theme.DARK, world);
        this.natureCount = countFor(Theme.NATURE, world);
    }

    /** Returns the count of unlocked items for the given theme. */
    private static int countFor(Theme theme, GameWorld world) {
        // Only unlocked items count, so locked items of a theme never make it dominant.
        int count = 0;
        for (ItemEntry item : world.getItemEntries().values()) {
            // Items whose owner's theme differs are skipped before the lock check.
            if (item.getOwner().getEquipment().getTheme() != theme) {
                continue;
            }
            if (!item.isLocked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the theme whose count reaches at least 5, or NONE
     * when no theme or more than one theme does.
     */
    public Theme getDominantTheme() {
        boolean firstProperty  = (this.lightCount >= 5);
        boolean secondProperty = (this.darkCount  >= 5);
        boolean thirdProperty  = (this.natureCount >= 5);

        // A tie between themes that both reach the threshold yields NONE rather than picking one.
        int numSet = (firstProperty ? 1 : 0)
                + (secondProperty ? 1 : 0)
                + (thirdProperty ? 1 : 0);

        if (numSet > 1) {
            return Theme.NONE;
        }

        // With at most one flag set at this point, the order of these checks does not change the
        // result.
        if (firstProperty) {
            return Theme.LIGHT;
        }
        if (secondProperty) {
            return Theme.DARK;
        }
        if (thirdProperty) {
            return Theme.NATURE;
        }
        return Theme.NONE;
    }

    public int getDarkCount() {
        return darkCount;
    }

    public int getLightCount() {
        return lightCount;
    }

    public int getNatureCount() {
        return natureCount;
    }

    public int getEmptyCount() {
        // One enum value is left out of the total; with six slot values, five slots exist, and
        // counts of 2, 1 and 1 leave 1 empty.
        int total = EquipSlot.values().length - 1;
        // The result goes negative when more themed items are unlocked than the total.
        return total - (lightCount + darkCount + natureCount);
    }
}
