/*
 * Holds one client reference with a plain getter and setter and no locking; setting null clears
 * it.
 */
package app.session;

/**
 * Base of the client factories: holds the channel that screens currently talk through.
 */
public class SessionSlot<T> {
    private T client;

    /**
     * Null until a channel has been set.
     */
    public T getClient() {
        return client;
    }

    public void setClient(T client) {
        this.client = client;
    }
}
