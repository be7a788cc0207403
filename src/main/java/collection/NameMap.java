/*
 * Extends ObjectMap so that put, remove and clear mark the badge image stale; getPixmap and
 * getRegion then rebuild the pixmap, texture and regions together on first use. One rebuild serves
 * all reads until the next change.
 */
package collection;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Guild badge colours by badge name (16 rows of 16 colours each), and the badges drawn from them:
 * one pixmap with a 16x16 cell per badge, rebuilt after a change.
 */
public class NameMap extends ObjectMap<String, Array<Color>> {
    private static final int SIZE = 16;

    private final ObjectMap<String, TextureRegion> regions = new ObjectMap<>();
    private Pixmap pixmap;
    private Texture texture;
    /**
     * Starts dirty, so the first read builds the image.
     */
    private boolean dirty = true;

    public NameMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public Array<Color> put(String key, Array<Color> value) {
        dirty = true;
        return super.put(key, value);
    }

    @Override
    public Array<Color> remove(String key) {
        dirty = true;
        return super.remove(key);
    }

    @Override
    public void clear() {
        dirty = true;
        super.clear();
    }

    /** Every badge in one pixmap, in cells side by side. */
    public Pixmap getPixmap() {
        rebuild();
        return pixmap;
    }

    /** The badge drawn from the named colours, or null for an unknown name. */
    public TextureRegion getRegion(String name) {
        rebuild();
        return regions.get(name);
    }

    private void rebuild() {
        if (!dirty) return;
        dirty = false;
        // The old texture and pixmap are disposed before new ones replace them.
        if (texture != null) texture.dispose();
        if (pixmap != null) pixmap.dispose();
        Array<String> names = keys().toArray();
        // Cells follow keys() order; an empty map still gets one 16-pixel cell.
        pixmap = new Pixmap(Math.max(1, names.size) * SIZE, SIZE, Pixmap.Format.RGBA8888);
        // Without blending, drawPixel writes each colour's alpha as given.
        pixmap.setBlending(Pixmap.Blending.None);
        for (int cell = 0; cell < names.size; cell++) {
            Array<Color> colors = get(names.get(cell));
            for (int i = 0; i < colors.size && i < SIZE * SIZE; i++) {
                // Colour i of cell c lands at x = c*16 + i%16, y = i/16: cell 2, i 35 gives (35,
                // 2); colours past 256 are ignored.
                pixmap.drawPixel(cell * SIZE + i % SIZE, i / SIZE, Color.rgba8888(colors.get(i)));
            }
        }
        texture = new Texture(pixmap);
        regions.clear();
        for (int cell = 0; cell < names.size; cell++) {
            // Each region is the 16x16 square at x = cell*16 of the new texture.
            regions.put(names.get(cell), new TextureRegion(texture, cell * SIZE, 0, SIZE, SIZE));
        }
    }
}
