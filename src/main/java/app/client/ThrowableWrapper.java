/*
 * Turns a caught throwable into text, either its full stack trace or a one-line description.
 */
package app.client;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns a caught throwable into text for the reports sent to the server: the full stack trace
 * (CrashReporter) or a one-line description (ScreenshotScreen).
 */
public class ThrowableWrapper {

	public static String getStackTrace(Throwable throwable) {
		StringWriter writer = new StringWriter();
		PrintWriter printer = new PrintWriter(writer);
		// printStackTrace writes the trace, including any causes, through the PrintWriter into the
		// StringWriter.
		throwable.printStackTrace(printer);
		// Flushing before reading makes sure everything written has reached the StringWriter.
		printer.flush();
		return writer.toString();
	}

	/** The throwable's class name and message, as Throwable.toString gives them. */
	public static String describe(Throwable throwable) {
		return throwable.toString();
	}
}
