// Host stand-in for Android's EGLContextImpl under Robolectric (the start runner's surface): the platform class builds the native GLImpl, which can't load there; this one holds the context handle only.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Same members as the platform class. EGL10's constants (EGL_NO_CONTEXT) are made of it. A
 * context's GL is the native one on a device; here no GL thread draws, so there is none.
 */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof EGLContextImpl && mEGLContext == ((EGLContextImpl) o).mEGLContext;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mEGLContext);
    }
}
