/*
 * Sprite source for creature entries of rank -1 under AbstractSpriteRenderer, which calls toEntity
 * to pick markers and collectSprites to add their draw ops. Most entries get one plain frame set
 * from the pets atlas. The entry whose id is the player id, while an effort timer exists for its
 * skill level, gets two layers instead: its outer frames and the skill level's frames centered
 * inside them, each with a pulsing tint.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntFloatMap;

import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.render.DrawOp;
import app.render.RenderContext;
import app.graphics.Atlas;

public class PulseRenderer extends AbstractSpriteRenderer<CreatureEntry> {

	private final Color primary = new Color(Color.WHITE);
	private final Color secondary = new Color(Color.WHITE);

	public PulseRenderer(RenderContext context) {
		super(context);
	}

	@Override
	protected void collectLayers(CreatureEntry entry, Array<DrawOp> out) {
	}

	@Override
	protected CreatureEntry toEntity(BaseMarker obj) {
		// Only rank -1 creature entries are drawn; null skips the marker.
		if (obj.getRank() != -1) {
			return null;
		}
		return obj instanceof CreatureEntry entity ? entity : null;
	}

	@Override
	protected void collectSprites(CreatureEntry entity, Array<DrawOp> out) {
		Atlas atlas = context.getAssets().getAssets().getPets();
		GameWorld world = context.getWorld();
		IntFloatMap efforts = world.getEffortTimers();

		// This is the plain case: other entities, or the player's entity with no effort timer for
		// its skill level.
		if (entity.getId() != world.getPlayerId() || !efforts.containsKey(entity.getSkillLevel())) {
			DrawOp set = obtainSpriteSet().regions(atlas.getFrames(entity.getDescription()));
			out.add(set);
			return;
		}

		float time = efforts.get(entity.getSkillLevel(), 0);
		// a swings between 0 and 1 with cos(16 t); at time 0 a is 1, giving primary (1, 0, 1, 1)
		// and secondary (1, 1, 0, 0).
		float a = Math.abs(MathUtils.cos(16F * time));

		// Over 10 timer units the outer layer's alpha falls as the inner layer's rises; at time 5
		// both are 0.5.
		primary.set(a, 1 - a, a, 1 - (time / 10F));
		secondary.set(a, a, 1 - a, time / 10F);

		Array<TextureRegion> outer = atlas.getFrames(entity.getDescription());
		Array<TextureRegion> inner = atlas.getFrames(entity.getSkillLevel());

		// Centers the inner frames in the outer ones by their first frames: 48 over 32 gives an
		// 8-pixel shift.
		int dx = (outer.first().getRegionWidth() - inner.first().getRegionWidth()) / 2;
		int dy = (outer.first().getRegionHeight() - inner.first().getRegionHeight()) / 2;

		DrawOp set1 = obtainSpriteSet().regions(outer).tint(primary);
		out.add(set1);

		DrawOp set2 = obtainSpriteSet().regions(inner).tint(secondary).x(dx).y(dy);
		out.add(set2);
	}

}
