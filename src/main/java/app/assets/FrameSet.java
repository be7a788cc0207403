/*
 * Holds an ordered array of texture pairs as frames; getFrame indexes it directly, and getFrames
 * hands out the same array, so changes to it show up here.
 */
package app.assets;

import com.badlogic.gdx.utils.Array;

public class FrameSet {
    private final Array<TexturePair> frames;

    public FrameSet(Array<TexturePair> frames) {
        this.frames = frames;
    }

    public TexturePair getFrame(int frameNumber) {
        return this.frames.get(frameNumber);
    }

    public Array<TexturePair> getFrames() {
        return this.frames;
    }
}
