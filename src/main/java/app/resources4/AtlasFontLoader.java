/*
 * Plugs into the libGDX AssetManager as an asynchronous loader. getDependencies parses the .fnt
 * file and asks for the atlas. loadSync then builds the font from the parsed data and the atlas
 * regions. The parsed data is held in a field between the two calls and cleared once the font is
 * built.
 */
package app.resources4;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Loads a bitmap font whose page images are regions of an atlas, named by the atlas prefix plus
 * the font file's name ("other/sprite/open_sans" for font/open_sans.fnt), one indexed region per
 * page.
 */
public class AtlasFontLoader extends AsynchronousAssetLoader<BitmapFont, AtlasFontLoader.FontParameter> {
    /**
     * Set in getDependencies and consumed in loadSync, so the two must run in that order for the
     * same file.
     */
    private BitmapFont.BitmapFontData data;

    public AtlasFontLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, FontParameter parameter) {
        data = new BitmapFont.BitmapFontData(file, false);
        // Declaring the atlas as a dependency makes the manager load it first, so manager.get in
        // loadSync finds it.
        return Array.with(new AssetDescriptor<>(parameter.atlasName, TextureAtlas.class));
    }

    /**
     * Nothing runs off the GL thread: parsing happened in getDependencies, and the page textures
     * come from the already loaded atlas.
     */
    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, FontParameter parameter) {
    }

    @Override
    public BitmapFont loadSync(AssetManager manager, String fileName, FileHandle file, FontParameter parameter) {
        TextureAtlas atlas = manager.get(parameter.atlasName, TextureAtlas.class);
        String name = parameter.atlasPrefix + file.nameWithoutExtension();
        Array<TextureRegion> regions = new Array<>();
        // findRegions returns every region with that name ordered by index, so font page 0 maps to
        // the region with the lowest index.
        for (TextureAtlas.AtlasRegion region : atlas.findRegions(name)) {
            regions.add(region);
        }
        // A font with fewer regions than pages fails to load; extra regions are passed on
        // unchanged.
        if (regions.size < data.imagePaths.length) {
            throw new GdxRuntimeException("Font pages missing from atlas " + parameter.atlasName + ": " + name);
        }
        // The last argument turns on integer positioning of glyphs.
        BitmapFont font = new BitmapFont(data, regions, true);
        data = null;
        return font;
    }

    public static class FontParameter extends AssetLoaderParameters<BitmapFont> {
        public String atlasName;
        public String atlasPrefix;
    }
}
