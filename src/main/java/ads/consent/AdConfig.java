/*
 * Holds immutable ad configuration values that are built through the nested AdConfigBuilder. The
 * builder's setter returns the builder so calls can be chained, and build() passes the builder
 * itself to the package-private constructor. The constructor copies each value out through the
 * builder's static accessors, so changing the builder afterwards does not alter an AdConfig that
 * was already built.
 */
package ads.consent;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public class AdConfig {
    private final boolean personalized;
    private final String publisherId;
    private final AdRequest adRequest;

    /**
     * Package-private, so outside code gets instances only from AdConfigBuilder.build().
     */
    AdConfig(AdConfigBuilder adConfigBuilder) {
        this.personalized = AdConfigBuilder.isPersonalized(adConfigBuilder);
        this.publisherId = AdConfigBuilder.getPublisherId(adConfigBuilder);
        this.adRequest = AdConfigBuilder.getAdRequest(adConfigBuilder);
    }

    @RecentlyNullable
    public AdRequest getAdRequest() {
        return adRequest;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    @RecentlyNullable
    public final String getPublisherId() {
        return publisherId;
    }

    public static final class AdConfigBuilder {
        private boolean personalized;
        private String publisherId;
        private AdRequest adRequest;

        /**
         * Static accessors through which the outer constructor reads the builder's private fields,
         * one per field.
         */
        static AdRequest getAdRequest(AdConfigBuilder adConfigBuilder) {
            return adConfigBuilder.adRequest;
        }

        static String getPublisherId(AdConfigBuilder adConfigBuilder) {
            return adConfigBuilder.publisherId;
        }

        static boolean isPersonalized(AdConfigBuilder adConfigBuilder) {
            return adConfigBuilder.personalized;
        }

        @RecentlyNonNull
        public AdConfig build() {
            return new AdConfig(this);
        }

        @RecentlyNonNull
        public AdConfigBuilder setPersonalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }
    }
}
