/*
 * Pairs a pooled particle effect with its map position, tint and looping flag. It also holds a
 * position vector that starts at zero and is returned by reference, so callers move the effect by
 * changing it in place.
 */
package app.gameplay;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.Vector2;

import app.messages2.CompassProto;

public class ParticleEffectHolder {

    private final ParticleEffectPool.PooledEffect effect;
    private final CompassProto.Position category;
    private final Color tint;
    private final boolean looping;
    private final Vector2 position;

    public ParticleEffectHolder(ParticleEffectPool.PooledEffect effect, CompassProto.Position category, Color tint, boolean looping) {
        this.effect = effect;
        this.category = category;
        this.tint = tint;
        this.looping = looping;
        // Allocated once and never replaced; getPosition hands out this same instance.
        this.position = new Vector2();
    }

    public Color getTint() {
        return this.tint;
    }

    public float getDuration() {
        // Reports the longest emitter duration in seconds: emitters of 800 and 1,500 ms give 1.5.
        // An effect with no emitters gives 0.
        var duration = 0f;
        var iter = this.effect.getEmitters().iterator();
        while (iter.hasNext()) {
            var emitter = iter.next();
            duration = Math.max(duration, emitter.duration / 1000f);
        }
        return duration;
    }

    public ParticleEffectPool.PooledEffect getEffect() {
        return this.effect;
    }

    public boolean isLooping() {
        return this.looping;
    }

    public CompassProto.Position getCategory() {
        return this.category;
    }

    public Vector2 getPosition() {
        return this.position;
    }
}
