/*
 * Texture data backed by a new 1x1 RGBA8888 pixmap, with no mipmaps and with the pixmap disposed
 * together with the data.
 */
package app.assets;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;

public class BlankPixmapTextureData extends PixmapTextureData {

    public BlankPixmapTextureData() {
        super(new Pixmap(1, 1, Pixmap.Format.RGBA8888), Pixmap.Format.RGBA8888, false, true);
    }
}
