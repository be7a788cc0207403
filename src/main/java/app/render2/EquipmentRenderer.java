/*
 * Draws the item sprites of each page batch at the batch's map position. renderAll visits every
 * batch, and drawOwner finds the batch's transition animation and passes each entry to
 * drawEquipped. drawEquipped converts map cells to screen pixels, applies the animation's opacity
 * and scaling, and draws the frame that getItemRegion picks from the elapsed time. getItemRegion
 * reuses one name buffer field across calls.
 */
package app.render2;

import app.client.ItemComparisons;
import app.dispatch.GameWorld;
import app.gameplay.TransitionAnimation;
import app.messages2.CompassProto;
import app.proto3.MetricsProto;
import app.proto3.UpgradeProto;
import app.render.RenderContext;
import app.render.ViewportManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;
import pathing.MoveSegment;
import pathing.SegmentSums;

import java.util.List;

/**
 * Draws equipped item overlays for each active page.
 */
public class EquipmentRenderer extends BaseRenderer {
    private final StringBuilder nameBuilder;

    /** Creates a renderer bound to the active context. */
    public EquipmentRenderer(RenderContext context) {
        super(context);
        this.nameBuilder = new StringBuilder();
    }

    /**
     * Draws one equipped item sprite for a page slot.
     */

    private void drawEquipped(
            UpgradeProto.Entry evt,
            CompassProto.Position position,
            TransitionAnimation anim) {
        GameWorld world = context.getWorld();
        CompassProto.Position center = world.getPosition();
        // The player's move segments; their summed deltas are subtracted below so the sprites
        // shift with the player's in-progress move.
        MoveSegment.MoveSegmentArray activeMoves =
                (MoveSegment.MoveSegmentArray) world.getMoveSegments().get(world.getPlayerId());
        float xN = SegmentSums.sumDeltaX(activeMoves);
        float yN = SegmentSums.sumDeltaY(activeMoves);
        ViewportManager viewport = context.getCamera();
        int originX = center.getValueOne() - viewport.halfWidth();
        int originY = center.getValueTwo() - viewport.halfHeight();
        int scale = 32;
        // With center x 100, half width 10 and position x 102, originX is 90 and drawX is 12 * 32
        // = 384, minus the x delta and one pixel.
        float drawX = (position.getValueOne() - originX) * scale - xN - 1.0f;
        float drawY = (position.getValueTwo() - originY) * scale - yN - 1.0f;

        float opacity;
        if (anim == null) {
            opacity = 1.0f;
        } else {
            opacity = anim.getOpacity();
        }
        Batch batch = context.getBatch();
        // Only the alpha changes; the batch's current red, green and blue are kept.
        if (opacity != 1.0f) {
            Color remfInverse = batch.getColor();
            float inverseAlpha = remfInverse.r;
            float override = remfInverse.g;
            float blue = remfInverse.b;
            batch.setColor(inverseAlpha, override, blue, opacity);
        }
        TextureRegion frame = getItemRegion(evt);
        float originalWidth = frame.getRegionWidth();
        float originalHeight = frame.getRegionHeight();
        float targetWidth;
        if (anim == null) {
            targetWidth = originalWidth;
        } else {
            targetWidth = originalWidth * anim.getScale();
        }
        float pivotY;
        if (anim == null) {
            pivotY = 1.0f;
        } else {
            pivotY = anim.getOffset();
        }
        // The height multiplier comes from the animation's offset, or is 1 when there is no
        // animation.
        float targetHeight = originalHeight * pivotY;
        // Keeps the scaled sprite centred in its region: a 32-wide frame at scale 0.5 becomes 16
        // wide and shifts 8 pixels right.
        drawX += (frame.getRegionWidth() - targetWidth) / 2.0f;
        drawY += (frame.getRegionHeight() - targetHeight) / 2.0f;
        drawRegion(frame, drawX, drawY, targetWidth, targetHeight);
    }

    /**
     * Draws the equipped item overlays for each page slot.
     */

    private void drawOwner(MetricsProto.PageBatch owner) {
        List<UpgradeProto.Entry> items = owner.getPagesList();
        CompassProto.Position position = owner.getStats();
        TransitionAnimation anim =
                context.getWorld().getTransitions().get(position);
        // Entries go from the last index down to 0, so entry 0 is drawn last; all of them share
        // the transition found for the batch position.
        int previous = items.size() - 1;
        for (int i = previous; i >= 0; i--) {
            UpgradeProto.Entry evt = items.get(i);
            drawEquipped(evt, position, anim);
        }
    }

    /**
     * Resolves the animated region for an equipment entry.
     */

    private TextureRegion getItemRegion(UpgradeProto.Entry evt) {
        nameBuilder.clear();
        nameBuilder.append(evt.getItemId());
        // Entries passing isBlankAttributes use the frames stored under the item id plus _worn.
        boolean distinct = ItemComparisons.isBlankAttributes(evt);
        if (distinct) {
            nameBuilder.append("_worn");
        }
        Array<TextureRegion> frames =
                context.getAssets().getAssets().getItems().getFrames(nameBuilder);
        float time = context.getWorld().getElapsed();
        // Each frame lasts 0.25 seconds and the index wraps at the frame count, which must be
        // non-empty: at 1.3 seconds with 4 frames, 5 % 4 gives frame 1.
        int validFrames = (int) (time / 0.25f) % frames.size;
        return frames.get(validFrames);
    }

    public void renderAll() {
        GameWorld world = context.getWorld();
        for (MetricsProto.PageBatch owner : world.getPageBatches().values()) {
            drawOwner(owner);
        }
    }
}
