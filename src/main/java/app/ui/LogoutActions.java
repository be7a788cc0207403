/*
 * Decides whether the local player may log out, performs the logout, and cancels an active cast.
 * canLogout allows logout when the player's countdowns hold no battle condition, or when a
 * protection-zone countdown is present even during battle. tryLogout also refuses while an ability
 * is active. Either refusal shows a localized error banner and skips logout. stopCasting acts only
 * on an active ability that has not yet had a stop requested: it raises the flag, cancels the
 * local controller and sends an empty stop request to the server.
 */
package app.ui;

import app.action.ReasonProto;
import app.cache.proto.EffectsProto;
import app.cast.CastController;
import app.client.ConditionBits;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.CountdownTimer;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.resources4.ResourceManager;
import game.net.TimedClient;
import app.common2.BundleText;

import com.badlogic.gdx.utils.ObjectMap;

public class LogoutActions {

    public static boolean canLogout(GameWorld player) {
        ObjectMap<EffectsProto.Effect.Type, CountdownTimer> conditions = player.getCountdowns();
        boolean hasSanctuary = conditions.containsKey(EffectsProto.Effect.Type.PROTECTION_ZONE);
        return !ConditionBits.hasBattleCondition(conditions)
            || hasSanctuary;
    }

    public static void tryLogout(ReasonProto.Reason reason, GameWorld player, ResourceManager resources) {
        BundleText i18n = new BundleText(resources, "Status");
        // A battle condition blocks logout unless the protection-zone countdown is also present.
        if (!canLogout(player)) {
            player.showAlert(new AlertBanner(
                i18n.get("logoutInBattle"),
                AlertBanner.Severity.ERROR));
            return;
        }
        if (player.getActiveAbility() != null) {
            player.showAlert(new AlertBanner(
                i18n.get("notPossible"),
                AlertBanner.Severity.ERROR));
            return;
        }
        player.logout(reason);
    }

    public static void stopCasting(GameWorld world, TimedClient conn, CastController controller) {
        if (world.getActiveAbility() == null) return;
        // Returning while the flag is set keeps repeated calls from cancelling again or sending
        // duplicate stop requests.
        if (world.isCastStopRequested()) return;
        world.setCastStopRequested(true);
        controller.cancel();
        conn.send(Envelope.Request.newBuilder()
            .setMisc(Messages.Envelope.newBuilder().setCast(Messages.CastRequest.newBuilder()
                .setStopRequest(Messages.EmptyMessage.getDefaultInstance())))
            .build());
    }


}
