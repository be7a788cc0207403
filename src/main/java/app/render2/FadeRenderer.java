/*
 * Gives LabelRenderer2 the world's fades, drawn in white that fades linearly from opaque to
 * transparent over each fade's duration, always at the six-height offset.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;

import app.dispatch.GameWorld;
import app.labels.Fade;
import app.render.RenderContext;

public class FadeRenderer extends LabelRenderer2<Fade> {

    private final Color tint;

    public FadeRenderer(RenderContext context) {
        super(context);
        this.tint = new Color();
    }

    @Override
    protected Color getLabelColor(Fade label) {
        float elapsed = label.getElapsed();
        float duration = label.getDuration();
        // Elapsed 0.3 of a 1.2 duration gives progress 0.25 and alpha 0.75.
        float progress = elapsed / duration;
        float alpha = 1.0f - progress;
        Color color = Color.WHITE;
        // The same tint object is returned on every call, so each call overwrites the previous
        // result.
        tint.set(color, alpha);
        return tint;
    }

    @Override
    protected Fade.Registry getLabelEntities() {
        GameWorld world = context.getWorld();
        return world.getFades();
    }

    @Override
    protected LabelOffset getBarOffset(Fade label) {
        return LabelOffset.OFFSET_6_HEIGHTS;
    }

}
