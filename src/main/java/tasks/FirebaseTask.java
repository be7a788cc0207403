/*
 * Single-completion task. setResult or setException stores the outcome, and finish marks the task
 * complete and then runs a snapshot of the listeners queued until then, outside the lock.
 * addOnCompleteListener queues a listener while the task is incomplete and otherwise calls it at
 * once, and addOnSuccessListener and continueWithTask are both built on it. All fields are guarded
 * by the task's own monitor, and finish throws IllegalStateException if the task was already
 * complete.
 */
package tasks;

import com.badlogic.gdx.utils.Array;
import com.google.android.gms.tasks.Task;

/**
 * A task that completes once, with a result or an exception. Listeners added before completion run
 * when it completes; listeners added after run at once.
 */
public class FirebaseTask<T> extends Task<T> {

    public interface OnCompleteListener<T> {
        void onComplete(FirebaseTask<T> task);
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface Continuation<R> {
        FirebaseTask<R> then(FirebaseTask task) throws Exception;
    }

    /**
     * Set once, by finish; listeners added after it becomes true run immediately instead of being
     * queued.
     */
    private boolean complete;
    private T result;
    private Exception exception;
    private final Array<OnCompleteListener<T>> listeners = new Array<>();

    /**
     * Returns an already completed task, so any listener added later runs at once on the adding
     * thread.
     */
    public static <T> FirebaseTask<T> forResult(T result) {
        FirebaseTask<T> task = new FirebaseTask<>();
        task.setResult(result);
        return task;
    }

    public static <T> FirebaseTask<T> forException(Exception exception) {
        FirebaseTask<T> task = new FirebaseTask<>();
        task.setException(exception);
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        // False until complete, so an unfinished task is never reported successful even though its
        // exception is still null.
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        // A failed task wraps its exception in IllegalStateException instead of returning a
        // result; an incomplete task returns null here.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(T result) {
        synchronized (this) {
            this.result = result;
        }
        // finish is called after leaving this block, so listeners are never run while this method
        // holds the monitor.
        finish();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            this.exception = exception;
        }
        finish();
    }

    private void finish() {
        Array<OnCompleteListener<T>> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            // Copying and then clearing under the lock makes each queued listener run exactly
            // once, and a listener added during the loop below sees complete and runs directly.
            toRun = new Array<>(listeners);
            listeners.clear();
        }
        // Listeners run outside the lock, so one that calls back into this task or runs long does
        // not block other threads waiting on the monitor.
        for (OnCompleteListener<T> listener : toRun) {
            listener.onComplete(this);
        }
    }

    public FirebaseTask<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            // The check and the add share one lock, so a listener cannot land between finish's
            // snapshot and completion and be lost.
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // The task is already complete, so the listener runs now on the caller's thread.
        listener.onComplete(this);
        return this;
    }

    public FirebaseTask<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> {
            // A failed task calls nothing here, so getResult is only reached when it cannot throw.
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    /**
     * The continuation runs when this task completes; the returned task completes with the task it
     * gives, or fails with what it throws.
     */
    public <R> FirebaseTask<R> continueWithTask(Continuation<R> continuation) {
        // next is returned at once and completed later, from inside this task's completion
        // listener.
        FirebaseTask<R> next = new FirebaseTask<>();
        addOnCompleteListener(task -> {
            FirebaseTask<R> inner;
            try {
                inner = continuation.then(task);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            // next copies inner's outcome, result or exception, once inner completes.
            inner.addOnCompleteListener(done -> {
                if (done.isSuccessful()) {
                    next.setResult(done.getResult());
                } else {
                    next.setException(done.getException());
                }
            });
        });
        return next;
    }
}
