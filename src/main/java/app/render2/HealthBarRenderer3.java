/*
 * Supplies the world's resource bars to the label renderer base, giving health bars and other bars
 * separate colors and vertical offsets.
 */
package app.render2;

import app.dispatch.GameWorld;
import app.render.RenderContext;
import app.labels.ResourceBar;
import com.badlogic.gdx.graphics.Color;

public class HealthBarRenderer3 extends LabelRenderer2<ResourceBar> {
    final static Color healthColor = Color.valueOf("43a047ff");
    final static Color manaColor = Color.valueOf("0000ffff");
    private final Color tint = new Color();

    public HealthBarRenderer3(RenderContext context) {
        super(context);
    }

    @Override
    protected Color getLabelColor(ResourceBar bar) {
        // Alpha is one minus the fill fraction, so a full bar gets alpha 0 and an empty bar alpha
        // 1.
        float inverseAlpha = 1.0f - bar.getValue() / bar.getMax();
        Color base = bar.getKind() == ResourceBar.Kind.HEALTH ? healthColor : manaColor;
        // The single tint instance is overwritten on every call, so the returned color holds only
        // until the next call.
        tint.set(base, inverseAlpha);
        return tint;
    }

    @Override
    protected ResourceBar.BarList getLabelEntities() {
        GameWorld world = context.getWorld();
        return world.getBars();
    }

    @Override
    protected LabelOffset getBarOffset(ResourceBar bar) {
        return bar.getKind() == ResourceBar.Kind.HEALTH
                ? LabelOffset.OFFSET_0_HEIGHTS
                : LabelOffset.OFFSET_1_HEIGHTS;
    }
}
