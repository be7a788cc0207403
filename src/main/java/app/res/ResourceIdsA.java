/*
 * Holds one mutable static integer resource identifier, gkActionsMenu.
 */
package app.res;

public final class ResourceIdsA {

    public static int gkActionsMenu = 2130903119;
}
