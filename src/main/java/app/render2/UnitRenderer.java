/*
 * AbstractSpriteRenderer source for egg markers of rank -1. Each marker gets one frame set from
 * the NPC atlas, keyed by egg level and switched to the transformed set when its requirement list
 * is non-empty and all requirements pass. When ActionAllowance.canAct allows the marker, the set
 * also gets the context shader and a pulsing yellowish tint. Tracked markers with no move segments
 * are skipped.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.Random;

import app.client.RequirementChecker;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.EggMarker;
import app.message.MessageTypes;
import app.render.ActionAllowance;
import app.render.DrawOp;
import app.render.PulseMath;
import app.render.RenderContext;
import gamedata.Context2;
import server.ServerConfig;

/**
 * Renders egg markers, using the transformed sprites once all requirements are met.
 */
public class UnitRenderer extends AbstractSpriteRenderer<EggMarker> {

	/**
	 * Scratch clock and random, reused by every requirement check and canAct call.
	 */
	private final Clock scratch = new Clock();
	private final Random random = new Random();
	private final Color tint = new Color();
	private final com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();

	public UnitRenderer(RenderContext context) {
		super(context);
	}

	/**
	 * Level 4 gives key "4", or "4_transformed" once done.
	 */
	private Array<TextureRegion> loadRegions(int level, boolean done) {
		builder.clear();
		builder.append(level);

		if (done) {
			builder.append("_transformed");
		}

		return context.getAssets().getAssets().getNpcs().getFrames(builder);
	}

	@Override
	protected void collectLayers(EggMarker entry, Array<DrawOp> out) {
	}

	@Override
	protected EggMarker toEntity(BaseMarker obj) {
		if (obj.getRank() != -1) {
			return null;
		}
		return obj instanceof EggMarker entity ? entity : null;
	}

	@Override
	protected void collectSprites(EggMarker marker, Array<DrawOp> out) {
		GameWorld world = context.getWorld();

		// Markers that are tracked but have no move segments add no sprites.
		if (world.getTrackedEntities()
			.containsKey(marker.getCreatedAt()) && !world.getMoveSegments()
				.containsKey(marker.getCreatedAt())) {
			return;
		}

		List<MessageTypes.Envelope> requirements = marker.getEgg().getTransformedRequirementsList();
		// An empty requirement list never counts as met, so such eggs always keep their plain
		// frames.
		boolean done = !requirements.isEmpty() && RequirementChecker.areAllRequirementsMet(requirements, world, scratch, random);

		Array<TextureRegion> regions = loadRegions(marker.getEggLevel(), done);
		DrawOp set = obtainSpriteSet().regions(regions);

		Context2 rules = context.getAssets().getData().getQuests();
		ServerConfig lighting = context.getLighting();

		if (ActionAllowance.canAct(world, marker, scratch, random, lighting, rules)) {
			set.shader(context.getShader());

			// Half of the PulseMath value is added to 0.5: a pulse of 0 gives tint (0.5, 0.5, 0.5,
			// 1) and a pulse of 1 gives (1, 1, 0.5, 1).
			float pulse = 0.5F + (PulseMath.pulse(world.getElapsed()) / 2F);
			tint.set(pulse, pulse, 0.5F, 1F);

			set.tint(tint);
		}

		out.add(set);
	}
}
