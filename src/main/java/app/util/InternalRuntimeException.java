/*
 * Unchecked exception, created with or without a message, that carries no other state.
 */
package app.util;

public final class InternalRuntimeException extends RuntimeException {
    public InternalRuntimeException() {
    }

    public InternalRuntimeException(String message) {
        super(message);
    }
}
