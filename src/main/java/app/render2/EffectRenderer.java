/*
 * Draws each timed effect held in the world's duration map as a looping atlas animation at the
 * effect's map position, faded by its fade progress. Frames advance every 0.25 time units of world
 * elapsed time. WELCOME effects are sized in viewport units per pixel, and all other types use one
 * unit per region pixel. The metrics and position fields are scratch values rewritten for every
 * effect.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.client.CreatureDrawUtil;
import app.dispatch.GameWorld;
import app.gameplay.DurationAnimation;
import app.graphics.Atlas;
import texture.Bounds;
import app.common3.TutorialProto;
import app.messages2.CompassProto;
import app.render.RenderContext;
import app.render.ViewportManager;

public class EffectRenderer extends BaseRenderer {

    private final Bounds metrics;
    private final Vector2 position;

    public EffectRenderer(RenderContext context) {
        super(context);
        this.metrics = new Bounds();
        this.position = new Vector2();
    }

    private void drawEffect(DurationAnimation effect) {
        GameWorld world = context.getWorld();
        float animTime = world.getElapsed();
        // At elapsed 2.6 the frame is 10, and with 3 frames the modulo selects index 1.
        float frameTime = animTime / 0.25f;
        int frame = (int) frameTime;
        Atlas atlas = context.getAssets().getAssets().getEffects();
        String type = effect.getTypeName();
        Array<TextureRegion> frames = atlas.getFrames(type);
        int frameCount = frames.size;
        int index = frame % frameCount;
        TextureRegion region = frames.get(index);
        CompassProto.Position pos = effect.getPosition();
        ViewportManager camera = context.getCamera();
        TutorialProto.Step.StepType kind = effect.getType();
        float unitsPerPixel;

        // Only WELCOME effects are scaled by the viewport's units per pixel, which keeps them at a
        // constant screen size.
        if (kind == TutorialProto.Step.StepType.WELCOME) {
            unitsPerPixel = camera.getViewport().getUnitsPerPixel();
        } else {
            unitsPerPixel = 1.0f;
        }

        int width = region.getRegionWidth();
        float metricsWidth = width * unitsPerPixel;
        metrics.setWidth(metricsWidth);
        int height = region.getRegionHeight();
        float metricsHeight = height * unitsPerPixel;
        metrics.setHeight(metricsHeight);
        CreatureDrawUtil.layoutAtOrigin(pos, metrics, world, camera, position);
        float alpha = effect.getFadeProgress();
        Batch batch = context.getBatch();
        // Sets the color to plain white with the fade as alpha, which replaces any tint left by
        // earlier draws.
        batch.setColor(1.0f, 1.0f, 1.0f, alpha);
        float x = position.x;
        float y = position.y;
        float width2 = metrics.getWidth();
        float height2 = metrics.getHeight();
        drawRegion(region, x, y, width2, height2);
    }

    public void renderEffects() {
        GameWorld world = context.getWorld();
        ObjectMap<CompassProto.Position, DurationAnimation> effects = world.getDurations();
        ObjectMap.Values<DurationAnimation> values = effects.values();

        for (DurationAnimation effect : values) {
            drawEffect(effect);
        }
    }

}
