/*
 * Dims the two side strips outside a centered band whose width is 480 in compact mode and 672
 * otherwise. Each strip's width is half of what remains of the world width once the band is taken
 * out. Each strip spans the full world height and is drawn with the SHAPE region tinted black at
 * 0.8 alpha.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import app.client.EffectType;
import app.render.RenderContext;
import app.render.ViewportManager;

public class ShapeBackgroundLayer extends BaseRenderer {

    public ShapeBackgroundLayer(RenderContext context) {
        super(context, false);
    }

    public void render() {
        Batch batch = context.getBatch();
        ViewportManager camera = context.getCamera();

        Vector2 size = camera.getWorldSize();
        int borderWidth = camera.isCompact() ? 480 : 672;
        // Example: a world width of 800 that is not compact gives (800 - 672) / 2 = 64 per side. A
        // world narrower than the band gives a negative width.
        float borderOffset = (size.x - borderWidth) / 2F;
        float screenHeight = size.y;

        TextureRegion region = context
                .getAssets()
                .getAssets()
                .getEffects()
                .findRegion(
                        EffectType.SHAPE.getLabel()
                );

        Vector3 position = camera.getViewport().getCamera().position;
        // x and y are the camera's lower-left corner in world units. The right strip starts
        // borderOffset short of x plus the world width, and both strips use y negated.
        float x = position.x - size.x / 2;
        float y = position.y - size.y / 2;

        // left border

        batch.setColor(0F, 0F, 0F, 0.8F);
        drawRegion(region, x, -y, borderOffset, screenHeight);

        // right border

        batch.setColor(0F, 0F, 0F, 0.8F);
        drawRegion(region, size.x - borderOffset + x, -y, borderOffset, screenHeight);
    }

}
