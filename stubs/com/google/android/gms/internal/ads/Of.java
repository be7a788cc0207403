// Stand-in for the ads SDK's native ad binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Of extends IInterface {
}
