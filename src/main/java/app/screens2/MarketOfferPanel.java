/*
 * Checks a new buy offer for the market. validateOffer works out the goods value, the listing
 * price and the fee. It then checks gold against the manager's balance and checks shop coins
 * through a BuyCoinsButton, whose dialog closes along with this panel. hasEnoughBalance builds the
 * two sides of the trade and lets LowValueTransactionDetector judge it.
 */
package app.screens2;

import app.client.ItemValueUtil;
import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.proto3.MarketProto;
import app.proto3.UpgradeProto;
import app.ui.base.ConfigBuilder;
import app.ui5.BuyCoinsButton;
import app.ui5.LowValueTransactionDetector;
import app.ui5.OfferBuilder;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

/**
 * Offer panel for the buy side (MarketScreen's new buy offer); a null offer means shop coins are
 * wanted rather than an item. The buyer puts up the goods' price, plus the listing price in gold
 * and the fee in shop coins, as MarketResponseHandler charges an added buy entry.
 */
public class MarketOfferPanel extends BaseOfferPanel {
	private final BuyCoinsButton buyCoinsButton;

	MarketOfferPanel(ConfigBuilder config, UpgradeProto.Entry offer) {
		super(config, offer);
		// The stage is passed as a method reference, so the button reads the panel's current stage
		// each time it asks, rather than a value fixed here.
		buyCoinsButton = new BuyCoinsButton(resources, this::getStage, manager, config.getNavigator());
	}

	private Stage getStage() {
		return stage;
	}

	@Override
	protected boolean validateOffer(int priceInput, int amountInput, boolean isGold, boolean isTaxGold, boolean crossServer) {
		BundleText text = new BundleText(resources, "NewBuyMarketOffer");
		// Widened to long before multiplying so the product cannot overflow int; for example,
		// 100000 × 50000 = 5,000,000,000.
		final long goods = priceInput * (long) amountInput;
		final long price = ItemValueUtil.computePrice(priceInput, amountInput, getMarketItem(), isGold, isTaxGold);
		final long fee = ItemValueUtil.computeTotalFee(priceInput, amountInput, isGold, isTaxGold, getMarketItem(), crossServer);

		// Goods paid in gold are put up with the listing price; goods paid in shop coins are a
		// transfer on top of the fee.
		final long goldCost = isGold ? goods + price : price;
		// Worked case: gold goods worth 1000 with a price of 50 need 1050 gold; if the goods are
		// paid in coins, only the 50 is needed.
		if (goldCost > manager.getGold()) {
			manager.showAlert(new AlertBanner(text.get("notEnoughGold"), AlertBanner.Severity.ERROR));
			return false;
		}
		// Only goods paid in coins are a coin transfer; goods paid in gold were already counted in
		// goldCost.
		final long transfer = isGold ? 0 : goods;
		// The transfer is checked on its own first, then together with the fee. Either check
		// failing stops the offer.
		if (!buyCoinsButton.canAffordTransfer(transfer))
			return false;
		return buyCoinsButton.canAffordPrice(fee + transfer);
	}

	@Override
	protected Label buildHeader() {
		BundleText text = new BundleText(resources, "NewBuyMarketOffer");
		return new Label(text.get("offer"), resources.getSkin(), "small");
	}

	@Override
	protected MarketProto.Category.CategoryType getPriceType() {
		return MarketProto.Category.CategoryType.BUY;
	}

	@Override
	protected void onHiding() {
		super.onHiding();
		// Closes any dialog the coins button opened, so it does not outlive this panel.
		buyCoinsButton.hideDialog();
	}

	@Override
	protected boolean hasEnoughBalance(int priceInput, int amountInput, boolean deductGold) {
		// The buyer gives the gold or the shop coins and gets the wanted amount of the item, or of
		// shop coins (counted as SellOfferPage counts the coins sold).
		final long goldGiven = deductGold ? priceInput * (long) amountInput : 0;
		final long coinsGiven = !deductGold ? priceInput * (long) amountInput : 0;
		// A null offer means the wanted goods are shop coins, so the amount goes to the coin side
		// and the item list stays empty.
		final int coinsBought = offer == null ? amountInput : 0;
		// The entry is copied with its count set to the wanted amount, so the detector values the
		// full quantity.
		Array<UpgradeProto.Entry> items = offer == null ? Array.with() : Array.with(offer.toBuilder().setCount(amountInput).build());

		// The first builder is what the buyer gives; the second is what the buyer gets.
		return new LowValueTransactionDetector(resources, manager, tracker).checkLowValueTrade(new OfferBuilder()
						.withGoldAmount(goldGiven)
						.withGemAmount(coinsGiven),
				new OfferBuilder()
						.withGemAmount(coinsBought)
						.addItems(items));
	}
}
