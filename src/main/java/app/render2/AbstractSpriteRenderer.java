/*
 * Draws every world marker that a subclass accepts, in depth order, using either zoom-level layer
 * frames or walking and standing sprite frames. renderAll converts each BaseMarker through
 * toEntity, sorts the survivors with compareDepth, and hands each to drawEntity, which takes
 * drawLayers when attack animations are enabled and a ZoomLevel exists under the marker's
 * createdAt key, and drawSprites otherwise. Both paths fill the shared sprites array from the
 * subclass collect methods, draw each DrawOp, then return the ops to their pool. Each region then
 * passes through drawWithShader and drawRegion, which tint the batch, lay out the marker's box
 * into the position and metrics fields and draw the region. Those two fields are overwritten on
 * every draw.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.Pools;

import java.util.Comparator;

import app.client.CreatureDrawUtil;
import app.common2.ArrayPools;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.ZoomLevel;
import texture.Bounds;
import app.messages2.CompassProto;
import pathing.FootPhase;
import app.render.DrawOp;
import app.render.FootPoseHelper;
import app.render.MarkerAlpha;
import app.render.MovementState;
import app.render.RenderContext;
import app.render.ViewportManager;

abstract class AbstractSpriteRenderer<C extends BaseMarker> extends BaseRenderer {

    /**
     * Scratch output of layoutCreatureBox, rewritten before each region is drawn.
     */
    private final Vector2 position;
    private final Bounds metrics;
    /**
     * Accepted markers for the current renderAll; cleared and refilled on every call.
     */
    private final Array<C> entities;
    /**
     * Scratch list of DrawOps for one marker; its contents go back to the pool after that marker
     * is drawn.
     */
    private final Array<DrawOp> sprites;
    /**
     * Created once so every sort reuses the same comparator.
     */
    private final Comparator<BaseMarker> depthOrder;

    public AbstractSpriteRenderer(RenderContext context) {
        super(context);
        this.position = new Vector2();
        this.metrics = new Bounds();
        this.entities = new Array<>();
        this.sprites = new Array<>();
        this.depthOrder = (left, right) -> compareDepth(left, right);
    }

    /**
     * Changes the batch color in up to three steps, each starting from the color the previous step
     * left. A positive opacity with the experience effect on moves RGB toward white by opacity /
     * 0.5 (opacity 0.25 with red 0.2 gives 0.2 + 0.5 * 0.8 = 0.6). A positive scale with the
     * damaged effect on moves red toward 1 and multiplies green and blue by 1 - scale / 0.5 (scale
     * 0.25 halves them). Both of those steps set alpha to 1.
     */
    private void applyTint(BaseMarker entity, float alpha) {
        Batch batch = context.getBatch();
        GameWorld world = context.getWorld();
        app.client.PlayerSettings engine = context.getEntity();

        float opacity = entity.getOpacity();

        if (opacity > 0.0f && engine.isReceivingExperienceEffectEnabled()) {
            float scale = opacity / 0.5f;
            Color color = batch.getColor();
            float g = color.g;
            float b = color.b;
            float r = color.r;
            float rScale = 1.0f - r;
            float rBoost = scale * rScale;
            float newR = r + rBoost;
            float gBoost = 1.0f - g;
            float newG = g + gBoost * scale;
            float bBoost = 1.0f - b;
            float newB = b + bBoost * scale;
            batch.setColor(newR, newG, newB, 1.0f);
        }

        float scale = entity.getScale();

        if (scale > 0.0f && engine.isDamagedEffectEnabled()) {
            float tone = scale / 0.5f;
            Color color = batch.getColor();
            float g = color.g;
            float b = color.b;
            float r = color.r;
            float rGap = 1.0f - r;
            float rBoost = tone * rGap;
            float newR = r + rBoost;
            float gTone = 1.0f - tone;
            float newG = g * gTone;
            float bTone = 1.0f - tone;
            float newB = b * bTone;
            batch.setColor(newR, newG, newB, 1.0f);
        }

        // When the computed alpha is exactly 1, the alpha left by the steps above, or by an
        // earlier tint, is kept unchanged.
        float value = MarkerAlpha.alphaFor(entity, alpha, world);

        if (value == 1.0f) {
            return;
        }

        Color color = batch.getColor();
        float red = color.r;
        float green = color.g;
        float blue = color.b;
        batch.setColor(red, green, blue, value);
    }

    /**
     * Sorts ascending by getValueTwo of the category, then by getValueOne. For example, (one 5,
     * two 3) against (one 1, two 4) returns -1, so the first marker is drawn earlier and ends up
     * underneath.
     */
    private int compareDepth(BaseMarker left, BaseMarker right) {
        CompassProto.Position leftMap = left.getCategory();
        CompassProto.Position rightMap = right.getCategory();
        int rowDiff = leftMap.getValueTwo() - rightMap.getValueTwo();

        if (rowDiff != 0) {
            return rowDiff;
        }

        int leftRank = leftMap.getValueOne();
        int rightRank = rightMap.getValueOne();
        return leftRank - rightRank;
    }

    /**
     * Row start is (side number - 1) times a stride of 3 in special mode, or the zoom's frame
     * count otherwise. The column is FootPoseHelper.frameFor(index) in special mode, or the raw
     * zoom index otherwise. Side 2 with count 4 and index 1 in normal mode gives 4 + 1 = 5.
     */
    private static int frameIndex(BaseMarker entity, ZoomLevel zoom, boolean special) {
        int next = entity.getSide().getNumber();
        int base = next - 1;
        int frames = zoom.getCount();
        int stride;

        if (special) {
            stride = 3;
        } else {
            stride = frames;
        }

        int row = base * stride;
        int index = zoom.getIndex();
        int offset;

        if (special) {
            offset = FootPoseHelper.frameFor(index);
        } else {
            offset = index;
        }

        return row + offset;
    }

    private void drawLayer(C entity, ZoomLevel zoom, DrawOp sprite, boolean special) {
        Batch batch = context.getBatch();
        Color tint = sprite.getTint();

        // With no tint the batch keeps whatever color the previous op left.
        if (tint != null) {
            batch.setColor(tint);
        }

        drawPart(entity, zoom, sprite, special);
    }

    private void drawEntity(C entity) {
        GameWorld world = context.getWorld();
        LongMap<ZoomLevel> zooms = world.getZoomLevels();
        long time = entity.getCreatedAt();
        // Zoom levels are keyed by the marker's creation time, not by an id.
        ZoomLevel zoom = zooms.get(time);
        app.client.PlayerSettings engine = context.getEntity();
        boolean animations = engine.isAttackAnimationsEnabled();

        if (!animations || zoom == null) {
            drawSprites(entity);
        } else {
            drawLayers(entity, zoom);
        }
    }

    private void drawLayers(C entity, ZoomLevel zoom) {
        sprites.clear();
        collectLayers(entity, sprites);
        // Special mode means the subclass gave no layers, so walking sprites are drawn with the
        // three-wide row layout instead.
        boolean special = sprites.isEmpty();

        if (special) {
            collectSprites(entity, sprites);
        }

        for (DrawOp sprite : sprites) {
            drawLayer(entity, zoom, sprite, special);
        }

        // The DrawOps go back to the pool but remain in the array until the clear at the start of
        // the next call.
        Pools.freeAll(sprites);
    }

    /**
     * The offsets are read with the unclamped frame, but the region index is clamped to the last
     * region, so frame 5 with 4 regions draws region 3. The offsets are negated because drawRegion
     * subtracts them, which in effect adds each offset to the laid-out position.
     */
    private void drawPart(BaseMarker entity, ZoomLevel zoom, DrawOp sprite, boolean special) {
        int frame = frameIndex(entity, zoom, special);
        int dx = sprite.getOffsetX(frame);
        int dy = sprite.getOffsetY(frame);
        float padding = sprite.getPadding();
        Array<TextureRegion> regions = sprite.getRegions();
        int count = regions.size;
        int index = frame;

        if (frame >= count) {
            int last = regions.size;
            index = last - 1;
        }

        TextureRegion region = regions.get(index);
        ShaderProgram shader = sprite.getShader();
        float alpha = sprite.getAlpha();
        drawWithShader(entity, region, shader, alpha, -dx, -dy, padding);
    }

    /**
     * With zero padding the region is drawn at native size at position minus offset. Otherwise it
     * is stretched by (box + padding) / box on each axis and shifted back by half the padding. A
     * 32-wide box with padding 8 gives scaleX 1.25, so a 32-pixel region is drawn 40 wide and 4
     * further left.
     */
    private void drawRegion(BaseMarker entity, TextureRegion region, float alpha, float dx, float dy, float padding) {
        applyTint(entity, alpha);
        ViewportManager camera = context.getCamera();
        CreatureDrawUtil.measureWithFallback(entity, context.getAssets(), metrics, false);
        CreatureDrawUtil.layoutCreatureBox(entity, metrics, context.getWorld(), camera, position);

        if (padding == 0.0f) {
            Vector2 next = position;
            float x = next.x - dx;
            float y = next.y - dy;
            drawAt(region, x, y);
            return;
        }

        float metricsWidth = metrics.getWidth();
        float totalWidth = metricsWidth + padding;
        float metricsWidth2 = metrics.getWidth();
        float scaleX = totalWidth / metricsWidth2;
        float metricsHeight = metrics.getHeight();
        float totalHeight = metricsHeight + padding;
        float metricsHeight2 = metrics.getHeight();
        float scaleY = totalHeight / metricsHeight2;
        float regionWidth = region.getRegionWidth();
        float scaledWidth = regionWidth * scaleX;
        float regionHeight = region.getRegionHeight();
        float scaledHeight = regionHeight * scaleY;
        Vector2 next = position;
        float x = next.x - dx * scaleX;
        float halfPadding = padding / 2.0f;
        float nextX = x - halfPadding;
        float y = next.y - dy * scaleY;
        float nextY = y - halfPadding;
        drawRegion(region, nextX, nextY, scaledWidth, scaledHeight);
    }

    private void drawFrame(BaseMarker entity, DrawOp sprite, int index) {
        app.client.PlayerSettings engine = context.getEntity();
        GameWorld world = context.getWorld();
        // The row is (side - 1) * 3 and the column is the resolved foot phase. Unlike drawPart,
        // the index is used here without clamping.
        int phase = FootPoseHelper.resolveFrame(entity, index, world);
        int team = entity.getSide().getNumber();
        int tile = (team - 1) * 3;
        boolean level = engine.isDamagedEffectEnabled();
        float value = entity.getScale();
        int shift = phase;
        boolean hit = value > 0.0f;

        // A damaged entity always shows the first frame of its row.
        if (hit && level) {
            shift = 0;
        }

        int next = tile + shift;
        int dx = sprite.getOffsetX(next);
        int dy = sprite.getOffsetY(next);
        float padding = sprite.getPadding();
        Array<TextureRegion> regions = sprite.getRegions();
        TextureRegion region = regions.get(next);
        ShaderProgram shader = sprite.getShader();
        float alpha = sprite.getAlpha();
        drawWithShader(entity, region, shader, alpha, -dx, -dy, padding);
        Batch batch = context.getBatch();
        // The shader is reset once this frame is drawn, so later draws do not inherit the op's
        // shader.
        batch.setShader(null);
    }

    private void drawSpriteFor(C entity, DrawOp sprite) {
        Batch batch = context.getBatch();
        Color tint = sprite.getTint();

        if (tint != null) {
            batch.setColor(tint);
        }

        // Moving markers cycle through foot phases, while stationary ones always show the standing
        // phase.
        boolean moving = MovementState.isMoving(entity, context);

        if (moving) {
            drawAnimated(entity, sprite);
        } else {
            drawStanding(entity, sprite);
        }
    }

    private void drawSprites(C entity) {
        sprites.clear();
        collectSprites(entity, sprites);

        for (DrawOp sprite : sprites) {
            drawSpriteFor(entity, sprite);
        }

        Pools.freeAll(sprites);
    }

    private void drawWithShader(BaseMarker entity, TextureRegion region, ShaderProgram shader, float alpha, float dx, float dy, float padding) {
        Batch batch = context.getBatch();
        batch.setShader(shader);
        drawRegion(entity, region, alpha, dx, dy, padding);
    }

    private void drawStanding(BaseMarker entity, DrawOp sprite) {
        FootPhase phase = FootPhase.STANDING;
        int next = phase.ordinal();
        drawFrame(entity, sprite, next);
    }

    private void drawAnimated(BaseMarker entity, DrawOp sprite) {
        int loop = FootPhase.all.size;
        GameWorld world = context.getWorld();
        float time = world.getElapsed();
        // Advances three phases per second. For example, elapsed 1.5 with 4 phases gives (int) 4.5
        // % 4 = 0.
        int index = (int) (time * 3.0f) % loop;
        drawFrame(entity, sprite, index);
    }

    /**
     * The ops a subclass obtains here are freed by drawLayers or drawSprites right after drawing,
     * so a subclass must not keep references to them.
     */
    protected DrawOp obtainSpriteSet() {
        Class<DrawOp> type = DrawOp.class;
        return ArrayPools.obtain(type);
    }

    protected abstract void collectSprites(C entity, Array<DrawOp> sprites);

    /**
     * Leaving the array empty makes drawLayers fall back to collectSprites in special mode.
     */
    protected abstract void collectLayers(C entity, Array<DrawOp> sprites);

    /**
     * Returning null leaves the marker out of this pass entirely.
     */
    protected abstract C toEntity(BaseMarker entity);

    public void renderAll() {
        GameWorld source = context.getWorld();
        LongMap<BaseMarker> entities = source.getBaseMarkers();
        LongMap.Values<BaseMarker> values = entities.values();
        this.entities.clear();

        for (BaseMarker value : values) {
            C entity = toEntity(value);

            if (entity == null) {
                continue;
            }

            this.entities.add(entity);
        }

        this.entities.sort(depthOrder);

        for (C entity : this.entities) {
            drawEntity(entity);
        }

        Batch batch = context.getBatch();
        // Clears the last shader so later users of the batch draw with the default one.
        batch.setShader(null);
    }

}
