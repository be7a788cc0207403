/*
 * Formats the end of an account span, given in seconds, as a date or a date-time in the clock's
 * time zone.
 */
package app.ui;

import app.client.DateTimeFormats;
import app.common2.Clock;
import app.proto3.AuthProto;

public class DateFormatter {
    public static String formatDate(AuthProto.Account.Span span, Clock clock) {
        // An end of Long.MAX_VALUE marks an open-ended span and is shown as a fixed far-future
        // date instead of being converted.
        if (span.getEnd() == Long.MAX_VALUE) {
            return "01/01/2100";
        } else {
            return DateTimeFormats.formatDateFromSeconds(span.getEnd(), clock.getTimeZone());
        }
    }

    public static String formatDateTime(AuthProto.Account.Span span, Clock clock) {
        if (span.getEnd() == Long.MAX_VALUE) {
            return "01/01/2100 12:00";
        } else {
            return DateTimeFormats.formatDateTimeFromSeconds(span.getEnd(), clock.getTimeZone());
        }
    }
}
