/*
 * Keeps two overlay effects in step with the world and drives a shared post processor for them.
 * attachEffects updates each feature and attaches or detaches its renderer only when its active
 * state changes. prepare and renderEffects do nothing while no effect is active. renderEffects
 * draws into the viewport's screen area, scaled to back-buffer pixels.
 */
package app.dispatch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectSet;

import app.boost.FadeFeature;
import app.boost.OverlayFeature;
import app.boost.SpeedBoostFeature;
import app.client.PlayerSettings;
import app.viewport.ConfigurableScreenViewport;
import pixmap.cache.PostProcessor;

public class FrameRenderer {
  private final ConfigurableScreenViewport screen;
  private final PostProcessor postProcessor;

  private final FadeFeature blurEffect;
  private final SpeedBoostFeature glowEffect;

  /**
   * Holds the features whose renderers are currently attached to the post processor.
   */
  private final ObjectSet<OverlayFeature> activeEffects;

  public FrameRenderer(
    GameWorld world, PlayerSettings settings, ConfigurableScreenViewport viewport, PostProcessor postProcessor) {

    screen = viewport;
    this.postProcessor = postProcessor;

    blurEffect = new FadeFeature(world, settings);
    glowEffect = new SpeedBoostFeature(world, settings);

    activeEffects = new ObjectSet<>();
  }

  /**
   * Attaching only on the change from inactive to active keeps a renderer from being attached
   * twice, and detaching only on the reverse change does the same for detach.
   */
  private void updateEffect(OverlayFeature feature) {
    boolean active = feature.update();

    if (active && !activeEffects.contains(feature)) {
      activeEffects.add(feature);
      postProcessor.attach(feature.getRenderer());
    } else if (!active && activeEffects.contains(feature)) {
      activeEffects.remove(feature);
      postProcessor.detach(feature.getRenderer());
    }
  }

  public void prepare() {
    if (activeEffects.isEmpty()) return;

    postProcessor.begin();
    postProcessor.end();
  }

  public void disposeAll() {
    postProcessor.dispose();

    blurEffect.dispose();
    glowEffect.dispose();
  }

  public void renderEffects() {
    if (activeEffects.isEmpty()) return;

    postProcessor.prepareCapture();
    postProcessor.flush();

    // With a back-buffer scale of 2, a screen height of 300 becomes 600 pixels; the casts truncate
    // fractions.
    float scale = Gdx.graphics.getBackBufferScale();

    int y = (int) (screen.getScreenY() * scale);
    int height = (int) (screen.getScreenHeight() * scale);
    int width = (int) (screen.getScreenWidth() * scale);

    postProcessor.render(0, y, width, height);
  }

  public void attachEffects() {
    updateEffect(blurEffect);
    updateEffect(glowEffect);
  }

  /**
   * Resizes only when the viewport size differs from the post processor's current size.
   */
  public void resizeEffects() {
    if (
      screen.getScreenWidth() != postProcessor.getWidth() ||
      screen.getScreenHeight() != postProcessor.getHeight()
    ) {
      postProcessor.resize(screen.getScreenWidth(), screen.getScreenHeight());
    }
  }
}
