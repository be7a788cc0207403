/*
 * Builds the GL surface for libGDX's Android graphics as a NoSuggestSurfaceView, choosing the GL
 * version and EGL configuration from the application settings and rendering through this object.
 */
package app.android;

import android.opengl.GLSurfaceView;

import com.badlogic.gdx.backends.android.AndroidApplicationBase;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class ResolutionGraphics extends AndroidGraphics {
    public ResolutionGraphics(AndroidApplicationBase application, AndroidApplicationConfiguration config, ResolutionStrategy resolutionStrategy) {
        super(application, config, resolutionStrategy);
    }

    @Override
    protected NoSuggestSurfaceView createGLSurfaceView(AndroidApplicationBase application, final ResolutionStrategy resolutionStrategy) {
        // Without OpenGL ES 2.0 no surface is made and startup fails with this exception.
        if (!this.checkGL20()) {
            throw new GdxRuntimeException("libGDX requires OpenGL ES 2.0");
        } else {
            GLSurfaceView.EGLConfigChooser configChooser = this.getEglConfigChooser();
            int glV = 2;
            // The version number goes to the surface view; useGL30 selects ES 3, otherwise ES 2 is
            // used.
            if (this.config.useGL30) {
                glV = 3;
            }

            NoSuggestSurfaceView view = new NoSuggestSurfaceView(application.getContext(), resolutionStrategy, glV);
            // A custom chooser wins; otherwise the surface picks a config matching the requested
            // colour, depth and stencil bits.
            if (configChooser != null) {
                view.setEGLConfigChooser(configChooser);
            } else {
                view.setEGLConfigChooser(this.config.r, this.config.g, this.config.b, this.config.a, this.config.depth, this.config.stencil);
            }

            view.setRenderer(this);
            return view;
        }
    }
}
