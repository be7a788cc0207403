/*
 * Draws one animated outfit frame for each player entry in the world's marker map, using the
 * single facing given at construction. render filters the markers, and drawFrame builds a key from
 * an index and the facing, picks the current frame from elapsed world time, places it over the
 * creature's box and draws it through the base class. The key builder, bounds and offset are
 * scratch objects overwritten on every draw.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.client.CreatureDrawUtil;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.ScaleFadeAnimation;
import app.model.TileSets;
import app.render.EffectAlphaUtil;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.context.Assets;
import texture.Bounds;

public class AnimatedSpriteRenderer extends BaseRenderer {

	/**
	 * Reused for every lookup key: index 3 with FRONT builds "3_front".
	 */
	private final com.badlogic.gdx.utils.StringBuilder frameName;
	private final Facing facing;
	private final Bounds bounds;
	private final Vector2 offset;

	public AnimatedSpriteRenderer(RenderContext context, Facing facing) {
		super(context);
		this.facing = facing;
		this.frameName = new com.badlogic.gdx.utils.StringBuilder();
		this.bounds = new Bounds();
		this.offset = new Vector2();
	}

	private void drawFrame(PlayerEntry creature) {
		int index = getFrameIndex(creature);
		// An index of 0 means this creature has no outfit frames to draw.
		if (index == 0) {
			return;
		}

		GameWorld world = context.getWorld();
		Assets assets = context.getAssets().getAssets();
		frameName.clear();
		frameName.append(index)
			.append('_')
			.append(facing.getName());
		Array<TextureRegion> sequence = assets.getOutfits()
			.getFrames(frameName);
		if (sequence.isEmpty()) {
			return;
		}

		// Frames advance every 0.15 seconds of world time and wrap: elapsed 1.0 with 4 frames
		// gives (int) 6.67 = 6, and 6 % 4 = 2.
		int frameIndex = (int) (world.getElapsed() / 0.15F) % sequence.size;
		TextureRegion region = sequence.get(frameIndex);

		ViewportManager camera = context.getCamera();
		CreatureDrawUtil.measureWithFallback(creature, context.getAssets(), bounds, false);
		CreatureDrawUtil.layoutCreatureBox(creature, bounds, world, camera, offset);

		ScaleFadeAnimation anim = (ScaleFadeAnimation) world.getScaleFadeAnimations()
			.get(creature.getCreatedAt());
		// Fade progress is used as the alpha; a creature with no scale-fade animation is fully
		// opaque, and overlay mode scales it down further.
		float scale = anim == null ? 1f : anim.getProgress();
		if (world.isOverlayMode()) {
			scale *= EffectAlphaUtil.alphaFor(world, creature);
		}
		context.getBatch()
			.setColor(1, 1, 1, scale);

		// Centers the frame on the creature box: a 48-pixel frame on a 32-pixel box gives dx = 8,
		// so the frame overhangs 8 pixels on each side.
		float dx = (region.getRegionWidth() - bounds.getWidth()) / 2f;
		float dy = (region.getRegionHeight() - bounds.getHeight()) / 2f;
		// Entries with a nonzero count and rank -1 land 10 pixels lower, since y grows downward
		// and dy is subtracted.
		if (creature.getCount() != 0 && creature.getRank() == -1) {
			dy -= 10;
		}
		drawAt(region, offset.x - dx, offset.y - dy);
	}

	/**
	 * Uses the outfit base index, except for the world's own player when the tile sets hold a
	 * player reference, whose priority is used instead.
	 */
	private int getFrameIndex(PlayerEntry creature) {
		GameWorld world = context.getWorld();
		TileSets appearance = world.getTileSets();

		if (creature != world.getPlayer() || appearance.getPlayerRef() == null) {
			return creature.getState()
				.getOutfit().getBaseIndex();
		}

		return appearance.getPlayerRef()
			.getPriority();
	}

	public void render() {
		GameWorld world = context.getWorld();
		for (BaseMarker object : world.getBaseMarkers()
			.values()) {
			if (!(object instanceof PlayerEntry creature)) {
				continue;
			}

			drawFrame(creature);
		}
	}

	/**
	 * The name is the suffix of each frame key.
	 */
	public enum Facing {
		FRONT("front"), BACK("back");

		private final String name;

		Facing(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}
}
