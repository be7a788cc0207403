/*
 * Moves a point through the unit square along a diagonal whose x and y signs are re-drawn every
 * 1.5 seconds, eases each axis with a randomly chosen curve, and scales the result into the area
 * inset by margin. Position and timer persist between nextPosition calls.
 */
package app.ui5;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import java.util.Random;

public class DriftingPoint {

    private static final IntArray signs = IntArray.with(1, -1);

    private final float cycleTime;

    private final float width;
    private final float height;
    private final float margin;
    private final float speed;

    private final Random random;

    private final Vector2 direction;
    private final Vector2 position;
    private final Vector2 output;

    private final Interpolation xInterpolation;
    private final Interpolation yInterpolation;
    private float timeLeft;

    public DriftingPoint(float cycleTime, float width, float height,
                         float margin, float speed) {
        this(cycleTime, width, height, margin, speed, new Random());
    }

    private static Array<Interpolation> interpolations() {
        Array<Interpolation> interpolations = new Array<>();

        interpolations.add(Interpolation.circleOut);
        interpolations.add(Interpolation.exp5Out);
        interpolations.add(Interpolation.fastSlow);
        interpolations.add(Interpolation.slowFast);

        return interpolations;
    }

    private int randomSign() {
        int n = random.nextInt(signs.size);
        return signs.get(n);
    }

    public Vector2 nextPosition(float delta) {
        timeLeft -= delta;

        if (timeLeft <= 0) {
            direction.set(randomSign(), randomSign());
            // Resetting rather than adding to timeLeft drops any overshoot, so a large delta still
            // yields one direction change.
            timeLeft = 1.5F;
        }

        // With delta 0.016, cycleTime 2 and speed 1, each axis moves 0.008 per call, so crossing
        // the square takes 125 calls, or 2 seconds.
        float dt = delta / cycleTime;
        float dp = dt * speed;

        position.add(direction.x * dp, direction.y * dp);
        // At an edge the coordinate stays pinned until a later draw points it back inward.
        position.x = MathUtils.clamp(position.x, 0, 1);
        position.y = MathUtils.clamp(position.y, 0, 1);

        float x = xInterpolation.apply(position.x);
        float y = yInterpolation.apply(position.y);

        x = MathUtils.clamp(x, 0, 1);
        y = MathUtils.clamp(y, 0, 1);

        // For width 100 and margin 10, an eased x of 0.5 gives 0.5 * 80 + 10 = 50.
        x = x * (width - 2F * margin) + margin;
        y = y * (height - 2F * margin) + margin;

        output.set(x, y);

        // The same output vector is overwritten on every call, so callers must copy it to keep a
        // value.
        return output;
    }

    DriftingPoint(float cycleTime, float width, float height, float margin,
                  float speed, Random random) {
        this.cycleTime = cycleTime;
        this.width = width;
        this.height = height;
        this.margin = margin;
        this.speed = speed;
        this.random = random;

        direction = new Vector2(randomSign(), randomSign());
        position = new Vector2(random.nextFloat(), random.nextFloat());
        output = new Vector2();

        Array<Interpolation> interpolations = interpolations();
        xInterpolation = interpolations.get(random.nextInt(interpolations.size));
        yInterpolation = interpolations.get(random.nextInt(interpolations.size));
        timeLeft = 1.5F;
    }
}
