/*
 * Draws at most one cooldown indicator over the local player: an animated effect icon, plus a
 * radial progress overlay tinted black at half opacity. renderCooldowns checks the setting, then
 * tests the attack, pet and mount cooldowns in that order and draws only the first that is still
 * running. drawCooldown picks the icon frame from the remaining time and cuts the matching 32x32
 * cell out of the progress sheet. It then places both images using CreatureDrawUtil's layout and
 * measurement of the player.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.graphics.Atlas;
import app.client.CreatureDrawUtil;
import app.client.EffectType;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.render.RenderContext;
import app.render.ViewportManager;
import texture.Bounds;
import texture.GridMath;

public class CooldownRenderer extends BaseRenderer {
    /**
     * These three objects are reused and overwritten on every drawCooldown call.
     */
    private final TextureRegion progressRegion;
    private final Vector2 progressPosition;
    private final Bounds progressOffset;

    public CooldownRenderer(RenderContext dependencies) {
        super(dependencies);
        progressRegion = new TextureRegion();
        progressPosition = new Vector2();
        progressOffset = new Bounds();
    }

    private void drawCooldown(EffectType type, float remaining, float total) {
        Atlas atlas = context.getAssets().getAssets().getOthers();
        Array<TextureRegion> icons = atlas.getFrames(type.getLabel());
        // The frame advances once per 0.25 of remaining time and wraps by frame count; for
        // example, remaining 1.3 with 4 frames gives 5 % 4 = frame 1.
        TextureRegion icon = icons.get((int) (remaining / 0.25F) % icons.size);
        TextureRegion progress = atlas.findRegion(EffectType.RADIAL_PROGRESS.getLabel());

        // The full progress region is set first so the cell offsets below are added to its origin,
        // not to the previous call's cell.
        progressRegion.setRegion(progress);

        // Percentage elapsed; remaining 3 of total 4 gives 100 - 75 = 25, and GridMath turns it
        // into the cell's x and y offsets within the sheet.
        int percentage = 100 - (int) (remaining / total * 100.0F);
        int cellWidth = GridMath.cellX(percentage, 32, 1, progress.getRegionWidth());
        int cellHeight = GridMath.cellY(percentage, 32, 1, progress.getRegionWidth());

        progressRegion.setRegion(
                progressRegion.getRegionX() + cellWidth, progressRegion.getRegionY() + cellHeight, 32, 32);

        GameWorld state = context.getWorld();
        ViewportManager manager = context.getCamera();
        PlayerEntry player = state.getPlayer();

        CreatureDrawUtil.layoutCreature(player, state, context.getAssets(), manager, progressPosition);
        CreatureDrawUtil.measure(player, context.getAssets(), progressOffset);

        // Places the icon's right edge at the measured right edge of the creature: position x plus
        // measured width minus icon width.
        float x = progressPosition.x - icon.getRegionWidth() + progressOffset.getWidth();
        float y = progressPosition.y;

        drawAt(icon, x, y);
        context.getBatch().setColor(0.0F, 0.0F, 0.0F, 0.5F);
        drawRegion(progressRegion, x, y, icon.getRegionWidth(), icon.getRegionHeight());
    }

    /**
     * Each early return keeps lower-priority cooldowns hidden while a higher one runs. The mount
     * cooldown also needs at least one mount.
     */
    public void renderCooldowns() {
        GameWorld state = context.getWorld();
        if (!context.getEntity().isShowCooldowns()) {
            return;
        }

        float cooldown = state.getAttackCooldown();
        if (cooldown > 0.0F) {
            drawCooldown(EffectType.ATTACK_COOLDOWN, cooldown, state.getAttackCooldownDuration());
            return;
        }

        cooldown = state.getPetCooldown();
        if (cooldown > 0.0F) {
            drawCooldown(EffectType.PET_COOLDOWN, cooldown, state.getPetCooldownDuration());
            return;
        }

        cooldown = state.getMountCooldown();
        if (cooldown > 0.0F && !state.getMounts().isEmpty()) {
            drawCooldown(EffectType.MOUNT_COOLDOWN, cooldown, state.getMountCooldownDuration());
        }
    }
}
