/*
 * Immutable pair of an ItemKey icon and an int value, both fixed in the constructor and only read
 * afterwards.
 */
package app.gameplay;

import app.proto3.MarketProto.ItemKey;

public class ProgressBadge {

    private final ItemKey icon;
    private final int value;

    public ProgressBadge(ItemKey icon, int value) {
        this.icon = icon;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public ItemKey getIcon() {
        return icon;
    }
}
