/*
 * Fixed pairing of two textures, used as one frame of a FrameSet; each getter returns exactly what
 * the constructor received.
 */
package app.assets;

import com.badlogic.gdx.graphics.Texture;

public class TexturePair {
    private final Texture first;
    private final Texture second;

    public TexturePair(Texture first, Texture second) {
        this.first = first;
        this.second = second;
    }

    public Texture getFirst() {
        return this.first;
    }

    public Texture getSecond() {
        return this.second;
    }
}
