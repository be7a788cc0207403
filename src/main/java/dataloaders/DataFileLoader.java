/*
 * Serves as the base for the data loaders. The AssetManager calls loadAsync off the render thread,
 * which reads and parses the whole file and builds the result with the subclass's create, and then
 * calls loadSync, which hands that result back. Each subclass supplies only a protobuf Parser for
 * its entry type and a create that wraps the Array.
 */
package dataloaders;

import app.common2.ProtoStreams;
import app.common2.StringCipher;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a data file: a masked stream of size-prefixed entries, read until the stream ends, then
 * handed to the data type built from them.
 */
public abstract class DataFileLoader<T, M extends MessageLite> extends AsynchronousAssetLoader<T, DataFileLoader.Parameters<T>> {
    private final Parser<M> parser;
    /**
     * Holds the built result between loadAsync and loadSync.
     */
    private T data;

    protected DataFileLoader(FileHandleResolver resolver, Parser<M> parser) {
        super(resolver);
        this.parser = parser;
    }

    protected abstract T create(Array<M> entries);

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Parameters<T> parameter) {
        // Data files depend on no other assets.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, Parameters<T> parameter) {
        data = create(readEntries(file));
    }

    /**
     * Every entry of the file, in order.
     */
    public Array<M> readEntries(FileHandle file) {
        // Every read goes through the StringCipher wrapper, so entries are parsed from the
        // unmasked bytes rather than the raw file.
        InputStream input = StringCipher.wrapXor(file.read());
        try {
            Array<M> entries = new Array<>();
            M entry;
            // A null from parseDelimited marks the end of the stream and stops the loop.
            while ((entry = ProtoStreams.parseDelimited(input, parser)) != null) {
                entries.add(entry);
            }
            return entries;
        } catch (IOException e) {
            // A read error surfaces as a GdxRuntimeException naming the file, which fails that
            // asset's load.
            throw new GdxRuntimeException("Error reading data file: " + file, e);
        } finally {
            // The stream is closed whether parsing succeeds or throws.
            StreamUtils.closeQuietly(input);
        }
    }

    @Override
    public T loadSync(AssetManager manager, String fileName, FileHandle file, Parameters<T> parameter) {
        T result = data;
        // Clearing the field drops the loader's own reference once the result is handed to the
        // manager.
        data = null;
        return result;
    }

    public static class Parameters<T> extends AssetLoaderParameters<T> {
    }
}
