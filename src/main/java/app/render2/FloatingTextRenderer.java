/*
 * Draws floating text over the map: the first title of each animation-ref list in the playback
 * state, in yellow unless status text is hidden, and the first overlay message, in cyan, above the
 * player. Both paths go through drawFloatingText, which wraps the text, stores its size in the
 * shared bounds, lets CreatureDrawUtil.layoutAtOrigin place that box and then draws the text at
 * the result minus the given shift.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

import app.client.CreatureDrawUtil;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.ColoredTitle;
import app.gameplay.ErrorDialogMessage;
import app.messages2.CompassProto;
import app.model.PlaybackState;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;
import pathing.MoveSegment;
import pathing.SegmentSums;

public class FloatingTextRenderer extends BaseRenderer {

	private final Bounds bounds = new Bounds();
	private final Vector2 offset = new Vector2();

	public FloatingTextRenderer(RenderContext context) {
		super(context);
	}

	private void drawStatus(ColoredTitle status) {
		if (!context.getWorld().getDisplayOptions()
			.isStatusHidden()) {
			// The title sits 16 pixels higher than its placed box, since dy is subtracted from a
			// downward-growing y.
			drawFloatingText(status, status.getCategory(), 0, 16F, Color.YELLOW);
		}
	}

	private void drawFloatingText(ErrorDialogMessage message, CompassProto.Position pos, float dx, float dy, Color color) {
		String text = message.getMessage()
			.getText();
		Font font = context.getFont();
		// text is wrapped at 128 pixels and limited to 4 lines
		Layout layout = textLayouter.layoutLimited(font, text, 128F, 4);

		// The measured text size is the box that layoutAtOrigin positions, so placement follows
		// the real wrapped size.
		bounds.setWidth(layout.getWidth());
		bounds.setHeight(layout.getHeight());

		GameWorld world = context.getWorld();
		ViewportManager camera = context.getCamera();
		CreatureDrawUtil.layoutAtOrigin(pos, bounds, world, camera, offset);

		// Drawn with the measured width and the same 4-line limit so it wraps exactly as it was
		// measured.
		drawTextLayout(text, offset.x - dx, offset.y - dy, color, layout.getWidth(), 4);
	}

	private void drawSelectedText(ErrorDialogMessage message) {
		GameWorld world = context.getWorld();
		BaseMarker player = world.getPlayer();
		MoveSegment.MoveSegmentArray segs = (MoveSegment.MoveSegmentArray) world.getMoveSegments()
			.get(player.getCreatedAt());
		// Sums of the player's move-segment deltas; with the negated shift the text ends up 96
		// pixels above the position plus these sums.
		float dx = SegmentSums.sumDeltaX(segs);
		float dy = SegmentSums.sumDeltaY(segs);

		drawFloatingText(message, context.getWorld()
			.getPosition(), -dx, 96F - dy, Color.CYAN);
	}

	public void render() {
		GameWorld world = context.getWorld();
		PlaybackState buffer = world.getPlaybackState();

		for (Array<ColoredTitle> entries : buffer.getAnimationRefs()
			.values()) {
			// Only the first title of each list is shown.
			ColoredTitle status = (ColoredTitle) entries.get(0);
			drawStatus(status);
		}

		Array<ErrorDialogMessage> overlays = buffer.getOverlays();
		if (!overlays.isEmpty()) {
			// Only the first pending overlay is shown.
			drawSelectedText(overlays.get(0));
		}
	}
}
