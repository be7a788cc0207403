// Stand-in for a Firebase Performance trace: measures its own duration and logs it when stopped.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class Trace {
    private final String name;
    private long startNanos;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        Log.i("FirebasePerformance", "trace " + name + ": " + (System.nanoTime() - startNanos) / 1000000L + " ms");
    }
}
