/*
 * Texture loader that reads each image file into one reusable byte array of fixed size and decodes
 * a Pixmap from it, instead of letting the superclass read the file. After reset drops the buffer,
 * loading falls back to the superclass.
 */
package app.resources4;

import app.common2.StringCipher;
import app.common2.TextFormats;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

public class FixedBufferPixmapLoader extends VersionedTextureLoader {
    private byte[] buffer;

    /**
     * @param resolver the {@link FileHandleResolver} to get an absolute path from the filename
     *
     * @param bufferSize buffer size in bytes for pixmap data
     */
    public FixedBufferPixmapLoader(FileHandleResolver resolver, int bufferSize) {
        super(resolver);
        this.buffer = new byte[bufferSize];
    }

    private Pixmap readFileToPixmap(FileHandle fileHandle) {
        InputStream is = fileHandle.read();
        int bytesRead = 0;
        try {

            int readBytes;
            do {
                // Each read asks only for the space left in the buffer, and a negative result
                // means end of file. When the buffer is full, the request is for zero bytes, read
                // returns 0 and the loader throws, so a file must be strictly smaller than the
                // buffer. Example: a 1024-byte buffer loads a 1023-byte file but throws on a
                // 1024-byte one.
                readBytes = is.read(this.buffer, bytesRead, this.buffer.length - bytesRead);
                if (readBytes == 0) {
                    throwBufferTooSmall(fileHandle);
                }

                if (readBytes < 0) {
                    break;
                }

                bytesRead += readBytes;
            } while(true);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + fileHandle, e);
        } finally {
            StreamUtils.closeQuietly(is);
        }

        // Only the first bytesRead bytes are passed through StringCipher.unmaskLength and decoded;
        // bytes beyond that point are left over from earlier files.
        return new Pixmap(StringCipher.unmaskLength(this.buffer, bytesRead), 0, bytesRead);
    }

    private void throwBufferTooSmall(FileHandle fileHandle) {
        throw new GdxRuntimeException(TextFormats.format("Fixed pixmap buffer too small for file: %s. Buffer size: %d bytes. File estimate size: %d bytes.", fileHandle, this.buffer.length, fileHandle.file().length()));
    }

    @Override
    protected TextureData toTextureData(FileHandle fileHandle, TextureLoader.TextureParameter textureParameter) {
        if (this.buffer == null) {
            return super.toTextureData(fileHandle, textureParameter);
        }
        Pixmap pixmap = readFileToPixmap(fileHandle);
        Pixmap.Format format = textureParameter == null ? null : textureParameter.format;
        boolean genMipMaps = textureParameter != null && textureParameter.genMipMaps;
        // A null parameter means no format override and no mipmaps, and the final true lets the
        // texture data dispose the pixmap.
        return new PixmapTextureData(pixmap, format, genMipMaps, true);
    }

    public void reset() {
        this.buffer = null;
    }
}
