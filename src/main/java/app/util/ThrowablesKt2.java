/*
 * Two helpers for Throwable. One attaches a suppressed exception through
 * PlatformSupport.IMPLEMENTATION; the other renders the full stack trace into a String. Both check
 * their arguments for null through ArgumentChecks first.
 */
package app.util;

import app.exception.PlatformSupport;
import runtime.ArgumentChecks;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;

public class ThrowablesKt2 {
    public static void addSuppressedException(Throwable $this$addSuppressedExceptionBridge, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        ArgumentChecks.checkParameterNotNull($this$addSuppressedExceptionBridge, "<this>");
        ArgumentChecks.checkParameterNotNull(throwable, "exception");
        // Attaching a throwable to itself is skipped, because the standard Throwable.addSuppressed
        // rejects self-suppression with IllegalArgumentException.
        if ($this$addSuppressedExceptionBridge != throwable) {
            PlatformSupport.IMPLEMENTATION.addSuppressed($this$addSuppressedExceptionBridge, throwable);
        }
    }

    public static String stackTraceToString(Throwable $this$stackTraceToStringBridge) {
        ArgumentChecks.checkParameterNotNull($this$stackTraceToStringBridge, "<this>");
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The printed trace includes causes and suppressed exceptions. The flush makes sure all
        // written text has reached sw before it is read.
        $this$stackTraceToStringBridge.printStackTrace(pw);
        pw.flush();
        String stringWriter = sw.toString();
        ArgumentChecks.checkExpressionNotNull(stringWriter, "sw.toString()");
        return stringWriter;
    }
}
