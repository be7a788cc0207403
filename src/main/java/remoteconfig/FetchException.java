/*
 * RemoteConfigException subtype that adds no state; its constructors pass the message and the
 * optional cause straight up.
 */
package remoteconfig;

public class FetchException extends RemoteConfigException {
    public FetchException(String detailMessage) {
        super(detailMessage);
    }
    public FetchException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
