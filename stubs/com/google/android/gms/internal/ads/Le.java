// Stand-in for the ads SDK's native ad mapper handed to mediation requests (only the type is used here).
package com.google.android.gms.internal.ads;

public class Le {
}
