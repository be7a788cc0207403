/*
 * Drives a SpriteFrameTable actor from frame 0 toward frame 100 as time passes. The action
 * finishes once the elapsed time covers the whole duration, and remaining may start below duration
 * to resume partway.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Action;

public class CountdownAction extends Action {
    private final float duration;

    private float remaining;

    public CountdownAction(float duration, float remaining) {
        this.duration = duration;
        this.remaining = remaining;
    }

    @Override
    public boolean act(float delta) {
        remaining -= delta;
        // With duration 2 and remaining 0.5, progress is 0.75 and the frame is 75; min keeps
        // progress at 1 once time runs out, so the frame stops at 100 and act returns true.
        float progress = Math.min(1, 1 - remaining / duration);
        // The action must be attached to a SpriteFrameTable, or this cast throws.
        SpriteFrameTable frames = (SpriteFrameTable) getActor();
        frames.setFrame((int) (progress * 100));

        return progress == 1;
    }
}
