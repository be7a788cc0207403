/*
 * Reads the stored default Google sign-in account from a private shared-preferences file.
 * getInstance builds one process-wide instance on the application context. getSignedInAccount
 * first looks up the default account id, then reads the account JSON stored under a key joined
 * from a prefix and that id, and parses it.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Handles shared preference keys related to Google sign-in.
 */
public class SignInPrefs {
    private final SharedPreferences prefs;
    /**
     * Guards each preference read; getString holds it only for the single lookup.
     */
    private final Lock lock = new ReentrantLock();

    SignInPrefs(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    protected final String getString(String str) {
        this.lock.lock();
        try {
            return this.prefs.getString(str, null);
        } finally {
            this.lock.unlock();
        }
    }

    public GoogleSignInAccount getSignedInAccount() {
        String string = getString("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        // For example, an id of 123 gives the key googleSignInAccount:123.
        string = getString(joinKey("googleSignInAccount", string));
        if (string == null) {
            return null;
        }
        try {
            return GoogleSignInAccount.H(string);
        } catch (JSONException unused) {
            return null;
        }
    }

    private final static Lock instanceLock = new ReentrantLock();
    private static SignInPrefs instance;
    public static SignInPrefs getInstance(Context context) {
        Objects.requireNonNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInPrefs(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    private static final String joinKey(String str, String str2) {
        return str + ":" + str2;
    }
}
