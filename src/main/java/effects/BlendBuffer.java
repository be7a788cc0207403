/*
 * Each render mixes the current source frame with the history buffer into the destination, then
 * copies the destination back into history, so history always holds the last output. The history
 * Batch2 is created lazily, at the source's size, on the first render, and dispose releases it
 * together with the blend shader.
 */
package effects;

import com.badlogic.gdx.graphics.Pixmap;

import app.component.DisableableComponent;
import app.component.RenderableComponent;
import graphics.Batch2;
import graphics.RenderTarget;
import pixmap.cache.PixmapCache;

/**
 * Motion blur: each frame is blended with the frames before it, kept in a buffer of its own, so
 * moving things leave a trail. The factor is how much of the old frames stays.
 */
public class BlendBuffer extends DisableableComponent implements RenderableComponent {
    private final Pixmap.Format format;
    private final BlendMode blend;
    private final float factor;
    private Batch2 history;

    public BlendBuffer(Pixmap.Format format, BlendMode.Mode mode, float factor) {
        this.format = format;
        this.blend = new BlendMode(mode);
        this.factor = factor;
    }

    @Override
    public void render(PixmapCache pixmapCache, RenderTarget renderTarget) {
        Batch2 src = renderTarget.getSrc();
        if (history == null) {
            history = new Batch2(format, src.getWidth(), src.getHeight());
            // In both modes factor 0 reduces to the first texture, so this seeds history with the
            // first frame instead of blending against an empty buffer.
            blend.blend(pixmapCache, src.getTexture(), src.getTexture(), 0f, history);
        }
        blend.blend(pixmapCache, src.getTexture(), history.getTexture(), factor, renderTarget.getDst());
        // Factor 0 copies the output unchanged; with MIX and factor 0.75, each older frame's share
        // shrinks by a factor of 0.75 every frame.
        blend.blend(pixmapCache, renderTarget.getDst().getTexture(), renderTarget.getDst().getTexture(), 0f, history);
    }

    @Override
    public void resize(int width, int height) {
        // history is resized only once it exists; before the first render it is created at the
        // source's current size anyway.
        if (history != null) {
            history.resize(width, height);
        }
    }

    @Override
    public void dispose() {
        blend.dispose();
        if (history != null) {
            history.dispose();
        }
    }
}
