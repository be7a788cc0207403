package app.client;

import app.proto3.CommandProto.Member.Role;

/**
 * Utility class for handling user names and roles.
 *
 */
public class RoleNames {

    /**
     * Returns the second space-separated word of a name.
     *
     * @param name The name to split.
     * @return The word after the first space, or the name itself if it has no space.
     */
    public static String afterFirstSpace(String name) {
        if (name.contains(" ")) {
            // Returns only the second word, so further words are dropped. A leading space yields
            // an empty string.
            return name.split(" ", -1)[1];
        }
        return name;
    }

    public static boolean isStaffRole(Role role) {
        return isStaffOrAdmin(role);
    }

    public static boolean isStaffOrAdmin(Role role) {
        return role == Role.STAFF_COMMUNITY_MANAGER || role == Role.ADMIN;
    }

}
