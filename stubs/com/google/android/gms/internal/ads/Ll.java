// Stand-in for the ads SDK's internal error reporter: writes reported errors to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Ll {
    private static Ll instance;

    private Ll() {
    }

    /** Returns the reporter for the context. */
    public static synchronized Ll c(Context context) {
        if (instance == null) {
            instance = new Ll();
        }
        return instance;
    }

    /** Reports an error from the named call. */
    public void a(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
