// Stand-in for a Firebase Performance HTTP metric: measures the request and logs it when stopped.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class HttpMetric {
    private final String url;
    private final String method;
    private int responseCode;
    private long startNanos;

    public HttpMetric(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void setHttpResponseCode(int code) {
        responseCode = code;
    }

    public void stop() {
        Log.i("FirebasePerformance", method + " " + url + " -> " + responseCode + " in "
                + (System.nanoTime() - startNanos) / 1000000L + " ms");
    }
}
