// Stand-in for the app events SDK's logger: events and purchases are written to the log and kept in memory.
package events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private final List<String> events = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger create(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        record(eventName + " " + valueToSum + (parameters == null ? "" : " " + parameters));
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        record("purchase " + purchaseAmount + " " + currency.getCurrencyCode() + (parameters == null ? "" : " " + parameters));
    }

    private void record(String event) {
        // Events are kept here and written to the log only, and they are never cleared or sent on;
        // the SDK itself uploads logged events.
        events.add(event);
        Log.i("AppEventsLogger", event);
    }

    public List<String> getEvents() {
        return events;
    }
}
