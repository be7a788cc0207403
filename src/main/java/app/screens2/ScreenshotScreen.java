/*
 * Shows the screenshots saved in local storage as a list beside a preview image, with share,
 * delete, delete-all and options actions. refreshList rebuilds the list from ScreenshotStore's
 * files and keeps the selected position where it can. updatePreview loads the selected file
 * through an ImageLoader after disposing the previous texture, so at most one preview texture is
 * held. isReady re-reads the list only when the manager's screenshot version differs from the last
 * one seen. Sharing goes through the ShareHandler from the builder; a failure shows an alert and
 * sends an error report request.
 */
package app.screens2;

import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.Envelope.Request;
import app.proto3.StringValueProto.StringValue;
import app.client.ThrowableWrapper;
import widgets3.ItemList;
import widgets3.ScrollPaneWrapper;
import app.share.ScreenshotStore;
import app.share.ShareHandler;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RuleWidget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class ScreenshotScreen extends StageDialog {

  /**
   * Share handler obtained from builder.getTutorial().
   */
  private final ShareHandler sharer;
  /**
   * Turns a screenshot name into a texture or null; the public constructor uses loadScreenshot.
   */
  private final ImageLoader imageLoader;
  private ItemList<String> screenshotList;
  private Image screenshotImage;
  /**
   * Texture currently shown in the preview; it is disposed and cleared at the start of each
   * updatePreview.
   */
  private Texture previewTexture;
  private PaletteButton shareButton;
  private PaletteButton deleteButton;
  private PaletteButton deleteAllButton;

  /**
   * Reused confirmation dialog; DialogFactory replaces it on each delete-all request, and onClosed
   * hides it.
   */
  private AnimatedDialog confirmDialog;

  /**
   * Last screenshot version seen by isReady; it starts at 0, so the first call refreshes unless
   * the manager's version is also 0.
   */
  private int lastVersion;

  private ScreenshotOptionsScreen optionsPanel;

  public ScreenshotScreen(ConfigBuilder builder) {
    this(builder, createDefaultLoader());
  }

  @Override
  public Image createContent() {
    return new Image(resources.getSkin().getRegion("icon_screenshot"));
  }

  private static ImageLoader createDefaultLoader() {
    return ScreenshotScreen::loadScreenshot;
  }

  /**
   * Lets the caller supply the loader that turns a screenshot name into a preview texture.
   */
  ScreenshotScreen(ConfigBuilder builder, ImageLoader imageLoader) {
    super(builder);
    this.sharer = builder.getTutorial();

    this.imageLoader = imageLoader;
  }

  @Override
  protected void onClosed() {
    super.onClosed();
    // Any confirmation left open is hidden when the dialog closes.
    if (confirmDialog != null) {
      confirmDialog.hide();
    }
  }

  /**
   * Asks for confirmation and runs deleteAllScreenshots only through the dialog's callback.
   */
  private void confirmDeleteAll() {
    BundleText text = new BundleText(resources, "Screenshot");
    String message = text.get("confirmDeleteAll");
    confirmDialog = DialogFactory.replaceWithMessage(confirmDialog, stage, resources, message,
        this::deleteAllScreenshots);
  }

  /**
   * Deletes the local file for each listed name, then rebuilds the list from storage.
   */
  private void deleteAllScreenshots() {
    for (String screenshot : screenshotList.getItems()) {
      deleteScreenshot(screenshot);
    }
    refreshList();
  }

  /**
   * Resolves the name through ScreenshotStore to a local file path and deletes that file.
   */
  private void deleteScreenshot(String name) {
    String folder = ScreenshotStore.getPath(name);
    FileHandle file = Gdx.files.local(folder);
    file.delete();
  }

  @Override
  protected Actor buildContent() {
    Skin skin = resources.getSkin();

    BundleText text = new BundleText(resources, "Screenshot");

    screenshotList = new ItemList<>(skin, "superDense");
    screenshotList.setName("screenshotList");

    Actor optionsButton = ButtonFactory.bigSecondaryButton(text.get("options"), skin);
    optionsButton.setName("optionsButton");
    screenshotImage = new Image();
    screenshotImage.setName("screenshotImage");

    shareButton = ButtonFactory.bigButton(text.get("share"), skin);
    shareButton.setName("shareButton");

    deleteButton = ButtonFactory.bigDestructiveButton(text.get("delete"), skin);
    deleteButton.setName("deleteButton");

    deleteAllButton = ButtonFactory.bigDestructiveButton(text.get("deleteAll"), skin);
    deleteAllButton.setName("deleteAllButton");

    ScrollPaneWrapper wrapper = new ScrollPaneWrapper(screenshotList, skin, "semiTransparent");

    Table listContent = new Table();
    listContent.add(new Label(text.get("screenshots"), skin, "small")).row();
    listContent.add(wrapper).prefWidth(302).prefHeight(99f).growY().row();
    listContent.add(optionsButton).padTop(4f).row();
    listContent.add(deleteAllButton).padTop(4f).row();

    Table imageTable = new Table();
    imageTable.add(new Label(text.get("preview"), skin, "small")).row();
    // Fixed preview size of 422.8 by 253.68.
    imageTable.add(screenshotImage).width(422.8f).height(253.68f).row();
    imageTable.add(shareButton).padTop(4f).row();
    imageTable.add(deleteButton).padTop(4f).row();

    // The list and the preview are filled before the listeners are attached.
    refreshList();
    updatePreview();

    // Listeners.

    screenshotList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor unused) {
        updatePreview();
      }
    });

    optionsButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        showOptions();
      }
    });

    deleteButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        deleteSelected();
      }
    });

    shareButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        shareSelected();
      }
    });

    deleteAllButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        confirmDeleteAll();
      }
    });

    Table content = new Table();
    content.add(listContent).growY();
    content.add(new RuleWidget(skin)).growY().pad(10f);
    content.add(imageTable).top();

    return content;

  }

  @Override
  protected String getTitle() {
    return "screenshot";
  }

  @Override
  protected String getName25() {
    BundleText text = new BundleText(resources, "Screenshot");
    return text.get("title");
  }

  /**
   * Polls the options panel on each call and ignores its result. Refreshes and returns true only
   * when the screenshot version has changed since the last call.
   */
  @Override
  protected boolean isReady() {
    if (optionsPanel != null) {
      optionsPanel.isReady();
    }
    int version = manager.getScreenshotVersion();
    if (version == lastVersion) {
      return false;
    }
    lastVersion = version;
    refreshList();
    return true;
  }

  /**
   * Deletes the selected file and rebuilds the list, which keeps a nearby selection.
   */
  private void deleteSelected() {
    deleteScreenshot(screenshotList.getSelected());
    refreshList();
  }

  /**
   * Any exception while resolving the file or creating the texture yields null, which
   * updatePreview treats as an empty preview.
   */
  private static Texture loadScreenshot(String name) {
    try {
      String path = ScreenshotStore.getPath(name);
      FileHandle file = Gdx.files.local(path);
      return new Texture(file);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Logs a shared_image analytics event with an empty parameter map.
   */
  private void trackShare() {
    dependencies.getAnalytics().trackEventWithParams(
        "shared_image", new ObjectMap<>());
  }

  private void showOptions() {
    optionsPanel = new ScreenshotOptionsScreen(dependencies);
    containerManager.pushContainer(optionsPanel);
  }

  /**
   * Shows a black shape in place of a preview and disables all three file actions.
   */
  private void showEmptyPreview() {
    screenshotImage.setColor(Color.BLACK);
    screenshotImage.setDrawable(new TextureRegionDrawable(resources.getSkin().getRegion("shape")));
    shareButton.setDisabled(true);
    deleteButton.setDisabled(true);
    deleteAllButton.setDisabled(true);
  }

  /**
   * Shares the selected file; only a successful share is tracked, and any exception goes to
   * showShareError.
   */
  private void shareSelected() {
    String path = ScreenshotStore.getPath(screenshotList.getSelected());
    FileHandle file = Gdx.files.local(path);
    try {
      sharer.share(file.file());
      trackShare();
    } catch (Exception e) {
      showShareError(e);
    }
  }

  /**
   * Shows the sharingFailed alert and sends an error report whose text is "Sharing failed: "
   * followed by the described exception.
   */
  private void showShareError(Exception e) {
    BundleText text = new BundleText(resources, "Status");
    String failedMessage = text.get("sharingFailed");
    AlertBanner alert = new AlertBanner(failedMessage, AlertBanner.Severity.ERROR);
    manager.showAlert(alert);
    String message = "Sharing failed: " + ThrowableWrapper.describe(e);
    Request request = Envelope.Request.newBuilder()
        .setErrorReport(StringValue.newBuilder()
            .setValue(message))
        .build();
    stageController.send(request);
  }

  /**
   * Disposes the old texture before loading the new one, so changing the selection does not leave
   * textures behind. With no selection or a failed load, the empty preview is shown; otherwise the
   * texture is drawn in white and the file actions are enabled.
   */
  private void updatePreview() {
    if (previewTexture != null) {
      previewTexture.dispose();
      previewTexture = null;
    }
    String link = screenshotList.getSelected();
    if (link == null) {
      showEmptyPreview();
      return;
    }
    Texture screenshot = imageLoader.load(link);
    if (screenshot == null) {
      showEmptyPreview();
      return;
    }
    previewTexture = screenshot;
    screenshotImage.setDrawable(new TextureRegionDrawable(screenshot));
    screenshotImage.setColor(Color.WHITE);
    shareButton.setDisabled(false);
    deleteButton.setDisabled(false);
    deleteAllButton.setDisabled(false);
  }

  /**
   * Reads the selected index before replacing the items, then restores it clamped to the new end.
   * For example, with index 4 selected and only 3 files left, index 2 is selected. An index of -1
   * skips restoring a selection.
   */
  private void refreshList() {
    int index = screenshotList.getSelectedIndex();
    Array<String> items = new Array<>();
    for (FileHandle screenshot : ScreenshotStore.listScreenshots()) {
      items.add(screenshot.nameWithoutExtension());
    }
    screenshotList.setItems(items);
    if (index == -1) {
      return;
    }
    screenshotList.setSelectedIndex(Math.min(index, items.size - 1));
  }

  /**
   * Source of preview textures; the default loadScreenshot returns null when the image cannot be
   * read.
   */
  interface ImageLoader {

    Texture load(String name);
  }
}
