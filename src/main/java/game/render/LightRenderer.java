/*
 * Shared base of the light-pass renderers. Subclasses walk some set of world objects and call
 * drawGlow, or drawRegion for a light definition, to stamp one tinted radial glow per light into
 * the batch they were given. drawGlow converts a map cell to pixels relative to the player's cell
 * and in-progress step, then draws a square of the one shared glow texture. The caller must have
 * begun the batch, since these methods only set its colour and draw.
 */
package game.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import app.client.PaletteColors;
import app.client.PlayerSettings;
import app.common3.LightProto;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.render.ViewportManager;
import pathing.MoveSegment;
import pathing.SegmentSums;

/**
 * Base of the light pass renderers: each draws soft round glows into the lighting framebuffer, one
 * per light, centred on a map cell and sized by the light's radius in cells.
 */
public abstract class LightRenderer {
   protected final GameWorld world;
   protected final PlayerSettings settings;
   protected final GameContext gameContext;
   protected final ViewportManager viewportManager;
   protected final SpriteBatch batch;
   /**
    * Built on the first glowTexture call and then shared by every renderer, because it is static.
    */
   private static Texture glow;

   public LightRenderer(GameWorld world, PlayerSettings settings, GameContext gameContext, ViewportManager viewportManager, SpriteBatch batch) {
      this.world = world;
      this.settings = settings;
      this.gameContext = gameContext;
      this.viewportManager = viewportManager;
      this.batch = batch;
   }

   /**
    * A null light or one of radius 0 draws nothing. Flickering lights vary their size slightly on
    * every frame.
    */
   protected void drawRegion(LightProto.Light light, CompassProto.Position cell, float offsetX, float offsetY) {
      if(light == null || light.getSqmRadius() == 0) {
         return;
      }
      // Radius is in cells: radius 3 becomes a glow 6 cells, or 192 pixels, across.
      float radius = light.getSqmRadius();
      if(light.getFlicker()) {
         // A fresh random factor on each call, so radius 3 draws somewhere between 2.85 and 3.15
         // cells.
         radius *= MathUtils.random(0.95F, 1.05F);
      }
      this.drawGlow(cell, offsetX, offsetY, radius, PaletteColors.teamColor(light.getType()));
   }

   /**
    * Cells are 32 pixels; the view is centred on the player and scrolled by the player's
    * in-progress step, as the world layers are.
    */
   protected void drawGlow(CompassProto.Position cell, float offsetX, float offsetY, float radius, Color color) {
      CompassProto.Position player = this.world.getPosition();
      MoveSegment.MoveSegmentArray own = this.world.getMoveSegments().get(this.world.getPlayerId());
      // The player's own cell lands at (halfWidth, halfHeight). With the player at x 100, the cell
      // at x 102 and halfWidth 8, cellX is 10.
      int cellX = cell.getValueOne() - player.getValueOne() + this.viewportManager.halfWidth();
      int cellY = cell.getValueTwo() - player.getValueTwo() + this.viewportManager.halfHeight();
      // Subtracting the summed step deltas of the player's pending move segments makes glows
      // scroll with the world; +16 reaches the cell centre. With no step in progress, the example
      // gives 10 * 32 + 16 = 336.
      float centreX = cellX * 32 - SegmentSums.sumDeltaX(own) + offsetX + 16F;
      // Same as x, but measured downward from the top of the view.
      float top = cellY * 32 - SegmentSums.sumDeltaY(own) + offsetY + 16F;
      Vector2 worldSize = this.viewportManager.getWorldSize();
      float size = radius * 2F * 32F;
      this.batch.setColor(color);
      // Batch y grows upward, so the top-down coordinate is flipped against the world height. The
      // square is shifted by half its size to centre it: radius 2 gives size 128 and x 336 - 64 =
      // 272.
      this.batch.draw(glowTexture(), centreX - size / 2F, worldSize.y - top - size / 2F, size, size);
      // Restores white so later draws on the shared batch are not tinted.
      this.batch.setColor(Color.WHITE);
   }

   /** One white radial gradient shared by all light renderers, made on first use. */
   private static Texture glowTexture() {
      if(glow == null) {
         int size = 64;
         Pixmap pixmap = new Pixmap(size, size, Pixmap.Format.RGBA8888);
         float half = size / 2F;
         for(int x = 0; x < size; x++) {
            for(int y = 0; y < size; y++) {
               // The +0.5 samples each pixel's centre, keeping the pattern symmetric. Dividing by
               // half makes 1 the edge of the inscribed circle.
               float distance = Vector2.len(x + 0.5F - half, y + 0.5F - half) / half;
               // Alpha falls linearly from nearly 1 at the centre to 0 at the circle's edge.
               // Corners, where distance exceeds 1, clamp to fully transparent.
               float alpha = MathUtils.clamp(1F - distance, 0F, 1F);
               pixmap.drawPixel(x, y, Color.rgba8888(1F, 1F, 1F, alpha));
            }
         }
         glow = new Texture(pixmap);
         // The pixels were uploaded when the texture was made, so the CPU copy is freed.
         pixmap.dispose();
      }
      return glow;
   }
}
