/*
 * A label that shows a whole number of seconds as mm:ss, or as hh:mm:ss from one hour upward. It
 * rebuilds the text only when the value changes and reuses one builder for that.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class TimerLabel extends Label {
    private final com.badlogic.gdx.utils.StringBuilder builder =
            new com.badlogic.gdx.utils.StringBuilder();
    private int seconds;

    public TimerLabel(Skin skin) {
        this(skin, "default");
    }

    public boolean setSeconds(int seconds) {
        // Returning false tells callers that nothing changed; because the field starts at 0 to
        // match the 00:00 text, calling setSeconds(0) first does nothing.
        if (seconds == this.seconds) {
            return false;
        }
        this.seconds = seconds;

        int remaining = seconds;
        // Example: 3725 seconds gives s 5, m 2 and h 1, shown as 01:02:05.
        int s = remaining % 60;
        remaining /= 60;
        int m = remaining % 60;
        remaining /= 60;
        int h = remaining;

        builder.clear();
        if (h > 0) {
            builder.append(h, 2);
            builder.append(':');
        }
        builder.append(m, 2);
        builder.append(':');
        builder.append(s, 2);
        setText(builder);

        return true;
    }

    public TimerLabel(Skin skin, String styleName) {
        super("00:00", skin, styleName);
    }
}
