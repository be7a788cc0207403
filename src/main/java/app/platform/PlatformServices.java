/*
 * A plain accessor interface: each getter hands one service to the screens, and the interface
 * holds no logic, so each platform supplies its own implementation.
 */
package app.platform;

import ads.AdService;
import app.analytics.AnalyticsSink;
import app.prefs.PrefsSink;
import app.review.AssociationProto;
import app.share.ShareHandler;
import app.store.PaymentOptions;
import app.telemetry2.LogListener;
import app.viewport.ViewportFactory;

/**
 * The platform's services as the screens read them.
 */
public interface PlatformServices {
    LauncherInfo getLauncherInfo();

    PaymentOptions getPaymentOptions();

    AnalyticsSink getAnalytics();

    PrefsSink getInput();

    ShareHandler getTutorial();

    AdService getAdService();

    ViewportFactory getViewportFactory();

    LogListener getLogListener();

    AssociationProto getReviewManager();
}
