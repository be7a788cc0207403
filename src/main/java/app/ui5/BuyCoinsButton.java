/*
 * Handles the buy-coins action of the coin purchase dialog it extends, and supplies the dialog's
 * coin figures from the world's timeline. onPurchase checks two preconditions in order, payment
 * support and then player level, and stops with an error banner at the first that fails. Only when
 * both pass does it start a logout carrying a buy-coins reason. The two coin getters read the
 * timeline on each call, so the dialog sees current values.
 */
package app.ui5;

import app.action.ReasonProto.Reason;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.resources4.ResourceManager;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.AlertBanner.Severity;
import app.store.PaymentOptions;
import app.ui.CoinPurchaseDialog;
import app.ui.LogoutActions;

public class BuyCoinsButton extends CoinPurchaseDialog {

    /**
     * World supplying the player level, the alert display and the timeline read by every override
     * here.
     */
    private final GameWorld world;
    /**
     * May be null; a null value is treated as no shop support and blocks every purchase.
     */
    private final PaymentOptions paymentOptions;

    public BuyCoinsButton(ResourceManager assets, CoinPurchaseDialog.StageProvider actionConfig, GameWorld world, PaymentOptions paymentOptions) {
        super(assets, actionConfig);
        this.world = world;
        this.paymentOptions = paymentOptions;
    }

    @Override
    protected void onPurchase() {
        if (paymentOptions == null) {
            String message = new BundleText(assets, "Status").get("cannotBuyCoinsNoShopSupport");
            world.showAlert(new AlertBanner(message, Severity.ERROR));
            return;
        }
        // Level 9 is refused and level 10 passes; the same literal 10 fills the error template, so
        // both must change together.
        if (world.getPlayer().getLevel() < 10) {
            String message = TextFormats.format(new BundleText(assets, "Status").get("cannotBuyCoinsLevelTooLowTemplate"), 10);
            world.showAlert(new AlertBanner(message, Severity.ERROR));
            return;
        }
        // Reached only after both checks pass; the request goes to the logout helper with a
        // buy-coins reason built from its default instance.
        LogoutActions.tryLogout(Reason.newBuilder()
                        .setBuyCoins(Reason.BuyCoins.getDefaultInstance())
                        .build(),
                world, assets);
    }

    @Override
    protected long getTransferableCoins() {
        return world.getTimeline().getTotalLength();
    }

    @Override
    protected long getCoins() {
        return world.getTimeline().getOffset();
    }

    @Override
    protected boolean isStageShown() {
        // Always true, so the stage is shown whatever the player or shop state.
        return true;
    }
}
