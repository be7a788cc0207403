/*
 * Builds texture loader parameters with nearest-neighbour filtering for both shrinking and
 * enlarging, so scaled pixels keep hard edges; each call returns a new object.
 */
package app.assets;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;

public class TextureParams {
    public static TextureLoader.TextureParameter createNearestParameters() {
        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
        param.minFilter = Texture.TextureFilter.Nearest;
        param.magFilter = Texture.TextureFilter.Nearest;
        return param;
    }
}
