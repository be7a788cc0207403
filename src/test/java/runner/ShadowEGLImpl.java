// Host stand-in for the EGL driver under Robolectric (the start runner's surface): one display with one RGBA8888 config and a current context, so the backend's GL checks pass; nothing is drawn.
package runner;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Answers the native calls of com.google.android.gles_jni.EGLImpl that the backend makes from the
 * main thread (AndroidGraphics.checkGL20, onSurfaceCreated, logConfig). The view's GL thread never
 * gets a surface under Robolectric, so the calls that make surfaces and contexts current stay out.
 */
@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class ShadowEGLImpl {
    private static final long DISPLAY = 1;
    private static final long CONTEXT = 1;
    private static final long CONFIG = 1;

    @Implementation
    protected static void _nativeClassInit() {
    }

    @Implementation
    protected long _eglGetDisplay(Object nativeDisplay) {
        return DISPLAY;
    }

    @Implementation
    protected boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        if (majorMinor != null) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return true;
    }

    @Implementation
    protected boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    /** The one config serves every request for an ES 2 window surface of up to 8 bits a channel. */
    @Implementation
    protected boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
        if (configs != null && size > 0) {
            Class<?> type = ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.google.android.gles_jni.EGLConfigImpl");
            configs[0] = (EGLConfig) ReflectionHelpers.callConstructor(type, ClassParameter.from(long.class, CONFIG));
        }
        count[0] = 1;
        return true;
    }

    @Implementation
    protected boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        switch (attribute) {
            case EGL10.EGL_RED_SIZE: case EGL10.EGL_GREEN_SIZE: case EGL10.EGL_BLUE_SIZE: case EGL10.EGL_ALPHA_SIZE:
            case EGL10.EGL_STENCIL_SIZE:
                value[0] = 8;
                return true;
            case EGL10.EGL_DEPTH_SIZE:
                value[0] = 16;
                return true;
            case EGL10.EGL_SAMPLES:
                value[0] = 0;
                return true;
            default:
                return false;
        }
    }

    @Implementation
    protected long _eglGetCurrentContext() {
        return CONTEXT;
    }

    @Implementation
    protected int eglGetError() {
        return EGL10.EGL_SUCCESS;
    }
}
