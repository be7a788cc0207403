/*
 * Base of the render2 renderers: holds the shared render context and a text layouter, and turns
 * positions measured from the top of the view into the batch's bottom-up coordinates. With
 * relative set, which the one-argument constructor chooses, the camera offset is added to every
 * position. drawRegion and drawRotated reset the batch colour to white after drawing, so a
 * subclass sets its tint just before a draw and it affects that draw only.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

import app.render.RenderContext;
import app.render.ViewportManager;
import text.cache.LayoutProvider;

public abstract class BaseRenderer {

	protected final LayoutProvider textLayouter;
	protected final RenderContext context;
	// when set, drawing is shifted by the camera offset
	private final boolean relative;

	public BaseRenderer(RenderContext context) {
		this(context, true);
	}

	public BaseRenderer(RenderContext context, boolean relative) {
		this.context = context;
		this.textLayouter = new LayoutProvider();
		this.relative = relative;
	}

	private void drawLayout(Layout layout, float x, float y) {
		Font font = context.getFont();
		Batch batch = context.getBatch();
		ViewportManager camera = context.getCamera();
		Vector2 reference = camera.getWorldSize();
		// Vector2.Zero acts as "no offset" so the same arithmetic serves both modes.
		Vector2 o = this.relative ? camera.getOffset() : Vector2.Zero;

		// drawGlyphs below centers on the x it is given, so half the layout width is added to keep
		// x as the text's left edge.
		float dx = x + o.x;

		// y is measured from the top, the batch draws from the bottom
		font.drawGlyphs(batch, layout, dx + (layout.getWidth() / 2F), reference.y - (y + o.y + layout.getHeight()), Align.center);
	}

	public void drawAt(TextureRegion region, float x, float y) {
		drawRegion(region, x, y, region.getRegionWidth(), region.getRegionHeight());
	}

	public void drawRegion(TextureRegion region, float x, float y, float width, float height) {
		Batch batch = context.getBatch();

		ViewportManager camera = context.getCamera();
		Vector2 o = this.relative ? camera.getOffset() : Vector2.Zero;
		float l = camera.getWorldSize().y;
		// Flips the axis: with a world height of 480, y 0 and height 32 give batch y 448, putting
		// the region's top edge at the top of the view.
		float dy = l - (y + height + o.y);

		batch.draw(region, o.x + x, dy, width, height);
		// Without this reset, a tint set for one draw would carry over to every later batch draw.
		batch.setColor(Color.WHITE);
	}

	public void drawText(String text, float x, float y, Color color) {
		// Width 0 and Integer.MAX_VALUE lines are passed as the defaults for unwrapped text with
		// no line limit.
		drawTextLayout(text, x, y, color, 0, Integer.MAX_VALUE);
	}

	public void drawTextWidth(String text, float x, float y, Color color, float width) {
		drawTextLayout(text, x, y, color, width, Integer.MAX_VALUE);
	}

	public void drawTextLayout(String text, float x, float y, Color color, float width, int lines) {
		// The layout depends on font, text, colour, width and line limit, and drawLayout then
		// positions it with the same flip as regions.
		Layout layout = textLayouter.layoutCached(context.getFont(), text, color, width, lines);
		drawLayout(layout, x, y);
	}

	public void drawRotated(TextureRegion region, float x, float y, float r) {
		ViewportManager camera = context.getCamera();
		Vector2 o = this.relative ? camera.getOffset() : Vector2.Zero;
		float width = region.getRegionWidth();
		float height = region.getRegionHeight();
		float dx = x + o.x;
		float dy = camera.getWorldSize().y - (y + height + o.y);

		Batch batch = context.getBatch();

		// Passing half the size as origin makes the batch rotate the region by r degrees around
		// its own centre.
		batch.draw(region, dx, dy, width / 2, height / 2, width, height, 1, 1, r);
		batch.setColor(Color.WHITE);
	}

	public RenderContext getContext() {
		return context;
	}

}
