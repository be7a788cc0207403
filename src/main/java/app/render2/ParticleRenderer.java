/*
 * Draws the effects in the order the particle manager lists them. Before each effect draws, the
 * holder's tint is copied into a single reused three-float buffer and applied to every emitter.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

import app.dispatch.GameWorld;
import app.gameplay.ParticleEffectHolder;
import app.render.RenderContext;

/**
 * Renders particle effects onto the batch.
 */
public class ParticleRenderer extends BaseRenderer {

	/**
	 * Reused for each effect, so each holder's colour overwrites the previous one before its draw.
	 */
	private final float[] tint = new float[3];

	public ParticleRenderer(RenderContext context) {
		super(context);
	}

	private void drawParticles(ParticleEffectHolder holder) {
		resetTint(holder.getTint());
		for (ParticleEmitter emitter : holder.getEffect().getEmitters()) {
			// The three values form a single RGB colour, given to every emitter of this effect.
			emitter.getTint().setColors(tint);
		}
		holder.getEffect().draw(context.getBatch());
	}

	private void resetTint(Color color) {
		// Copies the colour's RGB into the shared tint buffer.
		tint[0] = color.r;
		tint[1] = color.g;
		tint[2] = color.b;
	}


	public void render() {
		GameWorld world = context.getWorld();
		for (ParticleEffectHolder holder : world.getParticleManager().getEffects()) {
			drawParticles(holder);
		}
	}

}
