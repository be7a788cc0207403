/*
 * Holds one mutable static integer resource identifier, appTheme.
 */
package app.res;

public final class ResourceIdsC {

    public static int appTheme = 2131689634;
}
