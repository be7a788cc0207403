/*
 * Decides when a mixing BlendBuffer overlay is shown for speed boosts by comparing the
 * INCREASE_SPEED countdown total with a baseline taken whenever the world's speed-boost flag
 * flips. update() must be called repeatedly, since it alone tracks those flips, the latch and the
 * start timestamp in the instance fields.
 */
package app.boost;

import app.cache.proto.EffectsProto;
import app.client.PlayerSettings;
import app.common2.Clock;
import app.component.RenderableComponent;
import app.dispatch.GameWorld;
import app.gameplay.CountdownTimer;
import com.badlogic.gdx.graphics.Pixmap;
import effects.BlendBuffer;
import effects.BlendMode;

public class SpeedBoostFeature extends OverlayFeature {

    private boolean speedBoostActive;
    private final BlendBuffer pixmapBuffer = new BlendBuffer(Pixmap.Format.RGBA8888, BlendMode.Mode.MIX, 0.7f);
    private long boostStartTime;
    private boolean boostLatched;
    private int baselineSpeedLevel;

    private final Clock clock;

    public SpeedBoostFeature(GameWorld game, PlayerSettings stage) {
        this(game, stage, new Clock());
    }

    /**
     * Total value of the INCREASE_SPEED countdown, or 0 when no such countdown exists.
     */
    private int currentSpeedLevel() {
        CountdownTimer increaseSpeedBuff = game.getCountdowns().get(EffectsProto.Effect.Type.INCREASE_SPEED);
        if (increaseSpeedBuff == null) return 0;
        return increaseSpeedBuff.getTotalValue();
    }

    @Override
    public RenderableComponent getRenderer() {
        return pixmapBuffer;
    }

    @Override
    public boolean update() {
        if (!stage.isMovementBlurEnabled()) {
            return false;
        }

        boolean isSpeedBoostActive = game.isSpeedBoostActive();
        // On every on/off change the latch is cleared and the current level becomes the baseline,
        // so only a later rise counts.
        if (isSpeedBoostActive != speedBoostActive) {
            speedBoostActive = isSpeedBoostActive;
            boostLatched = false;
            baselineSpeedLevel = currentSpeedLevel();
        }
        if (!isSpeedBoostActive) {
            return false;
        }

        boolean speedBoostElevated = currentSpeedLevel() > baselineSpeedLevel;
        if (speedBoostElevated != boostLatched) {
            boostLatched = true;
            boostStartTime = clock.getWallClockMillis();
        }
        // The blur is only shown during the first second after the speed level went up.
        boolean boostEffectIsRecent = clock.getWallClockMillis() < boostStartTime + 1000;
        boolean dottaTransformed = game.getPlayer().getTransformType() != 0;
        // Example: baseline 1, level rises to 2 at 5000 ms; the result is true until 6000 ms
        // unless the player's transform type is non-zero.
        return speedBoostElevated && boostEffectIsRecent && !dottaTransformed;
    }

    public void dispose() {
        pixmapBuffer.dispose();
    }

    SpeedBoostFeature(GameWorld game, PlayerSettings stage, Clock clock) {
        super(game, stage);
        this.clock = clock;
    }
}
