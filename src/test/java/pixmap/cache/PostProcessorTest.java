/*
 * Starts a Robolectric activity with an empty libGDX listener and brings up the GL surface through
 * StartRunner. It then wraps the GL30 implementation in a recording proxy, so the test can compare
 * the exact GL call sequence of a PostProcessor frame. The processor is made from an 800 by 480
 * viewport and gets a Fader and a BlendBuffer attached in that order. Each frame is driven by
 * prepareCapture, flush and render in that order. The calls list is shared between the proxy and
 * the test and is cleared right before each sequence being measured.
 */
package pixmap.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.android2.MainActivity;
import app.boost.ScreenBufferFactory;
import app.viewport.ConfigurableScreenViewport;
import effects.BlendBuffer;
import effects.BlendMode;
import effects.Fader;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Pixmap;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import runner.StartRunner;

/**
 * The world frame's post-processing pass on the GL stand-in: the screen copy goes through the
 * attached effects in order and comes back to the screen rectangle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class PostProcessorTest {

    public static class BlankLauncher extends MainActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The empty adapter gives the activity a libGDX application with no game logic of its
            // own.
            initialize(new ApplicationAdapter() {
            }, new AndroidApplicationConfiguration());
        }
    }

    /** GL calls of interest, in order: draws, framebuffer binds (by name) and viewports. */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void startSurface() {
        BlankLauncher activity = Robolectric.buildActivity(BlankLauncher.class).setup().get();
        // The sleep callback advances Robolectric's main looper by the requested milliseconds
        // instead of waiting, and runner output goes to a buffer nobody reads.
        StartRunner runner = new StartRunner(activity,
                millis -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)),
                new PrintStream(new ByteArrayOutputStream(), true));
        runner.startSurface();
        // The current implementation is kept so the proxy can forward every call to it; the cast
        // requires it to implement GL30 as well.
        GL30 standIn = (GL30) Gdx.gl;
        // All three Gdx fields point at the proxy, so calls are recorded whichever of gl, gl20 or
        // gl30 the rendering code goes through.
        Gdx.gl = Gdx.gl20 = Gdx.gl30 = (GL30) Proxy.newProxyInstance(GL30.class.getClassLoader(),
                new Class<?>[]{GL30.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "glDrawArrays":
                            calls.add("draw");
                            break;
                        case "glBindFramebuffer":
                            // The second argument of glBindFramebuffer is the framebuffer handle;
                            // 0 is the default framebuffer, recorded as the screen.
                            calls.add(((Integer) args[1]) == 0 ? "screen" : "buffer");
                            break;
                        case "glViewport":
                            calls.add("viewport " + args[0] + "," + args[1] + " " + args[2] + "x" + args[3]);
                            break;
                        case "glCopyTexSubImage2D":
                            // Arguments 6 and 7 of glCopyTexSubImage2D are the copied width and
                            // height, so a full-screen copy reads "copy 800x480".
                            calls.add("copy " + args[6] + "x" + args[7]);
                            break;
                        default:
                            break;
                    }
                    try {
                        return method.invoke(standIn, args);
                    } catch (InvocationTargetException e) {
                        // The cause is rethrown so a GL error reaches the caller as the forwarded
                        // implementation threw it, not wrapped by reflection.
                        throw e.getCause();
                    }
                });
    }

    @Test
    public void frameRunsThroughEachAttachedEffectAndBackToTheScreen() {
        ConfigurableScreenViewport viewport = new ConfigurableScreenViewport();
        viewport.update(800, 480, true);
        PostProcessor processor = ScreenBufferFactory.createBuffer(viewport);
        assertNotNull(processor);
        Fader blur = new Fader(8);
        BlendBuffer motion = new BlendBuffer(Pixmap.Format.RGBA8888, BlendMode.Mode.MIX, 0.7f);
        processor.attach(blur);
        processor.attach(motion);

        // Cleared after the attach calls, so buffers made during setup are not part of the
        // compared sequence.
        calls.clear();
        processor.prepareCapture();
        processor.flush();
        processor.render(0, 0, 800, 480);

        assertEquals(List.of(
                "copy 800x480",
                // the blur: source to destination
                "buffer", "viewport 0,0 800x480", "draw", "screen", "viewport 0,0 800x480",
                // motion blur, first frame: its history buffer is made, then starts as the blurred frame
                "buffer", "screen",
                "buffer", "viewport 0,0 800x480", "draw", "screen", "viewport 0,0 800x480",
                // the blurred frame mixed with the history
                "buffer", "viewport 0,0 800x480", "draw", "screen", "viewport 0,0 800x480",
                // and kept as the next frame's history
                "buffer", "viewport 0,0 800x480", "draw", "screen", "viewport 0,0 800x480",
                // the result over the screen rectangle
                "viewport 0,0 800x480", "draw"), calls);

        processor.detach(motion);
        calls.clear();
        processor.flush();
        // With the BlendBuffer detached, the flush runs the Fader alone, and render is not called
        // here, so the Fader's single pass is the only draw.
        assertEquals(1, calls.stream().filter("draw"::equals).count());
    }
}
