package app.job;

import app.callback.ConnectorHandler;

import java.util.concurrent.CancellationException;

final class CancelHelper {
    /**
     * A handler with no job is left untouched rather than treated as an error.
     */
    public final static void cancelJob(ConnectorHandler $this$cancel, CancellationException cancellationException) {
        Job job = $this$cancel.resolve(Job.KEY);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    public static void cancelJobDefaults(ConnectorHandler $this$cancel, CancellationException cancellationException, int i2, Object obj) {
        // Bit 0 of the mask means the exception argument was left at its default (null).
        JobCancelHelper.cancelJob($this$cancel, (i2 & 1) != 0 ? null : cancellationException);
    }
}
