/*
 * update polls any open reward screen. It then creates a DailyRewardScreen2, and shows it if it
 * has rewards, once no dialog is open, the player has no combat targets, has at least 10 item
 * entries and 3 seconds elapsed, and has a protection-zone countdown.
 */
package app.game;

import app.cache.proto.EffectsProto;
import app.dispatch.GameWorld;
import app.screens2.DailyRewardScreen2;
import app.ui.base.ConfigBuilder;

public class ProtectionZoneHelper {
    private final ConfigBuilder game;
    private DailyRewardScreen2 protectionZone;

    public ProtectionZoneHelper(ConfigBuilder game) {
        this.game = game;
    }

    private boolean canPlaceProtectionZone() {
        GameWorld player = game.getPlatform();
        return game.getDialogStack().getCurrent() == null
                && protectionZone == null
                && player.getCombatTargets().isEmpty()
                && player.getItemMap().size >= 10
                && player.getElapsed() >= 3f
                && player.getCountdowns().containsKey(EffectsProto.Effect.Type.PROTECTION_ZONE);
    }

    private void placeProtectionZone() {
        // Assigned before the rewards check, so even without rewards the field stays set and
        // canPlaceProtectionZone returns false from then on.
        protectionZone = new DailyRewardScreen2(game);
        if (!protectionZone.hasRewards()) {
            return;
        }
        game.getDialogStack().replaceWith(protectionZone);
    }

    public void update() {
        if (protectionZone != null) {
            protectionZone.poll();
        }

        if (canPlaceProtectionZone()) {
            placeProtectionZone();
        }
    }
}
