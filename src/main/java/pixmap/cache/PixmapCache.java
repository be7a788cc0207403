/*
 * Pairs a resizable texture with a region packer for a single pixel format and owns both, so
 * dispose() releases them together. resize() records the new size and forwards it only to the
 * texture, not to the packer. getRegion() returns the packer's current mesh.
 */
package pixmap.cache;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Disposable;

import app.graphics.QuadMesh;
import texture.RegionPacker;
import texture.ResizableTexture;

public class PixmapCache implements Disposable {
    private final ResizableTexture texture;
    private final RegionPacker packer;
    private final Pixmap.Format format;
    private int width;
    private int height;

    public PixmapCache(Pixmap.Format format, int width, int height) {
        this.texture = new ResizableTexture(format, width, height, 8);
        this.packer = new RegionPacker();
        this.format = format;
        this.width = width;
        this.height = height;
    }

    public ResizableTexture getTexture() {
        return texture;
    }

    public RegionPacker getPacker() {
        return packer;
    }

    public QuadMesh getRegion() {
        return packer.getMesh();
    }

    @Override
    public void dispose() {
        // The texture is disposed before the packer.
        texture.dispose();
        packer.dispose();
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;

        texture.resize(width, height);
    }

}
