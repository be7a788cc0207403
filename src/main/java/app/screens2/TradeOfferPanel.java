package app.screens2;

import app.common2.BundleText;
import app.gameplay.AlertBanner;
import app.model.EntityIndex;
import app.proto3.Envelope;
import app.proto3.Event2;
import app.ui.base.ConfigBuilder;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RuleWidget;
import app.ui5.IdLabel;
import app.ui5.LowValueTransactionDetector;
import app.ui5.OfferBuilder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * A panel that displays a received trade offer, allowing the player to accept it
 * or cancel.
 */
public class TradeOfferPanel extends BaseWindow {
	/**
	 * The container that displays either the "accept trade" button or a "waiting"
	 * label.
	 */
	private Container<Actor> actionContainer;
	/**
	 * Whether the "waiting" label has already been shown.
	 */
	private boolean waitingShown;

	/**
	 * The trade offer received from the other player.
	 */
	private Event2.OtherPlayerTradeOffer tradeOffer;

	/**
	 * Creates a trade offer panel from the given configuration.
	 *
	 * @param configBuilder The configuration builder.
	 * @param idLabel       The id label passed to the base window.
	 */
	public TradeOfferPanel(ConfigBuilder configBuilder, IdLabel idLabel) {
		super(configBuilder, idLabel);
	}

	/**
	 * Validates the trade, checks for value warnings, and sends the accept-trade
	 * request to the server.
	 */
	private void acceptTrade() {
		// Both offers are read by the other player's id: the request from getParentsById and the
		// other side's offer from getNodesById.
		EntityIndex entityIndex = manager.getEntityIndex();

		Event2.TradeOfferRequest tradeOfferRequest = (Event2.TradeOfferRequest)entityIndex
			.getParentsById()
			.get(idLabel.getKey());
		LowValueTransactionDetector valueDetector = new LowValueTransactionDetector(
			resources,
			manager,
			tracker
		);

		// The value check runs before the busy check, so a rejected low-value trade returns
		// without showing any banner or sending anything.
		if (!valueDetector.checkLowValueTrade(
			new OfferBuilder()
			.withGoldAmount(tradeOfferRequest.getNetGold())
			.withGemAmount(tradeOfferRequest.getNetKakeleCoins())
			.addItems(tradeOfferRequest.getItems().getEntriesList()),

			new OfferBuilder()
			.withGoldAmount(tradeOffer.getNetGold())
			.withGemAmount(tradeOffer.getNetKakeleCoins())
			.addItems(tradeOffer.getItems().getEntriesList())
		)) return;

		// A non-null active node means an earlier request is still pending; only one accept may be
		// in flight at a time.
		if (entityIndex.getActiveNode() != null) {
			BundleText bundle = new BundleText(resources, "Status");
			manager.showAlert(new AlertBanner(bundle.get("notPossible"),
				AlertBanner.Severity.ERROR));
			return;
		}

		Event2.AcceptTradeRequest acceptTradeRequest = Event2.AcceptTradeRequest
			.newBuilder()
			.setOtherPlayerMapId(tradeOffer.getOtherPlayerMapId())
			.setItemsToRemove(tradeOffer.getItems())
			.setNetGold(tradeOffer.getNetGold())
			.setNetKakeleCoins(tradeOffer.getNetKakeleCoins())
			.build();

		stageController.send(
			Envelope.Request.newBuilder()
			.setTrade(
				Event2.TradeRequest
				.newBuilder()
				.setAcceptTrade(acceptTradeRequest)
			)
			.build()
		);

		// Setting the active node after sending makes later accept clicks hit the busy check above
		// instead of sending again.
		entityIndex.setActiveNode(tradeOffer);
	}

	/**
	 * Cancels the pending trade offer and closes the panel.
	 */
	private void cancelTrade() {
		EntityIndex entityIndex = manager.getEntityIndex();
		// Removing both entries by this id makes update() see a null offer, which differs from the
		// held offer and so closes any other panel for this trade.
		entityIndex.getParentsById().remove(idLabel.getKey());
		entityIndex.getVisitedNodes().remove(tradeOffer);
		containerManager.popTo(this);
	}

	/**
	 * Replaces the "accept trade" button with a "waiting" label.
	 */
	private void showWaiting() {
		Skin skin = resources.getSkin();

		BundleText bundle = new BundleText(resources, "AcceptTrade");
		Label waitingLabel = new Label(bundle.get("waiting"), skin, "small");
		waitingLabel.setName("waitingLabel");
		actionContainer.setActor(waitingLabel);
		relayout();
		waitingShown = true;
	}

	@Override
	protected Actor buildContent() {
		Skin skin = resources.getSkin();
		BundleText bundle = new BundleText(resources, "AcceptTrade");

		Actor offeredItemsLabel = createOfferedItemLabel(manager.getPlayer().getOwnerName());
		offeredItemsLabel.setName("offeredItemsLabel");

		EntityIndex entityIndex = manager.getEntityIndex();
		Event2.TradeOfferRequest tradeOfferRequest = (Event2.TradeOfferRequest)entityIndex
			.getParentsById()
			.get(idLabel.getKey());
		// The offer is captured once here; update() compares the live entry to this exact object,
		// so a new offer object for the same id closes the panel.
		tradeOffer = (Event2.OtherPlayerTradeOffer)entityIndex.getNodesById()
			.get(idLabel.getKey());
		Actor playerOffersActor = buildOfferTable(
			tradeOfferRequest.getItems().getEntriesList(),
			tradeOfferRequest.getNetGold(),
			tradeOfferRequest.getNetKakeleCoins(),
			"playerOffersActor"
		);
		Actor otherOfferedItemsLabel = createOfferedItemLabel(idLabel.getLabel());
		otherOfferedItemsLabel.setName("otherOfferedItemsLabel");
		Actor otherPlayerOffersActor = buildOfferTable(
			tradeOffer.getItems().getEntriesList(),
			tradeOffer.getNetGold(),
			tradeOffer.getNetKakeleCoins(),
			"otherPlayerOffersActor"
		);
		// The container keeps the accept button's place in the table, so showWaiting can swap in
		// the label without rebuilding the layout.
		actionContainer = new Container<>();
		Actor acceptTradeButton = ButtonFactory.bigButton(
			bundle.get("acceptTrade"),
			skin
		);
		acceptTradeButton.setName("acceptTradeButton");
		actionContainer.setActor(acceptTradeButton);
		Actor cancelTradeButton = ButtonFactory.bigDestructiveButton(
			bundle.get("cancel"),
			skin
		);
		cancelTradeButton.setName("cancelTradeButton");

		Table table = new Table();
		table.add(offeredItemsLabel).row();
		table.add(playerOffersActor).row();
		table.add(otherOfferedItemsLabel).row();
		table.add(otherPlayerOffersActor).row();
		table.add(new RuleWidget(skin)).expandX().fillX().pad(10).row();
		table.add(actionContainer).row();
		table.add(cancelTradeButton).padTop(4);

		acceptTradeButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				acceptTrade();
			}

		});
		cancelTradeButton.addListener(new InteractiveClickListener() {
			@Override
			public void onClick() {
				cancelTrade();
			}

		});
		return table;
	}

	/**
	 * Closes the panel if the trade offer is replaced or removed, and shows the
	 * "waiting" label once the offer has been accepted.
	 */
	@Override
	protected boolean isReady() {
		EntityIndex entityIndex = manager.getEntityIndex();
		long playerId = idLabel.getKey();
		Event2.OtherPlayerTradeOffer currentTrade = (Event2.OtherPlayerTradeOffer)entityIndex
			.getNodesById()
			.get(playerId);

		// This is a reference comparison, not an equality check, so an equal but newly received
		// offer still closes the panel.
		if (currentTrade != tradeOffer) {
			containerManager.popTo(this);
		} else if (entityIndex.getVisitedNodes().contains(currentTrade) &&
		                                          !waitingShown) {
			showWaiting();
		}

		// This always returns false, whether the panel closes, shows the waiting label, or does
		// nothing.
		return false;
	}

}
