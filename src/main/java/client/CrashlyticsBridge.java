/*
 * Forwards CrashLogger calls one-to-one to a FirebaseCrashlytics instance: info lines go to its
 * log and exceptions to recordException, with nothing filtered or buffered here.
 */
package client;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import crash.CrashLogger;

/**
 * Hands crash information and caught exceptions on to Crashlytics.
 */
public class CrashlyticsBridge implements CrashLogger {
    private final FirebaseCrashlytics crashlytics;

    public CrashlyticsBridge(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    @Override
    public void recordInfo(String info) {
        crashlytics.log(info);
    }

    @Override
    public void recordException(Exception exception) {
        crashlytics.recordException(exception);
    }
}
