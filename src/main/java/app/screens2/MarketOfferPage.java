/*
 * Base dialog for accepting a market offer. Subclasses decide whether the chosen count may be
 * offered and accepted, and they supply the info label and price detail. buildContent lays out the
 * offered item or coins, a count field and a live price line; typing in the field re-renders the
 * price, and the confirm button opens a popup. On confirmation the accept request is sent only
 * when the world state has no mode set and both subclass checks pass; a ProgressBadge is then set
 * as the mode and the layout is redone.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.IntUtils;
import app.common2.TextFormats;
import app.client.ActorTints;
import app.gameplay.AlertBanner;
import app.gameplay.ProgressBadge;
import app.proto3.Envelope;
import app.proto3.MarketProto;
import app.ui.CoinsLabelFactory;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui.items.ItemWidgets;
import app.ui.items.OverlayFlags;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.DialogFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import widgets3.TextWrapper;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class MarketOfferPage extends StageDialog {
	private Label priceLabel;
	private CustomTextField countField;
	private AnimatedDialog confirmPopup;
	/**
	 * The offer being accepted; its count caps the quantity and its per-count price drives the
	 * price line.
	 */
	protected final MarketProto.ItemKey offer;

	MarketOfferPage(ConfigBuilder config, MarketProto.ItemKey offer) {
		super(config);
		this.offer = offer;
	}

	/**
	 * Sends an accept request with the clamped count, the offer's total as the start value and the
	 * current wall-clock time. It then sets a ProgressBadge as the world mode, and while that mode
	 * stays set, onConfirmed refuses further accepts.
	 */
	private void submitOffer() {
		int count = getCount();
		MarketProto.MarketRequest.AcceptMarketEntryRequest request = MarketProto.MarketRequest.AcceptMarketEntryRequest
				.newBuilder().setStart(this.offer.getTotal()).setCount(count)
				.build();
		this.stageController
				.send(Envelope.Request.newBuilder()
						.setMarket(MarketProto.MarketRequest.newBuilder()
								.setEventTime(new Clock().getWallClockMillis())
								.setAccept(request))
						.build());
		this.manager.getWorldState()
				.setMode(new ProgressBadge(this.offer, count));
	}

	private Actor createCoinsLabel() {
		this.priceLabel = new Label("", this.resources.getSkin(), "small");
		this.priceLabel.setName("coinsLabel");
		// Uses the gold icon when the offer carries a gold price and the shop-coin icon otherwise.
		CoinsLabelFactory.CoinType type = this.offer.hasGoldPricePerCount()
				? CoinsLabelFactory.CoinType.GOLD
				: CoinsLabelFactory.CoinType.SHOP_COINS;
		return CoinsLabelFactory.wrapWithIcon(this.priceLabel, this.resources,
				type);
	}

	private Actor createResourceTable() {
		BundleText text = new BundleText(this.resources, "AcceptMarketOffer");
		Skin skin = this.resources.getSkin();
		Table table = new Table();
		table.setName("resourceTable");
		table.add(new Label(text.get("playerResource"), skin, "small")).row();
		table.add(createPriceDetail());
		return table;
	}

	private void onConfirmed() {
		// A mode already set, such as the badge left by an earlier submitOffer, blocks the accept
		// and shows the alert instead.
		if (this.manager.getWorldState().getMode() == null) {
			tryAccept();
		} else {
			BundleText text = new BundleText(this.resources, "Status");
			this.manager.showAlert(
					new AlertBanner(text.get("notPossible"), AlertBanner.Severity.ERROR));
		}
	}

	/**
	 * Both subclass checks see the same clamped count that submitOffer then sends; a failed check
	 * returns without sending.
	 */
	private void tryAccept() {
		if (!canOffer(getCount())) {
			return;
		}
		if (!canAccept(getCount())) {
			return;
		}
		submitOffer();
		relayout();
	}

	private Actor createItemBox() {
		BundleText text = new BundleText(this.resources, "AcceptMarketOffer");
		Skin skin = this.resources.getSkin();
		OverlayFlags overlayFlags = new OverlayFlags().setBadgeShown(true)
				.setOverlayShown(true)
				.setDescriptionShown(true);
		// The icon uses a copy of the item with the offer's count set, so its badge shows how many
		// are on offer.
		Stack icon = ItemWidgets.createItemWidget(
				this.offer.getItem().toBuilder().setCount(this.offer.getCount())
						.build(),
				this.manager, this.settings, this.resources, this.tracker,
				overlayFlags);
		Label storeLabel = ActorTints.tintHighlight(
				TextWrapper.wrap(new Label(text.get("itemInBank"), skin, "small")));
		Table table = new Table();
		table.setName("itemTable");
		table.add(icon).row();
		table.add(storeLabel).prefWidth(302).row();
		return table;
	}

	private Actor createCoinsBox() {
		BundleText text = new BundleText(this.resources, "AcceptMarketOffer");
		Skin skin = this.resources.getSkin();
		Label storeLabel = ActorTints.tintHighlight(TextWrapper
				.wrap(new Label(text.get("transferableCoins"), skin, "small")));
		Table table = new Table();
		table.setName("shopCoinsTable");
		table.add(new Image(skin.getRegion("icon_kakele_coins"))).row();
		table.add(storeLabel).prefWidth(302).row();
		return table;
	}

	/**
	 * Gives the per-unit price: the shop-coin price when one is present, else the gold price.
	 */
	private long getTotalPrice() {
		return this.offer.hasKakeleCoinPricePerCount()
				? this.offer.getKakeleCoinPricePerCount()
				: this.offer.getGoldPricePerCount();
	}

	private void confirmAccept() {
		BundleText langText = new BundleText(this.resources, "AcceptMarketOffer");
		String message = langText.get("areYouSure");
		this.confirmPopup = DialogFactory.replaceWithMessage(this.confirmPopup,
				this.stage, this.resources, message, () -> onConfirmed());
	}

	protected abstract boolean canOffer(int count);

	protected abstract boolean canAccept(int count);

	protected abstract Label createInfoLabel();

	protected abstract Actor createPriceDetail();

	/**
	 * Parses the field, with 1 passed as the parser's fallback, and clamps the result to 1 through
	 * the offer count. For example, "0" gives 1, and "500" on a 20-unit offer gives 20. The min
	 * runs last, so an offer count below 1 wins.
	 */
	protected int getCount() {
		return Math.min(
				Math.max(1,
						IntUtils.parseIntOrDefault(this.countField.getText(), 1)),
				this.offer.getCount());
	}

	protected void updatePriceLabel() {
		BundleText text = new BundleText(this.resources, "AcceptMarketOffer");
		int count = getCount();
		long price = getTotalPrice();
		// The total uses long arithmetic because price is long; a count of 3 at 1500 each gives
		// 4500.
		this.priceLabel.setText(TextFormats.format(text.get("price"),
				TextFormats.toGroupedString(count), TextFormats.toGroupedString(price),
				TextFormats.toGroupedString(price * count)));
	}

	@Override
	protected void onHiding() {
		super.onHiding();
		if (this.confirmPopup != null) {
			this.confirmPopup.hide();
		}
	}

	@Override
	protected Actor buildContent() {
		BundleText text = new BundleText(this.resources, "AcceptMarketOffer");
		Skin skin = this.resources.getSkin();
		String amountText = TextFormats.format(text.get("amount"),
				this.offer.getCount());
		Actor amountLabel = new Label(amountText, skin, "small");
		amountLabel.setName("amountLabel");
		// At most four digits, so a typed count stays below 10000 before clamping.
		this.countField = TextFieldFactory.createNumericField(1L, this.resources);
		this.countField.setName("countTextField");
		this.countField.setMaxLength(4);
		Actor button = ButtonFactory.bigButton(text.get("confirm"), skin);
		button.setName("confirmOfferButton");
		Table table = new Table();
		table.add(createInfoLabel()).row();
		// Coin offers show the transferable-coins box; all others show the item box.
		table.add(this.offer.hasKakeleCoins() ? createCoinsBox() : createItemBox())
				.row();
		table.add(createResourceTable()).padTop(4).row();
		table.add(new RuleWidget(skin)).growX().pad(10.0F).row();
		table.add(amountLabel).row();
		table.add(this.countField).prefWidth(302).row();
		table.add(createCoinsLabel()).padTop(4).row();
		table.add(button).padTop(4).row();
		this.countField.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				MarketOfferPage.this.updatePriceLabel();
			}
		});
		button.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				MarketOfferPage.this.confirmAccept();
			}
		});
		// Runs after createCoinsLabel has created priceLabel, so the price line is filled before
		// any edit.
		updatePriceLabel();
		return table;
	}

	@Override
	protected String getName25() {
		BundleText text = new BundleText(this.resources, "AcceptMarketOffer");
		return text.get("title");
	}

	@Override
	protected boolean isReady() {
		return false;
	}

	@Override
	public Image createContent() {
		TextureRegion icon = this.resources.getSkin().getRegion("icon_market");
		return new Image(icon);
	}
}
