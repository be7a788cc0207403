/*
 * Loads a word list asset for the asset manager by splitting a text file into lines. loadAsync
 * reads and splits the file, then parks the result in pending. loadSync hands that result over and
 * clears the field, so the two calls must come in that order, for one file at a time.
 */
package words;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public class WordListLoader extends AsynchronousAssetLoader<WordList, WordListLoader.LoaderParameters> {

    static class LoaderParameters extends AssetLoaderParameters<WordList> {
    }

    private WordList pending;

    public WordListLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, LoaderParameters parameter) {
        // Null tells the asset manager that this asset has no dependencies.
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, LoaderParameters parameter) {
        // One word per line
        String full = file.readString();
        Array<String> words = new Array<>(full.split("\n"));
        pending = new WordList(words);
    }

    @Override
    public WordList loadSync(AssetManager manager, String fileName, FileHandle file, LoaderParameters parameter) {
        WordList result = pending;
        pending = null;
        return result;
    }
}
