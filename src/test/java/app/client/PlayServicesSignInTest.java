/*
 * Drives PlayServicesSignIn inside a Robolectric activity, with a callback that records each
 * outcome in order. With no account stored, signIn reports failure. After an account is written
 * into the preferences the Google sign-in library reads, a second signIn reports finished. The
 * final list holds both outcomes, so each call reported exactly once.
 */
package app.client;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import app.platform.PlatformAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesSignInTest {

    @Test
    public void signInFailsWhileSignedOutAndFinishesWithAStoredAccount() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Outcomes keep their call order, so the last assertion also proves that the first call
        // reported nothing more.
        List<String> outcomes = new ArrayList<>();
        PlatformAuth.Callback callback = new PlatformAuth.Callback() {
            @Override public void onFailure() { outcomes.add("failure"); }
            @Override public void onFinished() { outcomes.add("finished"); }
        };
        PlayServicesSignIn signIn = new PlayServicesSignIn(activity);

        signIn.signIn(callback);
        assertEquals(List.of("failure"), outcomes);

        // An account stored the way the sign-in preferences read it: the default id, then its JSON.
        activity.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)
                .edit()
                .putString("defaultGoogleSignInAccount", "42")
                .putString("googleSignInAccount:42", "{\"id\":\"42\",\"email\":\"player@example.com\"}")
                .commit();
        // The same signIn object is used again, so the change in outcome comes only from the
        // stored account.
        signIn.signIn(callback);
        assertEquals(List.of("failure", "finished"), outcomes);
    }
}
