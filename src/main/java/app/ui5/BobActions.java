package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Static factory class for creating bobbing animation actions.
 * 
 * This class provides methods to create different types of bobbing animations
 * with various speeds and amplitudes.
 */
public class BobActions {
    /**
     * Creates a short, quick bob action that repeats forever.
     * 
     * @return A bob action with 2-unit amplitude and 0.1-second intervals
     */
    public static Action createSlowBob() {
        // Amplitude 2 over 0.1 s per half: a 0.2 s cycle. The net offset per cycle is zero, so the
        // actor returns to its start.
        Action slow = Actions.sequence(
            Actions.moveBy(0, 2, 0.1f),
            Actions.moveBy(0, -2, 0.1f)
        );
        return Actions.forever(slow);
    }
    
    /**
     * Creates a wider, slower bob action that repeats forever.
     * 
     * @return A bob action with 5-unit amplitude and 1-second intervals
     */
    public static Action createFastBob() {
        // Amplitude 5 over 1 s per half: a 2 s cycle. The net offset is zero.
        Action fast = Actions.sequence(
            Actions.moveBy(0, 5, 1f),
            Actions.moveBy(0, -5, 1f)
        );
        return Actions.forever(fast);
    }
}
