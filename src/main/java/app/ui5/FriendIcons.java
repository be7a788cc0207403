/*
 * Maps an avatar icon to a lowercase "friend_"-prefixed name, returning null for UNKNOWN_ICON;
 * Locale.ROOT keeps the lowercasing independent of the device locale.
 */
package app.ui5;

import app.proto3.Messages.Avatar;

import java.util.Locale;

public class FriendIcons {
    public static String friendIconName(Avatar.Icon icon) {
        if (icon == Avatar.Icon.UNKNOWN_ICON) return null;
        return "friend_" + icon.name().toLowerCase(Locale.ROOT);
    }
}
