// Stand-in for the ads SDK's error mapping: every throwable maps to the internal error (code 0).
package com.google.android.gms.internal.ads;

import errors.ErrorInfo;

public final class K40 {
    private K40() {
    }

    /** Describes the throwable as an ads error. */
    public static ErrorInfo a(Throwable throwable) {
        return new ErrorInfo("Internal error: " + throwable.getClass().getName(), 0);
    }
}
