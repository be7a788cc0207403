/*
 * Two-step sign-in contract whose steps each complete asynchronously as a FirebaseTask yielding
 * the account.
 */
package app.signin;

import android.app.Activity;

import tasks.FirebaseTask;

/**
 * Requests the signed-in account, then launches the signed-in session with it.
 */
public interface SignInClient {
    FirebaseTask<SignInAccount> requestAccount();

    FirebaseTask<SignInAccount> launch(Activity activity, SignInAccount account);
}
