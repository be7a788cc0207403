/*
 * Declares the callback through which a consent form reports that it ended, and with which error.
 */
package ads.consent;

/**
 * A consent form shown to the user.
 */
public interface ConsentForm {

    /**
     * Told when the form is done; the error is null when it ended without one.
     */
    interface CompletionListener {
        void onComplete(ConsentError error);
    }
}
