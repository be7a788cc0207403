/*
 * Supplies the bronze-tier details to the shared premium purchase flow. These are texts from the
 * BuyBronzePremium bundle, a price per period taken from TierRules, a 30-day minimum, an animated
 * icon and the BRONZE tier.
 */
package app.screens;

import app.client.TierRules;
import app.common2.BundleText;
import app.proto3.AppProto;
import app.proto3.AuthProto;
import app.resources4.ResourceManager;
import app.ui3.RainbowAnimation;
import app.viewport.ViewportSet;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BuyBronzePremiumScreen extends PremiumPurchaseScreen {

    public BuyBronzePremiumScreen(ResourceManager assets, ViewportSet viewport,
                                  ScreenBuilder builder) {
        super(assets, viewport, builder);
    }

    @Override
    String getTitle() {
        return new BundleText(resources, "BuyBronzePremium").get("title");
    }

    @Override
    protected String createButtonText(boolean upgrade) {
        // The upgrade flag only chooses between the upgradePremium and buyPremium labels.
        return new BundleText(resources, "BuyBronzePremium").get(upgrade ? "upgradePremium" : "buyPremium");
    }

    @Override
    protected int getItemPrice(AuthProto.CacheSettings.Period period) {
        return TierRules.getBonusLimit(period);
    }

    @Override
    protected int getMinDays() {
        return 30;
    }

    @Override
    protected Image createIcon() {
        // Animates through the regions the skin lists under bronze_premium.
        return new RainbowAnimation(resources.getSkin().getRegions("bronze_premium"));
    }

    @Override
    protected AppProto.Partnership.Tier getProductType() {
        return AppProto.Partnership.Tier.BRONZE;
    }
}
