/*
 * Creates PlayStoreLauncher under Robolectric up to onCreate only. It checks that the launcher has
 * published itself as the libGDX backend, with its Net as Gdx.net and a GameApp as the running
 * listener. It then checks that the session from createBuilder has a Google Play payment manager,
 * a banner ad and Play Services sign-in.
 */
package mmorpg.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.client.PlayServicesSignIn;
import app.proto3.AuthProto;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import session.Session;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreLauncherTest {

    @Test
    public void onCreateStartsGameAppWithTheStoreSession() {
        // Only create runs, not start or resume, so the checks reflect what onCreate alone does.
        PlayStoreLauncher launcher = Robolectric.buildActivity(PlayStoreLauncher.class).create().get();

        // onCreate ran to initialize(new GameApp(...)): the backend is published and runs GameApp.
        assertSame(launcher, Gdx.app);
        assertTrue(launcher.getApplicationListener() instanceof GameApp);
        assertSame(launcher.getNet(), Gdx.net);

        // The store session the launcher hands to GameApp.
        Session session = launcher.createBuilder();
        // Payment managers are keyed by payment type, and only GOOGLE_PLAY is checked.
        assertNotNull(session.getPaymentOptions().getManagers().get(AuthProto.PackageOption.PaymentType.GOOGLE_PLAY));
        assertNotNull(session.getAdService().getBanner());
        assertTrue(session.getSignInService() instanceof PlayServicesSignIn);
    }
}
