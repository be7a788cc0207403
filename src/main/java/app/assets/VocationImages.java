/*
 * Builds the list of image paths for a vocation from a fixed image count per vocation. Each path
 * is formed from the lowercase enum name and a zero-based index.
 */
package app.assets;

import app.common2.TextFormats;
import app.common3.CharacterClasses.VocationGroup.Vocation;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;

import java.util.Locale;

public class VocationImages {
    /**
     * Filled once at class initialization and never changed afterwards.
     */
    private static final ObjectIntMap<Vocation> vocationCounts = createCounts();

    /**
     * 返回vocation对应的图片路径.
     */
    public static Array<String> getVocationImagePaths(Vocation vocation) {
        String path = vocation.name().toLowerCase(Locale.ROOT);
        // Vocations missing from the table get 0, so the loop adds nothing and an empty array is
        // returned.
        int count = vocationCounts.get(vocation, 0);
        Array<String> paths = new Array<>();
        for (int i = 0; i < count; i++) {
            // For MAGE, the loop runs i from 0 to 12 and formats "mage" and each index into the
            // pattern.
            paths.add(TextFormats.format("image/vocation/%s_%s.png", path, i));
        }
        return paths;
    }

    private static ObjectIntMap<Vocation> createCounts() {
        ObjectIntMap<Vocation> counts = new ObjectIntMap<>();
        // Each count is exactly how many indexed paths getVocationImagePaths produces for that
        // vocation.
        counts.put(Vocation.ALCHEMIST, 10);
        counts.put(Vocation.BERSERKER, 8);
        counts.put(Vocation.HUNTER, 7);
        counts.put(Vocation.MAGE, 13);
        counts.put(Vocation.WARRIOR, 6);
        return counts;
    }
}
