/*
 * Outside overlay mode, draws an 8-by-8 level icon for each egg marker, beside where its label
 * would sit, faded by the marker's scale-fade animation. The position comes from
 * CreatureDrawUtil.layoutCreature and the measured creature bounds. The label is laid out only to
 * get its size; this renderer draws just the icon.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.github.tommyettinger.textra.Layout;

import app.client.CreatureDrawUtil;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.EggMarker;
import app.gameplay.ScaleFadeAnimation;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;

public class LabelRenderer extends BaseRenderer {

	private final Bounds bounds = new Bounds();
	private final Vector2 offset = new Vector2();

	public LabelRenderer(RenderContext context) {
		super(context);
	}

	private void drawLabel(EggMarker creature, TextureRegion icon) {
		ScaleFadeAnimation anim = (ScaleFadeAnimation) context.getWorld().getScaleFadeAnimations()
			.get(creature.getCreatedAt());
		float scale = anim == null ? 1 : anim.getProgress();

		GameWorld world = context.getWorld();
		ViewportManager camera = context.getCamera();
		CreatureDrawUtil.layoutCreature(creature, world, context.getAssets(), camera, offset);

		CreatureDrawUtil.measure(creature, context.getAssets(), bounds);

		String text = creature.getLabel(context.getSceneData());
		Layout layout = textLayouter.layout(context.getFont(), text);

		// Fliers get offsetY -6, which puts the icon 6 pixels lower because y grows downward.
		int offsetY = creature.getEgg().getFlier() != 0 ? -6 : 0;

		float textHeight = layout.getHeight();
		float textWidth = layout.getWidth();

		float remaining = bounds.getWidth() - textWidth;

		// The label is treated as centered in the box and the icon is placed after its right edge:
		// box 32 and text 20 give dx = 26, and the icon starts at offset.x + 28.
		float dx = (remaining / 2F) + textWidth;
		float x = offset.x + dx;
		float y = offset.y - textHeight - offsetY - 1;

		// Centers the 8-pixel icon on the text line: a text height of 12 gives dy = 2.
		float dy = (textHeight - 8F) / 2F;
		context.getBatch().setColor(1, 1, 1, scale);
		drawRegion(icon, x + 2, y + 0 + dy, 8F, 8F);
	}

	private void drawUnit(EggMarker creature) {
		// Level 0 falls back to region 1, so levels 0 and 1 share an icon.
		TextureRegion icon = creature.getEggLevel() == 0
			? context.getAssets().getAssets().getExtras().getRegion(1)
			: context.getAssets().getAssets().getExtras().getRegion(creature.getEggLevel());
		drawLabel(creature, icon);
	}

	public void render() {
		GameWorld world = context.getWorld();

		if (world.isOverlayMode()) {
			return;
		}

		for (BaseMarker marker : world.getBaseMarkers()
			.values()) {
			if (!(marker instanceof EggMarker creature)) {
				continue;
			}
			drawUnit(creature);
		}
	}
}
