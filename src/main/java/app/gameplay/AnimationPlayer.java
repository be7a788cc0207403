/*
 * Steps a frame-based animation through intro, loop and outro phases at 0.25 seconds per frame.
 * update advances time and moves START to LOOP once the intro frames have played. stop starts the
 * outro from any state, and update then moves STOP to DONE after the remaining frames.
 * getCurrentFrame maps the time spent in the current phase to a frame number.
 */
package app.gameplay;

import app.card.NpcProto.Action2;

public class AnimationPlayer {

    enum PlaybackState {
        START, LOOP, STOP, DONE
    }

    private static final float frameDuration = 0.25F;

    private final int loopCount;
    private PlaybackState state;
    private final Action2 animation;
    private float elapsed;

    public AnimationPlayer(int loopCount, Action2 animation) {
        this.loopCount = loopCount;
        this.animation = animation;
        this.state = PlaybackState.START;
    }

    private int getEndFrame() {
        return animation.getLoopFrame() + animation.getLoopFrameCount();
    }

    /**
     * Resetting elapsed makes each phase count its frames from zero, and any time left over from
     * the previous phase is dropped.
     */
    private void transitionTo(PlaybackState to) {
        state = to;
        elapsed = 0.0F;
    }

    public int getCurrentFrame() {
        int baseFrame = (int) (elapsed / frameDuration);
        switch (state) {
            case START:
                return baseFrame;
            case LOOP:
                // Cycles through loopFrame..loopFrame+loopFrameCount-1, e.g. loopFrame 4, count 3
                // and base frame 5 give 5 % 3 + 4 = 6; loopFrameCount must be non-zero here
                // because it is the modulus.
                return (baseFrame % animation.getLoopFrameCount()) + animation.getLoopFrame();
            case STOP:
                return baseFrame + getEndFrame();
            default:
                return 0;
        }
    }

    public int getLoopCount() {
        return loopCount;
    }

    public String getSheetName() {
        return animation.getActionSound();
    }

    public boolean isDone() {
        return state == PlaybackState.DONE;
    }

    public void stop() {
        transitionTo(PlaybackState.STOP);
    }

    public void update(float deltaSeconds) {
        elapsed += deltaSeconds;
        float currentFrame = elapsed / frameDuration;
        if (state == PlaybackState.START && currentFrame >= animation.getLoopFrame()) {
            // intro frames finished, start looping
            transitionTo(PlaybackState.LOOP);
        }
        if (state == PlaybackState.STOP && currentFrame >= (animation.getTotalFrameCount() - getEndFrame())) {
            // remaining frames after the loop have been played
            transitionTo(PlaybackState.DONE);
        }
    }
}
