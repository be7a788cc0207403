/*
 * Holds fifteen integer resource identifiers as mutable public static fields in ascending order.
 * The sequence skips one value between resId8 and resId9.
 */
package app.resources;

public final class ColorIds {
    public static int resId1 = 2131623996;
    public static int resId2 = 2131623997;
    public static int resId3 = 2131623998;
    public static int resId4 = 2131623999;
    public static int resId5 = 2131624000;
    public static int resId6 = 2131624001;
    public static int resId7 = 2131624002;
    public static int resId8 = 2131624003;
    public static int resId9 = 2131624005;
    public static int resId10 = 2131624006;
    public static int resId11 = 2131624007;
    public static int resId12 = 2131624008;
    public static int resId13 = 2131624009;
    public static int resId14 = 2131624010;
    public static int resId15 = 2131624011;
}
