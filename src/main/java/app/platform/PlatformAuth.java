/*
 * signIn reports its outcome through the callback rather than a return value, so the attempt can
 * finish later.
 */
package app.platform;

/**
 * Platform sign-in service, such as Play services on Android.
 */
public interface PlatformAuth {

    /**
     * Told how a sign-in attempt ended.
     */
    interface Callback {
        void onFailure();

        void onFinished();
    }

    boolean isSignedInSupported();

    void signIn(Callback callback);
}
