/*
 * Formats epoch timestamps as fixed-pattern strings in a given time zone using the root locale,
 * and second counts as localized durations. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between calls. The variants taking seconds convert them to milliseconds and
 * delegate to the millisecond versions.
 */
package app.client;

import app.common2.BundleText;
import app.common2.TextFormats;
import app.resources4.ResourceManager;

import com.badlogic.gdx.utils.Array;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeFormats {
    public static String formatDate(long value, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        sdf.setTimeZone(timeZone);
        Date date = new Date(value);
        return sdf.format(date);
    }

    public static String formatDateFromSeconds(long seconds, TimeZone timeZone) {
        return formatDate(TimeUnit.SECONDS.toMillis(seconds), timeZone);
    }

    public static String formatFileStamp(long value, TimeZone timeZone) {
        // Gives a string of digits and underscores only, which fits file names; milliseconds are
        // included so stamps from the same second still differ.
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd_HHmm_ssSSS", Locale.ROOT);
        sdf.setTimeZone(timeZone);
        Date date = new Date(value);
        return sdf.format(date);
    }

    public static String formatDateTime(long value, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT);
        sdf.setTimeZone(timeZone);
        Date date = new Date(value);
        return sdf.format(date);
    }

    public static String formatDateTimeFromSeconds(long seconds, TimeZone timeZone) {
        return formatDateTime(TimeUnit.SECONDS.toMillis(seconds), timeZone);
    }

    /**
     * Returns the seconds formatted with the two largest non-zero units of days, hours, minutes and seconds.
     *
     * @param value The amount of seconds.
     * @param resourceManager The resource manager for the translation texts.
     * @return The formatted string.
     */
    public static String formatDuration(long value, ResourceManager resourceManager) {
        // Splits the value into days, hours, minutes and seconds, keeping each non-zero unit in
        // that order. The two kept units need not be adjacent: 86401 gives days then seconds.
        // Example: 90061 is 1 day, 1 hour, 1 minute and 1 second, and only days and hours are
        // returned.
        BundleText timeText = new BundleText(resourceManager, "Time");
        Array<String> texts = new Array<>();
        long days = TimeUnit.SECONDS.toDays(value);
        if (days > 0) {
            texts.add(TextFormats.format(timeText.get("days"), days));
        }
        long daySeconds = TimeUnit.DAYS.toSeconds(1);
        long remainingValue = value - daySeconds * days;
        long hours = TimeUnit.SECONDS.toHours(remainingValue);
        if (hours > 0) {
            texts.add(TextFormats.format(timeText.get("hours"), hours));
        }
        long hourSeconds = TimeUnit.HOURS.toSeconds(1);
        remainingValue = remainingValue - hourSeconds * hours;
        long minutes = TimeUnit.SECONDS.toMinutes(remainingValue);
        if (minutes > 0) {
            texts.add(TextFormats.format(timeText.get("minutes"), minutes));
        }
        long minuteSeconds = TimeUnit.MINUTES.toSeconds(1);
        remainingValue = remainingValue - minuteSeconds * minutes;
        // Adds seconds when no larger unit was added, so 0 yields a zero-seconds text. A negative
        // value leaves every larger unit at 0 and ends up here too.
        if (texts.isEmpty() || remainingValue > 0) {
            texts.add(TextFormats.format(timeText.get("seconds"), remainingValue));
        }
        // Only the first two collected texts are joined; any further units are dropped.
        if (texts.size > 1) {
            return texts.get(0) + ", " + texts.get(1);
        }
        return texts.get(0);
    }

    public static String formatDateMinutes(long value, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT);
        sdf.setTimeZone(timeZone);
        Date date = new Date(value);
        return sdf.format(date);
    }

    public static String formatDateMinutesFromSeconds(long seconds, TimeZone timeZone) {
        return formatDateMinutes(TimeUnit.SECONDS.toMillis(seconds), timeZone);
    }
}
