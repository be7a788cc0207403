/*
 * Adds one sprite set from the monsters atlas for each raid marker that has rank -1 and is not
 * completed. The frame name begins with the marker's player limit. For a nonzero variant it adds
 * "_variant" followed by the variant minus one. The variant is the creation time modulo the raid
 * level plus one.
 */
package app.render2;

import com.badlogic.gdx.utils.Array;

import app.gameplay.BaseMarker;
import app.gameplay.RaidMarker;
import app.render.DrawOp;
import app.render.RenderContext;
import app.graphics.Atlas;

public class VariantSpriteLayer extends AbstractSpriteRenderer<RaidMarker> {

    /**
     * Shared across markers and cleared before each name is built.
     */
    private final com.badlogic.gdx.utils.StringBuilder nameBuilder = new com.badlogic.gdx.utils.StringBuilder();

    public VariantSpriteLayer(RenderContext context) {
        super(context);
    }

    @Override
    protected void collectLayers(RaidMarker marker, Array<DrawOp> result) {

    }

    @Override
    protected RaidMarker toEntity(BaseMarker baseMarker) {
        if (baseMarker.getRank() != -1) {
            return null;
        }

        if (!(baseMarker instanceof RaidMarker)) {
            return null;
        }

        RaidMarker marker = (RaidMarker) baseMarker;

        if (marker.isCompleted()) {
            return null;
        }

        return marker;
    }

    @Override
    protected void collectSprites(RaidMarker marker, Array<DrawOp> result) {
        Atlas atlas = context
                .getAssets()
                .getAssets()
                .getMonsters();

        // Example: createdAt 17 with raid level 2 gives 17 % 3 = 2, so the name is the player
        // limit followed by "_variant1", as in "4_variant1". createdAt 15 gives 0, which keeps the
        // plain name such as "4".
        int variant = (int) (marker.getCreatedAt() % (marker.getRaidLevel() + 1));

        nameBuilder.clear();
        nameBuilder.append(marker.getPlayerLimit());

        if (variant > 0) {
            nameBuilder
                    .append("_variant")
                    .append(variant - 1);
        }

        result.add(
                obtainSpriteSet().regions(
                        atlas.getFrames(nameBuilder)
                )
        );
    }

}
