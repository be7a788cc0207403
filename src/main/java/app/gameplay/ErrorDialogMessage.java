/*
 * Five-second timed event whose message is the title and the text joined by a colon and a newline,
 * wrapped in a SearchableName.
 */
package app.gameplay;

import app.events.TimedEvent;

public class ErrorDialogMessage extends TimedEvent {

    private final SearchableName message;
    private final String title;

    public ErrorDialogMessage(String title, String message) {
        super(5.0F);
        this.message = new SearchableName(String.format("%s:\n%s", title, message));
        this.title = title;
    }

    public SearchableName getMessage() {
        return message;
    }
}
