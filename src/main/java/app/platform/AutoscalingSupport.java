/*
 * True when either side exceeds the base: 1280 by 720 qualifies, while 800 by 480 and 720 by 480
 * do not.
 */
package app.platform;

import app.client.ScreenSize;

/**
 * Whether the options offer autoscaling: it scales the screens' stages to an 800 by 480 base
 * (ScreenScaling); on a screen no larger than that, the viewports already hold the base size.
 */
public final class AutoscalingSupport {

    private AutoscalingSupport() {
    }

    public static boolean isAvailable() {
        return ScreenSize.screenWidth() > 800 || ScreenSize.screenHeight() > 480;
    }
}
