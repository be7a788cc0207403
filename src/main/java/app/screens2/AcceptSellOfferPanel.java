/*
 * Shows the accept page for a market sell offer, where the player buys a chosen count of the
 * offered goods. canOffer and canAccept both take that count. Price checks multiply the per-count
 * gold or shop-coin price by it, and canAccept passes the whole trade to
 * LowValueTransactionDetector, whose verdict it returns. The BuyCoinsButton helper checks
 * shop-coin affordability, and its dialog is hidden when the page hides.
 */
package app.screens2;

import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.proto3.MarketProto;
import app.proto3.UpgradeProto;
import app.ui.CoinsLabelFactory;
import app.ui.base.ConfigBuilder;
import app.ui5.BuyCoinsButton;
import app.ui5.LowValueTransactionDetector;
import app.ui5.OfferBuilder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

public class AcceptSellOfferPanel extends MarketOfferPage {
    /**
     * Gets a supplier for the stage rather than the stage itself, so it reads the stage field each
     * time it asks.
     */
    private final BuyCoinsButton offerState;

    AcceptSellOfferPanel(ConfigBuilder config, MarketProto.ItemKey offer) {
        super(config, offer);
        offerState = new BuyCoinsButton(resources, () -> getStage(), manager, config.getNavigator());
    }

    private UpgradeProto.Entry withCount(UpgradeProto.Entry entry, int count) {
        return entry.toBuilder().setCount(count).build();
    }

    /**
     * Balance shown in the price detail: for an offer priced in shop coins it reads the timeline
     * end value, otherwise the player's gold.
     */
    private long currentCoins() {
        return offer.hasKakeleCoinPricePerCount()
                ? manager.getTimeline().getEnd()
                : manager.getGold();
    }

    private Stage getStage() {
        return stage;
    }

    @Override
    protected boolean canOffer(int count) {
        // The long cast keeps count times price from overflowing int, e.g. 3 at 1,000,000 each is
        // checked as 3,000,000; on this shop-coin path no alert is raised here.
        if (offer.hasKakeleCoinPricePerCount()
                && !offerState.canAffordPrice((long) count * offer.getKakeleCoinPricePerCount())) return false;

        if (offer.hasGoldPricePerCount() &&
                manager.getGold() < (long) count * offer.getGoldPricePerCount()) {
            BundleText text = new BundleText(resources, "AcceptSellMarketOffer");
            manager.showAlert(new AlertBanner(text.get("notEnoughGold"), AlertBanner.Severity.ERROR));
            return false;
        }

        return true;
    }

    @Override
    protected Label createInfoLabel() {
        BundleText text = new BundleText(resources, "AcceptSellMarketOffer");
        return new Label(text.get("offer"), resources.getSkin(), "small");
    }

    @Override
    protected Actor createPriceDetail() {
        long coins = currentCoins();
        CoinsLabelFactory.CoinType coinType = offer.hasKakeleCoinPricePerCount()
                ? CoinsLabelFactory.CoinType.SHOP_COINS : CoinsLabelFactory.CoinType.GOLD;
        return CoinsLabelFactory.createCoins(coins, resources, coinType);
    }

    @Override
    protected boolean canAccept(int count) {
        long goldPrice = offer.getGoldPricePerCount();
        // The player gives totalGold and totalCoins, and an unset price reads as the proto default
        // of zero, so that side adds nothing; the receiving side gets count gems when the offer is
        // for shop coins.
        long totalGold = count * goldPrice;
        long totalCoins = offer.getKakeleCoinPricePerCount() * (long) count;
        int receivedGems = offer.hasKakeleCoins() ? count : 0;
        // With no item, an empty array is passed so addItems still gets a collection.
        Array<UpgradeProto.Entry> items = offer.hasItem()
                ? Array.with(withCount(offer.getItem(), count))
                : Array.with(new UpgradeProto.Entry[0]);
        return new LowValueTransactionDetector(resources, manager, tracker).checkLowValueTrade(
                new OfferBuilder()
                        .withGoldAmount(totalGold)
                        .withGemAmount(totalCoins),
                new OfferBuilder()
                        .withGemAmount(receivedGems)
                        .addItems(items));
    }

    @Override
    protected void onHiding() {
        super.onHiding();
        // Hides the buy-coins dialog when the page hides, so it does not outlive the page.
        offerState.hideDialog();
    }
}
