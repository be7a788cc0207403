/*
 * Draws the overlay that points the player toward the current quest target. renderAll returns
 * early when the guiding-arrow setting is off, quest progress is empty or the cached target holder
 * has no result. Otherwise it draws the animation frame sets that FrameSource gives for the
 * target, or falls back to a rotated arrow when there are none. The arrow is hidden within three
 * tiles on the same floor, and it carries a yellow level-difference label whose text is cached per
 * difference. Shared size and position fields are reused by each drawing step.
 */
package app.render2;

import app.action.QuestProto;
import app.client.CreatureDrawUtil;
import app.client.EffectType;
import app.client.ItemNames;
import app.client.LabelKeys;
import app.client.TileRules;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;
import app.render.CachedResultHolder;
import app.render.FrameSource;
import app.render.RenderContext;
import app.render.ViewportManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.StringBuilder;
import com.github.tommyettinger.textra.Layout;
import texture.Bounds;
import pathing.MoveSegment;
import pathing.SegmentSums;

public class OverlayRenderer extends BaseRenderer {

    private final Bounds size = new Bounds();
    private final Vector2 position = new Vector2();
    /**
     * Label text keyed by level difference; each entry is built once and then reused.
     */
    private final IntMap<String> labelCache = new IntMap<>();
    private final CachedResultHolder targetSource;
    private final FrameSource frameSource;

    public OverlayRenderer(RenderContext context) {
        super(context);
        this.targetSource = new CachedResultHolder(context.getWorld(), context.getAssets());
        this.frameSource = new FrameSource(context.getWorld(), context.getAssets());
    }

    private void drawAnimatedFrame(Array<TextureRegion> frames) {
        GameWorld world = context.getWorld();
        // Measures the player first so its height can place the effect below the player's layout
        // position.
        CreatureDrawUtil.measure(world.getPlayer(), context.getAssets(), size);

        float offset = size.getHeight();
        // Frames advance every 0.15 seconds and wrap, so the list must be non-empty.
        int index = (int) (world.getElapsed() / 0.15f) % frames.size;
        TextureRegion frame = frames.get(index);
        // Frames are drawn at half their region size.
        size.setWidth(frame.getRegionWidth() / 2.0f);
        size.setHeight(frame.getRegionHeight() / 2.0f);
        CompassProto.Position center = world.getPosition();
        ViewportManager viewport = context.getCamera();
        CreatureDrawUtil.layoutAtOrigin(center, size, world, viewport, position);

        MoveSegment.MoveSegmentArray activeMoves =
                (MoveSegment.MoveSegmentArray) world.getMoveSegments().get(world.getPlayerId());
        float baseX = SegmentSums.sumDeltaX(activeMoves);
        float baseY = SegmentSums.sumDeltaY(activeMoves);

        float x = position.x + baseX;
        float y = position.y + baseY;
        float w = size.getWidth();
        float h = size.getHeight();
        // With a measured player height of 48, the effect is drawn 64 pixels below the laid-out y.
        float effectY = y - offset - 16.0f;
        drawRegion(frame, x, effectY, w, h);
    }

    /**
     * Draws the active animation frames.
     */
    private void drawAnimations(Array<Array<TextureRegion>> animationFrames) {
        for (Array<TextureRegion> frames : animationFrames) {
            drawAnimatedFrame(frames);
        }
    }

    private void drawCount(int delta, TextureRegion frame, float baseX, float baseY, float angle) {
        String labelText = countLabel(delta);
        Layout renderable = TextLayouts.layout(context.getFont(), labelText);
        float centerX = frame.getRegionWidth() / 2.0f;
        float centerY = frame.getRegionHeight() / 2.0f;
        // The label is first centred on the frame, then pushed back along the arrow direction by
        // half the frame: at angle 0, sin is 0 and cos is 1, so only y decreases, by half the
        // frame height.
        float textX = baseX + (centerX - renderable.getWidth() / 2.0f);
        float textY = baseY + (centerY - renderable.getHeight() / 2.0f);
        float rotationRad = angle * MathUtils.degreesToRadians;

        float frameW = frame.getRegionWidth();
        float frameH = frame.getRegionHeight();
        textX -= MathUtils.sin(rotationRad) * frameW / 2.0f;
        textY -= MathUtils.cos(rotationRad) * frameH / 2.0f;
        drawText(labelText, textX, textY, Color.YELLOW);
    }

    /**
     * Draws the directional arrow toward the active target.
     */
    private void drawArrow(QuestProto.Stage2.Position target) {
        GameWorld world = context.getWorld();
        CompassProto.Position center = world.getPosition();
        // The floor is compared through the third coordinate.
        boolean sameFloor = center.getValueThree() == target.getPosition().getValueThree();
        // Within three tiles on the same floor no arrow is drawn; on another floor the arrow shows
        // at any distance.
        if (TileRules.tileDistance(center, target.getPosition()) <= 3 && sameFloor) {
            return;
        }

        Array<TextureRegion> frames = context.getAssets()
                .getAssets()
                .getOthers()
                .getFrames(EffectType.GUIDING_ARROW.getLabel());
        float time = context.getWorld().getElapsed();
        int frameIndex = frameIndex(frames.size, time);
        TextureRegion frame = frames.get(frameIndex);

        size.setWidth(frame.getRegionWidth());
        size.setHeight(frame.getRegionHeight());
        ViewportManager viewport = context.getCamera();
        CreatureDrawUtil.layoutAtOrigin(center, size, world, viewport, position);

        // The angle from TileRules is negated before the arrow is rotated.
        float angleDegrees = -TileRules.angleDegrees(center, target.getPosition());

        MoveSegment.MoveSegmentArray activeMoves =
                (MoveSegment.MoveSegmentArray) world.getMoveSegments().get(world.getPlayerId());
        float baseX = SegmentSums.sumDeltaX(activeMoves);
        float baseY = SegmentSums.sumDeltaY(activeMoves);
        float x = position.x + baseX;
        float y = position.y + baseY;
        drawRotated(frame, x, y, angleDegrees);

        // A nonzero level comparison adds the label; 0 skips it.
        int delta = TileRules.compareLevel(center, target.getPosition());
        if (delta != 0) {
            drawCount(delta, frame, x, y, angleDegrees);
        }
    }

    private String countLabel(int delta) {
        if (labelCache.containsKey(delta)) {
            return labelCache.get(delta);
        } else {
            String bonus = ItemNames.translate(context.getSceneData(), LabelKeys.BONUS);
            // Non-negative values get a plus sign, while negative ones already print their minus,
            // so 2 becomes +2 followed by a space and the translated bonus text.
            String prefix = delta < 0 ? "" : "+";
            String labelText = new StringBuilder().append(prefix).append(delta).append(' ').append(bonus).toString();
            labelCache.put(delta, labelText);
            return labelText;
        }
    }

    // Plays through the frames once every 20 cycles and shows the first frame otherwise.
    private int frameIndex(int frameCount, float time) {
        int totalMs = 20;
        // step counts whole playthroughs of frameCount frames at 0.1 seconds each: with 5 frames a
        // playthrough is 0.5 seconds, so at 0.35 seconds step is 0 and frame 3 shows, while at 0.7
        // seconds step is 1 and frame 0 shows until step reaches 20.
        int step = (int) (time / (frameCount * 0.1f));
        boolean printMs = step % totalMs == 0;
        int playIndex;
        if (printMs) {
            playIndex = (int) (time / 0.1f) % frameCount;
        } else {
            playIndex = 0;
        }

        return playIndex;
    }

    public void renderAll() {
        GameWorld world = context.getWorld();
        boolean display = context.getEntity().isShowGuidingArrow();
        if (!display || world.getQuestProgress().isEmpty()) {
            return;
        }

        QuestProto.Stage2.Position target = targetSource.getResult();
        if (target == null) {
            return;
        }

        // A non-null frame set replaces the arrow entirely.
        Array<Array<TextureRegion>> animationFrames = frameSource.framesFor(target);
        boolean hasFrames = animationFrames != null;
        if (hasFrames) {
            drawAnimations(animationFrames);
        } else {
            drawArrow(target);
        }
    }
}
