/*
 * Fills $key placeholders from a map and returns an empty string if any $ is left over.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public class TextTemplate {
    private static final ObjectMap<String, String> defaults = new ObjectMap<>();

    public static String fillTemplate(String template, ObjectMap<String, String> templateValues) {
        String result = template;
        for (ObjectMap.Entry<String, String> entry : templateValues == null ? defaults : templateValues) {
            // Key and value both go through regex replaceAll. Key "a" also matches "$ab", and a $
            // or backslash in the value is read as replacement syntax.
            result = result.replaceAll("\\$" + entry.key, entry.value);
        }
        // unresolved placeholders make the whole text unusable
        if (result.contains("$")) {
            return "";
        } else {
            return result;
        }
    }
}
