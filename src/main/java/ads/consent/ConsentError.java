/*
 * Carries a numeric error code and a message describing a consent failure, both fixed when it is
 * built.
 */
package ads.consent;

/**
 * Why consent information or the consent form could not be had.
 */
public class ConsentError {
    private final int errorCode;
    private final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
