/*
 * Builds a headless libGDX environment for dialog tests by replacing the static Gdx fields with
 * proxies, loading the project's skin and assets from src/main/assets, and wiring a stage, a
 * dialog manager, a one-player world and a recording network client into a ConfigBuilder that
 * pages receive. Tests open a dialog with open, drive it with tap or find, and read the captured
 * requests from sent. The Gdx replacements are global, so every test should call close afterwards.
 * withGameData layers further proxies on the current Gdx.files, so it must come after
 * construction.
 */
package app.screens2;

import app.analytics.AnalyticsSink;
import app.assets.AssetLoader;
import app.assets.SkinLoaderFactory;
import app.client.PlayerSettings;
import app.common2.Language;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.ResourceManager;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import app.ui.base.ModalDialog;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import game.net.TimedClient;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The world's dialogs as the HUD opens them: the project's skin and bundle, a stage, the dialog
 * stack, a world with one player, and a world channel that keeps what the dialogs send.
 */
final class DialogTestKit {
    /**
     * Every request the dialogs send, in send order.
     */
    final List<Envelope.Request> sent = new ArrayList<>();
    final Stage stage;
    final GameWorld world;
    final DialogManager dialogs;
    final ConfigBuilder config;
    final ResourceManager resources;

    /** Answers the default argument (or 0, false, null) to every call of the given interface. */
    @SuppressWarnings("unchecked")
    static <T> T quiet(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // Lookup is by method name only, so every overload of a listed name gets the
                    // same answer and the arguments are never checked.
                    if (answers.containsKey(method.getName())) return answers.get(method.getName());
                    Class<?> r = method.getReturnType();
                    // A second argument is treated as a default, as in Preferences getters:
                    // getInteger("k", 5) returns 5, while getInteger("k") returns 0.
                    Object fallback = args != null && args.length == 2 ? args[1] : null;
                    if (r == boolean.class) return fallback instanceof Boolean ? fallback : false;
                    if (r == int.class) return fallback instanceof Integer ? fallback : 0;
                    if (r == long.class) return fallback instanceof Long ? fallback : 0L;
                    if (r == float.class) return fallback instanceof Float ? fallback : 0f;
                    // For reference types the second argument is returned only when it is an
                    // instance of the return type; otherwise, and for void methods, the result is
                    // null.
                    return fallback != null && r.isInstance(fallback) ? fallback : null;
                });
    }

    DialogTestKit() {
        GdxNativesLoader.load();
        // The enum labels (Enums.*) are not in the bundle yet.
        I18NBundle.setExceptionOnMissingKey(false);
        File assets = new File("src/main/assets");
        // Only internal is answered, resolving the path under src/main/assets relative to the
        // working directory; every other Files method returns null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File(assets, (String) args[0])) : null);
        // Every GL call does nothing and returns a zero value, so textures and the stage can be
        // created without a GL context.
        Gdx.gl = Gdx.gl20 = quiet(GL20.class, Map.of());
        // Reports an 800 by 480 screen and back buffer, the same size as the stage's viewport
        // below, so one stage unit maps to one pixel.
        Gdx.graphics = quiet(Graphics.class, Map.of(
                "getWidth", 800, "getHeight", 480, "getBackBufferWidth", 800, "getBackBufferHeight", 480));
        Gdx.app = quiet(Application.class, Map.of("getType", Application.ApplicationType.Android));

        resources = new ResourceManager(new SkinLoaderFactory());
        resources.setLoader(Texture.class,
                new FixedBufferPixmapLoader(new InternalFileHandleResolver(), 4950000));
        AssetLoader.loadAssets(resources, Language.ENGLISH);
        // Blocks until every queued asset is loaded, so the skin and bundle exist before any
        // dialog is built.
        resources.finishLoading();

        // The batch is a quiet proxy, so drawing does nothing; only layout, input and actions run.
        stage = new Stage(new StretchViewport(800, 480), quiet(Batch.class, Map.of()));
        // Passing true centres the camera, so stage coordinates start at the bottom-left of the
        // 800 by 480 screen.
        stage.getViewport().update(800, 480, true);

        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        dialogs = new DialogManager(stage, stage, quiet(AnalyticsSink.class, Map.of()));
        // send is overridden to append to sent, so each request a dialog sends can be read back by
        // the test.
        TimedClient channel = new TimedClient(null, "localhost", 0, 1) {
            @Override
            public void send(Envelope.Request request) {
                sent.add(request);
            }
        };
        // Every page built from config shares this world, asset manager, dialog stack and
        // recording channel, so state a page changes is visible to the test. The settings read
        // defaults through quiet's second-argument rule, and nothing written to them is kept.
        config = new ConfigBuilder()
                .setPlatform(world)
                .setAssets(resources)
                .setSettings(new PlayerSettings(quiet(Preferences.class, Map.of())))
                .setTracker(new GameContext())
                .setDialogStack(dialogs)
                .setStageSource(channel);
    }

    /**
     * Loads what GameApp loads at the start (GameAssets) and the game data built from it
     * (GameDataLoader), for the dialogs that read items, outfits or quests. Downloads fail here
     * (no network) and sounds play nothing.
     */
    DialogTestKit withGameData() throws java.io.IOException {
        // A fresh temporary directory per call backs Gdx.files.local, so files written while
        // loading game data stay out of the project.
        File local = java.nio.file.Files.createTempDirectory("local").toFile();
        // The current Files is kept so every call other than local, including internal, is
        // forwarded to it.
        Files internal = Gdx.files;
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("local")
                        ? new FileHandle(new File(local, (String) args[0])) : method.invoke(internal, args));
        // sendHttpRequest reports failure to the listener immediately, on the calling thread,
        // before returning; other Net calls return null.
        Gdx.net = (com.badlogic.gdx.Net) Proxy.newProxyInstance(com.badlogic.gdx.Net.class.getClassLoader(),
                new Class<?>[]{com.badlogic.gdx.Net.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendHttpRequest")) {
                        ((com.badlogic.gdx.Net.HttpResponseListener) args[1]).failed(new java.io.IOException("offline"));
                    }
                    return null;
                });
        // Each audio factory call returns a proxy of its own return type, whose long and float
        // methods return 0 and whose other methods return null.
        Gdx.audio = (com.badlogic.gdx.Audio) Proxy.newProxyInstance(com.badlogic.gdx.Audio.class.getClassLoader(),
                new Class<?>[]{com.badlogic.gdx.Audio.class}, (proxy, method, args) -> Proxy.newProxyInstance(
                        method.getReturnType().getClassLoader(), new Class<?>[]{method.getReturnType()},
                        (sound, call, values) -> call.getReturnType() == long.class ? 0L
                                : call.getReturnType() == float.class ? 0f : null));
        app.assets.GameAssets.registerLoaders(resources, 4950000);
        app.assets.GameAssets.loadAll(resources, Language.ENGLISH);
        resources.finishLoading();
        // Replaces the tracker set in the constructor with the loaded game data, so dialogs opened
        // afterwards read it; every other setting on config stays.
        config.setTracker(app.game.GameDataLoader.loadGameData(new app.timing.TimerSource(), resources));
        return this;
    }

    void close() {
        // Restores the library default, so missing bundle keys throw again in later tests that
        // share the static I18NBundle setting.
        I18NBundle.setExceptionOnMissingKey(true);
    }

    /** Opens the dialog as the HUD does and runs a frame. */
    void open(ModalDialog dialog) {
        dialogs.replaceWith(dialog);
        // One act step of a full second lets actions queued by opening advance before the test
        // looks up or taps actors.
        stage.act(1f);
    }

    /** Presses and releases the pointer over the named actor's centre, through the stage's input. */
    void tap(String name) {
        // findActor searches the whole tree under the root and returns the first actor with that
        // name.
        Actor actor = stage.getRoot().findActor(name);
        if (actor == null) throw new AssertionError("no actor named " + name);
        Vector2 point = actor.localToStageCoordinates(
                new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // Stage touch methods take screen coordinates with y pointing down, so on the 480-high
        // screen a stage point (100, 400) becomes (100, 80).
        stage.stageToScreenCoordinates(point);
        // A press and release at the same point is what click listeners count as a click.
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
        // Runs one frame so actions started by the click take effect before the caller asserts.
        stage.act(1f);
    }

    <T extends Actor> T find(String name) {
        // Returns null when no actor has the name; the cast to T is unchecked, so a wrong type
        // fails only where the caller uses the result.
        return stage.getRoot().findActor(name);
    }
}
