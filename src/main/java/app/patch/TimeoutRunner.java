/*
 * Runs a task on a new thread and waits up to timeoutMillis for it to finish. If the wait is
 * interrupted or the thread is still alive afterwards, onError is called on the caller's thread
 * with a ParseException, and its value is returned while the worker keeps running.
 */
package app.patch;

import java.util.concurrent.atomic.AtomicReference;

import net2.ParseException;

public class TimeoutRunner {
    public interface Task<T> {
        T call();

        T onError(final Exception ex);
    }

    /**
     * A timeout of 0 makes join wait with no limit.
     */
    public static <T> T runWithTimeout(final Task<T> task, final int timeoutMillis) {
        final AtomicReference<T> result = new AtomicReference<>();

        final Thread thread = new Thread(() -> runTask(result, task));

        thread.start();

        try {
            thread.join(timeoutMillis);
        } catch (InterruptedException ex) {
            return task.onError(new ParseException());
        }

        if (thread.isAlive()) {
            return task.onError(new ParseException());
        }

        // A finished join guarantees that the worker's write to the result is visible here.
        return result.get();
    }

    private static <T> void runTask(final AtomicReference<T> target, final Task<T> task) {
        // An exception in call is passed to onError, whose value becomes the result.
        try {
            target.set(task.call());
        } catch (RuntimeException ex) {
            target.set(task.onError(ex));
        }
    }
}
