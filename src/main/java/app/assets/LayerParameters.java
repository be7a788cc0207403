package app.assets;

import com.badlogic.gdx.assets.AssetLoaderParameters;

import app.common3.AmbientProto.Ambient;

/**
 * Loader parameters for one TexturePair, naming an ambient theme and a level; the setters return
 * this so calls can chain.
 */
public class LayerParameters extends AssetLoaderParameters<TexturePair> {
    /**
     * Stays null, and level stays 0, until a setter runs.
     */
    private Ambient.Theme type;
    private int level;

    public Ambient.Theme getType() {
        return this.type;
    }

    public int getLevel() {
        return this.level;
    }

    public LayerParameters setType(Ambient.Theme type) {
        this.type = type;
        return this;
    }

    public LayerParameters setLevel(int level) {
        this.level = level;
        return this;
    }
}
