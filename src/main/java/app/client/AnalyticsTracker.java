/*
 * Wraps an analytics event logger for the given application. The SDK is initialized once in the
 * constructor, and the logger is created on the first logging call and then reused. Both logging
 * methods pass their arguments straight to that logger.
 */
package app.client;

import android.app.Application;
import android.os.Bundle;
import sdk.AnalyticsInitializer;
import events.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class AnalyticsTracker {
	private final Application application;
	private AppEventsLogger tracker;

	public AnalyticsTracker(Application application) {
		this.application = application;
		AnalyticsInitializer.initialize(application);
	}

	/**
	 * Creates the logger lazily, so the constructor's SDK initialization always runs before the
	 * first logger exists.
	 */
	private AppEventsLogger getTracker() {
		if (this.tracker == null) {
			this.tracker = AppEventsLogger.create(this.application);
		}
		return this.tracker;
	}

	public void logEvent(String eventName, double valueToSum, Bundle parameters) {
		this.getTracker().logEvent(eventName, valueToSum, parameters);
	}

	public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
		this.getTracker().logPurchase(purchaseAmount, currency, parameters);
	}
}
