/*
 * Receives analytics connector messages, pulls out the event name and params, and routes each
 * event to one of two listeners according to the "_o" origin in its params.
 */
package app.analytics2;

import android.os.Bundle;

import java.util.Locale;

import app.connector.Analytics;

import app.nativecrash.CrashLogger;

import app.analytics3.EventListener2;

class AnalyticsListener implements Analytics.MessageListener {
  private EventListener2 crashlyticsListener;
  private EventListener2 otherListener;

  private static void dispatch(EventListener2 listener, String event, Bundle parameters) {
    if (listener == null) {
      return;
    }
    listener.onEvent(event, parameters);
  }

  private void dispatchEvent(String event, Bundle parameters) {
    // Only an "_o" value of exactly "clx" goes to crashlyticsListener; any other or missing origin
    // goes to otherListener.
    EventListener2 dispatchTo = "clx".equals(parameters.getString("_o")) ? crashlyticsListener : otherListener;
    dispatch(dispatchTo, event, parameters);
  }

  @Override
  public void onMessageReceived(int origin, Bundle bundle) {
    CrashLogger.getLogger().verbose(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[] { Integer.valueOf(origin), bundle }));
    // A message with a null bundle or no "name" is ignored. A missing "params" becomes an empty
    // Bundle, so dispatchEvent never reads from null.
    if (bundle == null) {
      return;
    }
    String event = bundle.getString("name");
    if (event != null) {
      Bundle parameters = bundle.getBundle("params");
      if (parameters == null) {
        parameters = new Bundle();
      }
      dispatchEvent(event, parameters);
    }
  }

  public void setOtherListener(EventListener2 listener) {
    otherListener = listener;
  }

  public void setCrashlyticsListener(EventListener2 listener) {
    crashlyticsListener = listener;
  }
}
