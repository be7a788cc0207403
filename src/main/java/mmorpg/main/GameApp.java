/*
 * libGDX application that runs the game's lifecycle. create loads player settings and language,
 * builds the cutscene player and crash reporting, and shows LoadingScreen2 first. Each frame,
 * render swaps in the screen the current one names next, advances asset loading, and either pauses
 * a screen not yet shown and not finished, or runs it along with per-frame services, error
 * reporting and cutscene cleanup. The three network client factories share the Session's cipher
 * provider and a public key chosen from the server address. They are built before create and
 * closed in dispose. Every new screen gets a fresh ViewportSet and ScreenBuilder carrying the same
 * shared objects.
 */
package mmorpg.main;

import session.Session;

import app.assets.AssetConfig;
import app.assets2.IndexedPath;
import app.assets2.ResourceLoader;
import app.common2.Language;
import app.common2.ScreenClear;
import app.dispatch.GameContext;
import app.dispatch.GameContextHolder;
import app.patch.RequestFactory;
import app.platform.LauncherInfo;
import app.progress.ProgressRecordList;
import app.resources4.ResourceManager;
import app.resources4.SkinProvider;
import app.screens.LoadingScreen2;
import app.screens.BaseScreen;
import app.screens.ScreenBuilder;
import app.store.PaymentOptions;
import app.ui.ActionTrigger;
import app.ui.ExceptionReporter;
import app.ui.GearFactory;
import app.ui.ScreenScaling;
import app.ui.SettingsApplier;
import app.viewport.ViewportFactory;
import app.viewport.ViewportSet;

import app.client.ActorTints;
import app.client.PlayerSettings;
import app.client.ScreenSize;
import app.client.ServerAddress;
import app.client.SettingsLoader;

import crash.CrashLogger;
import crash.CrashReporter;
import crash.ExitingExceptionHandler;

import cutscene.CutscenePlayer;

import game.net.GameClientFactory;
import game.net.ServiceClientFactory;
import game.net.TimedClientFactory;

import net2.HostLoader;

import tracking.SessionTracker;

import server.ServerConfig;
import server.VersionInfo;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;

public class GameApp extends ApplicationAdapter {
    private ResourceManager assets;
    private CutscenePlayer cutscenePlayer;
    private final ProgressRecordList logger;
    private final Session config;
    /**
     * May be injected through the package constructor. It is loaded in create only when still
     * null.
     */
    private PlayerSettings server;

    private final SkinProvider bootstrap;
    private final GameClientFactory gameConfig;
    private final TimedClientFactory serverConfig;
    private final ServiceClientFactory accountConfig;
    private final ActionTrigger screenTracker;
    private final ExceptionReporter frameHandler;

    /**
     * Null until create runs. pause and resume check for that, but render, resize and dispose
     * assume create has run.
     */
    private BaseScreen screen;
    private final GameContextHolder layout;
    private ResourceLoader dialogs;
    private final SessionTracker sessionTracker;
    private boolean rendered;

    /**
     * Passes null settings and resource loader, so create loads both, and an AssetConfig as the
     * SkinProvider.
     */
    public GameApp(Session config) {
        this(
                config,
                null,
                new AssetConfig(),
                null,
                createGameConfig(config),
                createServerConfig(config),
                createAccountConfig(config)
        );
    }

    /**
     * Creates a fresh builder for every new screen.
     *
     * @return screen builders
     */
    private ScreenBuilder createScreenBuilder() {
        // Reads server, dialogs and cutscenePlayer, which create assigns, so it must only be
        // called after them. The builder always carries the same shared holder, tracker and
        // progress list.
        return new ScreenBuilder()
                .setAssets(config)
                .setTextures(gameConfig)
                .setFactory(serverConfig)
                .setRenderer(accountConfig)
                .setLocale(server)
                .setViewports(dialogs)
                .setGameState(cutscenePlayer)
                .setAudio(logger)
                .setResources(layout)
                .setTimer(sessionTracker);
    }

    /**
     * Creates three new viewports from the Session's factory on each call, each given the player
     * settings, so every screen gets its own set.
     */
    private ViewportSet createBinding() {
        ViewportFactory viewportFactory = config.getViewportFactory();
        return new ViewportSet(
                viewportFactory.createActiveViewport(server),
                viewportFactory.createViewport(server),
                viewportFactory.createScreenViewport(server)
        );
    }

    /**
     * Unlike the other two factories, the game client factory also receives the host list and the
     * server address's address.
     */
    private static GameClientFactory createGameConfig(Session config) {
        return new GameClientFactory(
                config.getCipherProvider(),
                publicKeyFor(config.getServerAddress()),
                hostList(),
                config.getServerAddress().getAddress()
        );
    }

    private static TimedClientFactory createServerConfig(Session config) {
        return new TimedClientFactory(
                config.getCipherProvider(),
                publicKeyFor(config.getServerAddress())
        );
    }

    private static ServiceClientFactory createAccountConfig(Session config) {
        return new ServiceClientFactory(
                config.getCipherProvider(),
                publicKeyFor(config.getServerAddress())
        );
    }

    /**
     * Returns the key the server address gives, else one of two base64 public keys depending on
     * whether the server address uses SSL.
     */
    private static String publicKeyFor(ServerAddress serverAddress) {
        return serverAddress.getPublicKey() != null ? serverAddress.getPublicKey() : serverAddress.isUseSsl()
                ? "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxAbkxRPlVWCJHLszqf1weh3VIguKEmU3+Aqniqk42pIMSFGX5FSGooiL0MM6G9QX6+8U6jrEb66IiFmTq+7FXX489R3YE1QuD/O3ANwr7MiyIHHodRdVvlKY3zrCiK8AwcXJZqxBEhNOLoq6nCqZK6FVbQPgEFI06sA0+dzeSLXupUrrPoRjT2i7g3H5jTicUuoj8ab/aA8raSmVfJf13Xgu7KnfSw2mnBRHk6yCs+u5Vc88aa22KvkMwcNIaPW7MzyVI2z9z4z9iZCCpHMib95BGgiQ7pqdGpNSB86t/fKPEC10jnNiFO/3TTNc9Wjpn/czt/XXTQXJfsAAM/xSrwIDAQAB"
                : "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyLDQsEpq00s3w6zQeM54uE/yVTb6jx2KiNkRHvf0ymyswzSDRFLPopt2nfIWd7ed6nuTd3ckhvPv5bkFIj0/ASLp3b2efBcwj2TT/u92MLr/6FaurnuVlWm2zJEQWq4JvaSmImDvKh/0/9aYoTCHGGv6zj/tGvRqs/Cvw1/dSFmBz0Q3BEvKMq6HZdo248LwIlv7aubMPBoQkU8mkwFAwOKo6r9su8z5hMYTdDaSUaP/4YMnf7P0MS5qKq5cSDeor/sJcloyI6P6WX2U31XEVNJigKSHZ2VzW4lJQP8zQ7OOXUn2rxmbQos6MGNGbhZMhp2lN3EtVmpda6d06hL7twIDAQAB";
    }

    /**
     * Array.with keeps the three hosts in the order given.
     */
    private static HostLoader hostList() {
        return new HostLoader(Array.with(
                "https://files.example",
                "https://cdn.example",
                "https://hosts.example/list"));
    }

    /**
     * server::getRequiredId evaluates server at once, so server must be set; create calls this
     * only after loading it. The existing default handler, or an ExitingExceptionHandler when none
     * is set, is handed to the CrashReporter that becomes the new default.
     */
    private void setupCrashReporting(Language language) {
        VersionInfo version = assets.finishLoadingAsset("version");
        LauncherInfo launcherInfo = config.getLauncherInfo();
        RequestFactory openRequest = new RequestFactory(version, launcherInfo, language, server::getRequiredId);
        Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler uncaughtHandler = defaultExceptionHandler == null ? new ExitingExceptionHandler() : defaultExceptionHandler;
        CrashLogger crashLogger = config.getCrashLogger();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(
                assets,
                gameConfig,
                launcherInfo,
                openRequest,
                uncaughtHandler,
                crashLogger,
                layout
        ));
    }

    /**
     * Called from render on every frame where the screen runs, so startServices and the address
     * refresh happen each of those frames.
     */
    private void releaseResources() {
        serverConfig.getClient();
        config.startServices();
        config.getServerAddress().refresh();
    }

    @Override
    public void create() {
        // Missing translation keys do not throw.
        I18NBundle.setExceptionOnMissingKey(false);
        assets = bootstrap.getAssetManager();
        // Injected settings skip loading the "server" asset.
        if (server == null) {
            ServerConfig serverConfig = assets.finishLoadingAsset("server");
            server = new SettingsLoader().loadProfile(config, serverConfig);
        }
        Language language;
        // Without a stored language, ENGLISH is used for loading, crash reporting and the request
        // factory.
        if (server.hasLanguage()) {
            language = server.getLanguage();
        } else {
            language = Language.ENGLISH;
        }
        bootstrap.load(assets, language);
        if (dialogs == null) {
            dialogs = new ResourceLoader(assets);
        }
        // The cutscene player is created before createScreenBuilder runs, so the first screen
        // receives it rather than null.
        cutscenePlayer = config.getCutscenePlayerFactory().create();
        setupCrashReporting(language);

        // LoadingScreen2 is always the first screen. Later screens come from switchScreen.
        screen = new LoadingScreen2(assets, createBinding(), createScreenBuilder());
        ActorTints.registerColors();
        ScreenClear.clearScreen();
        SettingsApplier.applySettings(server, dialogs, assets);
        PaymentOptions paymentOptions = config.getPaymentOptions();
        // Payment options are optional. When present, every one of them is given the player's
        // account id.
        if (paymentOptions != null) {
            paymentOptions.setUserIdForAll(server.getObfuscatedAccountId());
        }
    }

    /**
     * Shows the screen, then loads its start music, if any. A null path means no music, and an
     * indexed path is loaded with its index.
     */
    private void showScreenMessage() {
        screen.show();
        final IndexedPath screenMusic = screen.getStartScreen();
        if (screenMusic == null) return;
        if (screenMusic.hasIndex()) {
            dialogs.loadMusicIndexed(screenMusic.getPath(), screenMusic.getIndex());
        } else {
            dialogs.loadMusic(screenMusic.getPath());
        }
    }

    /**
     * The old screen is disposed before GearFactory builds an instance of the requested class with
     * a new ViewportSet and builder.
     */
    private void switchScreen() {
        final Class<? extends BaseScreen> nextClass = screen.getNextScreen();
        screen.dispose2();
        screen = GearFactory.createGear(nextClass, assets, createBinding(), createScreenBuilder());
    }

    /**
     * Only clients that were actually created are closed. The cutscene player is disposed and the
     * log listener flushed last.
     */
    @Override
    public void dispose() {
        screen.dispose2();
        assets.dispose();
        if (gameConfig.getClient() != null) {
            gameConfig.getClient().close();
        }
        if (serverConfig.getClient() != null) {
            serverConfig.getClient().close();
        }
        if (accountConfig.getClient() != null) {
            accountConfig.getClient().close();
        }
        sessionTracker.stop();
        // When a full-screen display mode is set, the window is returned to windowed mode at
        // 800×480.
        if (server.getFullScreenDisplayMode() != null) {
            Gdx.graphics.setWindowedMode(800, 480);
        }

        PaymentOptions paymentOptions = config.getPaymentOptions();
        if (paymentOptions != null) {
            paymentOptions.disposeAll();
        }
        cutscenePlayer.dispose();
        config.getLogListener().flush();
    }

    /**
     * The screen and cutscene player are null until create, hence the checks. Logs are flushed on
     * every pause.
     */
    @Override
    public void pause() {
        super.pause();
        if (screen != null) {
            screen.resetTimer();
        }
        if (cutscenePlayer != null) {
            cutscenePlayer.pause();
        }
        config.getLogListener().flush();
    }

    @Override
    public void render() {
        // The switch happens before clearing, so the new screen is drawn in this same frame.
        if (screen.hasNextScreen()) {
            switchScreen();
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        rendered = true;
        assets.update();
        dialogs.update();
        ScreenScaling.applyScaling(server.isAutoscalingEnabled(), screen);

        // Not shown and not finished: only onPause runs. Not shown but finished: it is shown, then
        // updated. Already shown: it is updated directly. Services, error reporting, action
        // tracking and cutscene cleanup run only in the last two cases.
        if (!screen.isShown()
                && !screen.isFinished()) {
            screen.onPause();
        } else {
            if (!screen.isShown()) {
                showScreenMessage();
            }
            screen.update2();
            releaseResources();
            frameHandler.reportAll();
            screenTracker.onAction(screen.getClass());
            // Stops a cutscene whose actor has been removed from the stage.
            cutscenePlayer.releaseIfDetached();
        }
    }

    @Override
    public void resize(int width, int height) {
        // The screen is always resized. The game context is resized only when one exists.
        screen.resize(width, height, server.isAutoscalingEnabled());

        GameContext gameContext = layout.getContext();
        if (gameContext == null) {
            return;
        }
        // The back-buffer size is passed along with the window size, after width and height go
        // through ScreenSize.atLeastOne.
        int backBufferWidth = ScreenSize.backBufferWidth();
        int backBufferHeight = ScreenSize.backBufferHeight();
        width = ScreenSize.atLeastOne(width);
        height = ScreenSize.atLeastOne(height);

        gameContext.getNetwork().apply(width, height, backBufferWidth, backBufferHeight);
        gameContext.getActions().rescaleFont();
        gameContext.getActions().resize(width, height);
    }

    @Override
    public void resume() {
        super.resume();
        // The frame delta is measured again only for a screen already shown.
        if (screen != null && screen.isShown()) {
            screen.measureDelta();
        }
        if (cutscenePlayer != null) {
            cutscenePlayer.resume();
        }
    }

    /**
     * Lets tests or callers inject settings, loader and factories. The action trigger and
     * exception reporter get the same three factories, so they act on the same clients that
     * dispose closes.
     */
    GameApp(
            Session config,
            PlayerSettings server,
            SkinProvider bootstrap,
            ResourceLoader dialogs,
            GameClientFactory gameConfig,
            TimedClientFactory serverConfig,
            ServiceClientFactory accountConfig
    ) {
        this.config = config;
        this.server = server;
        this.bootstrap = bootstrap;
        this.dialogs = dialogs;
        this.gameConfig = gameConfig;
        this.serverConfig = serverConfig;
        this.accountConfig = accountConfig;
        screenTracker = new ActionTrigger(gameConfig, serverConfig, accountConfig);
        frameHandler = new ExceptionReporter(gameConfig, serverConfig, accountConfig, config.getCrashLogger());
        logger = new ProgressRecordList();
        layout = new GameContextHolder();
        sessionTracker = new SessionTracker();
    }
}
