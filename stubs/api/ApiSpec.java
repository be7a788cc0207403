// Stand-in for Play services' API description; only the options marker that client options implement.
package api;

public final class ApiSpec {
    private ApiSpec() {
    }

    /** Options handed to a client when it is built. */
    public interface ApiOptions {
    }
}
