package app.ui.base;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Content and lifecycle hooks shared by all dialogs. */
abstract class DialogBase {
  /** Returns whether this dialog is ready (or correctly configured) to display. */
  public boolean canShow() {
    return isReady();
  }

  /** Creates the contents of this dialog. */
  protected abstract Actor buildContent();

  /** Returns the name of this dialog. */
  protected abstract String getName25();

  /** Returns whether or not this dialog is ready to be displayed. */
  protected abstract boolean isReady();

  // Hooks called by DialogManager while dialogs are opened, hidden and closed.
  protected void onClosed() {}
  protected void onOpened() {}
  protected void onHiding() {}
  protected void onOpening() {}

  /** Returns a title for this dialog, or null. */
  protected String getTitle() {
    return null;
  }

  /** Returns whether the content is rebuilt each time the dialog is attached to a stage. */
  protected boolean isFullscreen() {
    return false;
  }
}
