/*
 * Draws item icons for scrolling label groups and bouncing particle groups, both handled as
 * ParticleShape. Each entry's tile position is turned into view pixels relative to the player's
 * position and current movement, then three layers are drawn in order: a rarity frame tinted by
 * rarity colour for non-common items, the item icon, and an optional named icon on top. The group
 * alpha tints all three.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.client.RarityColors;
import app.dispatch.GameWorld;
import app.gameplay.BouncingParticles;
import app.gameplay.ParticleShape;
import app.gameplay.ScrollingLabelGroup;
import app.messages.ItemProto;
import app.messages2.CompassProto;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.graphics.Atlas;
import items.ItemsProto;
import pathing.MoveSegment;
import pathing.SegmentSums;

public class ItemIconRenderer extends BaseRenderer {

	public ItemIconRenderer(RenderContext context) {
		super(context);
	}

	private void drawNamedIcon(String name, float x, float y, float s) {
		if (name == null) {
			return;
		}

		TextureRegion icon = context.getAssets().getAssets().getItems().findRegion(name);
		// Aligns the named icon to the bottom-right of a 34-pixel cell: a 20-pixel-wide icon gets
		// dx = 14.
		float dx = 34 - icon.getRegionWidth();
		float dy = 34 - icon.getRegionHeight();

		context.getBatch().setColor(1, 1, 1, s);
		drawAt(icon, x + dx, y + dy);
	}

	private void drawItemIcon(int id, float x, float y, float s) {
		context.getBatch().setColor(1, 1, 1, s);
		TextureRegion icon = regionFor(id);
		drawAt(icon, x, y);
	}

	private void drawEntries(ParticleShape group) {
		IntArray icons = group.getFrames();
		Array<String> names = group.getNames();

		CompassProto.Position pos = group.getPosition();
		float s = group.getAlpha();

		// names is read with the same index as the frames, so each icon id has a matching name
		// slot, which may be null.
		for (int i = 0; i < icons.size; i++) {
			float dx = group.getXOffset(i);
			float dy = group.getYOffset(i);

			drawEntry(pos, icons.get(i), names.get(i), dx, dy, s);
		}
	}

	private void drawEntry(CompassProto.Position pos, int id, String name, float dx, float dy, float s) {
		GameWorld world = context.getWorld();
		CompassProto.Position center = world.getPosition();
		MoveSegment.MoveSegmentArray segs = (MoveSegment.MoveSegmentArray) world.getMoveSegments()
			.get(world.getPlayerId());
		float ox = SegmentSums.sumDeltaX(segs);
		float oy = SegmentSums.sumDeltaY(segs);

		// Tile offset from the player, then shifted by half the view so it counts from the view's
		// top-left tile: 2 tiles right with halfWidth 7 gives frameX 9 and x = 288 - ox + dx - 1.
		int sx = pos.getValueOne() - center.getValueOne();
		int sy = pos.getValueTwo() - center.getValueTwo();

		ViewportManager camera = context.getCamera();
		int frameX = sx + camera.halfWidth();
		int frameY = sy + camera.halfHeight();

		float x = (frameX * 32) - ox + dx - 1;
		// The row uses frameY - 1, one tile above the column mapping, and both axes move one pixel
		// up and left.
		float y = ((frameY - 1) * 32) - oy + dy - 1;

		// Order sets stacking: the rarity frame goes under the item icon, and the named icon goes
		// over both.
		drawRarity(id, x, y, s);
		drawItemIcon(id, x, y, s);
		drawNamedIcon(name, x, y, s);
	}

	private void drawRarity(int id, float x, float y, float s) {
		// Negative ids are the currency icons from regionFor and have no item data to look up, so
		// they get no rarity frame.
		if (id < 0) {
			return;
		}

		ItemProto.Item item = context.getAssets().getData().getItems().get(id);
		if (item.getRarity() == ItemsProto.RarityInfo.Rarity.COMMON) {
			return;
		}

		TextureRegion frame = context.getAssets().getAssets().getItems().findRegion("rarity");

		// Centers the rarity frame in the 34-pixel cell: a 30-pixel frame gives dt = 2 on both
		// axes.
		float dt = (34 - frame.getRegionWidth()) / 2.0f;
		Color color = RarityColors.colorFor(item.getRarity());
		context.getBatch().setColor(color.r, color.g, color.b, s);

		drawAt(frame, x + dt, y + dt);
	}

	private TextureRegion regionFor(int id) {
		Atlas icons = context.getAssets().getAssets().getItems();

		// Ids -1, -2 and -3 select fixed named currency regions; any other id is looked up by
		// index.
		if (id == -1) {
			return icons.findRegion("gold");
		}

		if (id == -2) {
			return icons.findRegion("reputation_coin");
		}

		if (id == -3) {
			return icons.findRegion("shop_coin");
		}

		return icons.getRegion(id);
	}

	public void render() {
		GameWorld world = context.getWorld();

		for (ScrollingLabelGroup group : world.getScrollingLabels()) {
			drawEntries(group);
		}

		for (BouncingParticles group : world.getBouncingParticles()) {
			drawEntries(group);
		}
	}
}
