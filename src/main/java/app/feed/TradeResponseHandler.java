package app.feed;

import app.common2.BundleText;
import app.common2.Clock;

import app.dispatch.GameWorld;

import app.gameplay.AlertBanner;

import app.client.InventoryUtils;

import app.proto3.Event2;

/**
 * {@code TradeResponseHandler} applies the server's trade responses to the game state.
 */
public class TradeResponseHandler {

  private final GameWorld gameState;
  private final BundleText strings;
  private final Clock clock;

  public TradeResponseHandler(GameWorld gameState, BundleText strings) {
    this.gameState = gameState;
    this.strings = strings;
    // Offer times are wall clock milliseconds from this clock.
    this.clock = new Clock();
  }

  private void handleTradeResult(Event2.AcceptTradeResponse tradeResponse) {
    var tradeInfo = gameState.getEntityIndex();
    var offer = tradeInfo.getActiveNode();
    // Read before the pending accept is cleared, so the failure path can still find the offer.
    var remoteId = offer.getOtherPlayerMapId();
    tradeInfo.setActiveNode(null);

    // On success the offer is kept as accepted and the sent and received maps are left unchanged.
    if (tradeResponse.getStatus() == Event2.AcceptTradeResponse.AcceptTradeStatus.SUCCESSFUL) {
      // Keep track of the accepted offer.
      tradeInfo.getVisitedNodes().add(offer);
      return;
    }

    gameState.showAlert(new AlertBanner(strings.get("tradeError")));
    // On failure the sent offer to that player is dropped.
    tradeInfo.getParentsById().remove(remoteId);

    var buffer = tradeInfo.getNodesById();
    // Compares by reference, so a newer offer that arrived from the same player meanwhile is kept
    // along with its time.
    if (buffer.get(remoteId) == offer) { // Still the same offer
      buffer.remove(remoteId);
      tradeInfo.getTimesById().remove(remoteId);
    }
  }

  private void handleTradeComplete(Event2.CompletedTrade tradeResponse) {
    gameState.showAlert(
        new AlertBanner(strings.get("tradeSuccess")));

    long remoteId = tradeResponse.getOtherPlayerMapId();
    var tradeInfo = gameState.getEntityIndex();

    // The received offer is removed and then used to drop the matching accepted offer, so all four
    // records for that player are cleared.
    var proposed = tradeInfo.getNodesById()
        .remove(remoteId);
    tradeInfo.getTimesById().remove(remoteId);
    tradeInfo.getVisitedNodes().remove(proposed);
    tradeInfo.getParentsById().remove(remoteId);

    // Net gold goes to gold and net shop coins to reputation.
    RewardGranter.addGold(gameState, tradeResponse.getNetGold());
    RewardGranter.addReputation(gameState, tradeResponse.getNetKakeleCoins());

    // Remove the items the player gave and add the items the other player provided.
    for (var reagent : tradeResponse.getItemsToRemove()
        .getEntriesList()) {
      InventoryUtils.removeItem(gameState.getItemMap(), reagent);
    }
    for (var item : tradeResponse.getItemsToAdd().getEntriesList()) {
      InventoryUtils.addItem(gameState.getItemMap(), item, item.getSlot());
    }
  }

  private void handleTradeOffer(Event2.OtherPlayerTradeOffer tradeResponse) {
    var tradeInfo = gameState.getEntityIndex();

    // Put the new offer in collection of current game state offers.
    var offers = tradeInfo.getNodesById();
    long mapId = tradeResponse.getOtherPlayerMapId();

    // A new offer from the same player replaces the previous one.
    var existing = offers.get(mapId);
    // When an offer is replaced, an acceptance of the old one no longer applies.
    if (existing != null) {
      tradeInfo.getVisitedNodes().remove(existing);

      boolean wasResponded = tradeInfo.getParentsById().containsKey(mapId);
      // An alert is shown only when the player had already answered the replaced offer; the sent
      // entry itself is kept.
      if (wasResponded) {
        // The player had already answered the replaced offer.
        gameState.showAlert(new AlertBanner(strings.get("tradeError")));
      }
    }

    offers.put(mapId, tradeResponse);
    // The receive time is reset for every new offer, including replacements.
    tradeInfo.getTimesById().put(mapId, clock.getWallClockMillis());
  }

  private void handleTradeAccept(Event2.TradeOfferResponse tradeResponse) {
    var tradeInfo = gameState.getEntityIndex();
    var data = tradeInfo.getRootNode();
    // Cleared before the status check, so a failed response also drops the pending offer.
    tradeInfo.setRootNode(null);

    if (tradeResponse.getStatus() != Event2.TradeOfferResponse.TradeOfferStatus.SUCCESSFUL) {
      gameState.showAlert(new AlertBanner(strings.get("tradeError")));
    } else {
      long remoteId = data.getOtherPlayerMapId();
      var responses = tradeInfo.getParentsById();
      // Only a successful response records the sent offer, keyed by the other player's map id.
      responses.put(remoteId, data);
    }
  }

  /**
   * Dispatches the server response to the matching handler.
   *
   * @param serverResponse Server origin event.
   */
  public void dispatch(Event2.TradeResponse serverResponse) {
    // Only the first set response in this order is handled.
    if (serverResponse.hasTradeOffer()) {
      handleTradeAccept(serverResponse.getTradeOffer());
    } else if (serverResponse.hasOtherPlayerTradeOffer()) {
      handleTradeOffer(serverResponse.getOtherPlayerTradeOffer());
    } else if (serverResponse.hasAcceptTrade()) {
      handleTradeResult(serverResponse.getAcceptTrade());
    } else if (serverResponse.hasCompletedTrade()) {
      handleTradeComplete(serverResponse.getCompletedTrade());
    }
  }
}
