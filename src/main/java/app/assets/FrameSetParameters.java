/*
 * Loader parameters for a FrameSet, carrying one LayerParameters per frame; callers fill the
 * returned array in place because there is no setter.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.utils.Array;

public class FrameSetParameters extends AssetLoaderParameters<FrameSet> {
    private final Array<LayerParameters> frames = new Array<>();

    public Array<LayerParameters> getFrames() {
        return this.frames;
    }
}
