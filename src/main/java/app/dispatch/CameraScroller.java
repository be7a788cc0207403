/*
 * Moves the viewport camera each frame: direction entries pan it, fixed wave animations shake it,
 * and an easing step pulls it back toward the world centre on any axis that was not panned. update
 * runs these steps in that order and ends by clamping the camera to within 8 units of the centre
 * on each axis. Panning and shaking are each gated by a player setting. Pressed directions are
 * removed from a shared IntSet as they are read, so each entry moves the camera once.
 */
package app.dispatch;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Random;

import app.client.PlayerSettings;
import app.gameplay.WaveAnimation;
import app.messages2.CompassProto;

public class CameraScroller {

    private final Viewport viewport;
    private final GameWorld game;
    private final PlayerSettings input;
    private final Vector2 cameraTarget;
    private final Random random;

    /**
     * The step scales with the selected marker's size; size 1 at elapsed 1/60 gives 32 * 1/60 *
     * 1.5 = 0.8 units.
     */
    private float computeScrollSpeed(float elapsed) {
        app.gameplay.BaseMarker pEntity = game.getSelectedMarker();
        float pMoveSpeed = pEntity.getSize() * 32.0f;

        return pMoveSpeed * elapsed * 1.5f;
    }

    private float computeSlowdownFactor() {
        // Starts at 1, so the result is the smallest speed factor among the fixed animations, and
        // it is 1 when there are none.
        float reduction = 1, n;

        for (WaveAnimation anim : game.getWavePool()) {
            if (!anim.isFixed()) continue;

            n = anim.getSpeedFactor();
            reduction = Math.min(reduction, n);
        }

        return reduction;
    }

    private void clampCameraToTarget() {

        final int MAX_BUFFER_SPACE = 8;
        Vector3 cPos = viewport.getCamera().position;

        // Example: a target x of 100 and a camera x of 110 give a bound of 10, so the camera x is
        // set to 108.
        float bound = cPos.x - cameraTarget.x;
        if (bound > MAX_BUFFER_SPACE) {
            cPos.x = cameraTarget.x + MAX_BUFFER_SPACE;
        } else if (bound < -MAX_BUFFER_SPACE) {
            cPos.x = cameraTarget.x - MAX_BUFFER_SPACE;
        }

        bound = cPos.y - cameraTarget.y;
        if (bound > MAX_BUFFER_SPACE) {
            cPos.y = cameraTarget.y + MAX_BUFFER_SPACE;
        } else if (bound < -MAX_BUFFER_SPACE) {
            cPos.y = cameraTarget.y - MAX_BUFFER_SPACE;
        }
    }

    private void lerpCamera(float interval, boolean lockX, boolean lockY) {
        final float STICK_FORCE = 8.0f;

        Vector3 camPos = viewport.getCamera().position;

        if (lockX) {
            // Each call closes STICK_FORCE * interval of the gap; at an interval of 1/60 that is
            // about 13 percent.
            camPos.x += (cameraTarget.x - camPos.x) * STICK_FORCE * interval;
        }

        if (lockY) {
            camPos.y += (cameraTarget.y - camPos.y) * STICK_FORCE * interval;

            // Only the Y axis snaps exactly onto the target, once it is within 0.2 units.
            if (Math.abs(cameraTarget.y - camPos.y) < 0.2f) {
                camPos.y = cameraTarget.y;
            }
        }
    }


    private boolean shakeCamera(float elapsed) {
        final float FREQUENCY = 5.0f;

        // damp is 0 when no fixed animation has a factor below 1, and then nothing shakes.
        // Example: a factor of 0.5 at elapsed 1/60 gives an offset of 0.5 * 5 * 32 / 60 ≈ 1.33, so
        // each axis moves by up to about ±0.67.
        float damp = 1.0f - computeSlowdownFactor();
        if (damp == 0.0f) return false;

        float offset = damp * FREQUENCY * 32.0f * elapsed;

        Vector3 camPos = viewport.getCamera().position;

        camPos.x += (random.nextFloat() - 0.5f) * offset;
        camPos.y += (random.nextFloat() - 0.5f) * offset;

        return true;
    }

    private boolean panHorizontally(float elapsed) {
        IntSet btnList = game.getIntSets().getSet();
        float xDelta = 0;

        // remove both tests for the direction and consumes it. EAST lowers x and WEST raises it,
        // so pressing both cancels to zero.
        if (btnList.remove(CompassProto.Compass.Direction.EAST.getNumber())) {
            xDelta -= computeScrollSpeed(elapsed);
        }
        if (btnList.remove(CompassProto.Compass.Direction.WEST.getNumber())) {
            xDelta += computeScrollSpeed(elapsed);
        }

        Vector3 camPos = viewport.getCamera().position;
        camPos.x += xDelta;

        return xDelta != 0;
    }

    private boolean panVertically(float interval) {
        IntSet btnList = game.getIntSets().getSet();
        float yDelta = 0;

        if (btnList.remove(CompassProto.Compass.Direction.NORTH.getNumber())) {
            yDelta -= computeScrollSpeed(interval);
        }

        if (btnList.remove(CompassProto.Compass.Direction.SOUTH.getNumber())) {
            yDelta += computeScrollSpeed(interval);
        }

        Vector3 camPos = viewport.getCamera().position;
        camPos.y += yDelta;

        return yDelta != 0;
    }

    public void update(float delta) {

        // The target is the centre of the world, recomputed every frame so that a resized viewport
        // is followed.
        cameraTarget.set(viewport.getWorldWidth() / 2.0f,
                viewport.getWorldHeight() / 2.0f);

        boolean isCameraPanned = input.isDelayedCameraEnabled();
        boolean isCameraShaking = input.isShakeCameraEnabled();

        // Because && short-circuits, the pan methods never run when panning is disabled, and the
        // direction entries stay in the set.
        boolean isPanHorizontal = isCameraPanned && panHorizontally(delta);
        boolean isPanVertical = isCameraPanned && panVertically(delta);
        boolean isShaken = isCameraShaking && shakeCamera(delta);

        // An axis eases back when it was not panned this frame, and always while shaking, so shake
        // offsets are pulled back toward the centre.
        lerpCamera(delta,
                !isPanHorizontal || isShaken,
                !isPanVertical || isShaken);

        // Runs last so that panning and shaking together cannot move the camera more than 8 units
        // from the centre on either axis.
        clampCameraToTarget();
    }

    public CameraScroller(Viewport view, GameWorld state, PlayerSettings settings) {
        this.viewport = view;
        this.game = state;
        this.input = settings;
        this.cameraTarget = new Vector2();
        this.random = new Random();
    }
}
