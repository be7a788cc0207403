/*
 * Cross-fades between weather conditions: setNext picks a target, and advance lowers progress to
 * 0, switches current to next, then raises progress back to 1.
 */
package app.gameplay;

import app.messages2.WeatherProto.Weather.Condition2;

public class TransitionState {

    private Condition2 next;
    private Condition2 current;
    private float progress;

    public TransitionState() {
        reset(Condition2.NONE);
    }

    private boolean isTransitioning() {
        return current != next;
    }

    public void setNext(Condition2 next) {
        this.next = next;
    }

    public void reset(Condition2 state) {
        this.current = state;
        // current equal to next means no transition is pending.
        this.next = state;
        this.progress = 1.0F;
    }

    public float getProgress() {
        return progress;
    }

    public Condition2 getCurrent() {
        return current;
    }

    public void advance(float delta) {
        // Half of delta per call, so each leg takes 2 seconds; a delta of 0.5 moves progress by
        // 0.25.
        float speed = delta / 2.0F;
        if (isTransitioning()) {
            progress = Math.max(0.0F, progress - speed);
            if (progress == 0.0F) {
                // we went to 0%, now complete the transition to next
                current = next;
            }
        } else {
            progress = Math.min(1.0F, progress + speed);
        }
    }
}
