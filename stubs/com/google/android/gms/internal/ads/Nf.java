// Stand-in for the ads SDK's native ad binder stub: wraps a binder as the interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class Nf {
    private Nf() {
    }

    /** Returns the binder as the native ad interface. */
    public static Of a6(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAd");
        return local instanceof Of ? (Of) local : () -> binder;
    }
}
