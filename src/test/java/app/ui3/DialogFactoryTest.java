/*
 * Sets up headless libGDX globals through proxies, loads the project's English assets into a
 * ResourceManager, and then drives a DialogFactory confirmation on an 800 by 480 stage. Each test
 * shows the message and acts the stage once. It then taps a button by sending touchDown and
 * touchUp at the button's screen centre, acts again, and checks the listener count and whether the
 * dialog is still on the stage. setUp runs before every test, so each test gets fresh Gdx globals,
 * resources and stage.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.assets.AssetLoader;
import app.assets.SkinLoaderFactory;
import app.common2.Language;
import app.resources4.FixedBufferPixmapLoader;
import app.resources4.ResourceManager;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A confirmation from DialogFactory, built with the project's skin and bundle, answers taps that
 * reach its buttons through the stage's own input path.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {
    /**
     * A relative File resolves against the process working directory, so the tests only find the
     * assets when they run from the module root.
     */
    private static final File ASSETS = new File("src/main/assets");

    private Stage stage;
    private ResourceManager resources;

    /** Answers 0, false or null to every call of the given interface, except the named ones. */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type, java.util.Map<String, Object> answers) {
        // The proxy implements only the one given interface. Answers are looked up by method name
        // alone, so all overloads with the same name share one answer. A named answer's boxed type
        // must match the return type, as with the Integer 800 for the int getWidth.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (answers.containsKey(method.getName())) return answers.get(method.getName());
                    // A proxy may not return null for a primitive return type, so the four
                    // primitive types used here get a zero instead, and every other type gets
                    // null.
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
        // Loads libGDX's native library before any asset, texture or stage class that may rely on
        // it is touched.
        GdxNativesLoader.load();
        // Only internal is answered, with paths resolved under ASSETS; every other Files call
        // returns null.
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> method.getName().equals("internal")
                        ? new FileHandle(new File(ASSETS, (String) args[0])) : null);
        // No GL context here: calls answer 0, false or null and draw nothing.
        Gdx.gl = Gdx.gl20 = quiet(GL20.class, java.util.Map.of());
        // Logical and back-buffer sizes both report 800 by 480, so any code that compares the two
        // sees no scaling.
        Gdx.graphics = quiet(Graphics.class, java.util.Map.of(
                "getWidth", 800, "getHeight", 480, "getBackBufferWidth", 800, "getBackBufferHeight", 480));
        // Reports Android, so code that branches on getType takes the Android path; logging and
        // every other call answer zero or null.
        Gdx.app = quiet(Application.class, java.util.Map.of("getType", Application.ApplicationType.Android));

        // The texture loader must be set before loadAssets queues anything, and finishLoading
        // blocks until all queued assets are loaded, so the skin is ready when the dialog is
        // built.
        resources = new ResourceManager(new SkinLoaderFactory());
        // Textures are masked; GameAssets.registerLoaders sets this loader for them.
        resources.setLoader(Texture.class,
                new FixedBufferPixmapLoader(new InternalFileHandleResolver(), 4950000));
        AssetLoader.loadAssets(resources, Language.ENGLISH);
        resources.finishLoading();

        // Drawing through the quiet batch does nothing, and the tests only use layout and input.
        stage = new Stage(new StretchViewport(800, 480), quiet(Batch.class, java.util.Map.of()));
        // Centring the camera at 400,240 makes stage coordinates equal screen coordinates with y
        // flipped.
        stage.getViewport().update(800, 480, true);
    }

    /** Presses and releases the pointer over the actor's centre, in screen coordinates. */
    private void tap(Actor actor) {
        // Takes the centre in the actor's own space and then maps it to stage space.
        // stageToScreenCoordinates flips y to the top-left screen origin that touchDown expects.
        Vector2 point = actor.localToStageCoordinates(
                new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        stage.stageToScreenCoordinates(point);
        // Pointer 0 and button 0 make a single left-button tap; the casts to int truncate the
        // coordinates.
        stage.touchDown((int) point.x, (int) point.y, 0, 0);
        stage.touchUp((int) point.x, (int) point.y, 0, 0);
    }

    @Test
    public void confirmButtonRunsTheListenerAndClosesTheDialog() {
        // Counts how many times the confirm listener runs, so the tests can tell "ran once" from
        // "never ran".
        AtomicInteger confirmed = new AtomicInteger();
        AnimatedDialog dialog = DialogFactory.showMessage(
                stage, resources, "Delete the character?", confirmed::incrementAndGet);
        // One second of act lets any queued show action finish before the buttons are looked up
        // and tapped.
        stage.act(1f);
        assertEquals(stage, dialog.getStage());

        // findActor searches the whole tree under the root by actor name.
        Actor confirm = stage.getRoot().findActor("confirmButton");
        assertNotNull(confirm);
        // The style is compared by equality with the skin's style named "bigSensitive".
        assertEquals(resources.getSkin().get("bigSensitive", TextButton.TextButtonStyle.class),
                ((TextButton) confirm).getStyle());
        tap(confirm);
        // Acting after the tap lets the close run; a null stage afterwards means the dialog was
        // removed.
        stage.act(1f);

        assertEquals(1, confirmed.get());
        assertNull(dialog.getStage());
    }

    @Test
    public void cancelClosesWithoutRunningTheListener() {
        AtomicInteger confirmed = new AtomicInteger();
        AnimatedDialog dialog = DialogFactory.showMessage(
                stage, resources, "Delete the character?", confirmed::incrementAndGet);
        stage.act(1f);

        tap(stage.getRoot().findActor("cancelButton"));
        stage.act(1f);

        assertEquals(0, confirmed.get());
        assertNull(dialog.getStage());
    }

    @Test
    public void disabledButtonIgnoresTaps() {
        AtomicInteger confirmed = new AtomicInteger();
        AnimatedDialog dialog = DialogFactory.showMessage(
                stage, resources, "Delete the character?", confirmed::incrementAndGet);
        stage.act(1f);
        TextButton confirm = stage.getRoot().findActor("confirmButton");
        // The button is disabled after the dialog is shown, so the tap reaches a button that is
        // laid out but disabled.
        confirm.setDisabled(true);

        tap(confirm);
        stage.act(1f);

        assertEquals(0, confirmed.get());
        // Because the tap was ignored, the dialog stays on the stage and the button never reports
        // a pressed state.
        assertTrue(dialog.getStage() != null);
        assertFalse(confirm.isPressed());
    }
}
