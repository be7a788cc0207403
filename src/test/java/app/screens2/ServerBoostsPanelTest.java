/*
 * Drives the server boosts window through a full request and reply cycle with no GPU or network.
 * setUp fakes libGDX's file, GL, graphics and app globals, loads the real English assets, and
 * builds a world, a dialog stack and a channel whose send only records requests, then joins them
 * in one config. Each test opens the window and calls canShow so it can ask for contributions. It
 * then passes a BoostEvent through PlayerUpdateHandler into the same world and calls canShow again
 * so the window reads the reply. Finally it finds labels by actor name on the dialog stage.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.analytics.AnalyticsSink;
import app.assets.AssetLoader;
import app.assets.SkinLoaderFactory;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.feed.PlayerUpdateHandler;
import app.client.EnumLabelProvider;
import app.client.ItemBonusTable;
import app.gameplay.PlayerEntry;
import app.prefs.PrefsSink;
import app.progress.ProgressRecord;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.BoostProto;
import app.proto3.Messages;
import app.proto3.SaleProto;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.ResourceManager;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import game.net.TimedClient;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server boosts window, opened from the premium shop, asks the world channel for the boosts'
 * contributions; the reply, handed to the world's boost handler, shows the player's own share.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerBoostsPanelTest {
    /**
     * Root for every internal file lookup; the path is relative, so it resolves against the
     * working directory and the tests must run from the module directory.
     */
    private static final File ASSETS = new File("src/main/assets");

    /**
     * Every request the window sends, in order; the tests count only those whose boost part asks
     * for contributions.
     */
    private final List<Envelope.Request> sent = new ArrayList<>();
    private ResourceManager resources;
    private GameWorld world;
    private ConfigBuilder config;
    private DialogManager dialogs;
    private PlayerSettings settings;
    /**
     * This one context goes to the config as its tracker and to each PlayerUpdateHandler, so the
     * reply path and the window share it.
     */
    private final GameContext context = new GameContext();

    /**
     * Builds an interface proxy that answers by method name alone and ignores the arguments.
     * Listed names get their mapped value. Boolean, int, long and float returns get their zero
     * value, because a proxy that returns null for a primitive return type throws
     * NullPointerException. Every other return type gets null. For example, quiet(Graphics.class,
     * Map.of("getWidth", 800)) reports a width of 800 and a height of 0.
     */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (answers.containsKey(method.getName())) return answers.get(method.getName());
                    Class<?> r = method.getReturnType();
                    if (r == boolean.class) return false;
                    if (r == int.class) return 0;
                    if (r == long.class) return 0L;
                    if (r == float.class) return 0f;
                    return null;
                });
    }

    @Before
    public void setUp() {
        GdxNativesLoader.load();
        // Only internal() is answered: a path such as i18n/bundle becomes
        // src/main/assets/i18n/bundle, and every other Files method returns null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File(ASSETS, (String) args[0])) : null);
        // GL calls do nothing and return defaults, so loading textures uploads nothing.
        Gdx.gl = Gdx.gl20 = quiet(GL20.class, Map.of());
        // An 800 by 480 screen, the same size as the stage viewport below, so layout sees
        // consistent dimensions.
        Gdx.graphics = quiet(Graphics.class, Map.of(
                "getWidth", 800, "getHeight", 480, "getBackBufferWidth", 800, "getBackBufferHeight", 480));
        // Reports Android, so platform checks in the code under test take the Android branch.
        Gdx.app = quiet(Application.class, Map.of("getType", Application.ApplicationType.Android));
        resources = new ResourceManager(new SkinLoaderFactory());
        // The texture loader must be set before loadAssets queues anything, or textures would go
        // through the default loader.
        resources.setLoader(Texture.class, new FixedBufferPixmapLoader(new InternalFileHandleResolver(), 4950000));
        AssetLoader.loadAssets(resources, Language.ENGLISH);
        // Blocks until every queued asset is loaded, so the skin and texts are ready before any
        // window is built.
        resources.finishLoading();

        // The local player, creature 7 named Me, placed in the world as its PlayerEntry.
        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        // Batch is a do-nothing proxy, so nothing is drawn. The update call with true applies the
        // 800 by 480 size and centres the camera.
        Stage stage = new Stage(new StretchViewport(800, 480), quiet(Batch.class, Map.of()));
        stage.getViewport().update(800, 480, true);
        dialogs = new DialogManager(stage, stage, quiet(AnalyticsSink.class, Map.of()));
        // Overriding send keeps every request in sent and lets nothing leave the process.
        TimedClient channel = new TimedClient(null, "localhost", 0, 1) {
            @Override
            public void send(Envelope.Request request) {
                sent.add(request);
            }
        };
        // Settings backed by a real Android shared preferences file that Robolectric provides.
        settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("boost-test", Context.MODE_PRIVATE)));
        // One builder carries everything the window needs: world, assets, settings, tracker,
        // dialog stack, channel, progress record and a silent prefs sink.
        config = new ConfigBuilder().setPlatform(world).setAssets(resources).setSettings(settings)
                .setTracker(context).setDialogStack(dialogs).setStageSource(channel)
                .setGameServices(new ProgressRecord()).setInput(quiet(PrefsSink.class, Map.of()));
    }

    @Test
    public void contributionsReplyShowsThePlayersShare() {
        ServerBoostsPanel panel = new ServerBoostsPanel(config);
        // replaceWith puts the window's actors on the stage; the canShow that follows sends the
        // first contributions request.
        dialogs.replaceWith(panel);
        panel.canShow();

        // Exactly one contributions request after the first canShow.
        assertEquals(1, sent.stream().filter(r -> r.getBoost().hasContributions()).count());

        // The reply holds two contributions of 40 each for different boost types; the share label
        // is expected to read 40.
        BoostProto.CouponInfo contributions = BoostProto.CouponInfo.newBuilder()
                .addRerollPrey(BoostProto.BoostContribution.newBuilder()
                        .setBoostType(BoostProto.BoostType.ATTACK_ARMOR_SPELL_POWER_10_PERCENT).setAmount(40))
                .addRerollPrey(BoostProto.BoostContribution.newBuilder()
                        .setBoostType(BoostProto.BoostType.EXPERIENCE_30_PERCENT).setAmount(40))
                .build();
        BundleText status = new BundleText(resources, "Status");
        // Handling the event stores the reply in the world. The window only shows it after the
        // next canShow, so that call must come after handleEvent.
        new PlayerUpdateHandler(world, settings, status, new EnumLabelProvider(resources), context)
                .handleEvent(BoostProto.BoostEvent.newBuilder().setCoupon(contributions).build());
        panel.canShow();

        // The lookup is by actor name, so the label must keep the name playerContributionsLabel.
        Label share = dialogs.getStage().getRoot().findActor("playerContributionsLabel");
        assertEquals("40", share.getText().toString());
        // Asked once: the reply is kept, so the window does not ask again.
        panel.canShow();
        assertEquals(1, sent.stream().filter(r -> r.getBoost().hasContributions()).count());
    }

    @Test
    public void contributionsBeyondTheSalePriceLeaveNothingToActivate() {
        // The first boost on sale at half its 100 coins, with 80 coins already put toward it.
        world.getProgressBatch().setData(new ItemBonusTable(List.of(SaleProto.SaleEffect.newBuilder()
                .setBoost(BoostProto.BoostType.ATTACK_ARMOR_SPELL_POWER_10_PERCENT).setDiscountCoinsPercent(50).build()), 0L));
        // Worked example: at 50 percent off, the 100-coin boost costs 50 coins. With 80 already
        // contributed, 50 - 80 = -30, and the label is expected to show 0 rather than a negative
        // amount.
        ServerBoostsPanel panel = new ServerBoostsPanel(config);
        dialogs.replaceWith(panel);
        panel.canShow();
        BoostProto.CouponInfo contributions = BoostProto.CouponInfo.newBuilder()
                .addServerBoost(BoostProto.BoostContribution.newBuilder()
                        .setBoostType(BoostProto.BoostType.ATTACK_ARMOR_SPELL_POWER_10_PERCENT).setAmount(80))
                .build();
        new PlayerUpdateHandler(world, settings, new BundleText(resources, "Status"), new EnumLabelProvider(resources), context)
                .handleEvent(BoostProto.BoostEvent.newBuilder().setCoupon(contributions).build());
        // The second canShow reads the reply that was handled just above.
        panel.canShow();

        Label left = dialogs.getStage().getRoot().findActor("coinsToActivateLabel");
        // Read by actor name after the reply, as in the first test.
        assertEquals("0", left.getText().toString());
    }
}
