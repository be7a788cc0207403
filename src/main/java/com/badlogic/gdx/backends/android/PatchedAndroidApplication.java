/*
 * Sets up a libGDX Android application with its own graphics creation and a keyboard height
 * provider chosen by API level. initialize hands off to init, which creates each subsystem,
 * publishes them through the Gdx statics and configures the window. Its last step writes the base
 * class's keyboard height provider field by reflection. That step depends on the field name
 * matching exactly, and any reflection failure aborts setup with a RuntimeException.
 */
package com.badlogic.gdx.backends.android;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.android.keyboardheight.AndroidXKeyboardHeightProvider;
import com.badlogic.gdx.backends.android.keyboardheight.KeyboardHeightProvider;
import com.badlogic.gdx.backends.android.keyboardheight.StandardKeyboardHeightProvider;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.lang.reflect.Field;

public class PatchedAndroidApplication extends AndroidApplication {
  private KeyboardHeightProvider createKeyboardHeightProvider() {
    // API 30 and above get AndroidXKeyboardHeightProvider, and anything lower gets the standard
    // one, so an API 29 device uses StandardKeyboardHeightProvider.
    if (Build.VERSION.SDK_INT >= 30){
      return new AndroidXKeyboardHeightProvider(this);
    }

    return new StandardKeyboardHeightProvider(this);
  }

  private void init (ApplicationListener listener, AndroidApplicationConfiguration config) {
    // Fails before loading native code or building any subsystem.
    if (getVersion() < 21) throw new GdxRuntimeException("libGDX requires Android API Level 21 or later.");
    config.nativeLoader.load();
    setApplicationLogger(new AndroidApplicationLogger());

    // Graphics must be created first because input is built against graphics.view.
    graphics = createGraphics(config);
    input = createInput(this, this, graphics.view, config);
    audio = createAudio(this, config);
    files = createFiles();
    net = new AndroidNet(this, config);
    this.listener = listener;
    this.handler = new Handler();
    this.useImmersiveMode = config.useImmersiveMode;
    this.clipboard = new AndroidClipboard(this);
    this.renderUnderCutout = config.renderUnderCutout;

    // Audio is paused with the app and disposed with it, and resume does nothing.
    addLifecycleListener(new LifecycleListener() {

      @Override
      public void resume () {
      }

      @Override
      public void pause () {
        audio.pause();
      }

      @Override
      public void dispose () {
        audio.dispose();
      }
    });

    // These are published only after every subsystem above is created.
    Gdx.app = this;
    Gdx.input = getInput();
    Gdx.audio = getAudio();
    Gdx.files = getFiles();
    Gdx.graphics = getGraphics();
    Gdx.net = getNet();

    // requestWindowFeature throws once content is already displayed, and in that case the error is
    // logged and setup continues.
    try {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
    } catch (Exception ex) {
      log("AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE", ex);
    }
    Window window = getWindow();
    // Fullscreen is set and the forcing non-fullscreen flag cleared before the graphics view
    // becomes the content.
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    setContentView(graphics.getView(), createLayoutParams());
    createWakeLock(config.useWakelock);
    useImmersiveMode(this.useImmersiveMode);
    if (this.useImmersiveMode) {
      new AndroidVisibilityListener().createListener(this);
    }
    // Any keyboard type other than none marks a keyboard as available.
    if (getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS) {
      input.setKeyboardAvailable(true);
    }

    setLayoutInDisplayCutoutMode(renderUnderCutout);

    // The base class keeps its keyboard height provider private, so replace it by reflection.
    try {
      // This runs after all other setup, so the replacement provider is in place before init
      // returns.
      Field declaredField = AndroidApplication.class.getDeclaredField("keyboardHeightProvider");
      declaredField.setAccessible(true);
      declaredField.set(this, createKeyboardHeightProvider());
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  @TargetApi(28)
  private void setLayoutInDisplayCutoutMode (boolean renderUnderCutout) {
    // Window attributes change only when the config asks to render under the cutout and the device
    // reports API 28 or later.
    if (renderUnderCutout && getVersion() >= 28) {
      WindowManager.LayoutParams attrs = getWindow().getAttributes();
      a_2.a(attrs, 1);
    }
  }

  protected AndroidGraphics createGraphics (AndroidApplicationConfiguration config) {
    ResolutionStrategy resolutionStrategy;
    // A null resolution strategy in the config falls back to FillResolutionStrategy.
    return new AndroidGraphics(this, config,
        ((resolutionStrategy = config.resolutionStrategy) == null) ? new FillResolutionStrategy() : resolutionStrategy);
  }

  /**
   * Only init runs here, and the superclass initialize is not called.
   */
  @Override
  public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
    init(listener, config);
  }
}
