/*
 * Builds a vertical options panel of volume sliders, back-key, autoscaling and frame-limit
 * checkboxes, a full-screen mode picker and two viewport pickers. Each control is seeded from
 * PlayerSettings and writes back to it when changed. Volume edits call the listener's onChanged,
 * and any viewport edit stores both viewport sizes and then calls onReset. Picking a full-screen
 * mode switches the screen at once and opens a confirmation dialog that is checked again on each
 * posted runnable; the mode is saved only when the dialog returns a result, and after eight
 * seconds without an answer the previous mode is restored. build must run first, because it
 * creates the frame-rate label and the viewport boxes that the other methods read.
 */
package app.ui.options;

import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import texture.Bounds;
import app.platform.AutoscalingSupport;
import app.resources4.ResourceManager;
import app.ui.DisplayModes;
import app.ui.DisplayUtils;
import app.ui.PlatformKeys;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.PaletteButton;
import app.ui3.TintedCheckBox;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import widgets3.ActorStack;
import widgets3.TextWrapper;

public class OptionsView {
  private final OptionsListener listener;
  private final ResourceManager resources;
  private final List<Bounds> viewports;
  private final List<Graphics.DisplayMode> displayModes;
  private final boolean showLimitFps;
  private final boolean showAutoscaling;
  private final boolean showBackKey;
  private final PlayerSettings settings;
  private final Clock clock;
  /**
   * These three are null until build creates them, and each later build call points them at the
   * new widgets.
   */
  private Label fpsLabel;
  private SelectBox<String> widgetsViewportBox;
  private SelectBox<String> overlayViewportBox;

  public OptionsView(
      OptionsListener listener,
      ResourceManager resources,
      List<Bounds> viewports,
      List<Graphics.DisplayMode> displayModes,
      PlayerSettings settings) {
    // Supplies the platform checks and a fresh Clock as defaults; the package-private constructor
    // accepts them directly.
    this(listener, resources, viewports, displayModes, settings,
        DisplayUtils.isDesktop(), AutoscalingSupport.isAvailable(), PlatformKeys.isAndroid(), new Clock());
  }

  OptionsView(
      OptionsListener listener,
      ResourceManager resources,
      List<Bounds> viewports,
      List<Graphics.DisplayMode> displayModes,
      PlayerSettings settings,
      boolean showLimitFps,
      boolean showAutoscaling,
      boolean showBackKey,
      Clock clock) {
    this.listener = listener;
    this.resources = resources;
    this.settings = settings;
    this.viewports = viewports;
    this.displayModes = displayModes;
    this.showLimitFps = showLimitFps;
    this.showAutoscaling = showAutoscaling;
    this.showBackKey = showBackKey;
    this.clock = clock;
  }

  private Table buildMusicSection() {
    BundleText text = new BundleText(resources, "OptionsView");
    Skin skin = resources.getSkin();
    // Both sliders span 0 to 1 in steps of 0.02, and their listeners are added only after
    // setValue, so seeding from settings reaches no handler and does not call onChanged.
    Slider music = new Slider(0f, 1f, 0.02f, false, skin, "defaultHorizontal");
    music.setName("musicVolumeSlider");
    music.setValue(settings.getMusicVolume());
    Slider sound = new Slider(0f, 1f, 0.02f, false, skin, "defaultHorizontal");
    sound.setName("soundVolumeSlider");
    sound.setValue(settings.getSoundVolume());
    Table section = new Table();
    section.add(new Label(text.get("musicAndSound"), skin, "small")).row();
    section.add(music).prefWidth(302).row();
    section.add(sound).prefWidth(302).padTop(4).row();
    music.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            setMusicVolume(music.getValue());
          }
        });
    sound.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            setSoundVolume(sound.getValue());
          }
        });
    return section;
  }

  private Table buildBackKeySection() {
    Table section = new Table();
    BundleText text = new BundleText(resources, "OptionsView");
    Skin skin = resources.getSkin();
    TintedCheckBox checkBox = new TintedCheckBox(text.get("enableBackKey"), skin);
    checkBox.setName("enableBackKeyCheckBox");
    checkBox.setChecked(settings.isBackKeyEnabled());
    // The checkbox and its listener are always built but are added to the section only when
    // showBackKey is set; otherwise the empty section still takes the 302 width.
    if (showBackKey) {
      section.add(checkBox).padTop(4).colspan(2).row();
    }
    checkBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            setBackKey(checkBox.isChecked());
          }
        });
    Table container = new Table();
    container.add(section).prefWidth(302);
    return container;
  }

  private Table buildDisplayModeSection() {
    // With no display modes the section is an empty table and no picker exists.
    if (displayModes.isEmpty()) {
      return new Table();
    }
    BundleText text = new BundleText(resources, "OptionsView");
    Skin skin = resources.getSkin();
    SelectBox<String> selectBox = new SelectBox<String>(skin);
    selectBox.setName("displayModeSelectBox");
    Array<String> options = new Array<String>();
    // The first entry is the localized no-full-screen text and the rest are DisplayMode.toString
    // values; the selected string goes to changeDisplayMode, which looks the mode up by that text.
    options.add(text.get("noFullScreen"));
    for (Graphics.DisplayMode displayMode : displayModes) {
      options.add(displayMode.toString());
    }
    selectBox.setItems(options);
    selectBox.setSelected(settings.getFullScreenDisplayMode());
    Table section = new Table();
    section.add(new Label(text.get("fullScreen"), skin, "small")).row();
    section.add(selectBox).width(302).row();
    selectBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            changeDisplayMode(selectBox.getSelected(), selectBox.getStage());
          }
        });
    return section;
  }

  private Table buildOverlaySection() {
    // Follows the same empty-list rule as buildWidgetsSection, so either both viewport boxes exist
    // or neither does.
    if (viewports.isEmpty()) {
      return new Table();
    }
    overlayViewportBox = new SelectBox<String>(resources.getSkin());
    overlayViewportBox.setName("overlayWidgetsViewportSelectBox");
    return buildViewportSection(overlayViewportBox, "overlayWidgetsViewport",
        settings.getOverlayWidgetsViewportSize());
  }

  private Table buildScalingSection() {
    BundleText text = new BundleText(resources, "OptionsView");
    Skin skin = resources.getSkin();
    TintedCheckBox autoscale = new TintedCheckBox(text.get("autoscaling"), skin);
    autoscale.setName("autoscalingCheckBox");
    autoscale.setChecked(settings.isAutoscalingEnabled());
    TintedCheckBox limit = new TintedCheckBox(text.get("limitFps"), skin);
    limit.setName("limitFpsCheckBox");
    limit.setChecked(settings.isLimitFps());
    fpsLabel = new Label("", skin, "small");
    fpsLabel.setName("fpsLabel");
    Table section = new Table();
    // Each checkbox is placed only when its flag is set, but the frame-rate row is always added.
    if (showAutoscaling) {
      section.add(autoscale).padTop(4).colspan(2).row();
    }
    if (showLimitFps) {
      section.add(limit).padTop(4).colspan(2).row();
    }
    section.add(new Label(text.get("fps"), skin, "small")).left();
    section.add(fpsLabel).expandX().right();
    autoscale.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            setFps(autoscale.isChecked());
          }
        });
    limit.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            setLimitFps(limit.isChecked());
          }
        });
    Table container = new Table();
    container.add(section).prefWidth(302);
    return container;
  }

  private Table buildViewportSection(SelectBox<String> box, String labelKey, Bounds selected) {
    Array<String> options = new Array<String>();
    // Items follow the order of viewports, so the selected index doubles as an index into that
    // list in the apply methods.
    for (Bounds viewport : viewports) {
      options.add(describe(viewport));
    }
    box.setItems(options);
    BundleText text = new BundleText(resources, "OptionsView");
    Skin skin = resources.getSkin();
    Label label = new Label(text.get(labelKey), skin, "small");
    Table section = new Table();
    section.add(label).row();
    section.add(box).prefWidth(302).row();
    // Seeding happens before the listener is attached, so the initial selection does not call
    // applyViewport.
    selectItem(box, selected);
    box.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            applyViewport();
          }
        });
    return section;
  }

  private Table buildWidgetsSection() {
    if (viewports.isEmpty()) {
      return new Table();
    }
    widgetsViewportBox = new SelectBox<String>(resources.getSkin());
    widgetsViewportBox.setName("widgetsViewportSelectBox");
    return buildViewportSection(widgetsViewportBox, "widgetsViewport",
        settings.getWidgetsViewportSize());
  }

  private void applyOverlayViewport() {
    int index = overlayViewportBox.getSelectedIndex();
    Bounds bounds = viewports.get(index);
    settings.setOverlayWidgetsViewportSize(bounds);
  }

  private void applyWidgetsViewport() {
    int index = widgetsViewportBox.getSelectedIndex();
    Bounds bounds = viewports.get(index);
    settings.setWidgetsViewportSize(bounds);
  }

  private void applyDesktopMode(Graphics.DisplayMode mode) {
    // In this class, only this method writes or clears the stored full-screen mode.
    if (mode != null) {
      settings.setFullScreenDisplayMode(mode);
    } else {
      settings.clearFullScreenDisplayMode();
    }
  }

  private void applyDisplayMode(Graphics.DisplayMode mode) {
    if (mode != null) {
      Gdx.graphics.setFullscreenMode(mode);
    } else {
      // A null mode means windowed at a fixed 800x480.
      Gdx.graphics.setWindowedMode(800, 480);
    }
  }

  private void applyViewport() {
    // Both settings are written on any change to either box, so this depends on build having
    // created both boxes; onReset then runs once.
    applyWidgetsViewport();
    applyOverlayViewport();
    listener.onReset();
  }

  private void confirmDisplayMode(
      Graphics.DisplayMode previous, final Graphics.DisplayMode mode, Stage stage) {
    // The dialog's result override stores the new mode, so the setting changes only on
    // confirmation, not when the screen switches.
    final BundleText text = new BundleText(resources, "ConfirmFullDisplayModeDialog");
    Skin skin = resources.getSkin();
    final AnimatedDialog dialog =
        new AnimatedDialog(text.get("title"), skin, "noStageBackground") {
          @Override
          protected void result(Object object) {
            super.result(object);
            applyDesktopMode(mode);
          }
        };
    // The 8 shown in the label and the 8000 ms limit in retryHide are separate literals; changing
    // one leaves the other as it is.
    String label = TextFormats.format(text.get("label"), 8L);
    dialog.text(new Label(label, skin, "small"));
    PaletteButton button = ButtonFactory.bigButton(text.get("confirm"), skin);
    button.setName("confirmButton");
    dialog.button(button);
    dialog.show(stage);
    dialog.centerAt(mode.width, mode.height);
    // The start time is taken once, and every retry measures the eight-second window from it.
    final long start = clock.getWallClockMillis();
    // libGDX runs posted runnables on the render thread before the next frame, so the check
    // repeats about once a frame without blocking.
    Gdx.app.postRunnable(
        new Runnable() {
          @Override
          public void run() {
            retryDialog(dialog, start, previous);
          }
        });
  }

  private String describe(Bounds bounds) {
    // Produces width x height with no spaces, so 1280 and 720 become 1280x720; selectItem matches
    // saved sizes against this text.
    return bounds.getWidth() + "x" + bounds.getHeight();
  }

  private void changeDisplayMode(String name, Stage stage) {
    // The previous mode is captured before anything is applied, because retryHide restores it on
    // timeout; a null previous mode restores the 800x480 window.
    Graphics.DisplayMode previous = DisplayModes.findDisplayMode(
        settings.getFullScreenDisplayMode());
    Graphics.DisplayMode mode = DisplayModes.findDisplayMode(name);
    // The screen changes before confirmation; a null lookup result goes windowed, clears the
    // stored mode and skips the dialog.
    applyDisplayMode(mode);
    if (mode == null) {
      applyDesktopMode(null);
      return;
    }
    confirmDisplayMode(previous, mode, stage);
  }

  /**
   * retryConfirm and retryDialog both forward to retryHide, so the first check and every repeat
   * behave the same.
   */
  private void retryConfirm(final AnimatedDialog dialog, final long start,
      final Graphics.DisplayMode mode) {
    retryHide(dialog, start, mode);
  }

  private void retryDialog(final AnimatedDialog dialog, final long start,
      final Graphics.DisplayMode mode) {
    retryHide(dialog, start, mode);
  }

  private void retryHide(final AnimatedDialog dialog, final long start,
      final Graphics.DisplayMode mode) {
    // Once the dialog has left its stage, polling stops and the current mode stays.
    if (dialog.getStage() == null) {
      return;
    }
    // Keep waiting for confirmation for eight seconds, then restore the previous mode.
    if (clock.getWallClockMillis() - start < 8000L) {
      Gdx.app.postRunnable(
          new Runnable() {
            @Override
            public void run() {
              retryConfirm(dialog, start, mode);
            }
          });
      return;
    }
    // On timeout the dialog is hidden and the screen returns to the previous mode; only the result
    // override stores a mode.
    dialog.hide();
    applyDisplayMode(mode);
  }

  private void selectItem(SelectBox<String> box, Bounds bounds) {
    // A null size, or text that matches no item, leaves the box on its default selection; indexOf
    // with false compares items by equals.
    String selected = bounds == null ? null : describe(bounds);
    int index = selected == null ? -1 : box.getItems().indexOf(selected, false);
    if (index != -1) {
      box.setSelectedIndex(index);
    }
  }

  private void setBackKey(boolean enabled) {
    PlatformKeys.setCatchBackKeys(enabled);
    settings.setBackKeyEnabled(enabled);
  }

  /**
   * Stores only the autoscaling flag; nothing is applied to the display here.
   */
  private void setFps(boolean enabled) {
    settings.setAutoscalingEnabled(enabled);
  }

  private void setLimitFps(boolean enabled) {
    // Unlike setFps, this applies the frame limit at once through vsync as well as storing it.
    DisplayUtils.applyVsync(enabled);
    settings.setLimitFps(enabled);
  }

  private void setMusicVolume(float volume) {
    settings.setMusicVolume(volume);
    listener.onChanged();
  }

  private void setSoundVolume(float volume) {
    settings.setSoundVolume(volume);
    listener.onChanged();
  }

  /**
   * Reads the current frame rate from libGDX on each call and needs build to have run, since build
   * creates fpsLabel.
   */
  public void refreshFps() {
    fpsLabel.setText(Gdx.graphics.getFramesPerSecond());
  }

  /**
   * Each call makes a fresh set of widgets in a fixed top-to-bottom order, ending with a
   * word-wrapped warning label tinted as an error.
   */
  public Actor build() {
    BundleText text = new BundleText(resources, "OptionsView");
    Skin skin = resources.getSkin();
    Label warning = ActorTints.tintError(
        TextWrapper.wrap(new Label(text.get("warning"), skin, "small")));
    Table extra = new Table();
    extra.add(warning).prefWidth(302);
    return new ActorStack()
        .append(buildMusicSection())
        .append(buildBackKeySection())
        .append(buildScalingSection())
        .append(buildDisplayModeSection())
        .append(buildWidgetsSection())
        .append(buildOverlaySection())
        .append(extra);
  }
}
