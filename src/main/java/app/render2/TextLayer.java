/*
 * Draws floating text labels. render() iterates the values of the playback state's fade-time map.
 * For each label it resolves the text against the scene data, lays it out with TextLayouts using
 * 128F, and copies the layout size into the shared Bounds. It then places the text with
 * layoutAtOrigin by the label's category and draws it in the label's color, with 16 subtracted
 * from y.
 */
package app.render2;

import com.badlogic.gdx.math.Vector2;
import com.github.tommyettinger.textra.Layout;

import java.util.Iterator;

import app.client.CreatureDrawUtil;
import app.dispatch.GameWorld;
import app.gameplay.ColoredLabel;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;

public class TextLayer extends BaseRenderer {

    /**
     * Reused for every label. layoutAtOrigin writes the position into offset, and drawText reads
     * it straight away before the next label overwrites it.
     */
    private final Bounds sizer = new Bounds();
    private final Vector2 offset = new Vector2();

    public TextLayer(RenderContext context) {
        super(context);
    }

    private void drawText(ColoredLabel label) {
        GameWorld world = context.getWorld();
        ViewportManager viewport = context.getCamera();
        String text = label.getLabel(context.getSceneData());
        Layout layout = TextLayouts.layout(context.getFont(), text, 128F);

        sizer.setWidth(layout.getWidth());
        sizer.setHeight(layout.getHeight());

        CreatureDrawUtil.layoutAtOrigin(label.getCategory(), sizer, world, viewport, offset);
        drawTextWidth(text, offset.x, offset.y - 16F, label.getColor(), layout.getWidth());
    }

    public void render() {
        // A raw iterator, so every value is cast to ColoredLabel. The map must therefore hold only
        // labels.
        Iterator iterator = context
                .getWorld()
                .getPlaybackState()
                .getFadeTimes()
                .values()
                .iterator();

        while (iterator.hasNext()) {
            drawText((ColoredLabel) iterator.next());
        }
    }

}
