/*
 * Holds two ids taken from R.id in public, non-final static fields.
 */
package app.resources3;

public final class ResourceIds {
    public static int firstResourceId = R.id.app_layout;
    public static int secondResourceId = R.id.game_widget;
}
