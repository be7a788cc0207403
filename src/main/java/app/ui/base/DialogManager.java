package app.ui.base;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Stack;

import app.analytics.AnalyticsHelper;
import app.analytics.AnalyticsSink;
import app.ui3.AnimatedDialog;

/** Keeps track of the open dialog and the dialogs stacked beneath it. */
public class DialogManager {
  private final AnalyticsSink analytics;
  private final Stage stage;
  private final Stage backStage;
  private final Stack<ModalDialog> history;
  private ModalDialog current;

  ///////////////////////////////////////////////////////////////////////////
  // Initialization
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Constructs a dialog manager that will display dialogs in the given stage.
   *
   * @param stage The main stage where all the modals will be shown.
   * @param back A secondary stage.
   * @param g The analytics sink.
   */
  public DialogManager(Stage stage, Stage back, AnalyticsSink g) {
    this.stage = stage;
    backStage = back;
    analytics = g;
    history = new Stack<>();
  }

  /**
   * Does nothing for null. Clears current only when the closed dialog is the current one.
   */
  private void closeContainer(ModalDialog dialog) {
    if (dialog == null) {
      return;
    }
    hideContainer(dialog);
    if (dialog == current) {
      current = null;
    }
    dialog.onClosed();
  }

  private void hideContainer(ModalDialog dialog) {
    if (dialog == null) {
      return;
    }
    dialog.onHiding();
    dialog.hideWindow();
  }

  /**
   * The dialog becomes current before it is attached, and the open event is sent to analytics
   * afterwards.
   */
  private void openContainer(ModalDialog dialog) {
    dialog.onOpening();
    current = dialog;

    dialog.attachTo(stage);
    dialog.onOpened();

    AnalyticsHelper.sendSettingPair(analytics,
        "opened_container",
        "container",
        dialog.getName25(),
        "class",
        dialog.getClass().getSimpleName());
  }

  ///////////////////////////////////////////////////////////////////////////
  // Opening and closing containers.
  ///////////////////////////////////////////////////////////////////////////

  /** Returns the current visible dialog. */
  public ModalDialog getCurrent() {
    return current;
  }

  /** Closes the given dialog and those stacked above it, then reopens the dialog below. */
  public void popTo(ModalDialog target) {
    if (!isOpen(target)) {
      return;
    }

    closeContainer(current);
    // Pops until target is removed, which closes everything above it and target itself.
    while (history.contains(target)) {
      closeContainer(history.pop());
    }

    if (!history.isEmpty()) {
      current = history.pop();
      openContainer(current);
    }
  }

  /** Closes all menus without opening any new menu. */
  public void closeAll() {
    closeContainer(current);
    while (!history.isEmpty()) {
      closeContainer(history.pop());
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Manipulating containers.
  ///////////////////////////////////////////////////////////////////////////

  /** Returns the back stage. */
  public Stage getBackStage() {
    return backStage;
  }

  /** Returns the main stage. */
  public Stage getStage() {
    return stage;
  }

  public boolean isOpen(ModalDialog dialog) {
    return current == dialog || history.contains(dialog);
  }

  /** Pushes the current dialog onto a stack and opens a new dialog. */
  public void pushContainer(ModalDialog dialog) {
    // Requires an open current dialog; a null current throws a NullPointerException here.
    AnimatedDialog currentWindow = current.getWindow();
    Vector2 currentCenter = new Vector2(currentWindow.getX() + currentWindow.getWidth() / 2,
        currentWindow.getY() + currentWindow.getHeight() / 2);

    history.push(current);
    hideContainer(current);
    openContainer(dialog);

    AnimatedDialog window = dialog.getWindow();
    // The new window is centered on the previous window's center.
    window.setPosition(
        (currentCenter.x - window.getWidth() / 2), (currentCenter.y - window.getHeight() / 2));

    // Move modal back within stage bounds if necessary.
    boolean round = window.isKeepWithinStage();
    // Keep-within-stage is turned on only for this single clamp and then restored to its previous
    // value.
    window.setKeepWithinStage(true);
    window.keepWithinStage();
    window.setKeepWithinStage(round);
  }

  /**
   * Lays out again a dialog that is shown once more while its window is still on the stage, and
   * brings its window back within the stage bounds.
   */
  public void update(ModalDialog dialog) {
    if (!isOpen(dialog) || dialog.getWindow() == null) {
      return;
    }
    AnimatedDialog window = dialog.getWindow();
    window.invalidateHierarchy();
    window.pack();
    boolean keep = window.isKeepWithinStage();
    window.setKeepWithinStage(true);
    window.keepWithinStage();
    window.setKeepWithinStage(keep);
  }

  /** Opens the given dialog in place of the current one and closes the stacked dialogs. */
  public void replaceWith(ModalDialog target) {
    ModalDialog previous = current;
    openContainer(target);

    // Skips closing when the target was already current.
    if (previous != current) {
      closeContainer(previous);
    }

    // Close the stacked dialogs.
    while (!history.isEmpty()) {
      ModalDialog item = history.pop();
      if (item == target) {
        continue;
      }
      closeContainer(item);
    }
  }
}
