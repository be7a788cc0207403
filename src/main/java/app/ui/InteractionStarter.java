/*
 * Starts an interaction for a level definition by sending an inventory request that carries a
 * captcha with a challenge index. While a captcha is already stored in the world, it refuses with
 * an error alert and returns false. On success it stores the sent captcha, so further starts are
 * refused until something clears it.
 */
package app.ui;

import app.gameplay.AlertBanner;
import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.items.LevelConfigProto;
import game.net.TimedClient;
import app.common2.BundleText;

public class InteractionStarter {

    public static boolean tryStartInteraction(LevelConfigProto.LevelDefinition definition, GameWorld world, ResourceManager resources, TimedClient client) {
        CaptchaRequest.Captcha existing = world.getCaptcha();
        if (existing != null) {
            BundleText texts = new BundleText(resources, "Status");
            world.showAlert(new AlertBanner(texts.get("notPossible"), AlertBanner.Severity.ERROR));
            return false;
        }

        int order = definition.getOrder();
        // If the player's count equals the definition's order, index 0 is sent; otherwise the
        // order is sent. Order 3 with count 3 sends 0, and order 3 with count 1 sends 3.
        int index = (world.getPlayer().getCount() == order) ? 0 : order;

        CaptchaRequest.Captcha captcha = CaptchaRequest.Captcha.newBuilder().setChallengeIndex(index).build();
        client.send(Envelope.Request.newBuilder().setInventory(
                CaptchaRequest.CosmeticUpdate.newBuilder().setCaptcha(captcha)).build());
        world.setCaptcha(captcha);
        return true;
    }
}
