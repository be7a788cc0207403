/*
 * Draws item sprites for every wave animation in the world's wave pool. drawItem builds the frame
 * key from the animation's index and group. For each position in the animation it then draws the
 * frame given by that position's step index. drawItemFrame places the frame with
 * CreatureDrawUtil.layoutAtOrigin and draws it. The size, position, name buffer and tint are
 * shared fields reused on every call.
 */
package app.render2;

import app.client.CreatureDrawUtil;
import app.dispatch.GameWorld;
import app.gameplay.WaveAnimation;
import app.messages2.CompassProto;
import app.render.RenderContext;
import app.render.ViewportManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;
import texture.Bounds;

/**
 * Draws item sprites for the world's wave animations.
 */
public class ItemRenderer extends BaseRenderer {

    private final Bounds size = new Bounds();
    private final Vector2 position = new Vector2();
    private final StringBuilder nameBuilder = new StringBuilder();
    private final Color tint = new Color();

    /** Creates a renderer bound to the active context. */
    public ItemRenderer(RenderContext context) {
        super(context);
    }

    private void drawItem(WaveAnimation animation) {
        nameBuilder.clear();
        nameBuilder.append(animation.getIndex());
        // Group 0 uses the bare index; group n appends _variant and n - 1.
        if (animation.getGroup() != 0) {
            nameBuilder.append("_variant").append(animation.getGroup() - 1);
        }
        Array<TextureRegion> frames = context.getAssets().getAssets().getItems().getFrames(nameBuilder);
        float xOffset = animation.getSpacing();
        float yOffset = animation.getSpread();
        for (CompassProto.Position item : animation.getItems()) {
            int frameIndex = animation.getStepIndex(item);
            // Positions whose step index is negative are skipped.
            if (frameIndex >= 0) {
                drawItemFrame(item, xOffset, yOffset, animation.isReverse(), frames.get(frameIndex));
            }
        }
    }

    private void drawItemFrame(
            CompassProto.Position item,
            float yOff,
            float wOff,
            boolean pred,
            TextureRegion region) {
        size.setWidth(region.getRegionWidth());
        size.setHeight(region.getRegionHeight());
        ViewportManager viewport = context.getCamera();
        GameWorld world = context.getWorld();
        CreatureDrawUtil.layoutAtOrigin(item, size, world, viewport, position);

        // With fog of war on and the reverse flag off, the batch color is set to white at half
        // alpha before drawing.
        if (context.getEntity().isFogOfWar() && !pred) {
            tint.set(Color.WHITE, 0.5f);
            context.getBatch().setColor(tint);
        }
        // The first offset shifts x and the second shifts y.
        drawAt(region, position.x + yOff, position.y + wOff);
    }

    /**
     * Draws all item wave animations.
     */
    public void renderAll() {
        for (WaveAnimation animation : context.getWorld().getWavePool()) {
            drawItem(animation);
        }
    }
}
