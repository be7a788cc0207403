/*
 * Makes the Android application build its graphics as ResolutionGraphics, so rendering goes
 * through this package's surface view.
 */
package app.android;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.PatchedAndroidApplication;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;

public class ConfiguredAndroidApplication extends PatchedAndroidApplication {
    @Override
    protected ResolutionGraphics createGraphics(AndroidApplicationConfiguration config) {
        // With no strategy in the configuration, the surface falls back to filling the whole space
        // it is given.
        ResolutionStrategy resolutionStrategy = config.resolutionStrategy == null ? new FillResolutionStrategy() : config.resolutionStrategy;
        return new ResolutionGraphics(this, config, resolutionStrategy);
    }
}
