/*
 * A ScrollPane that pushes scissors from a pool and replaces the flick scroll gesture handling.
 * clipBegin turns the given bounds into stage scissors and pushes a pooled rectangle, returning it
 * to the pool if the push is refused. The gesture listener drops slow flings, negates vertical
 * fling speed, and applies pans straight to the scroll amounts before clamping.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.DefaultPool;
import com.badlogic.gdx.utils.Pools;

public class PatchedScrollPane extends ScrollPane {
  /**
   * Kept in one field so each clipBegin passes the same supplier to Pools.
   */
  private final DefaultPool.PoolSupplier<Rectangle> rectangleSupplier = Rectangle::new;

  public PatchedScrollPane(Actor widget, Skin skin, String styleName) {
    super(widget, skin, styleName);
  }

  @Override
  public boolean clipBegin(float x, float y, float width, float height) {
    // Zero or negative size, or no stage yet, means no scissor is pushed.
    if (width <= 0 || height <= 0) return false;
    Stage stage = getStage();
    if (stage == null) return false;
    // Rectangle.tmp is shared scratch space that only carries the input bounds into
    // calculateScissors.
    Rectangle tableBounds = Rectangle.tmp;
    tableBounds.x = x;
    tableBounds.y = y;
    tableBounds.width = width;
    tableBounds.height = height;
    // Each pushed scissor gets its own pooled rectangle.
    Rectangle scissorBounds = Pools.obtain(rectangleSupplier);
    stage.calculateScissors(tableBounds, scissorBounds);
    // After a successful push the rectangle stays on the scissor stack, so it is freed here only
    // when the push is rejected.
    if (ScissorStack.pushScissors(scissorBounds))
      return true;
    Pools.free(scissorBounds);
    return false;
  }

  @Override
  protected ActorGestureListener getFlickScrollListener() {
    return new PatchedActorGestureListener() {
      @Override
      public void fling(InputEvent event, float x, float y, int button) {
        // A speed of 150 or less, or an axis that cannot scroll, becomes zero, so x of 120 is
        // dropped while x of 200 passes unchanged.
        if (!(Math.abs(x) > 150) || !scrollX)
          x = 0;
        if (!(Math.abs(y) > 150) || !scrollY)
          y = 0;
        else
          y = -y;
        // Touch focus is cancelled and a fling started only when at least one axis survived.
        if (x != 0 || y != 0) {
          if (cancelTouchFocus)
            cancelTouchFocus();
          PatchedScrollPane.this.fling(flingTime, x, y);
        }
      }

      @Override
      public boolean handle(Event event) {
        if (super.handle(event)) {
          // A handled touchDown resets flingTimer to zero.
          if (((InputEvent) event).getType() == InputEvent.Type.touchDown) flingTimer = 0;
          return true;
        }
        // An unhandled event that cancels touch focus also cancels the pane.
        if (event instanceof InputEvent && ((InputEvent) event).isTouchFocusCancel())
          PatchedScrollPane.this.cancel();
        return false;
      }

      @Override
      public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
        setScrollbarsVisible(true);
        if (!scrollX) deltaX = 0;
        if (!scrollY) deltaY = 0;
        // Horizontal deltas are subtracted and vertical ones added, and clamp then keeps both
        // amounts inside the scroll range.
        amountX -= deltaX;
        amountY += deltaY;
        clamp();
        if (cancelTouchFocus && (deltaX != 0 || deltaY != 0)) {
          cancelTouchFocus();
        }
      }
    };
  }
}
