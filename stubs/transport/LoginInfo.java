// Stand-in for the data transport runtime's internal event: times, transport name, payload and code.
package transport;

public final class LoginInfo {
    private final long wallTime;
    private final long monotonicTime;
    private final String transportName;
    private final AdminRequest payload;
    private final Integer code;

    private LoginInfo(Builder b) {
        wallTime = b.wallTime;
        monotonicTime = b.monotonicTime;
        transportName = b.transportName;
        payload = b.payload;
        code = b.code;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getWallTime() {
        return wallTime;
    }

    public long getMonotonicTime() {
        return monotonicTime;
    }

    public String getTransportName() {
        return transportName;
    }

    public AdminRequest getPayload() {
        return payload;
    }

    public Integer getCode() {
        return code;
    }

    public static final class Builder {
        private long wallTime;
        private long monotonicTime;
        private String transportName;
        private AdminRequest payload;
        private Integer code;

        public Builder setWallTime(long wallTime) {
            this.wallTime = wallTime;
            return this;
        }

        public Builder setMonotonicTime(long monotonicTime) {
            this.monotonicTime = monotonicTime;
            return this;
        }

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setPayload(AdminRequest payload) {
            this.payload = payload;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Nothing is checked, so unset fields stay zero or null, unlike the runtime's builder,
         * which throws when a required one is missing.
         */
        public LoginInfo build() {
            return new LoginInfo(this);
        }
    }
}
