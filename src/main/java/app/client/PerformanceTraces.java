/*
 * Keeps at most one running trace per name. report stops any trace already open under that name
 * and starts a new one. reportError stops and forgets the trace for a name, and flush stops all of
 * them. Traces come from a factory, FirebasePerformance.startTrace by default, and the
 * package-private constructor accepts another one.
 */
package app.client;

import app.telemetry2.LogListener;

import com.badlogic.gdx.utils.ObjectMap;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

/**
 * Starts and stops named traces with Firebase Performance.
 *
 */
public class PerformanceTraces implements LogListener {

    private final TraceFactory traceFactory;

    private final ObjectMap<String, Trace> activeTraces;

    public PerformanceTraces() {
        this(FirebasePerformance::startTrace);
    }

    @Override
    public void report(String error) {
        // Stopping first means a repeated report for the same name ends the earlier trace instead
        // of leaving it running after the map entry is replaced.
        reportError(error);
        activeTraces.put(error, traceFactory.createTrace(error));
    }

    @Override
    public void reportError(String error) {
        Trace trace = activeTraces.remove(error);
        if (trace != null) {
            trace.stop();
        }
    }

    @Override
    public void flush() {
        for (Trace trace : activeTraces.values()) {
            trace.stop();
        }
        activeTraces.clear();
    }

    interface TraceFactory {
        Trace createTrace(String itemName);
    }

    PerformanceTraces(TraceFactory traceFactory) {
        this.traceFactory = traceFactory;
        this.activeTraces = new ObjectMap<>();
    }

}
