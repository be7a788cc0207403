/*
 * Maps time in seconds to the absolute value of sin(t times pi): 0 at t = 0, 1 at t = 0.5 and 0
 * again at t = 1.
 */
package app.render;

import com.badlogic.gdx.math.MathUtils;

/**
 * A pulse that rises from 0 to 1 and back once a second, for glows and flashes that beat.
 */
public final class PulseMath {
    private PulseMath() {
    }

    public static float pulse(float time) {
        return Math.abs(MathUtils.sin(time * MathUtils.PI));
    }
}
