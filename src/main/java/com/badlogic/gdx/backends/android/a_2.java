/*
 * Assigns the given cutout mode to the layout attributes it is handed and changes nothing else on
 * them.
 */
package com.badlogic.gdx.backends.android;

import android.view.WindowManager;

/**
 * Sets the window's display cutout mode; only called on API 28 and later, where the field exists.
 */
final class a_2 {
    private a_2() {
    }

    static void a(WindowManager.LayoutParams attrs, int mode) {
        attrs.layoutInDisplayCutoutMode = mode;
    }
}
