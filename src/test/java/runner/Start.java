/*
 * Boots the client under Robolectric and plays step scripts against it. main passes the steps path
 * to the JUnit run through a system property. The test then starts the local server, which writes
 * its address into the app's files directory, builds the launcher activity, and wraps it in a
 * StartRunner that passes time by advancing the main looper. The server and its address file must
 * exist before the activity is set up so that the client finds them at launch. Other tests in this
 * package call start for a runner and reach the running server through server and lobby.
 */
package runner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.badlogic.gdx.backends.android.AndroidApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import localserver.LobbyService;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program as Android starts it, under Robolectric: the game server's stand-in on
 * loopback (its address in the client's local server.json), then the launcher activity with the
 * start runner playing its GL surface; prints the first screen, then runs the steps of the file
 * given as the first argument, or of standard input. Exits 1 when a step could not be done.
 * The activity is mmorpg.main.PlayStoreLauncher unless -Drunner.launcher names another.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class Start {
    /**
     * Robolectric with the app's own package as the build gives it (manifest, and the resource
     * package aapt makes with src/main/assets), as a device has it installed.
     */
    public static class AppRunner extends RobolectricTestRunner {
        public AppRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            // Robolectric reads these as the build's output: the manifest, the assets, the
            // resource package made by aapt (runner.resources overrides its path) and the package
            // its R classes use.
            Properties properties = new Properties();
            properties.setProperty("android_merged_manifest", "src/main/AndroidManifest.xml");
            properties.setProperty("android_merged_assets", "src/main/assets");
            properties.setProperty("android_resource_apk", System.getProperty("runner.resources", "target/resources.ap_"));
            properties.setProperty("android_custom_package", "app.resources3");
            return properties;
        }
    }

    /**
     * Frames played before the first screen is printed.
     */
    private static final int FIRST_FRAMES = 30;

    /**
     * Set by startServerStandIn; package-private and static so that tests in this package reach it
     * through lobby().
     */
    static LocalServer server;

    public static void main(String[] args) {
        // A property, not a field: the test runs in Robolectric's class loader, in its own copy of this class.
        if (args.length > 0) System.setProperty("runner.steps", args[0]);
        // Runs this class's single test under AppRunner; the trace of each failure is printed
        // before the exit code is chosen.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StartRunner runner = start(System.out);
        String stepFile = System.getProperty("runner.steps");
        // Without runner.steps, the steps are read from standard input until it ends.
        BufferedReader steps = stepFile != null ? Files.newBufferedReader(Paths.get(stepFile))
                : new BufferedReader(new InputStreamReader(System.in));
        // runner.run returns false when a step could not be done; the test then fails and main
        // exits with 1.
        assertTrue("a step could not be done", runner.run(steps));
    }

    /**
     * The server stand-in, then the launcher activity with the runner playing its surface; the first
     * frames run and the first screen is printed. Runs in a test of this runner (AppRunner).
     */
    static StartRunner start(PrintStream out) throws Exception {
        // The host's handler for what no thread catches (Android's logs it and ends the process): printed here.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            out.println("! uncaught in " + thread.getName());
            e.printStackTrace(out);
        });
        // -Drunner.log=true prints the app's log (android.util.Log, Gdx.app.log) as well.
        if (Boolean.getBoolean("runner.log")) ShadowLog.stream = out;
        // The server starts first and writes server.json into the app's files directory before any
        // activity exists.
        startServerStandIn(RuntimeEnvironment.getApplication().getFilesDir());
        Class<? extends Activity> launcher = Class.forName(
                System.getProperty("runner.launcher", "mmorpg.main.PlayStoreLauncher")).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup();
        // The runner's wait advances the main looper's clock by the given milliseconds and runs
        // whatever is due by then.
        StartRunner runner = new StartRunner((AndroidApplication) controller.get(),
                millis -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)), out);
        // Step "restart": the running activity is finished and destroyed, the launcher is started again.
        List<ActivityController<? extends Activity>> running = new ArrayList<>(List.of(controller));
        runner.setRelaunch(activity -> {
            activity.finish();
            // The old activity goes through pause, stop and destroy, in that order, before the new
            // one is built.
            running.remove(0).pause().stop().destroy();
            running.add(Robolectric.buildActivity(launcher).setup());
            return (AndroidApplication) running.get(0).get();
        });
        // The surface is started before any frame is played.
        runner.startSurface();
        runner.frames(FIRST_FRAMES);
        out.print(runner.screen());
        return runner;
    }

    /**
     * The server stand-in (stubs/localserver) with its lobby and one world, its address written where the
     * client's ServerAddress looks first.
     */
    private static void startServerStandIn(File localStorage) throws Exception {
        server = LocalServer.start(new File(localStorage, "server.json"));
        // -Drunner.account=email:password:Character,... seeds an existing account (the stand-in keeps none between runs).
        String account = System.getProperty("runner.account");
        if (account != null) {
            // The limit of 3 keeps any further colons inside the character list; at least email
            // and password must be given, or parts[1] throws.
            String[] parts = account.split(":", 3);
            // Without a third part the account gets no characters; otherwise the names are split
            // on commas.
            lobby().addAccount(parts[0], parts[1], parts.length > 2 ? parts[2].split(",") : new String[0]);
        }
    }

    /** The running stand-in's lobby: tests add accounts to it. */
    static LobbyService lobby() {
        // Cast because the server hands out its service as a more general type; the lobby is the
        // one service it is started with.
        return (LobbyService) server.getService();
    }
}
