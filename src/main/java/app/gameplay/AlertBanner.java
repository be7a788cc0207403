/*
 * Timed banner event holding a title, severity, subtitle and a Runnable action. The shorter
 * constructors chain into the four-argument one and fill in UNKNOWN severity, an empty subtitle
 * and a no-op action.
 */
package app.gameplay;

import app.events.TimedEvent;

public class AlertBanner extends TimedEvent {

    private final String title;
    private final Severity severity;
    private final String subtitle;
    private final Runnable action;

    /**
     * Default action body, so a banner built without an action still returns a non-null Runnable
     * from getAction.
     */
    private static void noOp() {
    }

    public AlertBanner(String title) {
        this(title, Severity.UNKNOWN);
    }

    public AlertBanner(String title, Severity severity) {
        this(title, severity, "");
    }

    public AlertBanner(String title, Severity severity, String subtitle) {
        this(title, severity, subtitle, () -> noOp());
    }

    public AlertBanner(String title, Severity severity, String subtitle, Runnable action) {
        // An empty subtitle gives TimedEvent 4 seconds, and any other subtitle gives
        // Float.MAX_VALUE; a null subtitle throws here.
        super(subtitle.isEmpty() ? 4.0F : Float.MAX_VALUE);
        this.title = title;
        this.severity = severity;
        this.subtitle = subtitle;
        this.action = action;
    }

    public Runnable getAction() {
        return action;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Severity getSeverity() {
        return severity;
    }

    public enum Severity {
        UNKNOWN, ERROR, ALERT, CRITICAL
    }
}
