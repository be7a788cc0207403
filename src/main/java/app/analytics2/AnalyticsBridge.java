/*
 * Bridges a deferred analytics connector to breadcrumb registration and event logging. Until the
 * connector arrives, events go to an UnavailableEventSink, and breadcrumb listeners go to a
 * SampleFieldList placeholder while also being queued. When the connector arrives, an
 * AnalyticsListener is registered. If that succeeds, the queued listeners are replayed into a
 * BreadcrumbEventListener and the sink becomes a TimedEventSink, both swapped in under the lock.
 * The lambdas from getEventLogger and getListenerRegistrar read the current fields on each call,
 * so callers holding them keep working across the swap.
 */
package app.analytics2;

import app.inject.DeferredProvider;
import app.inject.DeferredValue;

import android.os.Bundle;

import app.analytics3.AnalyticsEventSink;
import app.analytics3.BreadcrumbEventListener;
import app.analytics3.EventSink;
import app.analytics3.TimedEventSink;
import app.analytics3.UnavailableEventSink;
import app.nativecrash.CrashLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.connector.Analytics;

import app.breadcrumbs.AssociationProto;
import app.breadcrumbs.BuyOfferWindow;
import app.breadcrumbs.SampleFieldList;

public class AnalyticsBridge {
  private final DeferredProvider<Analytics> analyticsProvider;

  /**
   * Both fields are volatile and are replaced once, after a successful registration, so logEvent
   * can read eventLogger without taking the lock.
   */
  private volatile BuyOfferWindow registrar;
  private final List<AssociationProto> pendingListeners;
  private volatile EventSink eventLogger;

  public AnalyticsBridge(DeferredProvider<Analytics> analyticsProvider) {
    this(analyticsProvider, new SampleFieldList(), new UnavailableEventSink());
  }

  private void registerWhenReady() {
    analyticsProvider.whenAvailable(value -> onAnalyticsAvailable(value));
  }

  private void logEvent(String name, Bundle parameters) {
    eventLogger.logEvent(name, parameters);
  }

  private void addListener(AssociationProto listener) {
    // This lock matches the one in onAnalyticsAvailable. A listener added during the swap is
    // either queued before the replay or handed to the new registrar, so it is never lost.
    synchronized (this) {
      if (this.registrar instanceof SampleFieldList) {
        pendingListeners.add(listener);
      }
      registrar.registerBreadcrumbHandler(listener);
    }
  }

  private void onAnalyticsAvailable(DeferredValue deferredValue) {
    CrashLogger.getLogger().debug("AnalyticsConnector now available.");
    Analytics analytics = (Analytics) deferredValue.get();
    EventSink eventSink = new AnalyticsEventSink(analytics);
    AnalyticsListener listener = new AnalyticsListener();
    
    // If neither origin accepts the listener, the placeholders stay in place and events keep going
    // to the unavailable sink.
    if (registerListener(analytics, listener) != null) {
      CrashLogger.getLogger().debug("Registered Firebase Analytics listener.");
      BreadcrumbEventListener registrar = new BreadcrumbEventListener();
      TimedEventSink eventLogger = new TimedEventSink(eventSink, 500, TimeUnit.MILLISECONDS);
      synchronized (this) {
        for (AssociationProto pendingListener : pendingListeners) {
          registrar.registerBreadcrumbHandler(pendingListener);
        }
        // The listener is registered before these setters run, so any message that arrives in
        // between is dropped by AnalyticsListener's null check.
        listener.setOtherListener(registrar);
        listener.setCrashlyticsListener(eventLogger);
        this.registrar = registrar;
        this.eventLogger = eventLogger;
      }
    } else {
      CrashLogger.getLogger().warning("Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }

  /**
   * Tries the "clx" origin first and tries "crash" only if that returns null; a null result means
   * both origins refused the listener.
   */
  private static Analytics.ListenerHandle registerListener(Analytics analytics, AnalyticsListener listener) {
    Analytics.ListenerHandle handle = analytics.registerConnectorListener("clx", listener);
    if (handle == null) {
      CrashLogger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      handle = analytics.registerConnectorListener("crash", listener);
      if (handle != null) {
        CrashLogger.getLogger().warning("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
      }
    }
    return handle;
  }

  public EventSink getEventLogger() {
    return (name, parameters) -> logEvent(name, parameters);
  }

  public BuyOfferWindow getListenerRegistrar() {
    return listener -> AnalyticsBridge.this.addListener(listener);
  }

  AnalyticsBridge(DeferredProvider<Analytics> analyticsProvider, BuyOfferWindow registrar, EventSink eventLogger) {
    this.analyticsProvider = analyticsProvider;
    this.registrar = registrar;
    this.pendingListeners = new ArrayList<>();
    this.eventLogger = eventLogger;
    registerWhenReady();
  }
}
