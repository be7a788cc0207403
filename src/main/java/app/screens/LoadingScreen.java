package app.screens;

import app.assets.AssetLoader;
import app.common2.DefaultSettings;
import app.common2.TextFormats;
import app.resources4.ResourceManager;
import app.viewport.ViewportSet;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Base screen that shows asset loading progress. */
abstract class LoadingScreen extends BaseScreen {
  /** Draws loading text. */
  private final SpriteBatch batch;

  /** Text for progress display. */
  private final BitmapFont font;

  /** Used for measuring text. */
  private final GlyphLayout layout;

  /** Accepts resources and screen groups for derived classes. */
  protected LoadingScreen(ResourceManager resources, ViewportSet viewports) {
    this(resources, viewports, new BitmapFont());
  }

  /** Whether assets are loaded. */
  @Override
  public boolean isFinished() {
    return AssetLoader.isAssetsLoaded(resources);
  }

  /** Releases dependencies. */
  @Override
  public void dispose2() {
    super.dispose2();

    batch.dispose();
  }

  /** Draws loading progress. */
  @Override
  public void onPause() {
    // Progress is drawn from the pause hook rather than the stage.
    drawProgress();
  }

  /** Displays progress of loading assets. */
  private void drawProgress() {
    // use camera of stage.
    batch.setProjectionMatrix(stage.getViewport().getCamera().combined);

    // draw progress in middle of screen.
    batch.begin();
    String progressText = TextFormats.format("Loading assets (%s%%)",
        (int)(resources.getProgress() * 100));
    layout.setText(font, progressText);
    float width = layout.width;
    float height = layout.height;
    // Subtracting the measured size and halving centres the text; for example a stage 480 wide and
    // text 100 wide gives x = 190.
    font.draw(batch, progressText, (stage.getWidth() - width) / 2, (stage.getHeight() - height) / 2);
    batch.end();
  }

  /** Creates screen drawing with given font. */
  LoadingScreen(ResourceManager resources, ViewportSet viewports, BitmapFont lazyFont) {
    super(resources, viewports);
    this.font = lazyFont;
    this.layout = new GlyphLayout();
    // Only the batch is disposed here; the font passed in is not disposed by this class.
    this.batch = new DefaultSettings();
  }
}
