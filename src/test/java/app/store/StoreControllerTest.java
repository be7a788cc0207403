/*
 * Runs a Google Play purchase through PurchaseFlow under Robolectric and checks that when it goes
 * unpaid, nothing is delivered, stored or reported. The controller is registered in PaymentOptions
 * the way the launcher does it, read back by payment type, and handed to PurchaseFlow.
 * PurchaseFlow also gets settings on shared preferences and a RecordingSink that logs each
 * analytics call as one string.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import app.analytics.AnalyticsSink;
import app.client.GooglePurchaseManager;
import app.client.PlayerSettings;
import app.proto3.AuthProto;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreControllerTest {

    /** Records what the store reports to analytics. */
    private static final class RecordingSink implements AnalyticsSink {
        /**
         * One entry per call, in call order. trackCount writes "coins" followed by the count, so a
         * reported 150-coin package would appear as coins 150.
         */
        final List<String> events = new ArrayList<>();

        @Override public void trackEvent(String category, String action) { events.add(category); }
        @Override public void trackEventWithParams(String category, ObjectMap<String, String> params) { events.add(category); }
        @Override public void trackWelcome() { events.add("welcome"); }
        @Override public void trackSessionStart() { events.add("session"); }
        @Override public void trackTiming(long elapsedMs, String label) { events.add(label); }
        @Override public void trackDay(int daysSinceInstall) { events.add("day"); }
        @Override public void trackLevel(int level) { events.add("level"); }
        @Override public void trackAppOpen() { events.add("open"); }
        @Override public void logSignUp() { events.add("sign up"); }
        @Override public void trackCount(int count) { events.add("coins " + count); }
        @Override public void trackValue(double value) { events.add("value " + value); }
    }

    @Test
    public void purchaseStartedFromTheStoreControllerIsAnsweredUnpaid() {
        // A created Activity gives GooglePurchaseManager and the shared preferences a real Android
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The payment options as the Play Store launcher builds them.
        PaymentOptions options = PaymentOptionsBuilder.create()
                .addManagedPaymentType(AuthProto.PackageOption.PaymentType.GOOGLE_PLAY,
                        new StoreController(new GooglePurchaseManager(activity)))
                .build();
        // Sets the account on every registered manager before any purchase starts.
        options.setUserIdForAll("account-7");
        // The controller is read back from the options rather than kept from construction, so the
        // lookup by payment type is covered too.
        StoreController controller = options.getManagers().get(AuthProto.PackageOption.PaymentType.GOOGLE_PLAY);
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(
                activity.getSharedPreferences("store-test", Context.MODE_PRIVATE)));
        RecordingSink analytics = new RecordingSink();
        List<Object> delivered = new ArrayList<>();

        // The delivery callback only records the item it is given; the test expects it never to
        // run.
        new PurchaseFlow(controller, settings, analytics, new Actor())
                .buyPackage(AuthProto.PackageOption.PackageType.COINS_150,
                        (item, listener) -> delivered.add(item));

        assertTrue(controller.isStarted());
        assertTrue(controller.isInstalled());
        assertEquals("GooglePlay", controller.getStoreName());
        // Unpaid: nothing delivered, nothing stored, no coins reported.
        assertTrue(delivered.isEmpty());
        // The store payments kept in settings are still empty.
        assertEquals(0, settings.getStorePayments().getItemsCount());
        assertFalse(analytics.events.contains("coins 150"));
        // Stricter than the line above: no analytics call at all was made, not only no coin count.
        assertTrue(analytics.events.isEmpty());
    }
}
