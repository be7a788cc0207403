/*
 * Vertical-only scroll pane with always-visible bars and no overscroll, which takes the stage's
 * scroll focus while the pointer is over it. Focus is released on exit unless the pointer moved
 * onto this pane or one of its descendants, and only if this pane still holds it.
 */
package widgets3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.PatchedScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ScrollPaneWrapper extends PatchedScrollPane {

  /**
   * Set in the constructor; the first preferred-size query validates the pane and clears it, and
   * later queries skip that forced validate.
   */
  private boolean needsLayout;

  public ScrollPaneWrapper(Actor widget, Skin skin) {
    this(widget, skin, "default");
  }

  public ScrollPaneWrapper(Actor widget, Skin skin, String styleName) {
    super(widget, skin, styleName);
    setScrollbarsVisible(true);
    setFadeScrollBars(false);
    setOverscroll(false, false);
    setScrollingDisabled(true, false);
    installHoverListener();
    needsLayout = true;
  }

  private void requestScrollFocus() {
    Stage stage = getStage();
    if (stage != null) stage.setScrollFocus(this);
  }

  private void validateOnce() {
    if (!needsLayout) return;
    needsLayout = false;
    validate();
  }

  private boolean isDescendant(Actor actor) {
    // Walks up the parent chain; a null target, meaning the pointer left to no actor, returns
    // false.
    while (actor != null && actor != this) {
      actor = actor.getParent();
    }
    return actor != null;
  }

  private void scrollToPosition(float y, float width, float height) {
    scrollTo(0, y, width, height);
  }

  private void releaseScrollFocus() {
    Stage stage = getStage();
    // Checking the current owner keeps this from clearing focus that another actor has since
    // taken.
    if (stage != null && stage.getScrollFocus() == this) stage.setScrollFocus(null);
  }

  @Override
  public float getPrefHeight() {
    validateOnce();
    return super.getPrefHeight();
  }

  @Override
  public float getPrefWidth() {
    validateOnce();
    return super.getPrefWidth();
  }

  public void scrollToSelection() {
    if (!(getActor() instanceof List)) return;
    List list = (List) getActor();
    // Counts rows from the end because scrollTo uses y-up coordinates. With 10 items and index 2
    // selected, y is 7 × itemHeight.
    int amount = (list.getItems().size - list.getSelectedIndex() - 1);
    float y = list.getItemHeight() * amount;
    float width = list.getWidth();
    float height = list.getItemHeight();
    // Sizes are captured now; the scroll itself runs later, through postRunnable.
    Gdx.app.postRunnable(() -> scrollToPosition(y, width, height));
  }

  private void installHoverListener() {
    addListener(new InputListener() {
      @Override
      public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        super.enter(event, x, y, pointer, fromActor);
        requestScrollFocus();
      }

      @Override
      public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        super.exit(event, x, y, pointer, toActor);
        if (!isDescendant(toActor)) releaseScrollFocus();
      }
    });
  }
}
