/*
 * Base for the screens that wait on a game connection. setup places a "connecting" dialog over a
 * background. Each update2 then polls the subclass hooks in a fixed order until one of them
 * handles the frame: first the status of an installed game context, then one incoming packet, then
 * the client error. An error turns the dialog into an error table. When world data arrives,
 * buildWorld puts the new game into the shared holder, saves prefs and moves to the fallback
 * screen, and choosing that screen keeps the context alive.
 */
package app.screens;

import app.action.ActionProto;
import app.analytics.AnalyticsSink;
import app.assets.FontSetup;
import app.assets2.ResourceLoader;
import app.client.FrameSelector;
import app.client.ItemWrapperFactory;
import app.client.DeathPenalty;
import app.client.PlayerSettings;
import app.client.ScreenSize;
import app.client.TileCache;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.DefaultSettings;
import app.common2.Language;
import app.timing.TimerSource;
import app.context.DataRegistry;
import app.dispatch.AlertTrigger;
import app.dispatch.AudioSync;
import app.dispatch.CameraScroller;
import app.dispatch.EffectUpdater;
import app.dispatch.GameContext;
import app.dispatch.GameContextHolder;
import app.dispatch.GameWorld;
import app.dispatch.InteractionController;
import app.dispatch.StageRenderer;
import app.dispatch.WorldUpdater;
import app.game.TerrainSlowdown;
import app.gameplay.BaseMarker;
import app.gameplay.ItemEntry;
import app.model.Progress;
import app.prefs.PrefsSink;
import app.prefs.PrefsWriter;
import app.progress.ProgressRecord;
import app.proto3.CharacterProto;
import app.proto3.Messages.Case2Message;
import app.render.ViewportManager;
import app.render.ViewportSetup;
import app.resources4.ResourceManager;
import app.ui.BackgroundStack;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ConfigurableScreenViewport;
import app.viewport.ViewportSet;
import game.render.Effects;
import cutscene.CutscenePlayer;
import server.ServerConfig;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.Font;

abstract class BaseConnectScreen extends BaseScreen {

    /**
     * Screen viewport; the ViewportManager and CameraScroller created in buildWorld are both built
     * on it.
     */
    private final ConfigurableScreenViewport clientStore;
    private final Viewport viewport;
    private final ProgressRecord settingsHolder;
    private final PlayerSettings settings;
    private final PrefsSink serverRegistry;
    /**
     * Holder shared across screens: buildWorld fills it, setNextScreen may clear it, and only a
     * non-null context lets update2 call handleStatus.
     */
    private final GameContextHolder networkState;
    private final TimerSource resourceCatalog;
    private final ResourceLoader statsTracker;
    private final AnalyticsSink analytics;
    private final CutscenePlayer chatModel;
    private final Clock sessionTracker;
    private AnimatedDialog connectingDialog;
    /**
     * Latches true after the first hook that returns true; after that update2 calls none of the
     * hooks again, so an error dialog is built only once.
     */
    private boolean finished;

    public BaseConnectScreen(ResourceManager resourceManager, ViewportSet viewportSet,
                             ScreenBuilder screenBuilder) {
        super(resourceManager, viewportSet);
        this.clientStore = viewportSet.getScreenViewport();
        this.viewport = viewportSet.getSecondaryViewport();
        this.settingsHolder = screenBuilder.getSettings().getCurrent();
        this.settings = screenBuilder.getLocale();
        this.resourceCatalog = screenBuilder.getTimerSource();
        this.networkState = screenBuilder.getResources();
        this.serverRegistry = screenBuilder.getAssets().getInput();
        this.statsTracker = screenBuilder.getViewports();
        this.analytics = screenBuilder.getAssets().getAnalytics();
        this.chatModel = screenBuilder.getGameState();
        this.sessionTracker = new Clock();
    }

    @Override
    public void setNextScreen(Class<? extends BaseScreen> nextScreen) {
        super.setNextScreen(nextScreen);
        // Moving to any screen other than the fallback or ServerConnectScreen drops the shared
        // context. buildWorld depends on this: it installs the context first and then selects the
        // fallback, so the game screen receives it.
        if (nextScreen != fallbackScreen() && nextScreen != ServerConnectScreen.class) {
            networkState.setContext(null);
        }
    }

    /**
     * Handles a status found on the installed context; called only while a context exists, and
     * returns true once the status has been dealt with.
     */
    protected abstract boolean handleStatus();

    /**
     * Polls at most one decoded packet; returns true when that packet ends the wait.
     */
    protected abstract boolean handlePacket();

    /**
     * Starts a new connection attempt; wired to the reconnect button of the error dialog.
     */
    protected abstract void retryConnect();

    /**
     * Must run before any error is reported, because showConnectionError rewrites the content
     * table of the dialog created here.
     */
    @Override
    void setup() {
        BundleText text = new BundleText(resources, "Connecting");
        Stack stack = new Stack();
        stack.setFillParent(true);
        stack.add(new BackgroundStack(resources, settings, chatModel));
        stage.addActor(stack);

        Skin skin = resources.getSkin();
        connectingDialog =
                new AnimatedDialog(text.get("title"), skin, "noStageBackground");
        connectingDialog.text(new Label(text.get("connecting"), skin, "small"));
        connectingDialog.show(stage);
    }

    @Override
    public void update2() {
        super.update2();
        // Once the status, a packet or an error has been handled, nothing else is checked
        GameContext game = networkState.getContext();
        // Subclass handleStatus reads getContext().getGame(), so it is skipped until buildWorld
        // has installed a context.
        if (game != null) {
            finished = finished || handleStatus();
        }
        finished = finished || handlePacket();
        finished = finished || showConnectionError();
    }

    /**
     * Whether the error dialog offers a reconnect button.
     */
    protected abstract boolean showRetryButton();

    /**
     * Screen entered after buildWorld, and one of the two targets for which setNextScreen keeps
     * the shared context.
     */
    protected abstract Class<? extends BaseScreen> fallbackScreen();

    /**
     * The connection error to report, or null while there is none.
     */
    protected abstract Exception currentError();

    /**
     * Passed as the last argument to ViewportSetup.setupViewportZoom in buildWorld.
     */
    protected abstract int retryDelay();

    private boolean showConnectionError() {
        Exception error = currentError();
        // No error yet: returning false lets update2 poll again on the next frame.
        if (error == null) {
            return false;
        }

        BundleText text = new BundleText(resources, "Connecting");
        Skin skin = resources.getSkin();
        // The reconnect button is always built and given a listener, but it is added to the dialog
        // only when showRetryButton allows it.
        Actor reconnectButton = ButtonFactory.bigButton(text.get("reconnect"), skin);
        reconnectButton.setName("reconnectButton");
        Actor closeButton = ButtonFactory.bigButton(text.get("close"), skin);
        closeButton.setName("closeButton");
        Table table = ConnectionStatusDialogs.createErrorTable(resources, error);
        Table content = connectingDialog.getSafeContentTable();
        // Clearing removes the connecting label, so the error table replaces it inside the same
        // dialog.
        content.clearChildren();
        content.add(table).row();
        if (showRetryButton()) {
            content.add(reconnectButton).padTop(4f).row();
        }
        content.add(closeButton).padTop(4f).row();

        reconnectButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                retryConnect();
            }
        });
        closeButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Going to EntranceScreen also drops the shared context through setNextScreen,
                // unless a subclass names EntranceScreen as its fallback.
                setNextScreen(EntranceScreen.class);
            }
        });
        // True latches finished, so this table is not rebuilt on later frames.
        return true;
    }

    /**
     * Turns the character and the server's world message into a running game: the world, its
     * action hotkeys, the renderer and helpers, bundled into an app.dispatch GameContext. The
     * final order matters: the context goes into the shared holder before
     * setNextScreen(fallbackScreen()), so the override keeps it.
     */
    protected void buildWorld(CharacterProto.Character character, Case2Message info) {
        // Create the World
        TimerSource provider = resourceCatalog;
        // This is the app.context GameContext, which supplies game data, maps and assets; it is
        // not the app.dispatch GameContext assembled further down.
        app.context.GameContext context = provider.get();
        DataRegistry gameData = context.getData();
        BaseMarker marker = FrameSelector.createEntity(info.getMarkerInfo(), gameData);
        Array<ItemEntry> items =
                ItemWrapperFactory.createItemWrappers(info.getPriceInfo().getItemsList(), context);

        GameWorld world = new GameWorld(info, character.getWorldId(), marker, items);
        // Terrain slowdown and the particle switch come from the player settings before the world
        // is handed on.
        new TerrainSlowdown(world, settings).applySlowdown();
        world.getParticleManager().setEnabled(settings.isParticleEffectsEnabled());
        // Start time comes from the wall clock of the Clock created in the constructor.
        world.setStartTime(sessionTracker.getWallClockMillis());
        // The character's experience as the lobby listed it: gains add to it, and the lobby's list gets it back at logout.
        world.setExperience(character.getExperience());
        loadParticles(world);

        // Configure actions
        int actionSetIdx = settings.getHotkeysIndex();
        // Hotkeys are looked up by character name and the selected set index; their items become
        // progress events and their links become progress entries, in stored order.
        ActionProto.Bundle2 actions =
                settings.getHotkeys(character.getName(), actionSetIdx);
        Progress progress = world.getProgress();
        for (ActionProto.Action2 as : actions.getItemsList()) {
            progress.getEvents().add(as);
        }
        for (ActionProto.Item links : actions.getLinksList()) {
            progress.getEntries().add(links);
        }

        // Create supporting classes
        ViewportManager vsMan = new ViewportManager(clientStore);
        ViewportSetup.setupViewportZoom(vsMan, settings.isZoomEnabled(), retryDelay());

        // Initial global parameters
        world.getSceneState().getInput().setVolume(settings.getSoundVolume());

        boolean bigText = settings.isUseBiggerMapFont();
        DefaultSettings defaultSettings = new DefaultSettings();
        Language language = settings.getLanguage();
        WorldUpdater worldUpdater = new WorldUpdater(world, context);
        TileCache tileCache = new TileCache();
        InteractionController interactionController =
                new InteractionController(world, settings, gameData, context.getMaps(), tileCache);
        CameraScroller cameraScroller = new CameraScroller(clientStore, world, settings);
        // Load world fonts
        Font worldFont = FontSetup.ensureFonts(resources, context.getAssets().getEmojis())
                .getFont(bigText ? "map30" : "map21");
        Effects gfx = new Effects();
        ShaderProgram shader = resources.get("shaders/colorful.shader", ShaderProgram.class);
        ServerConfig version = resources.get("server", ServerConfig.class);
        StageRenderer renderer = new StageRenderer(vsMan, world, settings,
                context, defaultSettings, language, tileCache, gfx, shader, version);
        renderer.setFont(worldFont);
        // Sized to the current screen right away, so the first rendered frame matches the display.
        renderer.resize(ScreenSize.screenWidth(), ScreenSize.screenHeight());
        EffectUpdater effectUpdater = new EffectUpdater(world, vsMan);
        AudioSync audio = AudioSync.create(world, settings, context);
        AlertTrigger alertTrigger = new AlertTrigger(statsTracker, world, context);
        GameContext game =
                new GameContext(world, worldUpdater, interactionController, cameraScroller,
                        effectUpdater, audio, alertTrigger, renderer, context, vsMan, tileCache);
        networkState.setContext(game);
        // The experiment group is sent as text; for example group 3 is sent as "3".
        analytics.trackEvent("experiment_group_id",
                Integer.toString(world.getExperimentGroup()));
        // Prefs are saved only after the context is installed, just before the screen switch.
        applyInitialState(character);
        setNextScreen(fallbackScreen());
    }

    private void loadParticles(GameWorld world) {
        Array<ParticleEffect> effects = new Array<ParticleEffect>();
        // One effect per DeathPenalty constant, loaded by ordinal: ordinal 0 reads
        // "particles/particles_0.p" and ordinal 2 reads "particles/particles_2.p". The list keeps
        // ordinal order.
        for (DeathPenalty pe : DeathPenalty.values()) {
            String file = "particles/particles_" + pe.ordinal() + ".p";
            effects.add((ParticleEffect) resources.get(file));
        }
        world.getParticleManager().addPools(effects);
    }

    /**
     * Here the parameter named settings is the character, while this.settings is the player
     * settings. The character's world replica is saved as a server, and the current language is
     * saved too, both through serverRegistry.
     */
    private void applyInitialState(CharacterProto.Character settings) {
        // Persist server
        String server = settings.getWorldReplica();
        PrefsWriter.addServer(server, this.settings, serverRegistry);
        PrefsWriter.addLanguages(this.settings.getLanguage(), serverRegistry);
    }

}
