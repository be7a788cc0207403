/*
 * Base for particle animations. It keeps frame numbers and sprite names alongside the positioned
 * timed animation, and leaves each particle's x and y offsets and the shared alpha to subclasses.
 */
package app.gameplay;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.animation.PositionedAnimation;
import app.messages2.CompassProto;

public abstract class ParticleShape extends PositionedAnimation {
    private final IntArray frames;
    private final Array<String> names;

    /**
     * The constructor is package-private, so subclasses must be in this package.
     */
    ParticleShape(IntArray frames, Array<String> names, float duration, CompassProto.Position position) {
        super(duration, position);
        this.frames = frames;
        this.names = names;
    }

    /**
     * The index is the particle's seed; each subclass decides how the seed maps to a path.
     */
    public abstract float getXOffset(int index);

    public abstract float getYOffset(int index);

    public abstract float getAlpha();

    public static boolean isNegative(int number) {
        return number < 0;
    }

    public Array<String> getNames() {
        return this.names;
    }

    public IntArray getFrames() {
        return this.frames;
    }
}
