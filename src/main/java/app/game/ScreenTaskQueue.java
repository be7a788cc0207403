/*
 * Holds show tasks in first-in, first-out order. Each showNext call runs at most one task, the
 * oldest, and does nothing when the queue is empty.
 */
package app.game;

import com.badlogic.gdx.utils.Queue;

public class ScreenTaskQueue {

    private final Queue<ShowTask> tasks;

    public ScreenTaskQueue(){
        this.tasks = new Queue();
    }

    public void enqueue(ShowTask task){
        tasks.addLast(task);
    }

    public void showNext() {
        if (tasks.size > 0) {
            ShowTask task = tasks.removeFirst();
            task.show();
        }
    }

    public interface ShowTask {
        void show();
    }
}
