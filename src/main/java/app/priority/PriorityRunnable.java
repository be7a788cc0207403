/*
 * Wraps a Runnable so that the thread running it first has its Android thread priority set to a
 * fixed value.
 */
package app.priority;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;
    private final int priority;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        delegate.run();
    }
}
