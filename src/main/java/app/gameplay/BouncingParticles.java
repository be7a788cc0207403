/*
 * Particle burst that moves each sprite out from a map position along one of seven fixed
 * directions, then fades it out. The horizontal motion is linear and the vertical motion bounces,
 * over a 1.2-second duration. A particle's seed chooses its direction.
 */
package app.gameplay;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.messages2.CompassProto;

public class BouncingParticles extends ParticleShape {
    /**
     * Direction vectors are scaled by 34 to get the final offsets. All of them share y 1, so every
     * particle rises to the same height and only the sideways spread differs.
     */
    private static final Array<Vector2> OFFSETS = Array.with(
        new Vector2(0f, 1f),
        new Vector2(-1f, 1f),
        new Vector2(1f, 1f),
        new Vector2(-1.5f, 1f),
        new Vector2(1.5f, 1f),
        new Vector2(-0.5f, 1f),
        new Vector2(0.5f, 1f)
    );

    public BouncingParticles(IntArray bursts, Array<String> sprites, CompassProto.Position position) {
        super(bursts, sprites, 1.2f, position);
    }

    @Override
    public float getAlpha() {
        if (this.elapsed < 0.90000004f)
            return 1f;
        // Fades linearly over the last 0.3 s of the 1.2 s run. For example, at 1.05 s elapsed it
        // returns 0.15 / 0.3 = 0.5.
        return (this.duration - this.elapsed) / 0.3f;
    }

    @Override
    public float getXOffset(int seed) {
        // The seed picks an offset cyclically: seed 9 uses index 2, which is (1, 1), so x ends at
        // 34.
        var offset = OFFSETS.get(seed % OFFSETS.size);
        var maxX = offset.x * 34f;

        // Motion completes 0.5 s before the end (at 0.7 s) and then holds the full offset while
        // alpha fades. At 0.35 s, progress is 0.5, so the (-1, 1) offset gives x = -17.
        var progress = this.elapsed / (this.duration - 0.5f);
        if (progress > 1f)
            return maxX;

        return maxX * Interpolation.linear.apply(progress);
    }

    @Override
    public float getYOffset(int seed) {
        var offset = OFFSETS.get(seed % OFFSETS.size);
        var maxY = offset.y * 34f;

        var progress = this.elapsed / (this.duration - 0.5f);
        if (progress > 1f)
            return maxY;

        return maxY * Interpolation.bounceOut.apply(progress);
    }
}
