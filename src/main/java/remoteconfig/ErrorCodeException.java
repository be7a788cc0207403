/*
 * RemoteConfigException that carries an int error code, set by either constructor and read through
 * getCode; the three-argument form also keeps a cause.
 */
package remoteconfig;

/**
 * A {@link RemoteConfigException} with a specific error code.
 */

public class ErrorCodeException extends RemoteConfigException {

    private final int code;

    public int getCode() {
        return code;
    }

    public ErrorCodeException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public ErrorCodeException(int code, String detailMessage, Throwable cause) {
        super(detailMessage, cause);
        this.code = code;
    }
}
