/*
 * Sell variant of BaseOfferPanel. It checks that a sell offer is affordable and flags low-value
 * trades. A null offer means a new offer. A new offer transfers amountInput units, whose cost is
 * checked through the buy-coins button. An existing entry instead must hold at least the amount
 * being sold. validateOffer then checks the computed price against gold, and fee plus transfer
 * against coins. hasEnoughBalance describes both sides of the trade to
 * LowValueTransactionDetector.
 */
package app.screens2;

import app.client.ItemValueUtil;
import app.common2.BundleText;
import app.common2.TextFormats;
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

public class SellOfferPage extends BaseOfferPanel {
	/**
	 * Coin checks and the buy-coins dialog; onHiding hides that dialog with the page.
	 */
	private final BuyCoinsButton buyCoinsButton;

	SellOfferPage(ConfigBuilder config, UpgradeProto.Entry offer) {
		super(config, offer);
		buyCoinsButton = new BuyCoinsButton(resources, this::getStage, manager, config.getNavigator());
	}

	private boolean isNewOffer() {
		return offer == null;
	}

	private Stage getStage() {
		return stage;
	}

	@Override
	protected boolean validateOffer(int priceInput, int amountInput, boolean filterRichPeople, boolean isInvestor, boolean isBestMinter) {
		BundleText text = new BundleText(resources, "NewSellMarketOffer");

		// A new offer transfers the whole amount; an existing entry transfers nothing.
		final int transfer;
		if (isNewOffer()) {
			transfer = amountInput;
			// Returns false with no alert of its own from this method.
			if (!buyCoinsButton.canAffordTransfer(transfer))
				return false;
		} else {
			transfer = 0;
			// An existing entry cannot sell more than its count; equal is allowed.
			if (offer.getCount() < amountInput) {
				// Not enough items to sell
				String message = TextFormats.format(text.get("notEnoughItems"), offer.getCount());
				manager.showAlert(new AlertBanner(message, AlertBanner.Severity.ERROR));
				return false;
			}
		}

		// Price and fee are both derived from the same inputs and market item.
		final long price = ItemValueUtil.computePrice(priceInput, amountInput, getMarketItem(), filterRichPeople, isInvestor);
		final long fee  = ItemValueUtil.computeTotalFee(priceInput, amountInput, filterRichPeople, isInvestor, getMarketItem(), isBestMinter);

		// A price above the player's gold fails with an alert.
		if (price > manager.getGold()) {
			manager.showAlert(new AlertBanner(text.get("notEnoughGold"), AlertBanner.Severity.ERROR));
			return false;
		}
		// E.g. a new offer of 10 with a fee of 25 checks 35; for an existing entry only the fee is
		// checked.
		final long totalCost = fee + transfer;
		return buyCoinsButton.canAffordPrice(totalCost);
	}

	@Override
	protected Label buildHeader() {
		BundleText text = new BundleText(resources, "NewSellMarketOffer");
		return new Label(text.get("offer"), resources.getSkin(), "small");
	}

	@Override
	protected MarketProto.Category.CategoryType getPriceType() {
		return MarketProto.Category.CategoryType.SELL;
	}

	@Override
	protected void onHiding() {
		super.onHiding();
		buyCoinsButton.hideDialog();
	}

	@Override
	protected boolean hasEnoughBalance(int priceInput, int amountInput, boolean deductGold) {
		// The long cast happens before the multiply, so 100000 × 50000 = 5000000000 does not
		// overflow int.
		final long goldDecrement = deductGold ? priceInput * (long) amountInput : 0;
		final long diamondDecrement = !deductGold ? priceInput * (long) amountInput : 0;
		// Only a new offer adds gems, equal to the amount.
		final int diamondIncrement = isNewOffer() ? amountInput : 0;

		// A new offer passes no items; an existing entry is passed as a copy with its count set
		// to the amount being sold.
		Array<UpgradeProto.Entry> items = offer == null ? Array.with() : Array.with(offer.toBuilder().setCount(amountInput).build());

		// The first builder carries the gem increment and items, the second the gold or gem
		// decrement chosen by deductGold.
		return new LowValueTransactionDetector(resources, manager, tracker).checkLowValueTrade(new OfferBuilder()
						.withGemAmount(diamondIncrement)
						.addItems(items),
				new OfferBuilder()
						.withGoldAmount(goldDecrement)
						.withGemAmount(diamondDecrement));
	}
}
