/*
 * Sends each value and name pair to the sink's trackTiming in insertion order, then clears the
 * batch so nothing is sent twice.
 */
package app.client;

import app.analytics.AnalyticsSink;

public class StatusBatchFlusher {
    public static void flushTo(StatusBatch statusBatch, AnalyticsSink sink) {
        for (int i = 0; i < statusBatch.getValues().size; i++)
            sink.trackTiming(statusBatch.getValues().get(i), statusBatch.getNames().get(i));

        statusBatch.clear();
    }
}
