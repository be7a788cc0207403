/*
 * A cancellable element found on a ConnectorHandler through the shared Key instance; the cancel
 * helpers resolve it by that key.
 */
package app.job;

import app.callback.ConnectorHandler;

import java.util.concurrent.CancellationException;

public interface Job extends ConnectorHandler.Response {
    Key KEY = Key.INSTANCE;

    void cancel(CancellationException exception);

    final class Key implements ConnectorHandler.Listener<Job> {
        static final Key INSTANCE = new Key();
        private Key() {}
    }
}
