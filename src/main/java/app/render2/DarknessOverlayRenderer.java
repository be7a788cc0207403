/*
 * Dims the whole view by drawing the shape region across the viewport in black, at half the
 * darker-colors factor as alpha; a factor of 0.6 gives alpha 0.3, and a factor of exactly 0 draws
 * nothing.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

import app.client.EffectType;
import app.render.RenderContext;
import app.render.ViewportManager;

public class DarknessOverlayRenderer extends BaseRenderer {
    public DarknessOverlayRenderer(RenderContext context) {
        super(context, false);
    }

    public void renderDarkness() {
        float intensity = context.getEntity().getDarkerColorsFactor();
        if (intensity == 0.0F) {
            return;
        }

        Batch batch = context.getBatch();
        ViewportManager manager = context.getCamera();
        TextureRegion shape = context.getAssets().getAssets().getOthers()
                .findRegion(EffectType.SHAPE.getLabel());
        float width = manager.getViewport().getWorldWidth();
        float height = manager.getViewport().getWorldHeight();

        Vector3 center = manager.getViewport().getCamera().position;
        // The corner is the camera centre minus half the world size, for example centre x 400 with
        // width 800 gives x 0; y is then passed negated.
        float x = center.x - width / 2f;
        float y = center.y - height / 2f;

        batch.setColor(0.0F, 0.0F, 0.0F, intensity * 0.5F);
        drawRegion(shape, x, -y, width, height);
    }
}
