/*
 * Advances each particle effect held by the world's particle manager by one frame, and places it
 * on screen. A finished effect is freed back to its pool and then removed from the list through
 * the iterator. For an unfinished effect, the holder's category is laid out into the shared
 * scratch vector, the viewport offset is added, and the y axis is flipped against the world
 * height. A looping effect then drifts toward the world centre.
 */
package app.dispatch;

import app.gameplay.ParticleEffectHolder;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.client.CreatureDrawUtil;

import app.render.ViewportManager;

import texture.Bounds;

public class EffectUpdater {
    private final GameWorld context;
    private final ViewportManager anchor;
    /**
     * Reused output of layoutAtOrigin. It holds a meaningful value only from the layout call until
     * the holder's position is set from it, so no allocation is made per effect.
     */
    private final Vector2 scratch;
    /**
     * Fixed unit scale passed to every layout call.
     */
    private final Bounds emitterScale;

    public EffectUpdater(GameWorld gameWorld, ViewportManager viewportManager) {
        this.context = gameWorld;
        this.anchor = viewportManager;
        this.scratch = new Vector2();
        this.emitterScale = Bounds.of(1.0F, 1.0F);
    }

    // Returns true once the effect has completed and was returned to its pool.
    private boolean updateEffect(ParticleEffectHolder holder, float delta) {
        ParticleEffectPool.PooledEffect pooledEffect = holder.getEffect();
        pooledEffect.update(delta);
        // The effect is freed after its final update and is not positioned. Returning true lets
        // updateEffects drop the holder, so a freed effect is never touched again.
        if (pooledEffect.isComplete()) {
            pooledEffect.free();
            return true;
        }
        CreatureDrawUtil.layoutAtOrigin(holder.getCategory(), this.emitterScale, this.context, this.anchor, this.scratch);
        this.scratch.add(this.anchor.getOffset());
        Vector2 worldSize = this.anchor.getWorldSize();
        Vector2 position = holder.getPosition();
        // The holder's position is overwritten from scratch on every frame. The looping drift
        // below therefore never accumulates across frames.
        vector22Set(position, worldSize);
        if (holder.isLooping()) {
            // Drift towards the centre as the first emitter progresses
            ParticleEmitter particleEmitter = (ParticleEmitter)pooledEffect.getEmitters().first();
            float percentComplete = particleEmitter.getPercentComplete();
            // With a world of 800x600, a position of (100,500) and percentComplete 0.5, x becomes
            // 100+(400-100)*0.5=250 and y becomes 500+(300-500)*0.5=400.
            position.add((worldSize.x / 2.0F - position.x) * percentComplete, (worldSize.y / 2.0F - position.y) * percentComplete);
        }
        pooledEffect.setPosition(position.x, position.y);
        return false;
    }

    private void vector22Set(Vector2 position, Vector2 worldSize) {
        // Flips y against the world height. With a height of 600 and scratch.y of 100, the
        // position's y is 500.
        position.set(this.scratch.x, worldSize.y - this.scratch.y);
    }

    public void updateEffects(float delta) {
        Array.ArrayIterator<ParticleEffectHolder> iterator = this.context.getParticleManager().getEffects().iterator();
        while (iterator.hasNext()) {
            // Removal goes through the iterator, so the holder list can shrink while it is being
            // walked.
            if (updateEffect(iterator.next(), delta))
                iterator.remove();
        }
    }
}
