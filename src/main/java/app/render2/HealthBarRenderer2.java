/*
 * Draws status bars for every base marker other than the local player, then for the local player
 * last, so its bars are drawn after the others. drawEntityBars skips markers hidden in crowded
 * mode and lays out a pooled position. It takes a scale from the marker's ScaleFadeAnimation and
 * dispatches by runtime type to the player, raid-marker or creature routine. Those routines
 * measure the sprite into the shared barOffset and pass through drawBarWithBorder. That method
 * fades the bar in crowded mode, shifts it vertically into barPosition, and hands it to
 * DrawUtils.drawBar.
 */
package app.render2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

import app.context.GameContext;
import app.cache.proto.EffectsProto.Effect.Type;
import app.client.CombatFormulas;
import app.client.ConditionBits;
import app.client.CreatureDrawUtil;
import app.client.GameConstants;
import app.common2.ArrayPools;
import app.dispatch.GameWorld;
import app.gameplay.BaseMarker;
import app.gameplay.CreatureEntry;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.gameplay.ScaleFadeAnimation;
import app.render.DrawUtils;
import app.render.EffectAlphaUtil;
import app.render.RenderContext;
import app.render.UnitRelevance;
import app.render.ViewportManager;
import texture.Bounds;

public class HealthBarRenderer2 extends BaseRenderer {
    /**
     * Scratch objects shared by every bar and overwritten before each use.
     */
    private final Bounds barOffset;
    private final Vector2 barPosition;

    public HealthBarRenderer2(RenderContext context) {
        super(context);
        barOffset = new Bounds();
        barPosition = new Vector2();
    }

    private void drawEntityBars(BaseMarker entity) {
        GameWorld state = context.getWorld();

        if (state.isCrowded() && EffectAlphaUtil.isHidden(state, entity)) {
            return;
        }

        // This local shadows the context field, so the RenderContext is reached through
        // this.context below.
        GameContext context = this.context.getAssets();
        ViewportManager manager = this.context.getCamera();
        // The pooled vector is released at the end; nothing between obtain and free returns early.
        Vector2 position = ArrayPools.obtain(Vector2.class);
        CreatureDrawUtil.layoutCreature(entity, state, context, manager, position);

        ScaleFadeAnimation animation = this.context.getWorld().getScaleFadeAnimations().get(entity.getCreatedAt());
        // Without a running fade animation the bars use full scale 1.
        float scale = animation == null ? 1.0F : animation.getProgress();

        // Markers of none of these three types get no bar.
        if (entity instanceof PlayerEntry) {
            drawPlayerBars((PlayerEntry) entity, position, scale);
        } else if (entity instanceof RaidMarker) {
            drawMonsterBar((RaidMarker) entity, position, scale);
        } else if (entity instanceof CreatureEntry) {
            drawObjectBar((CreatureEntry) entity, position, scale);
        }

        Pools.free(position);
    }

    private void drawBar(BaseMarker entity, Vector2 position, float offsetY, float width, float ratio, Color color, float scale) {
        drawBarWithBorder(entity, position, offsetY, width, ratio, color, Color.BLACK, scale);
    }

    private void drawBarWithBorder(
            BaseMarker entity, Vector2 position, float offsetY, float width, float ratio, Color color, Color border, float scale) {
        GameWorld state = context.getWorld();

        if (state.isCrowded()) {
            // In crowded mode the per-entity alpha multiplies the scale, for example 1.0 * 0.4 =
            // 0.4.
            scale *= EffectAlphaUtil.alphaFor(state, entity);
        }

        barPosition.set(position);
        barPosition.add(0.0F, offsetY - DrawUtils.getVerticalOffset());

        DrawUtils.drawBar(this, barPosition, width, ratio, color, border, scale);
    }

    private void drawMonsterBar(RaidMarker monster, Vector2 position, float scale) {
        CreatureDrawUtil.measure(monster, context.getAssets(), barOffset);
        // If getPlayerCount is 0 this float division gives Infinity or NaN rather than throwing.
        float ratio = (float) monster.getLevel() / monster.getPlayerCount();
        Color color = CombatFormulas.getRatioColor(ratio);
        drawBar(monster, position, 0.0F, barOffset.getWidth(), ratio, color, scale);
    }

    private void drawObjectBar(CreatureEntry object, Vector2 position, float scale) {
        // Objects that UnitRelevance reports as not needing an update get no bar.
        if (!UnitRelevance.needsUpdate(object, context.getWorld(), context.getEntity())) {
            return;
        }
        CreatureDrawUtil.measure(object, context.getAssets(), barOffset);
        // For example, level 30 over power 40 gives a ratio of 0.75, which also selects the
        // colour.
        float ratio = (float) object.getLevel() / object.getPower();
        Color color = CombatFormulas.getRatioColor(ratio);
        drawBar(object, position, 0.0F, barOffset.getWidth(), ratio, color, scale);
    }

    private void drawPlayerBars(PlayerEntry player, Vector2 position, float scale) {
        GameWorld state = context.getWorld();
        CreatureDrawUtil.measure(player, context.getAssets(), barOffset);

        float width = barOffset.getWidth();
        float barSize = DrawUtils.getBarHeight(context);

        // Only the local player, whose id matches its createdAt, gets a mana bar and starts one
        // bar height up. Each bar drawn moves the next one down by barSize. The local player with
        // progress gets progress at barSize, mana at 0 and health at -barSize; another player gets
        // progress at 0 and health at -barSize.
        boolean isSelected = state.getPlayerId() == player.getCreatedAt();

        float offsetY = isSelected ? barSize : 0.0F;

        if (player.getProgress() > 0.0F) {
            // Progress 4 fills 1 - 4/10 = 0.6 of the bar.
            drawBar(player, position, offsetY, width, 1.0F - player.getProgress() / 10.0F, GameConstants.YELLOW, scale);
            offsetY -= barSize;
        }

        if (isSelected) {
            int mana = CombatFormulas.getManaForClass(player.getLevel(), player.getVocation());
            // An active mana shield condition switches the mana colour.
            Color color = ConditionBits.hasCondition(player.getDeadline(), Type.MANA_SHIELD) ? GameConstants.SKY : GameConstants.BLUE_BRIGHT;
            drawBar(player, position, offsetY, width, (float) state.getMana() / mana, color, scale);
            offsetY -= barSize;
        }

        int health = CombatFormulas.getBaseHealthForClass(player.getLevel(), player.getVocation());
        float ratio = (float) player.getHealth() / health;

        // Party members tracked in the world get a yellow border instead of black.
        boolean isInParty = state.getTrackedPositions().getIds().contains(player.getCreatedAt());
        Color borderColor = isInParty ? GameConstants.YELLOW : Color.BLACK;

        drawBarWithBorder(player, position, offsetY, width, ratio, CombatFormulas.getRatioColor(ratio), borderColor, scale);
    }

    public void renderHealthBars() {
        GameWorld state = context.getWorld();
        PlayerEntry player = state.getPlayer();

        for (BaseMarker entity : state.getBaseMarkers().values()) {
            if (entity != player) {
                drawEntityBars(entity);
            }
        }

        drawEntityBars(player);
    }
}
