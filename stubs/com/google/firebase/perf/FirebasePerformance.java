// Stand-in for Firebase Performance: traces and HTTP metrics measure time locally and write it to the log.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static FirebasePerformance instance;
    private boolean collectionEnabled = true;

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public static Trace startTrace(String name) {
        Trace trace = new Trace(name);
        trace.start();
        return trace;
    }

    public HttpMetric newHttpMetric(String url, String method) {
        return new HttpMetric(url, method);
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        // The flag is only stored here, so traces and metrics still log, while Firebase stops
        // collecting when it is off.
        collectionEnabled = enabled;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }
}
