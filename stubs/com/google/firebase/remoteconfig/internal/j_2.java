// Stand-in for Remote Config's fetch handler constants: the default minimum fetch interval, in seconds (12 hours).
package com.google.firebase.remoteconfig.internal;

public class j_2 {
    public static final long j = 43200L;
}
