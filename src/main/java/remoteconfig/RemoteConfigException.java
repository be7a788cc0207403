package remoteconfig;

import core.BaseException;

/**
 * A base class for the remote config exceptions.
 */
public class RemoteConfigException extends BaseException {
    /**
     * Common parent, so callers can catch every remote config exception with one clause.
     */
    public RemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
    public RemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
