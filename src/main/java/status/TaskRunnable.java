/*
 * Runnable that, when run, stores the current thread on its BackgroundTask and then calls runTask
 * on that same thread.
 */
package status;

/**
 * Runs a background task on the thread that picks it up, recording that thread on the task.
 */
final class TaskRunnable implements Runnable {
    private final BackgroundTask task;

    TaskRunnable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The thread is recorded before runTask starts, so it is already set for the task's whole
        // run.
        BackgroundTask.setThread(task, Thread.currentThread());
        task.runTask();
    }
}
