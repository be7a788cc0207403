package remoteconfig;

/** Parameter values that control the behavior of Firebase Remote Config. */
public class RemoteConfigSettings {

    /** Returns the fetch timeout. */
    public long getFetchTimeout() {
        return fetchTimeout;
    }

    private final long fetchTimeout;

    /** Returns the minimum interval between consecutive fetches. */
    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    private final long minimumFetchInterval;

    /**
     * Copies the builder's values, so later builder changes do not affect a settings object
     * already built.
     */
    private RemoteConfigSettings(Builder builder) {
        fetchTimeout = builder.fetchTimeout;
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    /**
     * {@code Builder} for {@code RemoteConfigSettings}.
     *
     * {@code Builder}为{@code RemoteConfigSettings}。
     *
     * */
    public static class Builder {
        /**
         * Default value for fetch connection timeout.
         */
        private long fetchTimeout = 60L;

        /**
         * Default minimum interval between fetches.
         * */
        private long minimumFetchInterval = com.google.firebase.remoteconfig.internal.j_2.j;

        /**
         * Build the {@link RemoteConfigSettings}.
         * */
        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }

        /**
         * Sets {@link RemoteConfigSettings#fetchTimeout}.
         * */
        public Builder setFetchTimeout(long seconds) throws IllegalArgumentException {
            // Zero is accepted. Only negative values are rejected, and the previous value is then
            // left unchanged.
            if (seconds < 0) {
                throw new IllegalArgumentException(
                        String.format(
                                "Fetch connection timeout has to be a non-negative number. "
                                        + "%d is an invalid argument",
                                seconds));
            }

            fetchTimeout = seconds;

            return this;
        }

        /**
         * Sets {@link RemoteConfigSettings#minimumFetchInterval}.
         * */
        public Builder setMinimumFetchInterval(long seconds) {
            // Same rule as the timeout: zero is allowed, negative values throw, and the field is
            // left untouched.
            if (seconds < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + seconds
                                + " is an invalid argument");
            }
            minimumFetchInterval = seconds;
            return this;
        }
    }
}
