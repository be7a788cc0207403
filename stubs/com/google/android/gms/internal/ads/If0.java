// Stand-in for the ads SDK's listenable future of a background task.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface If0 extends Future<Object> {
}
