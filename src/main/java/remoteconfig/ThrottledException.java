package remoteconfig;

/**
 * A specific {@link RemoteConfigException} indicating an issue with throttling.
 *
 * 指示节流问题的特定{@link RemoteConfigException}。
 */

public class ThrottledException extends RemoteConfigException {

    /**
     * Time in milliseconds until which fetching is throttled, as passed by the caller.
     */
    private final long throttleEndTimeMillis;

    /**
     * Uses a fixed default message.
     */
    public ThrottledException(long throttleEndTimeMillis) {
        this("Fetch was throttled.", throttleEndTimeMillis);
    }

    public ThrottledException(String detailMessage, long throttleEndTimeMillis) {
        super(detailMessage);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }

}
