/*
 * Builds four names for one category and name: the base name first, then the variant names for
 * indices 0, 1 and 2.
 */
package app.assets2;

import com.badlogic.gdx.utils.Array;

import naming.VariantNames;

public class PathVariants {
    public static Array<String> createVariants(String category, Object name) {
        Array<String> items = new Array<>(4);
        items.add(VariantNames.baseName(category, name));
        for(int i = 0; i < 3; i++) {
            items.add(VariantNames.variantName(category, name, i));
        }
        return items;
    }
}
