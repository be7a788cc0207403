/*
 * Wraps one framebuffer in a fixed pixel format and tracks whether it is currently bound for
 * drawing. Callers pair begin with end around their drawing and then read the result through
 * getTexture. resize replaces the buffer and discards its content. Any texture obtained before a
 * resize or dispose refers to a freed buffer.
 */
package graphics;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.utils.Disposable;

/**
 * An offscreen colour buffer that post-processing draws into between begin and end.
 */
public class Batch2 implements Disposable {
    /**
     * Kept so every resize recreates the buffer in the same format.
     */
    private final Pixmap.Format format;
    private FrameBuffer frameBuffer;
    /**
     * True only between begin and end, letting callers check for an open begin before nesting.
     */
    private boolean drawing;

    public Batch2(Pixmap.Format format, int width, int height) {
        this.format = format;
        resize(width, height);
    }

    /** Replaces the buffer with one of the new size; its content is lost. */
    public void resize(int width, int height) {
        if (frameBuffer != null) {
            frameBuffer.dispose();
        }
        // Sides below 1 are clamped to 1, so a minimised or zero-size window still yields a
        // buffer.
        frameBuffer = new FrameBuffer(format, Math.max(1, width), Math.max(1, height), false);
        // Linear filtering blends neighbouring pixels when the result is drawn at a size other
        // than its own.
        frameBuffer.getColorBufferTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public void begin() {
        frameBuffer.begin();
        drawing = true;
    }

    public void end() {
        // Unbinds this buffer so drawing returns to the default framebuffer.
        frameBuffer.end();
        drawing = false;
    }

    public boolean isDrawing() {
        return drawing;
    }

    public Texture getTexture() {
        return frameBuffer.getColorBufferTexture();
    }

    public int getWidth() {
        return frameBuffer.getWidth();
    }

    public int getHeight() {
        return frameBuffer.getHeight();
    }

    @Override
    public void dispose() {
        frameBuffer.dispose();
    }
}
