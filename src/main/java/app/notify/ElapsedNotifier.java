/*
 * format turns milliseconds into text, and showElapsed appends that text to the world's
 * notifications.
 */
package app.notify;

import app.dispatch.GameWorld;
import app.gameplay.NotificationEvent;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows a time the server reports as elapsed (milliseconds) as a notification, written h:mm:ss so
 * that it reads the same in every language.
 */
public class ElapsedNotifier {

    public static String format(long elapsedMillis) {
        // Truncates to whole seconds and clamps negatives to 0: 3,725,999 ms gives 3725 s.
        long seconds = Math.max(0, TimeUnit.MILLISECONDS.toSeconds(elapsedMillis));
        // Hours never wrap at 24, and Locale.ROOT keeps ASCII digits: 3725 s reads "1:02:05".
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static void showElapsed(long elapsedMillis, GameWorld world) {
        world.getNotifications().add(new NotificationEvent(format(elapsedMillis)));
    }
}
