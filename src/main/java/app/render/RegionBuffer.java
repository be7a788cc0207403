/*
 * Collects texture regions with a parallel list of scale factors, one per region at the same
 * index. add uses scale 1, and clear empties both lists so they stay aligned.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

public class RegionBuffer {
    private final Array<TextureRegion> regions;

    private final FloatArray scales;

    public RegionBuffer() {
        regions = new Array<>();
        scales = new FloatArray();
    }

    public void add(TextureRegion region) {
        addScaled(region, 1f);
    }

    public void addScaled(TextureRegion region, float scale) {
        regions.add(region);

        scales.add(scale);
    }

    public void clear() {
        regions.clear();

        scales.clear();
    }

    /**
     * Both getters return the live lists, which change on the next add or clear.
     */
    public FloatArray getScales() {
        return scales;
    }

    public Array<TextureRegion> getRegions() {
        return regions;
    }

    public int getSize() {
        return regions.size;
    }
}
