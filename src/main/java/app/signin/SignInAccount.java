/*
 * Immutable wrapper that carries a GoogleSignInAccount through the sign-in tasks; the wrapped
 * account is fixed at construction.
 */
package app.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The Google account a sign-in request produced.
 */
public class SignInAccount {
    private final GoogleSignInAccount account;

    public SignInAccount(GoogleSignInAccount account) {
        this.account = account;
    }

    public GoogleSignInAccount getAccount() {
        return account;
    }
}
