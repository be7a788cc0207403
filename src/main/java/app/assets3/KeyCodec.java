/*
 * Builds and splits keys of the form "<id>_<theme in lower case>"; the two parse methods undo
 * buildKey.
 */
package app.assets3;

import app.common3.AmbientProto.Ambient.Theme;

import com.badlogic.gdx.utils.StringBuilder;

import java.util.Locale;

public class KeyCodec {
    public static String intToString(int id) {
        return Integer.toString(id);
    }

    public static String buildKey(int id, Theme type) {
        return intToString(id) + "_" + typeToString(type);
    }

    public static String typeToString(Theme type) {
        return type.name().toLowerCase(Locale.ROOT);
    }

    public static Theme parseType(StringBuilder builder) {
        // Takes the text after the first underscore, so theme names that contain underscores
        // survive: "5_dark_forest" yields DARK_FOREST. An unknown name throws from valueOf.
        return Theme.valueOf(builder.substring(builder.indexOf("_") + 1).toUpperCase(Locale.ROOT));
    }

    public static int parseId(StringBuilder builder) {
        return Integer.parseInt(builder.substring(0, builder.indexOf("_")));
    }
}
