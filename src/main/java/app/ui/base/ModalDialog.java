/*
 * Base for dialogs that a DialogManager opens, stacks and closes. The window is built lazily on
 * the first attachTo. createWindow creates an AnimatedDialog with a title image, a close button
 * that pops this dialog through the manager, a drag listener when the resizable flag is set, and
 * content from buildContent. Later attachments reuse the window, rebuild content only when
 * isFullscreen returns true, and apply any stored size. Services are copied from the ConfigBuilder
 * at construction.
 */
package app.ui.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.ui3.AnimatedDialog;
import app.ui3.DialogFactory2;
import widgets3.CloseButton;
import app.context.GameContext;
import app.skin.DefaultSkinStyle;

/**
 * Base class for dialog windows opened and closed through a DialogManager.
 *
 * Touches on the window are consumed by the window itself.
 */
public abstract class ModalDialog extends DialogBase {
  protected final ConfigBuilder dependencies;
  protected final GameWorld manager;
  /**
   * Holds the resizable constructor argument, which controls window resizing, the drag listener
   * and isResizable.
   */
  private final boolean closable;

  public ModalDialog(ConfigBuilder services) {
    this(services, false);
  }

  /** Builds the image shown in the title bar of this dialog. */
  public abstract Image createContent();

  /**
   * popTo closes this dialog and any dialog stacked above it, then reopens the one beneath.
   */
  private void closeDialog() {
    containerManager.popTo(this);
  }

  private void onDialogOpened() {
    window.showInFront();
  }

  private void addDragListener() {
    DragListener listener = new DragListener() {
      @Override
      public void drag(InputEvent event, float x, float y, int pointer) {
        super.drag(event, x, y, pointer);
        onDrag();
      }
    };
    // A zero tap square makes any pointer movement start a drag, so onDrag fires without a minimum
    // travel.
    listener.setTapSquareSize(0);
    window.addListener(listener);
  }

  private ImageButton createCloseButton() {
    CloseButton button = DialogFactory2.createIcon(resources, "button_close");
    button.setName("closeButton");
    button.addListener(
      new InputListener() {
        @Override
        public boolean touchDown(
            InputEvent event, float x, float y, int pointer, int button) {
          // The close runs on press; returning false means this listener does not track the rest
          // of the touch.
          ModalDialog.this.closeDialog();
          return false;
        }
      });
    return button;
  }

  private void refreshContent() {
    // Clearing first keeps repeated refreshes from stacking old content; the new actor expands to
    // fill the table.
    window.getContentTable().clearChildren();
    window.getContentTable().add(buildContent()).expand().fill();
  }

  private void resizeAfterLayout() {
    AnimatedDialog dialog = getWindow();
    // Returns early if the window left the stage before this posted call ran.
    if (dialog.getStage() == null) {
      return;
    }
    // Caps the height at 780 and at 10 below the stage height. For example, a 600-high stage gives
    // 590 and a 1000-high stage gives 780.
    dialog.setHeight(Math.min(stage.getHeight() - 10, 780));
    dialog.invalidateHierarchy();
    dialog.showInFront();
  }

  void hideWindow() {
    if (window.getStage() != null) {
      window.hide();
    }
  }

  public boolean isResizable() {
    return closable;
  }

  protected void centerWindow() {
    Vector2 size = new Vector2(window.getWidth(), window.getHeight());
    // Packs to the preferred size, then shifts by half the size change so the center stays put.
    // For example, 400x300 packed to 300x200 moves the window by 50,50.
    window.pack();
    Vector2 diff = size.sub(window.getWidth(), window.getHeight()).scl(0.5f);
    window.setPosition(window.getX() + diff.x, window.getY() + diff.y);
  }

  public void setWindowSize(Vector2 windowSize) {
    // Stored as a width and height that attachTo applies after every showAnimated; null keeps the
    // packed size.
    this.position = windowSize;
  }

  public boolean createWindow() {
    window = new AnimatedDialog(getName25(), resources.getSkin(), "semiTransparentNoStageBackground");
    window.setModal(false);
    window.setResizable(closable);
    window.setResizeBorder(16);
    closeButton = createCloseButton();
    window.setTitleContent(createContent(), window.getTitleLabel(), closeButton);
    window.addListener(new InputListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
      }
    });

    if (closable) {
      addDragListener();
    }

    refreshContent();
    // Returns canShow, which runs isReady; attachTo ignores this value and shows the window
    // anyway.
    return canShow();
  }

  void attachTo(Stage stage) {
    if (window == null) {
      createWindow();
    } else if (isFullscreen()) {
      refreshContent();
    }

    // True only on the first attach, because stage stays set afterwards, so the window is brought
    // to the front once.
    final boolean newOpen = this.stage == null;
    this.stage = stage;
    window.showAnimated(stage);

    if (position != null) {
      window.setSize(position.x, position.y);
    }

    if (newOpen) {
      onDialogOpened();
    }

    // A non-null title is handed to the skin's DefaultSkinStyle to play a sound on every attach.
    String title = getTitle();
    if (title != null) {
      resources.getSkin().get(DefaultSkinStyle.class).playSound(title);
    }
  }

  protected void onDrag() {}

  protected void relayout() {
    // Defers the resize to the application's runnable queue, so it runs after the current frame's
    // pending layout.
    Gdx.app.postRunnable(() -> ModalDialog.this.resizeAfterLayout());
  }

  /**
   * Polls an open dialog (current or stacked) whose window has been built, as the HUD polls its
   * open dialogs each frame: isReady brings the content up to date with the game state when it has
   * changed. A closed dialog is left as its close left it.
   */
  public void poll() {
    // Skips dialogs whose window was never built or that the manager no longer holds; the result
    // of canShow is discarded.
    if (window != null && containerManager.isOpen(this)) {
      canShow();
    }
  }

  /** Returns the close button of this dialog. */
  public ImageButton getCloseButton() {
    return closeButton;
  }

  /** Returns the window of this dialog. */
  public AnimatedDialog getWindow() {
    return window;
  }

  /** Manages the stack of open dialogs. */
  protected final DialogManager containerManager;

  /** The assets repository, provides the skin. */
  protected final ResourceManager resources;

  protected final PlayerSettings settings;

  protected final GameContext tracker;

  private ImageButton closeButton;
  private AnimatedDialog window;
  /**
   * Holds the width and height from setWindowSize, not a position.
   */
  private Vector2 position;
  /**
   * The last stage this dialog was attached to; it is null until the first attachTo.
   */
  protected Stage stage;

  ///////////////////////////////////////////////////////////////////////////
  // Initialization
  ///////////////////////////////////////////////////////////////////////////

  protected ModalDialog(ConfigBuilder services, boolean resizable) {
    // Values are copied once, so later changes to the ConfigBuilder do not reach this dialog.
    dependencies = services;
    manager = services.getPlatform();
    resources = services.getAssets();
    settings = services.getSettings();
    tracker = services.getTracker();
    containerManager = services.getDialogStack();
    closable = resizable;
  }
}
