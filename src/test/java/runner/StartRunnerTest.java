/*
 * Checks the step runner against a tiny libGDX game instead of the full app, started through the
 * project's MainActivity under Robolectric. TinyLauncher's onCreate hands TinyGame to initialize,
 * and TinyGame shows TinyScreen. TinyScreen wires a label, a text field, a button and a stage key
 * listener, so each kind of step leaves a visible change in the label's text. The test builds the
 * activity, makes a StartRunner whose wait idles the main looper, starts the surface and runs two
 * frames. It then plays taps, typing and keys, and compares the printed output with the live
 * label.
 */
package runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.android2.MainActivity;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class StartRunnerTest {

    /** Starts as the project's launcher does: its activity chain, with initialize from onCreate. */
    public static class TinyLauncher extends MainActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // initialize comes after super.onCreate so the activity is set up before the libGDX
            // application starts; it points Gdx.app, Gdx.gl and Gdx.input at this activity.
            initialize(new TinyGame(), new AndroidApplicationConfiguration());
        }
    }

    static class TinyGame extends Game {
        @Override
        public void create() {
            setScreen(new TinyScreen());
        }
    }

    static class TinyScreen extends ScreenAdapter {
        final Stage stage = new Stage(new ScreenViewport());
        final Label status = new Label("ready", new Label.LabelStyle(new BitmapFont(), Color.WHITE));

        TinyScreen() {
            BitmapFont font = status.getStyle().font;
            // The styles carry only the shared font and no drawables, so nothing here needs a skin
            // or a texture.
            TextButton login = new TextButton("Login", new TextButton.TextButtonStyle(null, null, null, font));
            TextField email = new TextField("", new TextField.TextFieldStyle(font, Color.WHITE, null, null, null));
            email.setMessageText("e-mail");
            // The key ENTER step arrives here as '\n' or '\r'; any other typed character leaves
            // the label alone.
            email.setTextFieldListener((field, c) -> {
                if (c == '\n' || c == '\r') status.setText("entered " + field.getText());
            });
            login.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, com.badlogic.gdx.scenes.scene2d.Actor actor) {
                    status.setText("login pressed");
                }
            });
            stage.addListener(new InputListener() {
                @Override
                public boolean keyDown(InputEvent event, int keycode) {
                    // Returning false leaves the event unhandled for the stage; the label change
                    // alone is what the test reads.
                    if (keycode == Input.Keys.BACK) status.setText("back");
                    return false;
                }
            });
            Table table = new Table();
            table.setFillParent(true);
            table.add(status).row();
            table.add(email).width(300).row();
            table.add(login);
            stage.addActor(table);
        }

        @Override
        public void show() {
            Gdx.input.setInputProcessor(stage);
            // Catching BACK keeps the activity from handling it and closing, so the key reaches
            // the stage listener.
            Gdx.input.setCatchKey(Input.Keys.BACK, true);
        }

        @Override
        public void resize(int width, int height) {
            stage.getViewport().update(width, height, true);
        }

        @Override
        public void render(float delta) {
            stage.act(delta);
            stage.draw();
        }
    }

    @Test
    public void stepsReachTheStageThroughTheActivityInputPath() throws Exception {
        TinyLauncher activity = Robolectric.buildActivity(TinyLauncher.class).setup().get();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each runner wait idles Robolectric's main looper for that many milliseconds, which
        // advances its clock so posted work and frames run.
        StartRunner runner = new StartRunner(activity,
                millis -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)),
                new PrintStream(printed, true));
        runner.startSurface();
        runner.frames(2);

        assertSame(Gdx.gl, activity.getGraphics().getGL20());
        // 800 follows from the w800dp and mdpi qualifiers, where one dp is one pixel.
        assertEquals(800, Gdx.graphics.getWidth());
        TinyScreen screen = (TinyScreen) ((TinyGame) activity.getApplicationListener()).getScreen();

        boolean done = runner.run(new BufferedReader(new StringReader(String.join("\n",
                "tap \"Login\"", "tap \"e-mail\"", "type user@example", "key ENTER", "key BACK", "screen"))));
        System.out.print(printed);

        assertTrue(done);
        // A libGDX button toggles its checked state on each click, so one tap leaves Login
        // checked.
        assertTrue(printed.toString().contains("TextButton \"Login\" [checked]"));
        assertTrue(printed.toString().contains("TextField \"user@example\""));
        // BACK ran last, so the live label reads back, while the printed text must still hold the
        // value it had after ENTER.
        assertEquals("back", screen.status.getText().toString());
        assertTrue(printed.toString().contains("Label \"entered user@example\""));
    }
}
