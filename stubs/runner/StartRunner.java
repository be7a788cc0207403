// Start runner (host side): plays the GL surface of a libGDX activity under Robolectric (renderer stand-in, surface callbacks, frames on the main looper), delivers touch, text and keys through the activity's input path and prints the screen as text.
package runner;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.function.LongConsumer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

/**
 * What GLSurfaceView's thread does on a device, done on the main looper: the surface's GL is the
 * stand-in, onSurfaceCreated and onSurfaceChanged (the app's create and resize) once the window is
 * up, then onDrawFrame per frame (the backend's runnables, input events and render), each frame
 * followed by the main looper's work for 16 ms. Steps, one a line:
 * {@code tap "Login"}, {@code tap 100 200}, {@code drag 100 200 300 200 [moves]}, {@code type user@example}, {@code key ENTER},
 * {@code frames 30}, {@code screen}, {@code restart} (the app closed and opened again),
 * {@code include other.steps}; the screen is printed after each.
 */
public class StartRunner {
    static final long FRAME_MILLIS = 16;

    private AndroidApplication activity;
    private Function<AndroidApplication, AndroidApplication> relaunch;
    private final LongConsumer mainLooper;
    private final PrintStream out;
    private final GL30 gl = GlStandIn.create();
    private AndroidGraphics graphics;
    private long frameStart;

    /**
     * @param mainLooper runs the main looper's due work after moving its clock on by the given
     *                   milliseconds (the host's looper control)
     */
    public StartRunner(AndroidApplication activity, LongConsumer mainLooper, PrintStream out) {
        this.activity = activity;
        this.mainLooper = mainLooper;
        this.out = out;
    }

    /**
     * How the host ends the running activity and starts the launcher again (step {@code restart}: a
     * player closing and reopening the app, on the same storage and server).
     */
    public void setRelaunch(Function<AndroidApplication, AndroidApplication> relaunch) {
        this.relaunch = relaunch;
    }

    /**
     * The activity ends and the launcher starts again. While the host pauses and destroys it, frames go
     * on on another thread, as the GL thread does on a device (the backend waits for it to pause).
     */
    public void restart(int firstFrames) {
        AtomicBoolean ended = new AtomicBoolean();
        Thread glThread = new Thread(() -> {
            while (!ended.get()) {
                graphics.onDrawFrame((GL10) gl);
                try {
                    Thread.sleep(FRAME_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "runner-gl");
        glThread.start();
        AndroidApplication next;
        try {
            next = relaunch.apply(activity);
        } finally {
            ended.set(true);
        }
        try {
            glThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity = next;
        startSurface();
        frames(firstFrames);
    }

    /** The surface comes up: the stand-in becomes the GL, then the app is created and sized. */
    public void startSurface() {
        graphics = (AndroidGraphics) activity.getGraphics();
        // Set before onSurfaceCreated, so the backend's setupGL keeps it instead of the native GL.
        graphics.setGL20(gl);
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(display, new int[]{EGL10.EGL_NONE}, configs, 1, new int[1]);
        graphics.onSurfaceCreated((GL10) gl, configs[0]);
        View view = graphics.getView();
        int width = view.getWidth() > 0 ? view.getWidth() : graphics.getWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : graphics.getHeight();
        graphics.onSurfaceChanged((GL10) gl, width, height);
        frameStart = System.currentTimeMillis();
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            frame();
        }
    }

    private void frame() {
        graphics.onDrawFrame((GL10) gl);
        mainLooper.accept(FRAME_MILLIS);
        long wait = frameStart + FRAME_MILLIS - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        frameStart = System.currentTimeMillis();
    }

    /** A finger down and up at a point of the window, a frame after each. */
    public void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        frame();
        touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    /** A touch held at one point for some frames (the touchpad, a long press), the screen printed while held, then let go. */
    public void hold(float x, float y, int frames) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(frames);
        out.print(screen()); // what shows only while held (a long press's details)
        touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    /** A finger put down at one point, moved to another over some frames (a frame each move), then lifted. */
    public void drag(float fromX, float fromY, float toX, float toY, int frames) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        frame();
        for (int i = 1; i <= frames; i++) {
            touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / frames, fromY + (toY - fromY) * i / frames, 0));
            frame();
        }
        touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, toY, 0));
        frame();
    }

    /** Taps the centre of the topmost visible actor showing the text (on a list, of its row showing it); false when none does. */
    public boolean tap(String text) {
        Actor actor = ScreenText.find(activity.getApplicationListener(), text);
        if (actor == null) return false;
        Vector2 center = ScreenText.center(actor, text);
        tap(center.x, center.y);
        return true;
    }

    private void touch(MotionEvent event) {
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Text as a keyboard gives it: committed through the input connection of the focused text
     * editor (the soft keyboard's field), else as one key event carrying the characters.
     */
    public void type(String text) {
        InputConnection connection = editorConnection(new EditorInfo());
        if (connection != null) {
            connection.commitText(text, 1);
        } else {
            activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
        }
        frame();
        frame();
    }

    /**
     * A key by its KeyEvent name (ENTER, BACK, DEL, ...), down and up. ENTER in a focused text
     * editor is the keyboard's action key, as the editor's IME options name it.
     */
    public void key(String name) throws ReflectiveOperationException {
        int code = KeyEvent.class.getField("KEYCODE_" + name.toUpperCase()).getInt(null);
        EditorInfo editorInfo = new EditorInfo();
        InputConnection connection = code == KeyEvent.KEYCODE_ENTER ? editorConnection(editorInfo) : null;
        if (connection != null) {
            connection.performEditorAction(editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION);
        } else {
            long down = SystemClock.uptimeMillis();
            activity.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0));
            activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        }
        frame();
        frame();
    }

    private InputConnection editorConnection(EditorInfo editorInfo) {
        View focus = activity.getWindow().getDecorView().findFocus();
        if (focus == null || !focus.onCheckIsTextEditor() || focus == graphics.getView()) return null;
        return focus.onCreateInputConnection(editorInfo);
    }

    public String screen() {
        return ScreenText.describe(activity.getApplicationListener());
    }

    static final String STEP_FOLDER = "src/test/resources/runner";

    /** Runs a step file of the step folder (src/test/resources/runner); false when a step could not be done. */
    public boolean run(String file) throws IOException, ReflectiveOperationException {
        return run(Files.newBufferedReader(Paths.get(STEP_FOLDER, file)));
    }

    /** Runs the steps until the input ends; false when a step could not be done. */
    public boolean run(BufferedReader steps) throws IOException, ReflectiveOperationException {
        boolean allDone = true;
        for (String line = steps.readLine(); line != null; line = steps.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            if (line.startsWith("include ")) {
                // Another step file of the same folder (src/test/resources/runner), run in place.
                allDone &= run(Files.newBufferedReader(Paths.get(STEP_FOLDER, line.substring(8).trim())));
                continue;
            }
            boolean done;
            try {
                done = step(line);
            } catch (NumberFormatException | NoSuchFieldException e) {
                done = false; // a frame count or key name that isn't one
            }
            if (!done) {
                out.println("! step not done: " + line);
                allDone = false;
            }
            out.print(screen());
            out.flush();
        }
        return allDone;
    }

    private boolean step(String line) throws ReflectiveOperationException {
        int space = line.indexOf(' ');
        String command = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : unquote(line.substring(space + 1).trim());
        switch (command) {
            case "tap":
                String[] point = rest.split("\\s+");
                if (point.length == 2 && point[0].matches("-?[\\d.]+") && point[1].matches("-?[\\d.]+")
                        && !line.contains("\"")) {
                    tap(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
                    return true;
                }
                return tap(rest);
            case "hold":
                String[] held = rest.split("\\s+");
                hold(Float.parseFloat(held[0]), Float.parseFloat(held[1]), Integer.parseInt(held[2]));
                return true;
            case "drag":
                String[] dragged = rest.split("\\s+");
                drag(Float.parseFloat(dragged[0]), Float.parseFloat(dragged[1]), Float.parseFloat(dragged[2]),
                        Float.parseFloat(dragged[3]), dragged.length > 4 ? Integer.parseInt(dragged[4]) : 10);
                return true;
            case "type":
                type(rest);
                return true;
            case "key":
                key(rest);
                return true;
            case "frames":
                frames(rest.isEmpty() ? 1 : Integer.parseInt(rest));
                return true;
            case "screen":
                return true;
            case "restart":
                if (relaunch == null) return false;
                restart(rest.isEmpty() ? 30 : Integer.parseInt(rest));
                return true;
            default:
                return false;
        }
    }

    private static String unquote(String text) {
        return text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
