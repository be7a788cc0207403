/*
 * Selects completed raid markers for sprite drawing and supplies each one's boss sprite; toEntity
 * does the filtering and collectSprites adds one draw op.
 */
package app.render2;

import app.gameplay.BaseMarker;
import app.gameplay.RaidMarker;
import app.render.DrawOp;
import app.render.RenderContext;
import app.graphics.Atlas;
import com.badlogic.gdx.utils.Array;

/**
 * Renders the completion overlay for finished raid targets.
 */
public class TargetRenderer extends AbstractSpriteRenderer<RaidMarker> {

    /** Creates a renderer bound to the active context. */
    public TargetRenderer(RenderContext context) {
        super(context);
    }

    @Override
    protected RaidMarker toEntity(BaseMarker obj) {
        // Only markers of rank -1 that are raid markers, completed and with a positive deadline
        // are kept; every other marker yields null.
        if (obj.getRank() != -1) {
            return null;
        }
        if (!(obj instanceof RaidMarker marker)) {
            return null;
        }
        if (!marker.isCompleted() || marker.getDeadline() <= 0) {
            return null;
        }
        return marker;
    }

    @Override
    protected void collectLayers(RaidMarker marker, Array<DrawOp> drawOps) {
    }

    @Override
    protected void collectSprites(RaidMarker marker, Array<DrawOp> drawOps) {
        Atlas atlas = context.getAssets().getAssets().getBosses();
        // The boss atlas region is chosen by the marker's player limit; collectLayers adds no ops.
        drawOps.add(obtainSpriteSet().regions(atlas.getRegion(marker.getPlayerLimit())));
    }
}
