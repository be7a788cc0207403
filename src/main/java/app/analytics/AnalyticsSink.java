/*
 * Declares the event operations the analytics code reports through. SettingsReporter calls
 * trackWelcome, trackLevel and trackDay on it, and AnalyticsHelper calls trackEventWithParams.
 */
package app.analytics;

import com.badlogic.gdx.utils.ObjectMap;

public interface AnalyticsSink {
    void trackEvent(String category, String action);
    void trackEventWithParams(String category, ObjectMap<String, String> params);
    void trackWelcome();
    void trackSessionStart();
    void trackTiming(long elapsedMs, String label);
    void trackDay(int daysSinceInstall);
    void trackLevel(int level);
    void trackAppOpen();
    /**
     * A new account was made with an e-mail address.
     */
    void logSignUp();
    void trackCount(int count);
    void trackValue(double value);
}
