/*
 * Holds two mutable static integer resource identifiers for colors.
 */
package app.res;

public final class ResourceIdsB {

    public static int primaryColor = 2131034159;
    public static int secondaryColor = 2131034160;
}
