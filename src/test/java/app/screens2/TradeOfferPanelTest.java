package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.analytics.AnalyticsSink;
import app.assets.AssetLoader;
import app.assets.SkinLoaderFactory;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Language;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.feed.TradeResponseHandler;
import app.gameplay.PlayerEntry;
import app.model.EntityIndex;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.Event2;
import app.proto3.Messages;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.ResourceManager;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;
import app.ui5.IdLabel;
import game.net.TimedClient;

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
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import android.content.Context;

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
 * Trade, accept: the panel of a received offer (opened by TradeTab for the other player) sends the
 * accept for that player's offer when its button is tapped, and shows "waiting" once the world
 * channel's accept reply, through the trade reply handler, marks the offer accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeOfferPanelTest {
    private static final long OTHER = 42;

    private Stage stage;
    private GameWorld world;
    private ConfigBuilder config;
    private final List<Envelope.Request> sent = new ArrayList<>();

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
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File("src/main/assets", (String) args[0])) : null);
        Gdx.gl = Gdx.gl20 = quiet(GL20.class, Map.of());
        Gdx.graphics = quiet(Graphics.class, Map.of(
                "getWidth", 800, "getHeight", 480, "getBackBufferWidth", 800, "getBackBufferHeight", 480));
        Gdx.app = quiet(Application.class, Map.of("getType", Application.ApplicationType.Android));

        ResourceManager resources = new ResourceManager(new SkinLoaderFactory());
        resources.setLoader(Texture.class, new FixedBufferPixmapLoader(new InternalFileHandleResolver(), 4950000));
        AssetLoader.loadAssets(resources, Language.ENGLISH);
        resources.finishLoading();
        stage = new Stage(new StretchViewport(800, 480), quiet(Batch.class, Map.of()));
        stage.getViewport().update(800, 480, true);

        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        TimedClient channel = new TimedClient(null, "localhost", 0, 1) {
            @Override
            public void send(Envelope.Request request) {
                sent.add(request);
            }
        };
        AnalyticsSink analytics = quiet(AnalyticsSink.class, Map.of());
        config = new ConfigBuilder()
                .setPlatform(world)
                .setAssets(resources)
                .setSettings(new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                        .getSharedPreferences("trade-test", Context.MODE_PRIVATE))))
                .setTracker(new GameContext())
                .setGame(analytics)
                .setStageSource(channel)
                .setDialogStack(new DialogManager(stage, stage, analytics));
    }

    private void tap(Actor actor) {
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        stage.stageToScreenCoordinates(point);
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
    }

    @Test
    public void acceptSendsTheOfferAndTheReplyShowsWaiting() throws Exception {
        EntityIndex trades = world.getEntityIndex();
        // What this player sent to the other one (recorded on the successful offer reply) and the
        // other one's offer back.
        trades.getParentsById().put(OTHER, Event2.TradeOfferRequest.newBuilder()
                .setTargetId(OTHER).setGold(100).build());
        Event2.OtherPlayerTradeOffer offer = Event2.OtherPlayerTradeOffer.newBuilder()
                .setOtherPlayerMapId(OTHER).setGold(250).setKakeleCoins(3).build();
        trades.getNodesById().put(OTHER, offer);

        TradeOfferPanel panel = new TradeOfferPanel(config, new IdLabel(OTHER, "Other"));
        config.getDialogStack().replaceWith(panel);
        stage.act(1f);

        tap(stage.getRoot().findActor("acceptTradeButton"));
        stage.act(1f);

        assertEquals(1, sent.size());
        Event2.AcceptTradeRequest accept = sent.get(0).getTrade().getAcceptTrade();
        assertEquals(OTHER, accept.getOtherPlayerMapId());
        assertEquals(250, accept.getGold());
        assertSame(offer, trades.getActiveNode());
        assertNull(stage.getRoot().findActor("waitingLabel"));

        // The server accepts: the handler keeps the offer as accepted, the panel then waits.
        // In wire form: TradeResponse.accept_trade (2) holding AcceptTradeResponse{status = SUCCESSFUL (1)}.
        byte[] accepted = {18, 2, 8, 1};
        new TradeResponseHandler(world, new BundleText(config.getAssets(), "Status")).dispatch(
                Event2.TradeResponse.PARSER.parseFrom(accepted));
        panel.update();
        assertTrue(trades.getVisitedNodes().contains(offer));
        assertNotNull(stage.getRoot().findActor("waitingLabel"));
    }
}
