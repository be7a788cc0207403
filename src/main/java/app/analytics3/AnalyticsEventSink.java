/*
 * Forwards each event name and parameter bundle unchanged to the wrapped Analytics instance,
 * always with the fixed first argument "clx".
 */
package app.analytics3;

import android.os.Bundle;

import app.connector.Analytics;

public class AnalyticsEventSink implements EventSink {
   private final Analytics analytics;

   public AnalyticsEventSink(Analytics analytics) {
      this.analytics = analytics;
   }

   @Override
   public void logEvent(String name, Bundle params) {
      analytics.logEvent("clx", name, params);
   }
}
