/*
 * Signs in through a SignInClient created lazily from the Activity, then launches the client with
 * the returned account. A failed account request ends in callback.onFailure. A successful request
 * ends in callback.onFinished once the launch task completes.
 */
package app.client;

import android.app.Activity;

import tasks.FirebaseTask;
import app.platform.PlatformAuth;
import app.signin.SignInAccount;
import app.signin.SignInClient;
import app.signin.SignInClients;

public class PlayServicesSignIn implements PlatformAuth {

    private final Activity activity;
    private SignInClient client;

    public PlayServicesSignIn(Activity activity) {
        this(activity, null);
    }

    /**
     * Lets a ready client be supplied. When it is null, ensureClient creates one on the first
     * signIn.
     */
    PlayServicesSignIn(Activity activity, SignInClient client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public boolean isSignedInSupported() {
        return true;
    }

    private void ensureClient() {
        if (client == null) {
            client = SignInClients.create(activity);
        }
    }

    @Override
    public void signIn(Callback callback) {
        ensureClient();
        client.requestAccount()
            .addOnCompleteListener(task -> handleSignInResult(callback, task));
    }

    private void handleSignInResult(Callback callback, FirebaseTask<SignInAccount> task) {
        // Failure returns here, so launch is never attempted without an account.
        if (!task.isSuccessful()) {
            callback.onFailure();
            return;
        }

        SignInAccount account = task.getResult();
        // The callback finishes whatever the outcome of the launch.
        client.launch(activity, account)
            .addOnCompleteListener(launchTask -> callback.onFinished());
    }
}
