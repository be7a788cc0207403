/*
 * Turns snake-case names of proto fields and Java enums into camel-case names through TextFormats,
 * or into space-separated titles.
 */
package app.common2;

import com.badlogic.gdx.utils.StringBuilder;

public class NameFormatter {
    private static String snakeToTitle(String text) {
        final StringBuilder result = new StringBuilder();

        boolean capitalizeNext = true;
        for (int i = 0; i < text.length(); ++i) {
            char chr = text.charAt(i);
            // An underscore adds a space only after a non-underscore character. "HELLO_WORLD"
            // gives "Hello World", "A__B" gives "A B", and the space from a trailing underscore is
            // trimmed.
            if (chr == '_') {
                if (!capitalizeNext) {
                    result.append(' ');
                }
                capitalizeNext = true;
                continue;
            }
            result.append(capitalizeNext ? Character.toUpperCase(chr) : Character.toLowerCase(chr));
            capitalizeNext = false;
        }
        return result.toString().trim();
    }

    public static String formatFieldName(com.google.protobuf.q_2.f_2 fieldDescriptor) {
        return TextFormats.snakeToCamel(fieldDescriptor.j());
    }

    public static String formatEnumName(Enum<?> enumValue) {
        return TextFormats.snakeToCamel(enumValue.name());
    }

    public static String formatFieldTitle(com.google.protobuf.q_2.f_2 fieldDescriptor) {
        return snakeToTitle(fieldDescriptor.j());
    }

    public static String formatEnumTitle(Enum<?> enumValue) {
        return snakeToTitle(enumValue.name());
    }
}
