/*
 * Particle effect loader that switches to AtlasParticleEffect when the load parameter names an
 * atlas file, and otherwise defers to the standard loader.
 */
package app.resources4;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class AtlasParticleEffectLoader extends ParticleEffectLoader {
    public AtlasParticleEffectLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public ParticleEffect load(AssetManager assetManager, String fileName, FileHandle file, ParticleEffectLoader.ParticleEffectParameter parameter) {
        // Without a parameter or atlas file there is nothing to resolve regions from, so default
        // loading is used.
        if (parameter == null || parameter.atlasFile == null) {
            return super.load(assetManager, fileName, file, parameter);
        }
        AtlasParticleEffect effect = new AtlasParticleEffect();
        // AssetManager.get throws if the atlas asset is not loaded by this point.
        effect.load(file, assetManager.get(parameter.atlasFile, TextureAtlas.class), parameter.atlasPrefix);
        return effect;
    }
}
