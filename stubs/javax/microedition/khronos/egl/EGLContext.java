// Host stand-in for Android's EGLContext under Robolectric (the start runner's surface): the platform's EGL is native and can't load there, so getEGL answers with a driver stand-in of one display, one RGBA8888 config and a current context; nothing is drawn.
package javax.microedition.khronos.egl;

import com.google.android.gles_jni.EGLContextImpl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Same members as the platform class. The stand-in answers the calls libGDX's AndroidGraphics
 * makes from the main thread (checkGL20, onSurfaceCreated, logConfig); the view's GL thread never
 * gets a surface under Robolectric, so calls that make surfaces or contexts current answer false.
 */
public abstract class EGLContext {
    private static final EGLDisplay DISPLAY = new EGLDisplay() {
    };
    private static final EGLConfig CONFIG = new EGLConfig() {
    };
    private static final EGLContext CONTEXT = new EGLContextImpl(1);
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "eglGetDisplay": case "eglGetCurrentDisplay":
                        return DISPLAY;
                    case "eglGetCurrentContext":
                        return CONTEXT;
                    case "eglInitialize":
                        if (args[1] != null) {
                            ((int[]) args[1])[0] = 1;
                            ((int[]) args[1])[1] = 4;
                        }
                        return true;
                    case "eglChooseConfig":
                        // One config serves every request for an ES 2 window of up to 8 bits a channel.
                        if (args[2] != null && (Integer) args[3] > 0) ((EGLConfig[]) args[2])[0] = CONFIG;
                        ((int[]) args[4])[0] = 1;
                        return true;
                    case "eglGetConfigAttrib":
                        return configAttribute((Integer) args[2], (int[]) args[3]);
                    case "eglTerminate":
                        return true;
                    case "eglGetError":
                        // Always success, even after a call here that failed; the platform's
                        // eglGetError gives the error of the most recent failing call.
                        return EGL10.EGL_SUCCESS;
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toString":
                        return "EGL stand-in";
                    default:
                        // Unlisted calls, such as creating a window surface or context, fail with
                        // false, EGL_BAD_ACCESS or null; the platform returns the EGL_NO_SURFACE
                        // or EGL_NO_CONTEXT object on such failures, not null.
                        return method.getReturnType() == boolean.class ? false
                                : method.getReturnType() == int.class ? EGL10.EGL_BAD_ACCESS : null;
                }
            });

    public EGLContext() {
    }

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();

    private static boolean configAttribute(int attribute, int[] value) {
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
}
