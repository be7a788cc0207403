/*
 * Owns the sprite batch and RGBA framebuffer that the light pass draws into, plus a texture region
 * over that buffer's colour texture for drawing the result back to the screen. The constructor
 * sizes the buffer to the current screen. Call resize again whenever the screen changes. It swaps
 * in a new buffer and re-points the region, so a buffer fetched earlier goes stale.
 */
package game.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;

/**
 * The lighting pass's own batch and offscreen framebuffer, sized to the screen in pixels. The
 * region shows the framebuffer's texture the right way up.
 */
public class Effects {
   private final SpriteBatch batch;
   private final TextureRegion region;
   private FrameBuffer frameBuffer;

   public Effects() {
      this.batch = new SpriteBatch();
      this.region = new TextureRegion();
      this.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
   }

   /** Makes a new framebuffer of the given size; the old one is disposed. */
   public void resize(int width, int height) {
      if(this.frameBuffer != null) {
         this.frameBuffer.dispose();
      }
      // Each side is clamped to at least 1, so a zero or negative size still yields a valid
      // 1-pixel buffer.
      this.frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, Math.max(1, width), Math.max(1, height), false);
      this.region.setRegion(this.frameBuffer.getColorBufferTexture());
      // GL framebuffer textures are stored bottom-up, so the region is flipped vertically to read
      // upright.
      this.region.flip(false, true);
   }

   public SpriteBatch getBatch() {
      return this.batch;
   }

   public GLFrameBuffer getFrameBuffer() {
      return this.frameBuffer;
   }

   public TextureRegion getRegion() {
      return this.region;
   }

   public void dispose() {
      // The region only wraps the buffer's texture; disposing the buffer frees that texture too.
      this.batch.dispose();
      this.frameBuffer.dispose();
   }
}
