// Stand-in for the ads SDK's background executor: runs tasks on a cached thread pool.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Cp {
    /** The shared background executor. */
    public static final Cp a = new Cp();

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdWorker");
        thread.setDaemon(true);
        return thread;
    });

    private Cp() {
    }

    /** Submits the runnable; the future completes when it has run. */
    public If0 g(Runnable runnable) {
        FutureTask<Object> task = new FutureTask<>(runnable, null);
        executor.execute(task);
        return new If0() {
            @Override public boolean cancel(boolean mayInterrupt) { return task.cancel(mayInterrupt); }
            @Override public boolean isCancelled() { return task.isCancelled(); }
            @Override public boolean isDone() { return task.isDone(); }
            @Override public Object get() throws InterruptedException, ExecutionException { return task.get(); }
            @Override public Object get(long timeout, TimeUnit unit)
                    throws InterruptedException, ExecutionException, TimeoutException { return task.get(timeout, unit); }
        };
    }
}
