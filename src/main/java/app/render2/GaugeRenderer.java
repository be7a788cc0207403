/*
 * Gives LabelRenderer2 the world's gauges, with a color taken from each gauge and an alpha and
 * vertical offset chosen by bar style and gauge subtype.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;

import app.dispatch.GameWorld;
import app.labels.Gauge;
import app.labels.MonsterGauge;
import app.labels.NpcGauge;
import app.labels.PlayerGauge;
import app.render.RenderContext;

public class GaugeRenderer extends LabelRenderer2<Gauge> {

    private final Color tint;

    public GaugeRenderer(RenderContext context) {
        super(context);
        this.tint = new Color();
    }

    @Override
    protected Color getLabelColor(Gauge label) {
        float value = label.getCurrent();
        float max = label.getMax();
        float percentage = value / max;
        Color color = label.getColor();
        float barStyle = label.getBarStyle();
        float alpha;

        // Style 0 grows more transparent as the gauge fills: 30 of 120 gives alpha 0.75, and a
        // full gauge becomes invisible. Every other style is opaque.
        if (barStyle == 0) {
            alpha = 1.0f - percentage;
        } else {
            alpha = 1.0f;
        }

        // The shared tint is overwritten on each call, so callers must use it before asking for
        // the next label.
        tint.set(color, alpha);
        return tint;
    }

    @Override
    protected Gauge.Registry getLabelEntities() {
        GameWorld world = context.getWorld();
        return world.getGauges();
    }

    /**
     * Style 0 always uses two heights. Other styles pick an offset by subtype, with the first
     * matching instanceof winning, and fall back to two heights for any other gauge.
     */
    @Override
    protected LabelOffset getBarOffset(Gauge label) {
        int style = label.getBarStyle();

        if (style == 0) {
            return LabelOffset.OFFSET_2_HEIGHTS;
        }

        if (label instanceof PlayerGauge) {
            return LabelOffset.OFFSET_3_HEIGHTS;
        }

        if (label instanceof MonsterGauge) {
            return LabelOffset.OFFSET_4_HEIGHTS;
        }

        if (label instanceof NpcGauge) {
            return LabelOffset.OFFSET_5_HEIGHTS;
        }

        return LabelOffset.OFFSET_2_HEIGHTS;
    }

}
