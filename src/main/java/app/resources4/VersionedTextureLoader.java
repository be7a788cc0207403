/*
 * Texture loader whose image files are stored masked. Each file's bytes pass through
 * StringCipher.unmask, are decoded into a Pixmap, and are uploaded as a texture. The constructor
 * refuses to build unless the running libGDX version matches the expected one exactly. loadAsync
 * prepares texture data into the single shared TextureState, and loadSync then creates or reloads
 * the texture from it. The two calls must run in that order for the same asset, with no other load
 * in between.
 */
package app.resources4;

import app.common2.StringCipher;
import app.common2.TextFormats;

import com.badlogic.gdx.Version;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class VersionedTextureLoader extends TextureLoader {

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextureParameter parameter) {
        // A null result tells the asset manager this texture has no dependencies.
        return null;
    }

    /**
     * Hand-off between the async preparation phase and the sync upload phase.
     */
    public static class TextureState {
        String path;
        TextureData textureData;
        Texture texture;
    }

    /**
     * There is one instance per loader, so a second loadAsync before loadSync would overwrite the
     * first asset's data.
     */
    private final TextureState state = new TextureState();

    VersionedTextureLoader(FileHandleResolver resolver, String version) {
        super(resolver);
        String actualVersion = Version.VERSION;
        // Exact string comparison, so any other version fails at construction rather than during a
        // load.
        if (!actualVersion.equals(version)) {
            throw new GdxRuntimeException(TextFormats.format("Invalid LibGDX version: %s.", actualVersion));
        }
    }

    public VersionedTextureLoader(FileHandleResolver resolver) {
        this(resolver, "1.13.5");
    }

    protected TextureData toTextureData(FileHandle file, TextureParameter parameter) {
        byte[] raw = StringCipher.unmask(file.readBytes());
        Pixmap pixmap = new Pixmap(raw, 0, raw.length);

        Pixmap.Format format = parameter == null ? null : parameter.format;
        boolean genMipmaps = parameter != null && parameter.genMipMaps;

        // The final true lets PixmapTextureData dispose the pixmap once it has been uploaded.
        return new PixmapTextureData(pixmap, format, genMipmaps, true);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
        state.path = fileName;

        TextureData textureData;
        // A parameter that supplies ready textureData skips reading the file entirely.
        if (parameter == null || (textureData = parameter.textureData) == null) {
            state.texture = parameter == null ? null : parameter.texture;
            state.textureData = toTextureData(file, parameter);
        } else {
            state.textureData = textureData;
            state.texture = parameter.texture;
        }
        // Preparing here keeps decoding work on the async phase, so loadSync only has to upload.
        if (!state.textureData.isPrepared()) {
            state.textureData.prepare();
        }
    }

    @Override
    public Texture loadSync(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
        Texture texture = state.texture;
        // An existing texture from the parameter is reloaded in place instead of being replaced by
        // a new object.
        if (texture != null) {
            texture.load(state.textureData);
        } else {
            texture = new Texture(state.textureData);
        }
        // Filter and wrap are set only when a parameter exists; otherwise the Texture defaults
        // stay.
        if (parameter != null) {
            texture.setFilter(parameter.minFilter, parameter.magFilter);
            texture.setWrap(parameter.wrapU, parameter.wrapV);
        }
        return texture;
    }
}
