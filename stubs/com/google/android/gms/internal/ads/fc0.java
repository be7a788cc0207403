// Stand-in for the ads SDK's string helper.
package com.google.android.gms.internal.ads;

public final class fc0 {
    private fc0() {
    }

    /** Whether the string is null or empty. */
    public static boolean d(String value) {
        return value == null || value.isEmpty();
    }
}
