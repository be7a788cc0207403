/*
 * Sets up its own headless environment, much as DialogTestKit does, but also stores the
 * shared_miscs atlas as the context's extras atlas, uses real Android shared preferences through
 * Robolectric, and adds a ProgressRecord as game services. The test builds a hotkey slot, opens
 * the smart options panel for it, and drives the panel with taps, select box indexes and typed
 * text. It then reads the trigger stored on the slot's hotkey item. No teardown runs, so the
 * static Gdx fields set here stay in place after the test.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.analytics.AnalyticsSink;
import app.assets.AssetLoader;
import app.assets.SkinLoaderFactory;
import app.client.PlayerSettings;
import app.common2.Language;
import app.context.GameContext;
import app.graphics.Atlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.progress.ProgressRecord;
import app.proto3.CreatureProto;
import app.proto3.Envelope;
import app.proto3.Messages;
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
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import app.action.ActionProto;
import app.ui5.ConfirmListener;
import hotkeys.HotkeySlot;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import java.util.concurrent.atomic.AtomicInteger;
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
 * The smart options of a hotkey, opened from its options: a target condition set through the
 * panel is stored on the hotkey where the hotkey bar checks it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotkeySmartOptionsPanelTest {
    /**
     * Resolved against the working directory, so the tests must run from the module root for the
     * assets to load.
     */
    private static final File ASSETS = new File("src/main/assets");

    /**
     * Requests the panel sends through the recording channel; the test makes no assertion on them.
     */
    private final List<Envelope.Request> sent = new ArrayList<>();
    private ResourceManager resources;
    private GameWorld world;
    private ConfigBuilder config;
    private DialogManager dialogs;

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type, Map<String, Object> answers) {
        // Unlike DialogTestKit.quiet, there is no second-argument fallback: every unlisted
        // primitive return is zero or false, and every object return is null.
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
        // Only internal handles resolve, under ASSETS; any other Files call returns null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File(ASSETS, (String) args[0])) : null);
        Gdx.gl = Gdx.gl20 = quiet(GL20.class, Map.of());
        Gdx.graphics = quiet(Graphics.class, Map.of(
                "getWidth", 800, "getHeight", 480, "getBackBufferWidth", 800, "getBackBufferHeight", 480));
        Gdx.app = quiet(Application.class, Map.of("getType", Application.ApplicationType.Android));
        resources = new ResourceManager(new SkinLoaderFactory());
        resources.setLoader(Texture.class, new FixedBufferPixmapLoader(new InternalFileHandleResolver(), 4950000));
        AssetLoader.loadAssets(resources, Language.ENGLISH);
        // Queued alongside the standard assets, so the single finishLoading below loads both
        // before the atlas is fetched.
        resources.load("data/shared_miscs.atlas", TextureAtlas.class);
        resources.finishLoading();
        // The condition icons, as GameDataLoader makes the extras atlas.
        GameContext context = new GameContext();
        // Wraps the loaded atlas with the extra/sprite/ prefix as the extras of this context,
        // which is the one later passed to setTracker.
        context.getAssets().setExtras(new Atlas(resources.get("data/shared_miscs.atlas", TextureAtlas.class), "extra/sprite/"));

        CreatureProto.Creature me = CreatureProto.Creature.newBuilder().setCreatureId(7)
                .setPlayer(CreatureProto.Creature.Player.newBuilder().setName("Me")).build();
        world = new GameWorld(Messages.Case2Message.getDefaultInstance(), 0, new PlayerEntry(me), new Array<>());
        // The same 800 by 480 size as the screen reported above, with a batch that draws nothing.
        Stage stage = new Stage(new StretchViewport(800, 480), quiet(Batch.class, Map.of()));
        stage.getViewport().update(800, 480, true);
        dialogs = new DialogManager(stage, stage, quiet(AnalyticsSink.class, Map.of()));
        // send is overridden to append each request to sent.
        TimedClient channel = new TimedClient(null, "localhost", 0, 1) {
            @Override
            public void send(Envelope.Request request) {
                sent.add(request);
            }
        };
        // Backed by Robolectric's real SharedPreferences under the name hotkey-test, so whatever
        // the panel writes to settings is kept and read back during the test.
        PlayerSettings settings = new PlayerSettings(new AndroidPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("hotkey-test", Context.MODE_PRIVATE)));
        config = new ConfigBuilder().setPlatform(world).setAssets(resources).setSettings(settings)
                .setTracker(context).setDialogStack(dialogs).setStageSource(channel)
                .setGameServices(new ProgressRecord());
    }

    /** Types into the field as a player would: the text, then the change the field reports. */
    private void type(String name, String text) {
        // Searches the dialog stage's whole tree; if no field has the name, the next line throws a
        // NullPointerException.
        TextField field = dialogs.getStage().getRoot().findActor(name);
        field.setText(text);
        // setText alone does not notify listeners in libGDX, so the change event is fired here by
        // hand, as typing would.
        field.fire(new ChangeListener.ChangeEvent());
    }

    /** Presses and releases the pointer over the actor's centre, once the windows are laid out. */
    private void tap(Actor actor) {
        Stage stage = dialogs.getStage();
        // Every root child is cast to WidgetGroup and validated so the target has its real size
        // and position before its centre is taken; a root child of any other type throws
        // ClassCastException.
        for (Actor window : stage.getRoot().getChildren()) {
            ((WidgetGroup) window).validate();
        }
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // Stage touch methods take screen coordinates, so the point is converted, with y flipped
        // on the 480-high screen.
        stage.stageToScreenCoordinates(point);
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        // Unlike DialogTestKit.tap, no act runs after the release, so anything the click schedules
        // as an action has not run yet.
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
    }

    @Test
    public void targetConditionIsStoredOnTheHotkey() {
        // An action with item id 3 and duration 9; the trigger is later read back from this same
        // slot.
        HotkeySlot slot = new HotkeySlot(ActionProto.Action2.newBuilder().setItemId(3).setDuration(9).build());
        AtomicInteger accepted = new AtomicInteger();
        // Counts onAccept calls; decline does nothing.
        HotkeySmartOptionsPanel panel = new HotkeySmartOptionsPanel(config, slot, new ConfirmListener() {
            @Override
            public void onAccept() {
                accepted.incrementAndGet();
            }

            @Override
            public void onDecline() {
            }
        });
        // Opened straight on the dialog stack with no act frame, so the first tap relies on the
        // validation done inside tap.
        dialogs.replaceWith(panel);

        // The condition button is tapped first; the select boxes and the value field are looked up
        // only after it.
        tap(dialogs.getStage().getRoot().findActor("setTargetConditionButton"));
        ((SelectBox<?>) dialogs.getStage().getRoot().findActor("targetTypeSelectBox")).setSelectedIndex(1);
        ((SelectBox<?>) dialogs.getStage().getRoot().findActor("lifeTypeSelectBox")).setSelectedIndex(1);
        ((SelectBox<?>) dialogs.getStage().getRoot().findActor("operationSelectBox")).setSelectedIndex(2);
        // The select boxes report changes through their selection when the index is set, but the
        // text field needs the manual event from type.
        type("valueTextField", "30");

        // What SlotAvailability reads to decide whether the hotkey can be used.
        ActionProto.Attributes.Trigger trigger = slot.getHotkey().getItem().getBounds();
        // The expected mapping is target index 1 to SELF, life index 1 to HEALTH, operation index
        // 2 to BELOW, and the text "30" to the value 30.
        assertEquals(ActionProto.Attributes.Target.SELF, trigger.getScope());
        assertEquals(ActionProto.Attributes.ResourceType.HEALTH, trigger.getTarget().getResourceType());
        assertEquals(ActionProto.Attributes.Comparison.BELOW, trigger.getTarget().getComparison());
        assertEquals(30, trigger.getTarget().getValue());
        assertEquals(5, accepted.get());
    }
}
