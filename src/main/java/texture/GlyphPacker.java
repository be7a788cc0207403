/*
 * Paints square glyphs into cells of one 512x512 pixmap, with one pixel of gap between cells, then
 * uploads the pixmap to a texture and records a named region for each glyph in an atlas. A glyph's
 * cell is the position of its name in the atlas's region list. Re-adding a name repaints its old
 * cell, and a new name takes the next cell.
 */
package texture;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class GlyphPacker implements Disposable {
    private final Pixmap pixmap;
    private final Texture texture;
    private final app.graphics.Atlas regionSource;
    private final int glyphSize;


    public GlyphPacker(int glyphSize) {
        this.glyphSize = glyphSize;
        pixmap = new Pixmap(512, 512, Pixmap.Format.RGBA8888);
        // With blending off, drawn pixels replace the old ones, including alpha, so a repainted
        // cell leaves nothing behind.
        pixmap.setBlending(Pixmap.Blending.None);
        texture = new Texture(512, 512, Pixmap.Format.RGBA8888);
        regionSource = new app.graphics.Atlas(new TextureAtlas());
    }

    /**
     * Returns the index of the region with exactly this name, or the region count if there is
     * none, which is the next free cell.
     */
    private int indexOfRegion(String region) {
        Array<TextureAtlas.AtlasRegion> regions = regionSource.getAtlas().getRegions();
        for (int i = 0; i < regions.size; i++) {
            if (regions.get(i).name.equals(region)) {
                return i;
            }
        }
        return regions.size;
    }

    public void addGlyph(String phrase_char, Array<Color> pixels) {
        int zoom = 1;
        int itemsPerRow = GridMath.itemsPerRow(glyphSize, zoom, pixmap.getWidth());
        int cellIndex = indexOfRegion(phrase_char);
        // With glyphSize 16 a row holds 512/17 = 30 cells, so indices from 900 up get a region at
        // the top-left corner and no pixels are drawn.
        if (cellIndex >= itemsPerRow * itemsPerRow) {
            regionSource.getAtlas().addRegion(phrase_char, new TextureRegion(texture, 0, 0, glyphSize, glyphSize));
            return;
        }
        int cX = GridMath.cellX(cellIndex, glyphSize, zoom, pixmap.getWidth());
        int cY = GridMath.cellY(cellIndex, glyphSize, zoom, pixmap.getWidth());

        // Colors are read row by row, glyphSize*glyphSize of them, so pixels must hold at least
        // that many.
        Array.ArrayIterator<Color> colors = pixels.iterator();
        for (int py = 0; py < glyphSize; py++) {
            for (int px = 0; px < glyphSize; px++) {
                int color = Color.rgba8888(colors.next());
                pixmap.drawPixel(cX + px, cY + py, color);
            }
        }
        // The whole pixmap is uploaded, so the texture shows every cell painted so far.
        texture.draw(pixmap, 0, 0);
        // A name already in the atlas keeps its existing region, and only its pixels change.
        if (cellIndex < regionSource.getAtlas().getRegions().size) {
            return;
        }
        TextureRegion region = new TextureRegion(texture, cX, cY, glyphSize, glyphSize);
        regionSource.getAtlas().addRegion(phrase_char,region);
    }

    public app.graphics.Atlas getRegionSource() {
        return regionSource;
    }

    @Override
    public void dispose() {
        regionSource.getAtlas().dispose();
        pixmap.dispose();
    }

    public Pixmap getPixmap() {
        return pixmap;
    }
}
