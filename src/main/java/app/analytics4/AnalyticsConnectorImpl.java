/*
 * Lazily builds one process-wide Analytics connector around a MeasurementSdk and forwards event,
 * user property and conditional user property calls to it, passing most of them on only after
 * checks in b_2. getInstance creates the singleton once under the class lock. For the primary app
 * instance it also seeds the default data-collection flag and subscribes to DataCollectionChange
 * events, which switch measurement on or off on the shared instance. Listener handlers are kept
 * per event name in a concurrent map.
 */
package app.analytics4;

import app.common.Preconditions;
import app.core.AppInstance;
import app.core.DataCollectionChange;
import app.events.EventBus;
import app.measurement.MeasurementSdk;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.firebase.analytics.connector.internal.b_2;
import com.google.firebase.analytics.connector.internal.d_2;
import com.google.firebase.analytics.connector.internal.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements Analytics {
    /**
     * Volatile, so the unlocked first null check in getInstance sees a fully built connector
     * published by another thread.
     */
    private static volatile Analytics instance;
    @VisibleForTesting
    final MeasurementSdk appMeasurement;
    @VisibleForTesting
    final Map listeners;

    AnalyticsConnectorImpl(MeasurementSdk measurementSdk) {
        Preconditions.checkNotNull(measurementSdk);
        appMeasurement = measurementSdk;
        listeners = new ConcurrentHashMap<>();
    }

/**
 * Double-checked locking: the outer check avoids the lock once the instance exists, and the inner
 * check stops two threads that both saw null from building two connectors. Arguments are still
 * null-checked on every call, but after the first call they have no effect.
 */
public static Analytics getInstance(AppInstance appInstance, Context context, EventBus eventBus) {
        Preconditions.checkNotNull(appInstance);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(eventBus);
        Preconditions.checkNotNull(context.getApplicationContext());

        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Options bundle handed to a1_2.u; it stays empty for a non-primary app
                    // instance.
                    Bundle bundle = new Bundle(1);
                    if (appInstance.isPrimary()) {
                        // Forward later data collection changes to the measurement SDK
                        eventBus.subscribe(DataCollectionChange.class, Runnable::run, (event) -> {
                            boolean dataCollectionEnabled = ((DataCollectionChange) event.getPayload()).enabled;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance))
                                        .appMeasurement.setMeasurementEnabled(dataCollectionEnabled);
                            }
                        });
                        // Sets only the starting default; later changes reach the SDK through the
                        // subscription above.
                        bundle.putBoolean("dataCollectionDefaultEnabled", appInstance.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(a1_2.u(context, null, null, null, bundle).r());
                }
            }
        }

        return instance;
    }

    /**
     * True only for a non-empty name whose map entry is non-null, so an empty name always counts
     * as unregistered. A null name throws NullPointerException at isEmpty.
     */
    private final boolean isListenerRegistered(String eventName) {
        return !eventName.isEmpty() && listeners.containsKey(eventName) && listeners.get(eventName) != null;
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        return appMeasurement.getUserProperties(null, null, includeInternal);
    }

    @Override
    public Analytics.ListenerRegistration registerAnalyticsListener(String eventName, Analytics.AnalyticsListener listener) {
        // Returns null when b_2.i rejects the name, when a handler already exists, or when the
        // name is neither "fiam" nor "clx". A second "fiam" registration returns null and keeps
        // the first listener. Otherwise the handler is stored and an empty registration object is
        // returned.
        Preconditions.checkNotNull(listener);
        if (b_2.i(eventName)) {
            if (isListenerRegistered(eventName)) {
                return null;
            }
            MeasurementSdk appMeasurement2 = appMeasurement;
            Object listenerHandler = null;
            if ("fiam".equals(eventName)) {
                listenerHandler = new d_2(appMeasurement2, listener);
            } else if ("clx".equals(eventName)) {
                listenerHandler = new f_2(appMeasurement2, listener);
            }
            if (listenerHandler != null) {
                listeners.put(eventName, listenerHandler);
                return new Analytics.ListenerRegistration() {};
            }
        }
        return null;
    }

    @Override
    public void logEvent(String eventName, String parameterName, Bundle parameters) {
        // A null bundle becomes an empty one, so the b_2 checks and the SDK always receive a
        // bundle.
        if (parameters == null) {
            parameters = new Bundle();
        }
        // All three checks must pass. The bundle then goes through b_2.d before logging; otherwise
        // the event is dropped with no error.
        if (b_2.i(eventName) && b_2.g(parameterName, parameters) && b_2.e(eventName, parameterName, parameters)) {
            b_2.d(eventName, parameterName, parameters);
            appMeasurement.logEvent(eventName, parameterName, parameters);
        }
    }

    @Override
    public void clearConditionalUserProperty(String eventName, String parameterName, Bundle parameters) {
        // A null parameterName skips the b_2.g check and goes straight to the SDK.
        if (parameterName == null || b_2.g(parameterName, parameters)) {
            appMeasurement.clearConditionalUserProperty(eventName, parameterName, parameters);
        }
    }

    @Override
    public int getMaxUserProperties(String str) {
        return appMeasurement.getMaxUserProperties(str);
    }

    @Override
    public List<Analytics.ConditionalUserProperty> getConditionalUserProperties(String str, String str2) {
        ArrayList<Analytics.ConditionalUserProperty> arrayList = new ArrayList<>();
        // Each bundle from the SDK is converted with b_2.b, keeping the SDK's order; an empty SDK
        // list gives an empty result.
        for (Bundle bundle : appMeasurement.getConditionalUserProperties(str, str2)) {
            arrayList.add(b_2.b(bundle));
        }
        return arrayList;
    }

    @Override
    public void setUserProperty(String eventName, String parameterName, Object parameterValue) {
        // Ignored with no error unless both checks pass.
        if (b_2.i(eventName) && b_2.j(eventName, parameterName)) {
            appMeasurement.setUserProperty(eventName, parameterName, parameterValue);
        }
    }

    @Override
    public void setConditionalUserProperty(Analytics.ConditionalUserProperty conditionalUserProperty) {
        // Only a property accepted by b_2.f is converted with b_2.a and passed on.
        if (b_2.f(conditionalUserProperty)) {
            appMeasurement.setConditionalUserProperty(b_2.a(conditionalUserProperty));
        }
    }
}
