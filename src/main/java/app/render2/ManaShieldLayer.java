/*
 * Draws mana shield animations over creatures. render() first walks every indexed marker and draws
 * the 50 percent shield on each one whose deadline bits include MANA_SHIELD. It then draws the
 * local player's shield, choosing the 50 or 100 percent animation from the player's countdown
 * amount. Each frame is picked from elapsed world time, measured into the shared Bounds and placed
 * by CreatureDrawUtil into the shared offset vector. The frame is faded by the entity's scale-fade
 * progress when such an animation exists.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;

import app.cache.proto.EffectsProto;
import app.client.ConditionBits;
import app.client.CreatureDrawUtil;
import app.client.EffectType;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.ScaleFadeAnimation;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;

public class ManaShieldLayer extends BaseRenderer {

    private final Bounds sizer = new Bounds();
    private final Vector2 offset = new Vector2();

    public ManaShieldLayer(RenderContext context) {
        super(context);
    }

    private void drawShield(PlayerEntry entry, EffectType type) {
        GameWorld world = context.getWorld();

        Array<TextureRegion> normalFrames = context
                .getAssets()
                .getAssets()
                .getEffects()
                .getFrames(type.getLabel());

        int frameIndex = normalFrames.size;
        float animationTime = context.getWorld().getElapsed();
        float frameDuration = 0.25F;

        // Frames advance every 0.25 time units and wrap around. At elapsed 1.6 with 4 frames, 1.6
        // / 0.25 = 6.4, truncated to 6, and 6 % 4 = 2, so the third frame is shown. The effect
        // must have at least one frame, because the index is taken modulo the frame count.
        TextureRegion frame = normalFrames.get((int)(animationTime / frameDuration) % frameIndex);

        sizer.setWidth(frame.getRegionWidth());
        sizer.setHeight(frame.getRegionHeight());

        ViewportManager viewport = context.getCamera();
        CreatureDrawUtil.layoutCreatureBox(entry, sizer, world, viewport, offset);

        ScaleFadeAnimation animation = context.getWorld().getScaleFadeAnimations().get(entry.getCreatedAt());
        // With no animation for the entity the alpha is 1. Otherwise the animation's progress
        // value is used directly as the alpha.
        float alpha = animation == null ? 1F : animation.getProgress();

        context.getBatch().setColor(1F, 1F, 1F, alpha);
        drawAt(frame,  offset.x, offset.y);
    }

    private void drawUnitShields() {
        GameWorld world = context.getWorld();
        LongArray markerIds = world.getMarkerIndex().getIds();

        // Walks the ids by index and skips any id that has no entry in the marker map.
        for (int i = 0; i < markerIds.size; i++) {
            long markerId = markerIds.get(i);
            BaseMarker marker = world.getBaseMarkers().get(markerId);

            if (marker != null) {
                drawMagicShield((PlayerEntry) marker);
            }
        }
    }

    private void drawMagicShield(PlayerEntry entry) {
        if (ConditionBits.hasCondition(entry.getDeadline(), EffectsProto.Effect.Type.MANA_SHIELD)) {
            drawShield(entry, EffectType.MANA_SHIELD_50_PERCENT);
        }
    }

    private void drawPlayerShield() {
        GameWorld world = context.getWorld();
        int shieldAmount = ConditionBits.getConditionAmount(world.getCountdowns(), EffectsProto.Effect.Type.MANA_SHIELD);

        // Zero means there is no shield. Any other amount except exactly 50 selects the 100
        // percent effect, so 75 gives MANA_SHIELD_100_PERCENT.
        if (shieldAmount == 0) {
            return;
        }

        EffectType type = shieldAmount == 50
                ? EffectType.MANA_SHIELD_50_PERCENT
                : EffectType.MANA_SHIELD_100_PERCENT;

        drawShield(world.getPlayer(), type);
    }

    public void render() {
        // Unit shields are drawn first, so the player's shield is drawn after them and appears on
        // top where they overlap.
        drawUnitShields();
        drawPlayerShield();
    }

}
