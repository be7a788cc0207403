/*
 * Shows a popup Table beside an actor after a long press and removes it when the gesture ends.
 * longPress hands showAt to deferrer. showAt maps the press point to stage coordinates, places the
 * table through PopupPositioner, adds it to the stage and starts a per-frame check. Panning,
 * lifting the finger, a cancelled touch focus or the actor leaving its stage each end in hide.
 */
package widgets3;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;

public class ChangeHandler extends PatchedActorGestureListener {

  private final int            edgeMargin;
  private final Table          table;
  private final SelectionAction deferrer;
  /**
   * Stage to show the popup on; when null, showAt uses the pressed actor's stage.
   */
  private       Stage          stage;

  public ChangeHandler(Table table, SelectionAction deferrer) {
    this(table, deferrer, 0.35f);
  }

  public ChangeHandler(Table table, SelectionAction deferrer, float delay) {
    this.table = table;
    this.deferrer = deferrer;
    // Gap between the press point and the popup: 30 stage units on desktop, 48 on other
    // application types.
    edgeMargin = Gdx.app.getType() == Application.ApplicationType.Desktop ? 30 : 48;
    getGestureDetector().setLongPressSeconds(delay);
  }

  public void hide() {
    table.remove();
    getGestureDetector().cancel();
  }

  public void setStage(Stage stage) {
    this.stage = stage;
  }

  public boolean isShowing() {
    return table.getStage() != null;
  }

  private void showAt(Actor actor, float x, float y) {
    if (actor.getStage() == null) return;
    Stage stage = this.stage == null ? actor.getStage() : this.stage;
    Vector2 linePos = actor.localToScreenCoordinates(new Vector2(x, y));
    linePos = stage.screenToStageCoordinates(linePos);
    float desiredX = linePos.x;
    float desiredY = linePos.y;
    desiredX = PopupPositioner.placeHorizontally(table, desiredX, stage.getWidth(), edgeMargin);
    desiredY = PopupPositioner.placeVertically(table, desiredY, stage.getHeight(), edgeMargin);
    table.setPosition(desiredX, desiredY);
    stage.addActor(table);
    repositionWhenAttached(actor);
  }

  private void hideOnTouchUp(InputEvent event) {
    // A focus-cancel touch up means the touch was taken from this listener, and the popup closes
    // then too.
    if (event.getType() == InputEvent.Type.touchUp && event.isTouchFocusCancel()) {
      hide();
    }
  }

  // checks every frame while shown and hides the popup once the actor leaves the stage
  private void repositionWhenAttached(Actor actor) {
    if (!isShowing()) return;
    if (actor.getStage() == null) hide();
    else Gdx.app.postRunnable(() -> repositionWhenAttached(actor));
  }

  @Override
  public boolean handle(Event event) {
    if (event instanceof InputEvent) hideOnTouchUp((InputEvent) event);
    return super.handle(event);
  }

  @Override
  public boolean longPress(Actor actor, float x, float y) {
    // The popup is not added here. deferrer receives showAt with the press point and controls when
    // it runs. Returning false leaves the long press unclaimed.
    deferrer.defer(() -> showAt(actor, x, y));
    return false;
  }

  @Override
  public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
    // Moving or lifting the finger closes the popup, so it stays up only while the press is held
    // still.
    hide();
    super.pan(event, x, y, deltaX, deltaY);
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    hide();
    super.touchUp(event, x, y, pointer, button);
  }
}
