/*
 * The scroll pane clears a stick-to-bottom flag when the user scrolls, and act restores the flag
 * and re-pins the view on each frame.
 */
package app.ui5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import widgets3.ScrollPaneWrapper;

// Keeps the view pinned to the bottom until the user scrolls away, and re-pins once the bottom is reached again.
public class StickyBottomScrollPane extends ScrollPaneWrapper {
	private boolean stickToBottom = true;
	/**
	 * Set by the capture listener on a mouse-wheel event, read by scrollY, and cleared at the end
	 * of each act.
	 */
	private boolean scrolledByUser;

	@Override
	public void act(float delta) {
		super.act(delta);

		if (!this.stickToBottom) {
			// The view also re-pins when there is nothing to scroll vertically.
			this.stickToBottom = !isScrollY() || getScrollPercentY() == 1;
		}

		if (this.stickToBottom && getScrollPercentY() != 1) {
			setScrollPercentY(1);
			// Snaps the visual scroll to the bottom at once instead of letting it move there
			// gradually.
			updateVisualScroll();
		}
		this.scrolledByUser = false;
	}

	@Override
	protected void scrollY(float pixelsY) {
		// Only panning, dragging or a wheel event in this frame unpins the view.
		if (isPanning() || isDragging() || this.scrolledByUser) {
			this.stickToBottom = false;
		}
		super.scrollY(pixelsY);
	}

	public StickyBottomScrollPane(Actor widget, Skin skin) {
		super(widget, skin, "semiTransparent");

		// A capture listener runs before the pane's own handling, so the flag is already set when
		// that wheel event leads to scrollY.
		addCaptureListener(new InputListener() {
			@Override
			public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
				StickyBottomScrollPane.this.scrolledByUser = true;
				return super.scrolled(event, x, y, amountX, amountY);
			}
		});
	}
}
