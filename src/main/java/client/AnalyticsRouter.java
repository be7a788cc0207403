/*
 * Implements AnalyticsSink by turning each call into one Firebase event with a Bundle of its
 * parameters; only the two purchase calls also report to AnalyticsTracker. Event names are fixed,
 * except in the two generic calls, where the category is the event name.
 */
package client;

import android.os.Bundle;

import app.analytics.AnalyticsSink;
import app.client.AnalyticsTracker;

import com.badlogic.gdx.utils.ObjectMap;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Sends every event to Firebase Analytics; purchases also go to the app events tracker. Starter
 * pack prices are in US dollars.
 */
public class AnalyticsRouter implements AnalyticsSink {
    private final FirebaseAnalytics analytics;
    private final AnalyticsTracker tracker;

    public AnalyticsRouter(FirebaseAnalytics analytics, AnalyticsTracker tracker) {
        this.analytics = analytics;
        this.tracker = tracker;
    }

    /**
     * Builds a one-entry Bundle for calls that carry a single string.
     */
    private static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Override
    public void trackEvent(String category, String action) {
        analytics.logEvent(category, bundleOf("action", action));
    }

    @Override
    public void trackEventWithParams(String category, ObjectMap<String, String> params) {
        Bundle bundle = new Bundle();
        for (ObjectMap.Entry<String, String> entry : params) {
            // Every entry becomes a string parameter; an empty map sends an event with no
            // parameters.
            bundle.putString(entry.key, entry.value);
        }
        analytics.logEvent(category, bundle);
    }

    @Override
    public void trackWelcome() {
        // A null Bundle logs the event without parameters.
        analytics.logEvent("welcome", null);
    }

    @Override
    public void trackSessionStart() {
        analytics.logEvent("session_start", null);
    }

    @Override
    public void trackTiming(long elapsedMs, String label) {
        Bundle bundle = bundleOf("label", label);
        // elapsed_ms is a long parameter next to the label string.
        bundle.putLong("elapsed_ms", elapsedMs);
        analytics.logEvent("timing", bundle);
    }

    @Override
    public void trackDay(int daysSinceInstall) {
        Bundle bundle = new Bundle();
        bundle.putInt("day", daysSinceInstall);
        analytics.logEvent("day_played", bundle);
    }

    @Override
    public void trackLevel(int level) {
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        analytics.logEvent("level_up", bundle);
    }

    @Override
    public void trackAppOpen() {
        analytics.logEvent("app_open", null);
    }

    @Override
    public void logSignUp() {
        analytics.logEvent("sign_up", null);
    }

    @Override
    public void trackCount(int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("coins", count);
        analytics.logEvent("coins_purchase", bundle);
        // The same count goes to the tracker under the same event name.
        tracker.logEvent("coins_purchase", count, null);
    }

    @Override
    public void trackValue(double value) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        analytics.logEvent("starter_pack_purchase", bundle);
        // BigDecimal.valueOf uses the double's shortest string form, so 4.99 becomes exactly 4.99
        // rather than its binary expansion.
        tracker.logPurchase(BigDecimal.valueOf(value), Currency.getInstance("USD"), null);
    }
}
