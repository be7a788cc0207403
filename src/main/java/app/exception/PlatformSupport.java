/*
 * Exposes one shared SuppressionHelper, an app.compat instance created at class load; the private
 * constructor blocks instances.
 */
package app.exception;

/**
 * Holds the suppression implementation for the running platform: the SDK-aware one, which falls back to
 * reflection below KitKat.
 */
public final class PlatformSupport {
    public static final SuppressionHelper IMPLEMENTATION = new app.compat.SuppressionHelper();

    private PlatformSupport() {
    }
}
