/*
 * A scene2d dialog with a fixed layout, a minimum preferred width of 250 and a 0.2-second fade-in
 * whenever it is shown. Both show and showAnimated use the fade action, and show also centers the
 * dialog on the stage and brings it to the front. Content changed while the dialog is on a stage
 * is re-laid out on the next frame through repackLater, which re-packs and re-centers only if the
 * dialog is still shown. Hiding runs the base hide first and then notifies an optional
 * HideListener.
 */
package app.ui3;

import widgets3.TextWrapper;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AnimatedDialog extends Dialog {
  
  private HideListener hideListener;
  /**
   * Mirrors the value passed to the base class so it can be read back through isKeepWithinStage.
   */
  private boolean keepWithinStage;

  public AnimatedDialog(String title, Skin skin, String windowStyleName) {
    super(title, skin, windowStyleName);
    setupLayout();
  }

  public AnimatedDialog(String title, Skin skin) {
    super(title, skin);
    setupLayout();
  }

  private void setupLayout() {
    getTitleLabel().setAlignment(Align.center);
    getTitleTable().padBottom(4);

    padTop(50);
    // Only desktop builds keep the dialog inside the stage bounds; on other application types it
    // may be placed partly off the stage.
    setKeepWithinStage(Gdx.app.getType() == Application.ApplicationType.Desktop);

    Table contentTable = getContentTable();
    contentTable.padTop(2);
    contentTable.defaults().space(0);
    contentTable.padLeft(1).padRight(1);
    getButtonTable().defaults().space(4).padTop(4);
    // Zeroes the spacing of the dialog's own cells, overriding the spacing the base layout gave
    // them.
    for(Cell<?> cell : getCells()) {
      cell.space(0);
    }
  }

  /**
   * The dialog never reports a preferred width below 250, so pack() gives narrow content at least
   * that width.
   */
  @Override public float getPrefWidth() {
    return Math.max(250, super.getPrefWidth());
  }

  private Action createShowAction() {
    float duration = 0.2f;
    // Starts fully transparent and fades to opaque over 0.2 seconds; the outer sequence wraps a
    // single inner sequence and adds no step.
    Action action = Actions.sequence( Actions.sequence( 
          Actions.alpha(0),
          Actions.fadeIn(duration, Interpolation.fade)
        ));
    return action;
  }

  /**
   * Takes the size of the whole area, not a center point: for an 800x600 area and a 300x200 dialog
   * it places the lower-left corner at (250, 200), rounded to whole pixels.
   */
  public void centerAt(float x, float y) {
    float lx = Math.round((x - getWidth()) / 2);
    float ly = Math.round((y - getHeight()) / 2);
    setPosition(lx, ly);
  }

  private void centerOnStage() {
    centerAt(getStage().getWidth(), getStage().getHeight());
  }

  private void repackIfShown() {
    if(getStage() == null) {
      return; // Dialog was hidden before action was executed in the next frame
    }

    pack();
    centerOnStage();
  }

  /**
   * The repack runs on the next frame through postRunnable, so content added after this call in
   * the same frame is measured too.
   */
  public void repackLater() {
    Gdx.app.postRunnable(() -> repackIfShown());
  }

  public void setHideListener(HideListener listener) {
    hideListener = listener;
  }

  public void showInFront() {
    centerOnStage();
    toFront();
  }

  public void showAnimated(Stage stage) {
    super.show(stage, createShowAction());
  }

  /**
   * Throws unless the dialog is on a stage; a repack is queued before the table is returned, so
   * edits the caller makes now are picked up on the next frame.
   */
  public Table getSafeContentTable() {
    if(getStage() == null) {
      throw new GdxRuntimeException(
          "Cannot get content table to update if dialog is not shown.");
    }
    repackLater();
    return super.getContentTable();
  }

  /**
   * Unlike showAnimated, also centers the dialog on the stage and moves it to the front, then
   * returns this for chaining.
   */
  @Override public Dialog show(Stage stage) {
    super.show(stage, createShowAction());
    showInFront();
    return this;
  }

  public boolean isKeepWithinStage() {
    return keepWithinStage;
  }

  @Override
  public void setKeepWithinStage(boolean keepWithinStage) {
    super.setKeepWithinStage(keepWithinStage);
    this.keepWithinStage = keepWithinStage;
  }

  @Override public void hide() {
    hide(null);
  }

  /**
   * The listener runs after the base hide on every call, including hide(), which passes a null
   * action.
   */
  @Override public void hide(Action action) {
    super.hide(action);
    if(hideListener != null) {
      hideListener.onHide();
    }
  }

  /**
   * Keeps the top edge in place, since scene2d's y is the bottom edge: if the height shrinks from
   * 200 to 150, y rises by 50.
   */
  public void repackKeepingY() {
    float ph = getHeight();
    pack();
    setY(getY() + (ph - getHeight()));
  }

  @Override
  public Dialog text(Label label) {
    // Labels narrower than 302 go into the default text cell; wider ones are wrapped and given a
    // preferred width of 302.
    if(label.getPrefWidth() < 302) {
      return super.text(label);
    }
    else {
      getContentTable().add(TextWrapper.wrap(label)).prefWidth(302);
      return this;
    }
  }

  public void setTitleContent(
      Image leftImage, Label middleLabel, ImageButton rightButton) {
    
    middleLabel.setEllipsis(true);
    middleLabel.setWrap(true);
    Table leftBox = new Table();
    Table rightBox = new Table();

    if(leftImage != null) {
      leftBox.add(leftImage)
        .left().padTop(8)
        .minWidth(leftImage.getWidth());
    }

    if(rightButton != null) {
      rightButton.pad(4);
      rightBox.add(rightButton)
        .right().padTop(8)
        .minWidth(rightButton.getWidth());
    }

    // Padding the label's right side by the difference of the side widths centers it between
    // unequal boxes; a 40-wide image and a 30-wide button give padRight 10.
    float w = leftBox.getPrefWidth() - rightBox.getPrefWidth();
    Table title = getTitleTable();
    // Replaces everything the title table held, including the default title label, with three
    // cells: left box, growing middle label, right box.
    title.clearChildren();
    title.add(leftBox).left();
    title.add(middleLabel).growX().padRight(w);
    title.add(rightBox).right();
  }

  public interface HideListener {
    public void onHide();
  }
}
