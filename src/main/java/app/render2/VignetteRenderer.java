/*
 * Covers the whole world area with a red vignette whose alpha follows the player's scale value,
 * but only when the damage vignette setting is on and that value is nonzero.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.client.EffectType;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.graphics.Atlas;
import app.render.RenderContext;
import app.render.ViewportManager;

public class VignetteRenderer extends BaseRenderer {

    private final Color tint;

    public VignetteRenderer(RenderContext context) {
        super(context, false);
        // A private copy of red, so setting its alpha leaves the shared constant unchanged.
        this.tint = new Color(Color.RED);
    }

    public void renderVignette() {
        GameWorld world = context.getWorld();
        app.client.PlayerSettings engine = context.getEntity();
        boolean light = engine.isDamageVignetteEnabled();

        if (!light) {
            return;
        }

        BaseMarker player = world.getPlayer();
        float value = player.getScale();

        // A scale of exactly zero draws nothing.
        if (value == 0.0f) {
            return;
        }

        Atlas atlas = context.getAssets().getAssets().getOthers();
        EffectType effect = EffectType.VIGNETTE;
        String label = effect.getLabel();
        TextureRegion region = atlas.findRegion(label);
        ViewportManager camera = context.getCamera();
        Vector2 size = camera.getWorldSize();
        float scaleAlpha = 0.5f;
        // Equals the scale value itself: 0.3 / 0.5 * 0.5 gives alpha 0.3.
        float alpha = value / 0.5f * scaleAlpha;
        tint.a = alpha;
        Batch batch = context.getBatch();
        batch.setColor(tint);
        float x = 0.0f;
        float y = 0.0f;
        float width = size.x;
        float height = size.y;
        // Drawn from the origin out to the camera's world size.
        drawRegion(region, x, y, width, height);
    }

}
