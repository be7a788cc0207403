/*
 * Abstract task whose subclasses implement runTask. Each instance creates one TaskRunnable bound
 * to itself, which getFuture passes to Cp.a.g.
 */
package status;

import com.google.android.gms.internal.ads.Cp;
import com.google.android.gms.internal.ads.If0;

public abstract class BackgroundTask {
    /**
     * Volatile, so a thread stored by setThread is visible to other threads.
     */
    private volatile Thread thread;
    private final Runnable runnable = new TaskRunnable(this);

    static void setThread(BackgroundTask task, Thread thread) {
        task.thread = thread;
    }

    public abstract void runTask();

    public If0 getFuture() {
        return Cp.a.g(runnable);
    }
}
