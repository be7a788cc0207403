/*
 * Factory for SignInClient instances backed by SignInPrefs. create wraps the given activity's
 * preferences in a StoredAccountClient, which answers both steps at once from stored state and
 * calls no sign-in service.
 */
package app.signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import tasks.FirebaseTask;

/**
 * Creates sign-in clients that read the account stored in the sign-in preferences.
 */
public final class SignInClients {

    /**
     * Private so the class is used only through its static create.
     */
    private SignInClients() {
    }

    public static SignInClient create(Activity activity) {
        return new StoredAccountClient(SignInPrefs.getInstance(activity));
    }

    /**
     * Fails the account request while no account is stored, so the caller sees the user as signed
     * out.
     */
    static final class StoredAccountClient implements SignInClient {
        private final SignInPrefs prefs;

        StoredAccountClient(SignInPrefs prefs) {
            this.prefs = prefs;
        }

        @Override
        public FirebaseTask<SignInAccount> requestAccount() {
            GoogleSignInAccount account = prefs.getSignedInAccount();
            if (account == null) {
                return FirebaseTask.forException(new IllegalStateException("Signed out."));
            }
            return FirebaseTask.forResult(new SignInAccount(account));
        }

        @Override
        public FirebaseTask<SignInAccount> launch(Activity activity, SignInAccount account) {
            // Returns an already-complete task that just hands back the account it was given; the
            // activity is not used.
            return FirebaseTask.forResult(account);
        }
    }
}
