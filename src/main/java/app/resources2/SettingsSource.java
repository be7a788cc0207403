package app.resources2;

import tasks.FirebaseTask;

/**
 * Source of a title, read synchronously or through a task, with listener support.
 */
public interface SettingsSource {
    /** Returns the title. */
    public String getTitle();
    /** Loads the title asynchronously. */
    public FirebaseTask<String> loadTitle();
    /** Adds a listener. */
    public void addListener(Listener listener);

    public interface Listener {
    }
}
