/*
 * Outside overlay mode, draws an 8-by-8 badge for each player entry with a non-empty message,
 * chosen from that message by ColorPalettes, just left of the entry's laid-out position. The
 * entry's scale-fade animation sets the alpha, and the shared bounds and offset are overwritten
 * for each entry.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.client.ColorPalettes;
import app.client.CreatureDrawUtil;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.ScaleFadeAnimation;
import app.render.DrawUtils;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;

public class NameRenderer extends BaseRenderer {

	private final Bounds bounds = new Bounds();
	private final Vector2 offset = new Vector2();

	public NameRenderer(RenderContext context) {
		super(context);
	}

	private void drawName(PlayerEntry creature) {
		String name = creature.getMessage();
		// An empty message means no badge is drawn for this entry.
		if (name.isEmpty()) {
			return;
		}

		TextureRegion badge = ColorPalettes.getBadgeRegion(name, context.getAssets(), context.getWorld());
		ScaleFadeAnimation anim = (ScaleFadeAnimation) context.getWorld().getScaleFadeAnimations()
			.get(creature.getCreatedAt());
		// Fully opaque when the entry has no scale-fade animation.
		float a = anim == null ? 1 : anim.getProgress();

		GameWorld world = context.getWorld();
		ViewportManager camera = context.getCamera();
		CreatureDrawUtil.layoutCreature(creature, world, context.getAssets(), camera, offset);

		CreatureDrawUtil.measure(creature, context.getAssets(), bounds);
		context.getBatch().setColor(1, 1, 1, a);

		float dy = offset.y - DrawUtils.iconOffset();
		// The badge's 8-pixel width plus a 1-pixel gap puts its right edge 1 pixel left of
		// offset.x, raised by DrawUtils.iconOffset().
		drawRegion(badge, offset.x - 8F - 1, dy, 8F, 8F);
	}

	public void render() {
		GameWorld world = context.getWorld();
		if (world.isOverlayMode()) {
			return;
		}

		for (BaseMarker object : world.getBaseMarkers()
			.values()) {
			if (!(object instanceof PlayerEntry creature)) {
				continue;
			}

			drawName(creature);
		}
	}
}
