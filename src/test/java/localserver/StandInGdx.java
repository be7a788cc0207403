/*
 * Replaces the Gdx globals with the Android backend's real Net and with proxies for files,
 * graphics, GL and the application, so server-facing code can run on a plain JVM test thread.
 * Runnables that code posts to Gdx.app are queued instead of run. runPosted drains the queue on
 * the caller's thread while polling a completion condition. install must run before any code reads
 * the globals, and the static queue is shared by every install in the JVM.
 */
package localserver;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.GLVersion;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Gdx for tests that talk to the server stand-in: real sockets (the Android backend's Net),
 * internal files from src/main/assets, local files in a folder of the test's, no GL, and posted
 * runnables run by runPosted.
 */
public final class StandInGdx {
    /**
     * The queue can be added to from any thread while the test thread drains it.
     */
    private static final ConcurrentLinkedQueue<Runnable> posted = new ConcurrentLinkedQueue<>();

    private StandInGdx() {
    }

    public static void install(File local) {
        // HTTP and sockets go through the Android backend's Net.
        Gdx.net = new AndroidNet(null, new AndroidApplicationConfiguration());
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "internal": return new FileHandle(new File("src/main/assets", (String) args[0]));
                        case "local": return new FileHandle(new File(local, (String) args[0]));
                        // The storage path names the same folder that local resolves against, so
                        // paths built from it land where local() reads.
                        case "getLocalStoragePath": return local.getPath();
                        default: return null;
                    }
                });
        Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[]{Graphics.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getGLVersion":
                            // Code that checks the GL version sees OpenGL ES 2.0, with "none" for
                            // the vendor and renderer strings.
                            return new GLVersion(Application.ApplicationType.Android, "OpenGL ES 2.0", "none", "none");
                        // A density of 1 leaves density-scaled sizes at their base values; every
                        // other Graphics call answers zero or null.
                        case "getDensity": return 1f;
                        default: return zero(method.getReturnType());
                    }
                });
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> zero(method.getReturnType()));
        Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class<?>[]{Application.class},
                (proxy, method, args) -> {
                    // Posted runnables are only queued here. They run when runPosted polls them,
                    // on the thread that calls it.
                    if (method.getName().equals("postRunnable")) {
                        posted.add((Runnable) args[0]);
                    }
                    return zero(method.getReturnType());
                });
    }

    /**
     * Runs what has been posted until done says so or the time is up; false on time-out.
     */
    public static boolean runPosted(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        // The condition is checked first, so runPosted returns true at once when the work is
        // already done. The deadline is only checked between runnables, so one long runnable can
        // overrun it.
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Runnables run one per loop, in posting order, and the condition is re-checked after
            // each.
            Runnable runnable = posted.poll();
            if (runnable != null) {
                runnable.run();
            } else {
                // With nothing queued, the loop sleeps 5 ms instead of spinning while background
                // work has yet to post.
                Thread.sleep(5);
            }
        }
        return true;
    }

    /**
     * Primitive return types need a non-null answer from a proxy. Boolean, int, long and float get
     * zero, and every other type gets null.
     */
    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        return null;
    }
}
