package app.ui;

import app.session.MessageChannel;
import app.session.SessionSlot;
import com.badlogic.gdx.utils.ObjectSet;
import crash.CrashLogger;
import game.net.GameClientFactory;
import game.net.ServiceClientFactory;
import game.net.TimedClientFactory;

/**
 * Handles the inspection of client exceptions from various sources
 * and reports unique errors to the crash logger.
 */
public class ExceptionReporter {

    /** Primary source to inspect for any exceptions. */
    private final GameClientFactory primarySource;

    /** Secondary source to inspect for any exceptions. */
    private final TimedClientFactory secondarySource;

    /** Tertiary source to inspect for any exceptions. */
    private final ServiceClientFactory tertiarySource;

    /** Destination for newly-discovered exceptions. */
    private final CrashLogger listener;

    /** Tracks already-reported exceptions so each is sent only once. */
    private final ObjectSet<Exception> reportedErrors;

    /**
     * Creates a new reporter that monitors multiple client producers.
     *
     * @param primarySource the first client source to check
     * @param secondarySource the second client source to check
     * @param tertiarySource the third client source to check
     * @param listener the destination for reported exceptions
     */
    public ExceptionReporter(GameClientFactory primarySource,
                                     TimedClientFactory secondarySource,
                                     ServiceClientFactory tertiarySource,
                                     CrashLogger listener) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.tertiarySource = tertiarySource;
        this.listener = listener;
        this.reportedErrors = new ObjectSet<>();
    }

    /**
     * Reports any exception contained in the given slot,
     * provided it has not already been reported.
     *
     * @param slot the slot that may contain a client with an error
     */
    private void reportError(SessionSlot<?> slot) {
        // A slot with no channel has nothing to report and is skipped, so an unstarted source is
        // not an error.
        if (slot.getClient() == null) {
            return;
        }
        // The channel is cast to MessageChannel without a check, so every source must hold a
        // channel of that type or a ClassCastException escapes.
        Exception error = ((MessageChannel) slot.getClient()).getError();
        // Identity in the set is by the exception's equals and hashCode, so the same error object
        // polled again on each call is sent only once.
        if (error != null && !reportedErrors.contains(error)) {
            reportedErrors.add(error);
            // The set only grows, holding every reported exception for the reporter's lifetime.
            listener.recordException(error);
        }
    }

    /**
     * Reports exceptions from all configured sources.
     * Each unique exception is forwarded to the listener exactly once.
     */
    public void reportAll() {
        // The sources are polled in a fixed order, so when two share one exception object it is
        // recorded under the first.
        reportError(primarySource);
        reportError(secondarySource);
        reportError(tertiarySource);
    }
}
