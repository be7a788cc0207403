/*
 * Draws a shadow sprite for every non-special world marker when creature shadows are enabled. The
 * frame is chosen from the marker's walking phase. The shadow is placed relative to the marker's
 * measured box and drawn in white with the marker's MarkerAlpha alpha.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;

import app.client.CreatureDrawUtil;
import app.client.EffectType;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.graphics.Atlas;
import texture.Bounds;
import pathing.FootPhase;
import app.render.FootPoseHelper;
import app.render.MarkerAlpha;
import app.render.MovementState;
import app.render.RenderContext;
import app.render.ViewportManager;

public class ShadowRenderer extends BaseRenderer {

    private final Bounds metrics;
    private final Vector2 position;

    public ShadowRenderer(RenderContext context) {
        super(context);
        this.metrics = new Bounds();
        this.position = new Vector2();
    }

    private void drawShadow(BaseMarker entity) {
        if (entity.isSpecial()) {
            return;
        }

        GameWorld world = context.getWorld();
        ViewportManager camera = context.getCamera();
        FootPhase phase = pickShadowFrame(entity);
        int index = phase.ordinal();
        // The phase is resolved to a frame index in the shadow animation and used directly.
        int frameId = FootPoseHelper.resolveFrame(entity, index, world);
        CreatureDrawUtil.measureWithFallback(entity, context.getAssets(), metrics, false);
        CreatureDrawUtil.layoutCreatureBox(entity, metrics, world, camera, position);
        Atlas atlas = context.getAssets().getAssets().getOthers();
        EffectType effect = EffectType.CREATURE_SHADOW;
        String label = effect.getLabel();
        Array<TextureRegion> shadows = atlas.getFrames(label);
        TextureRegion shadow = shadows.get(frameId);
        float shadowHeight = shadow.getRegionHeight();
        float entityHeight = metrics.getHeight();
        float gap = entityHeight - shadowHeight;
        // With a box height of 32 and a shadow 8 high, the shadow sits 24 units from position.y,
        // and the marker's bonus plus 2 is then added. A bonus of 0 gives position.y + 26.
        float base = position.y + gap;
        int offset = entity.getBonus();
        float elevation = offset + 2.0f;
        float y = base + elevation;
        float shadowWidth = shadow.getRegionWidth();
        float entityWidth = metrics.getWidth();
        float widthGap = entityWidth - shadowWidth;
        float centeredX = widthGap / 2.0f;
        // Centers horizontally: a 32-wide box with a 20-wide shadow adds 6.
        float x = position.x + centeredX;
        float alpha = 1.0f;
        float variable = MarkerAlpha.alphaFor(entity, alpha, world);
        Batch batch = context.getBatch();
        // Resets RGB to white so tints from sprite drawing do not carry over to the shadow.
        batch.setColor(1.0f, 1.0f, 1.0f, variable);
        drawAt(shadow, x, y);
    }

    /**
     * Uses the same three-phases-per-second formula as AbstractSpriteRenderer.drawAnimated, so the
     * shadow's phase matches the sprite's. Stationary markers use the standing phase.
     */
    private FootPhase pickShadowFrame(BaseMarker entity) {
        boolean moving = MovementState.isMoving(entity, context);

        if (!moving) {
            return FootPhase.STANDING;
        }

        Array<FootPhase> all = FootPhase.all;
        int size = all.size;
        GameWorld world = context.getWorld();
        float time = world.getElapsed();
        float frames = 3.0f * time;
        int frame = (int) frames % size;
        return all.get(frame);
    }

    public void renderShadows() {
        app.client.PlayerSettings engine = context.getEntity();
        // The setting is checked once per pass, not per marker.
        boolean enabled = engine.isCreatureShadowsEnabled();

        if (!enabled) {
            return;
        }

        GameWorld world = context.getWorld();
        LongMap<BaseMarker> entities = world.getBaseMarkers();

        for (BaseMarker entity : entities.values()) {
            drawShadow(entity);
        }
    }

}
