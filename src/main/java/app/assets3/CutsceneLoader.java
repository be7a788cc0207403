/*
 * Loads SourceText for a cutscene through the CloudAssetLoader hooks, describing each path as a
 * VIDEO descriptor with file name "cutscene" and building its parameters with ParamsBuilder.
 */
package app.assets3;

import app.asset.AssetPath;
import app.assets.SourceText;
import app.cloud.CloudAssetLoader;
import app.resources4.ResourceManager;

import loaderparams.ParamsBuilder;

import com.badlogic.gdx.assets.AssetLoaderParameters;

public class CutsceneLoader extends CloudAssetLoader<SourceText> {
    public CutsceneLoader(ResourceManager resourceManager) {
        super(resourceManager);
    }

    @Override
    protected AssetLoaderParameters<SourceText> createParameters(AssetPath path) {
        return new ParamsBuilder().withPath(path);
    }

    @Override
    protected Class<SourceText> getAssetType() {
        return SourceText.class;
    }

    @Override
    protected AssetPath toDescriptor(String path) {
        return new AssetPath().setFileName("cutscene").setType(AssetPath.AssetType.VIDEO).setPath(path);
    }

    @Override
    protected boolean isValid(SourceText asset) {
        // No check is made on the loaded asset, so every result is accepted.
        return true;
    }
}
