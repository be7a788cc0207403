/*
 * While the house-access timer is nonzero, draws a no-access icon on every visible cell that
 * belongs to a locked house. The cells come from a VisibleCellCollector built once from the world,
 * camera and skins. The occupancy table for this player's slot maps a packed tile to a house id,
 * and cells with id 0 or an unlocked id are skipped.
 */
package app.render2;

import java.util.Iterator;

import app.client.EffectType;
import app.client.PackedValues;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.render.VisibleCellCollector;
import pathing.MoveSegment;
import pathing.SegmentSums;

public class NoHouseAccessRenderer extends BaseRenderer {

	private final VisibleCellCollector cells;

	public NoHouseAccessRenderer(RenderContext context) {
		super(context);
		this.cells = new VisibleCellCollector(context.getWorld(), context.getCamera(), context.getSkins());
	}

	private void drawCell(CompassProto.Position tile) {
		GameWorld world = context.getWorld();
		int me = world.getSlotIndex();

		int clutter = context.getAssets().getData().getHouseOccupancy().forSlot(me)
			.get(PackedValues.packOf(tile), 0);
		if (clutter == 0 || !world.getLockedHouseIds()
			.contains(clutter)) {
			return;
		}

		MoveSegment.MoveSegmentArray segs = (MoveSegment.MoveSegmentArray) world.getMoveSegments()
			.get(world.getPlayerId());
		float dx = SegmentSums.sumDeltaX(segs);
		float dy = SegmentSums.sumDeltaY(segs);
		ViewportManager camera = context.getCamera();

		// tile position relative to the top-left tile of the view, minus the current move offset
		CompassProto.Position player = world.getPosition();
		int sx = player.getValueOne() - camera.halfWidth();
		int sy = player.getValueTwo() - camera.halfHeight();
		// Example: a player at x 10 with halfWidth 7 gives sx = 3, so tile x 12 lands at (12 - 3)
		// * 32 = 288 pixels, minus the move offset.
		float x = ((tile.getValueOne() - sx) * 32) - dx;
		float y = ((tile.getValueTwo() - sy) * 32) - dy;

		float a = getFadeAlpha();
		context.getBatch().setColor(1, 1, 1, a);

		drawAt(context.getAssets().getAssets().getOthers().findRegion(EffectType.NO_HOUSE_ACCESS.getLabel()), x, y);
	}

	private float getFadeAlpha() {
		float l = context.getWorld().getHouseAccessTimer();
		// Alpha rises linearly below 0.25: a timer of 0.1 gives 0.4; from 0.25 up it stays at 1.
		if (l < 0.25f) {
			return l * 4f;
		}
		return 1f;
	}

	public void render() {
		GameWorld world = context.getWorld();
		// A timer of exactly 0 turns the whole layer off.
		if (world.getHouseAccessTimer() == 0) {
			return;
		}

		Iterator iterator = cells.getCells().iterator();
		while (iterator.hasNext()) {
			drawCell((CompassProto.Position) iterator.next());
		}
	}
}
