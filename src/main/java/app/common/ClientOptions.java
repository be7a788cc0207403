/*
 * Options for a client API: the builder yields instances, toBundle exports them, and equality and
 * hashing compare only the API name.
 */
package app.common;

import android.os.Bundle;

import java.util.Objects;

import api.ApiSpec;

public class ClientOptions implements ApiSpec.ApiOptions {
    /**
     * Built through the builder, whose apiName is never assigned, so DEFAULT has a null name and
     * exports an empty bundle.
     */
    public static final ClientOptions DEFAULT = builder().build();
    private final String apiName;

    public static ClientOptionsBuilder builder() {
        return new ClientOptionsBuilder(null);
    }

    ClientOptions(String name, ConstructorToken cToken) {
        apiName = name;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null name leaves the key out, so the bundle stays empty rather than holding a null
        // string.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    public static class ClientOptionsBuilder {
        private String apiName;

        ClientOptionsBuilder(BuilderToken bToken) { }

        public ClientOptions build() {
            return new ClientOptions(apiName, null);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClientOptions)) {
            return false;
        }
        ClientOptions clientOptions = (ClientOptions)object;
        // Objects.equals treats two null names as equal, so all options built without a name
        // compare equal.
        return Objects.equals(apiName, clientOptions.apiName);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(apiName);
    }
}
