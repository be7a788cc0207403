/*
 * Chooses a carriage return as the line ending on iOS and a line feed on every other application
 * type.
 */
package app.common2;

import com.badlogic.gdx.Application;

public class PlatformUtils {
    public static char lineEndingFor(Application.ApplicationType type) {
        return type == Application.ApplicationType.iOS ? '\r' : '\n';
    }

}
