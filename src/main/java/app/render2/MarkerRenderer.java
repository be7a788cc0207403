/*
 * Draws one boss sprite for each raid marker that qualifies, taking the region from the boss atlas
 * by the marker's player limit. collectLayers adds nothing. toEntity returns null when the
 * marker's rank is not -1, when it is not a RaidMarker, or when it is not completed or its
 * deadline is 0 or less; otherwise it returns the marker itself.
 */
package app.render2;

import com.badlogic.gdx.utils.Array;

import app.graphics.Atlas;
import app.gameplay.BaseMarker;
import app.gameplay.RaidMarker;
import app.render.DrawOp;
import app.render.RenderContext;

public class MarkerRenderer extends AbstractSpriteRenderer<RaidMarker> {
    public MarkerRenderer(RenderContext context) {
        super(context);
    }

    @Override
    protected void collectLayers(RaidMarker entity, Array<DrawOp> ops) {
    }

    @Override
    protected RaidMarker toEntity(BaseMarker marker) {
        if (marker.getRank() != -1) {
            return null;
        }
        if (!(marker instanceof RaidMarker)) {
            return null;
        }
        RaidMarker raidBattle = (RaidMarker) marker;
        if (!raidBattle.isCompleted() || raidBattle.getDeadline() <= 0) {
            return null;
        }
        return raidBattle;
    }

    @Override
    protected void collectSprites(RaidMarker entity, Array<DrawOp> ops) {
        Atlas atlas = context.getAssets().getAssets().getBosses();

        // The boss region is looked up by getPlayerLimit, not by any other id.
        ops.add(obtainSpriteSet().regions(atlas.getRegion(entity.getPlayerLimit())));
    }
}
