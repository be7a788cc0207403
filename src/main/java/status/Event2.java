/*
 * Immutable pair of a message and an integer code, both fixed at construction and read back only
 * through the two getters.
 */
package status;

/**
 * The outcome a status parcel stands for: a message and an error code.
 */
public final class Event2 {
    private final String message;
    private final int code;

    public Event2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }
}
