/*
 * Formats a list of host lookup errors into one message and wraps it as the cause of a
 * WriteException.
 */
package app.diagnostics;

import net2.WriteException;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

public class HostErrorReporter {
    public static String buildMessage(Array<String> errors) {
        StringBuilder builder = new StringBuilder("No hosts found.");
        // With no errors the message is just No hosts found. With errors a and b it becomes No
        // hosts found. --- Error: a --- Error: b.
        if(errors.isEmpty()) {
            return builder.toString();
        }
        for(String error : errors) {
            builder.append(" --- Error: ").append(error);
        }
        return builder.toString();
    }

    public static WriteException toException(Array<String> errors) {
        WriteException exception = new WriteException();
        // The text is carried by a plain Exception set as the cause, because the WriteException is
        // built without a message.
        exception.initCause(new Exception(buildMessage(errors)));
        return exception;
    }
}
