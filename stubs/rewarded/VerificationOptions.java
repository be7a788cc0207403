// Stand-in for the ads SDK's server-side verification options.
package rewarded;

public class VerificationOptions {
    private final String userId;
    private final String customData;

    VerificationOptions(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustomData() {
        return customData;
    }

    public static class Builder {
        private String userId;
        private String customData;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public VerificationOptions build() {
            return new VerificationOptions(userId, customData);
        }
    }
}
