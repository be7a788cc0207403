/*
 * Pools particle effects per particle kind and tracks the effects it spawns. addPools adds one
 * pool per asset in list order, and spawn picks the pool at the particle's enum ordinal. Assets
 * must therefore be added in the enum's constant order before any spawn, or the lookup reaches the
 * wrong pool or an index past the end. freeAll frees every tracked effect and then empties the
 * list.
 */
package app.model;

import app.client.DeathPenalty;
import app.gameplay.ParticleEffectHolder;
import app.messages2.CompassProto.Position;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.utils.Array;

public class ParticleManager {
  private final Array<ParticleEffectHolder> effects = new Array<>();
  private final Array<ParticleEffectPool> pools = new Array<>();
  private boolean enabled = true;

  public void freeAll() {
    for (ParticleEffectHolder effect : effects) {
      effect.getEffect().free();
    }

    effects.clear();
  }

  public ParticleEffectHolder spawn(Position position, Color color, DeathPenalty particle, boolean fixed) {
    // When disabled, nothing is obtained and null is returned, so callers must handle a null
    // holder.
    if (!enabled) return null;

    ParticleEffectPool.PooledEffect effect = pools.get(particle.ordinal()).obtain();
    ParticleEffectHolder holder = new ParticleEffectHolder(effect, position, color, fixed);
    effects.add(holder);
    return holder;
  }

  public Array<ParticleEffectHolder> getEffects() {
    return effects;
  }

  public void addPools(Array<ParticleEffect> assets) {
    for (ParticleEffect asset : assets) {
      // Each pool starts with capacity 10 and keeps at most 100 freed effects; obtain still
      // creates new effects beyond that.
      pools.add(new ParticleEffectPool(asset, 10, 100));
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
