/*
 * Collects the services a launcher hands in, in fields written by chaining setters and read by
 * getters. The getters marked Override serve the PlatformServices interface; the sign-in service,
 * cipher provider, server address, cutscene player factory and crash logger are reachable only
 * through Session itself. No setter reads another field, so the setters can be called in any order
 * and any subset, and an unset service simply reads as null. The Profile is fixed at construction,
 * and startServices does nothing.
 */
package session;

import app.client.ServerAddress;
import app.platform.LauncherInfo;
import app.platform.PlatformAuth;
import app.platform.PlatformServices;
import app.share.ShareHandler;
import app.store.PaymentOptions;
import app.viewport.ViewportFactory;

import banner.AdBanner;

import app.analytics.AnalyticsSink;
import app.prefs.PrefsSink;
import app.review.AssociationProto;
import app.telemetry2.LogListener;

import crash.CrashLogger;

import crypto2.CipherProvider;

import cutscene.CutscenePlayerFactory;

/**
 * The platform services a launcher sets up before the game starts. Setters return this for
 * chaining and are named after what the launcher hands in; getters are named after the role the
 * game reads: setPlatformReferrer with getLauncherInfo, setAnalyticsRouter with getAnalytics,
 * setPushNotifications with getInput, setImageShare with getTutorial, setAdBanner with
 * getAdService, setPerformanceTraces with getLogListener, setCrashlyticsBridge with getCrashLogger,
 * setVideoPlayerFactory with getCutscenePlayerFactory. Getters return null for anything never set.
 */
public class Session implements PlatformServices {

    /**
     * The preferences the player settings are stored under; a null name means the default name
     * per server kind.
     */
    public static class Profile {
        private final String preferencesName;

        public Profile(String preferencesName) {
            this.preferencesName = preferencesName;
        }

        public String getPreferencesName() {
            return preferencesName;
        }
    }

    /**
     * Created once with a null name and never replaced, since there is no setter, so every caller
     * of getProfile sees this same instance and the default preferences name per server kind
     * always applies.
     */
    private final Profile profile = new Profile(null);
    private PaymentOptions paymentOptions;
    private PlatformAuth signInService;
    private AdBanner adBanner;
    private CipherProvider cipherProvider;
    private ServerAddress serverAddress;
    private ViewportFactory viewportFactory;
    private AnalyticsSink analyticsRouter;
    private LauncherInfo launcherInfo;
    private ShareHandler imageShare;
    private PrefsSink pushNotifications;
    private CutscenePlayerFactory videoPlayerFactory;
    private CrashLogger crashlyticsBridge;
    private LogListener performanceTraces;
    private AssociationProto reviewManager;

    /**
     * Like every setter here, it overwrites the field without checks and returns this; a later
     * call replaces an earlier one, and passing null clears the service.
     */
    public Session setPaymentOptions(PaymentOptions paymentOptions) {
        this.paymentOptions = paymentOptions;
        return this;
    }

    /**
     * Not part of PlatformServices, so code holding only that interface cannot reach the sign-in
     * service.
     */
    public Session setSignInService(PlatformAuth signInService) {
        this.signInService = signInService;
        return this;
    }

    public Session setAdBanner(AdBanner adBanner) {
        this.adBanner = adBanner;
        return this;
    }

    /**
     * Stored as given; the Session neither wraps nor initialises the provider.
     */
    public Session setCipherProvider(CipherProvider cipherProvider) {
        this.cipherProvider = cipherProvider;
        return this;
    }

    public Session setServerAddress(ServerAddress serverAddress) {
        this.serverAddress = serverAddress;
        return this;
    }

    public Session setViewportFactory(ViewportFactory viewportFactory) {
        this.viewportFactory = viewportFactory;
        return this;
    }

    public Session setAnalyticsRouter(AnalyticsSink analyticsRouter) {
        this.analyticsRouter = analyticsRouter;
        return this;
    }

    /**
     * The launcher info is stored under the setter's own name and read back through
     * getLauncherInfo.
     */
    public Session setPlatformReferrer(LauncherInfo launcherInfo) {
        this.launcherInfo = launcherInfo;
        return this;
    }

    public Session setImageShare(ShareHandler imageShare) {
        this.imageShare = imageShare;
        return this;
    }

    public Session setPushNotifications(PrefsSink pushNotifications) {
        this.pushNotifications = pushNotifications;
        return this;
    }

    public Session setVideoPlayerFactory(CutscenePlayerFactory videoPlayerFactory) {
        this.videoPlayerFactory = videoPlayerFactory;
        return this;
    }

    public Session setCrashlyticsBridge(CrashLogger crashlyticsBridge) {
        this.crashlyticsBridge = crashlyticsBridge;
        return this;
    }

    public Session setPerformanceTraces(LogListener performanceTraces) {
        this.performanceTraces = performanceTraces;
        return this;
    }

    /**
     * Null until setPaymentOptions is called.
     */
    @Override
    public PaymentOptions getPaymentOptions() {
        return paymentOptions;
    }

    public PlatformAuth getSignInService() {
        return signInService;
    }

    @Override
    public AdBanner getAdService() {
        return adBanner;
    }

    public CipherProvider getCipherProvider() {
        return cipherProvider;
    }

    public ServerAddress getServerAddress() {
        return serverAddress;
    }

    @Override
    public ViewportFactory getViewportFactory() {
        return viewportFactory;
    }

    @Override
    public AnalyticsSink getAnalytics() {
        return analyticsRouter;
    }

    @Override
    public LauncherInfo getLauncherInfo() {
        return launcherInfo;
    }

    /**
     * Returns the share handler from setImageShare, and nothing else is stored behind this getter.
     */
    @Override
    public ShareHandler getTutorial() {
        return imageShare;
    }

    /**
     * Returns the prefs sink from setPushNotifications, or null when none was set.
     */
    @Override
    public PrefsSink getInput() {
        return pushNotifications;
    }

    public CutscenePlayerFactory getCutscenePlayerFactory() {
        return videoPlayerFactory;
    }

    public CrashLogger getCrashLogger() {
        return crashlyticsBridge;
    }

    @Override
    public LogListener getLogListener() {
        return performanceTraces;
    }

    /**
     * Can be called at any point before the review prompt is needed; nothing else in Session
     * depends on it.
     */
    public Session setReviewManager(AssociationProto reviewManager) {
        this.reviewManager = reviewManager;
        return this;
    }

    /**
     * The launcher's in-app review flow; while none is handed in this stays null and the loading
     * screen skips the review prompt.
     */
    @Override
    public AssociationProto getReviewManager() {
        return reviewManager;
    }

    /**
     * Always the same instance created with the Session.
     */
    public Profile getProfile() {
        return profile;
    }

    /**
     * Called on every shown frame. None of the services set here needs starting on the render
     * thread, so there is nothing to do.
     */
    public void startServices() {
    }
}
