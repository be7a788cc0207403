/*
 * Builds sound asset paths from a category and a name. variantName appends "_" and the index to
 * the name before join adds the directory and the extension.
 */
package naming;

import core.AudioFormat;

/**
 * Sound file names: "sound/category/name.ext", with "_index" before the extension for a variant.
 */
public class VariantNames {
    public static String join(String category, Object name) {
        return "sound/" + category + "/" + name + "." + AudioFormat.getExtension();
    }

    public static String baseName(String category, Object name) {
        return join(category, name);
    }

    public static String variantName(String category, Object name, int index) {
        // For example, category "hit", name "sword" and index 2 give "sound/hit/sword_2." followed
        // by the extension.
        return join(category, name + "_" + index);
    }
}
