/*
 * Holds one flag, false at construction, so local chat shows until the player mutes it.
 */
package app.model;

/**
 * Which chat the player chose not to see; the misc tab's local chat box sets it.
 */
public class ChatFilter {
    private boolean localMuted;

    public boolean isLocalMuted() {
        return localMuted;
    }

    public void setLocalMuted(boolean localMuted) {
        this.localMuted = localMuted;
    }
}
