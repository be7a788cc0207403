/*
 * Asset loader parameters that carry the asset path of a cloud-loaded text. withPath returns this
 * so the path can be set while building the parameters.
 */
package loaderparams;

import app.asset.AssetPath;
import app.assets.SourceText;

import com.badlogic.gdx.assets.AssetLoaderParameters;

/**
 * Parameters of a cloud text: the path it is fetched by.
 */
public class ParamsBuilder extends AssetLoaderParameters<SourceText> {
    private AssetPath path;

    public AssetPath getPath() {
        return path;
    }

    /**
     * Returns this so the call can be chained.
     */
    public ParamsBuilder withPath(AssetPath path) {
        this.path = path;
        return this;
    }
}
