/*
 * Android entry activity that builds a Session from a subclass and fills it with platform
 * services. On creation it holds Wi-Fi locks, starts a remote-config fetch and hands a GameApp
 * built from that Session to libGDX's initialize. One AndroidApplicationConfiguration, with
 * immersive mode on, is shared by the FirebaseHttpNet returned from getNet and by initialize. Any
 * failure while starting is rethrown as a RuntimeException from onCreate.
 */
package mmorpg.main;

import session.Session;

import app.android2.MainActivity;

import client.AnalyticsRouter;
import app.client.AnalyticsTracker;
import app.client.AndroidImageShare;
import client.CrashlyticsBridge;
import app.client.FirebaseHttpNet;
import app.client.PerformanceTraces;
import app.client.PushNotifications;
import app.client.ServerAddress;
import app.client.VideoPlayerFactory;

import app.platform.CipherSuite;
import app.platform.PlatformReferrer;

import app.viewport.DefaultViewportFactory;

import crypto2.CipherProvider;

import tasks.FirebaseTask;

import startup.Initializer;

import remoteconfig.RemoteConfigSettings;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

abstract class BaseLauncher extends MainActivity {
    /**
     * Set in the constructor, before net and initialize read it, so both see immersive mode.
     */
    private final AndroidApplicationConfiguration configuration;
    private final FirebaseHttpNet net;

    BaseLauncher() {
        configuration = new AndroidApplicationConfiguration();
        configuration.useImmersiveMode = true;
        net = new FirebaseHttpNet(this, configuration);
    }

    /**
     * The cipher provider is prepared before it goes into the Session. The chained setters must
     * all run before new GameApp, because GameApp's constructor reads the cipher provider and
     * server address from the Session to build its network client factories.
     */
    private void startGame(Session config) throws Exception {
        CipherProvider cipherProvider = new CipherSuite();
        cipherProvider.prepare();
        AnalyticsTracker tracker = new AnalyticsTracker(getApplication());
        Initializer.register(this);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        PlatformReferrer platformReferrer = new PlatformReferrer(this, messaging);
        PushNotifications pushNotifications = new PushNotifications(this, messaging);
        AnalyticsRouter analyticsRouter = new AnalyticsRouter(analytics, tracker);
        CrashlyticsBridge crashlyticsBridge = new CrashlyticsBridge(crashlytics);
        config
                .setCipherProvider(cipherProvider)
                .setServerAddress(new ServerAddress(getFilesDir()))
                .setViewportFactory(new DefaultViewportFactory())
                .setAnalyticsRouter(analyticsRouter)
                .setPlatformReferrer(platformReferrer)
                .setImageShare(new AndroidImageShare(this))
                .setPushNotifications(pushNotifications)
                .setVideoPlayerFactory(new VideoPlayerFactory())
                .setCrashlyticsBridge(crashlyticsBridge)
                .setPerformanceTraces(new PerformanceTraces());
        // Wi-Fi locks and the remote-config fetch are started before initialize, so both are
        // already under way when the game begins.
        acquireWifiLocks(this);
        fetchRemoteConfig();
        initialize(new GameApp(config), configuration);
    }

    private void fetchRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // 3600L is passed as the minimum fetch interval for the settings built here.
        remoteConfig.t(new RemoteConfigSettings.Builder()
                .setMinimumFetchInterval(3600L)
                .build());
        // When the first task fails, its exception is rethrown, or a new one is thrown when it
        // carries none, so the success listener does not run. Otherwise the task from f() is
        // chained.
        remoteConfig.h().continueWithTask((FirebaseTask task) -> {
                    if (!task.isSuccessful()) {
                        throw (task.getException() == null) ?
                                new Exception("Failed to fetch remote config.") :
                                task.getException();
                    }
                    return remoteConfig.f();
                }).addOnSuccessListener((Boolean activated) -> {
                    // Performance collection follows this remote flag only after the chain
                    // succeeds. On failure the collection setting is left untouched.
                    boolean monitoringEnabled = remoteConfig.getBoolean("firebase_performance_monitoring_enabled");
                    FirebasePerformance.getInstance().setPerformanceCollectionEnabled(monitoringEnabled);
                });
    }

    /**
     * Wraps the checked exceptions from startGame, so a failed start surfaces as a crash in
     * onCreate.
     */
    private void launch(Session config) {
        try {
            startGame(config);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The high-performance lock is always acquired. The low-latency lock is added only on API 29
     * (Q) and later, where WIFI_MODE_FULL_LOW_LATENCY exists.
     */
    private void acquireWifiLocks(AndroidApplication activity) {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        WifiManager.WifiLock perfLock = wifiManager.createWifiLock(
                WifiManager.WIFI_MODE_FULL_HIGH_PERF,
                "GamePerformanceWifiLock"
        );
        perfLock.acquire();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiManager.WifiLock latencyLock = wifiManager.createWifiLock(
                    WifiManager.WIFI_MODE_FULL_LOW_LATENCY,
                    "GameLowLatencyWifiLock"
            );
            latencyLock.acquire();
        }
    }

    /**
     * libGDX code calling Gdx.net gets the FirebaseHttpNet built in the constructor instead of the
     * default.
     */
    @Override
    public Net getNet() {
        return net;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass is set up first. Then the subclass builds the Session, and launch fills
        // it and starts the game.
        super.onCreate(savedInstanceState);
        Session config = createBuilder();
        launch(config);
    }

    /**
     * Each store-specific subclass supplies the Session's payment, sign-in, ad and review parts
     * here.
     */
    protected abstract Session createBuilder();
}
