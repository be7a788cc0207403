/*
 * Applies market server responses to the local player's state. handleResponse picks a private
 * handler by which response case is set. Most handlers first take the request they answer from a
 * slot in the world state and clear that slot. The accept, add and cancel handlers show an alert
 * on OTHER_ERROR or MARKET_BUSY; on success they update gold, the timeline, cached entry lists or
 * the player's order snapshot, and they clear the pending market type. Accept and add results also
 * drop the cache entry keyed by the traded item, so that list no longer holds entries from before
 * the change.
 */
package app.feed;

import app.client.ItemValueUtil;
import app.common2.BundleText;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.ProgressBadge;
import app.messages.ItemProto;
import app.model.Timeline;
import app.proto3.MarketProto;
import gamedata.Items;

public class MarketResponseHandler {

    /**
     * Holds the gold balance, the timeline and the world state whose slots every handler reads and
     * clears.
     */
    private final GameWorld player;
    /**
     * Source of the alert texts, looked up by key.
     */
    private final BundleText resources;
    /**
     * Gives the item definitions that the price and fee helpers take.
     */
    private final GameContext gameContext;

    public MarketResponseHandler(GameWorld player, BundleText resources, GameContext gameContext) {
        this.player = player;
        this.resources = resources;
        this.gameContext = gameContext;
    }


    /**
     * Builds the cache key for an accepted entry from its category and item id. Coin entries have
     * no item, so they use id 0: every coin entry in the same category maps to one key.
     */
    private MarketProto.MarketRequest.GetMarketEntriesRequest createOrderKey(MarketProto.ItemKey itemKey) {
        var request = MarketProto.MarketRequest.GetMarketEntriesRequest.newBuilder()
                .setCategory(itemKey.getCategory());
        if (itemKey.hasKakeleCoins()) {
            request.setItemId(0);
        } else {
            request.setItemId(itemKey.getItem().getItemId());
        }

        return request.build();
    }

    /**
     * Builds the same kind of key as createOrderKey, but from an add request, using its tier as
     * the category. This lets handleMarketResponse remove the matching cache entry.
     */
    private MarketProto.MarketRequest.GetMarketEntriesRequest createMarketOrderKey(MarketProto.MarketRequest.AddMarketEntryRequest addMarketEntryRequest) {
        var request = MarketProto.MarketRequest.GetMarketEntriesRequest.newBuilder()
                .setCategory(addMarketEntryRequest.getTier());
        if (addMarketEntryRequest.hasKakeleCoins()) {
            request.setItemId(0);
        } else {
            request.setItemId(addMarketEntryRequest.getItem().getItemId());
        }

        return request.build();
    }

    /**
     * Only coin purchases pass their quantity to timeline.skip. An item purchase leaves the
     * player's state unchanged here.
     */
    private void refundBuyOrder(ProgressBadge pendingPurchase) {
        MarketProto.ItemKey purchaseData = pendingPurchase.getIcon();

        var timeline = player.getTimeline();

        if (purchaseData.hasKakeleCoins()) {
            timeline.skip(pendingPurchase.getValue(), null);
        }
    }

    /**
     * Handles an accepted market entry. The cached trade is taken and cleared before the error
     * checks, so an error response also discards it.
     */
    private void handleBuyResponse(MarketProto.Response.AcceptMarketEntry response) {
        var apartment = player.getWorldState();
        var cachedTrade = apartment.getMode();
        apartment.setMode(null);

        if (response.getCode() == MarketProto.Response.AcceptMarketEntry.RefundCode.OTHER_ERROR) {
            player.showAlert(new AlertBanner(resources.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }

        if (response.getCode() == MarketProto.Response.AcceptMarketEntry.RefundCode.MARKET_BUSY) {
            player.showAlert(new AlertBanner(resources.get("marketIsBusy"), AlertBanner.Severity.ERROR));
            return;
        }

        // A BUY entry refunds the order, any other entry charges the seller
        if (cachedTrade.getIcon().getCategory() == MarketProto.Category.CategoryType.BUY) {
            // cachedTrade comes from the mode slot; a null slot would fail at the category check
            // above.
            refundBuyOrder(cachedTrade);
        } else {
            chargeSellListingFee(cachedTrade);
        }

        MarketProto.ItemKey purchaseData = cachedTrade.getIcon();
        player.getWorldState().setPendingMarketType(null);
        // The key comes from the trade's icon, the same ItemKey the branch above used.
        apartment.getCache().remove(createOrderKey(purchaseData));
    }

    /**
     * Charges per-count price times count in both currencies, so for a gold-only listing the coin
     * fee is 0.
     */
    private void chargeSellListingFee(ProgressBadge trade) {
        MarketProto.ItemKey tradeInfo = trade.getIcon();
        int count = trade.getValue();

        // Calculate the total fees
        long goldFee = (long) tradeInfo.getGoldPricePerCount() * count;
        long kakeleFee = (long) tradeInfo.getKakeleCoinPricePerCount() * count;

        // Consume ressources from player's timeline
        Timeline timeline = player.getTimeline();
        player.setGold(player.getGold()-goldFee);
        timeline.skip(kakeleFee, null);
    }

    /**
     * Applies the cost of a buy entry the server has confirmed. The price and fees depend on the
     * currency, whether the entry is stackable and whether it is flagged.
     */
    private void placeBuyMarketEntry(MarketProto.MarketRequest.AddMarketEntryRequest request) {
        Items session = gameContext.getData().getItems();
        // A coin entry has no item, so its coin amount is the quantity.
        int quantity = request.hasItem() ? request.getItem().getCount() : request.getKakeleCoins();
        boolean isPaidInGold = request.hasGoldPrice();
        // Stackable is the negation of the request's available flag, and it is passed to both
        // helpers.
        boolean isStackable = !request.getAvailable();
        // A set gold price picks gold; otherwise the coin price is used.
        int pricePerCount = isPaidInGold ? request.getGoldPrice() : request.getKakeleCoinPrice();

        ItemProto.Item itemType = null;
        if (request.hasItem()) {
            itemType = session.get(request.getItem().getItemId());
        }
        boolean featured = request.getFlagged();

        // Calculate prices
        long listingPrice = ItemValueUtil.computePrice(pricePerCount, quantity, itemType, isPaidInGold, isStackable);
        long listingFees = ItemValueUtil.computeTotalFee(pricePerCount, quantity, isPaidInGold, isStackable, itemType, featured);

        // Update player's balance with ressources
        long goldCost = isPaidInGold ? (long) pricePerCount * quantity+ listingPrice : listingPrice;
        // The coin cost is 0 for gold orders, so skip below is still called, with 0.
        long kakeleCost = isPaidInGold ? 0 : (long) pricePerCount * quantity;

        player.setGold(player.getGold() - goldCost);

        // Consume ressources from player's timeline
        var timeline = player.getTimeline();
        timeline.skip(kakeleCost, null);
        // The fees are consumed under a label that tells buy entries from sell entries.
        timeline.consume(listingFees, "add_buy_market_entry");
    }

    /**
     * Applies the cost of a sell entry the server has confirmed. Its inputs are derived the same
     * way as in placeBuyMarketEntry. Only listingPrice leaves gold, because the seller offers
     * goods rather than paying for them.
     */
    private void placeSellMarketEntry(MarketProto.MarketRequest.AddMarketEntryRequest request) {
        Items session = gameContext.getData().getItems();
        int quantity = request.hasItem() ? request.getItem().getCount() : request.getKakeleCoins();
        boolean isPaidInGold = request.hasGoldPrice();
        boolean isStackable = !request.getAvailable();
        int pricePerCount = isPaidInGold ? request.getGoldPrice() : request.getKakeleCoinPrice();

        ItemProto.Item itemType = null;
        if (request.hasItem()) {
            itemType = session.get(request.getItem().getItemId());
        }
        boolean featured = request.getFlagged();

        // Calculate prices
        long listingPrice = ItemValueUtil.computePrice(pricePerCount, quantity, itemType, isPaidInGold, isStackable);
        long listingFees = ItemValueUtil.computeTotalFee(pricePerCount, quantity, isPaidInGold, isStackable, itemType, featured);

        // Update player's balance with ressources

        player.setGold(player.getGold() - listingPrice);

        // Consume ressources from player's timeline
        Timeline timeline = player.getTimeline();
        timeline.consume(listingFees, "add_sell_market_entry");

        // A coin listing also passes the coin quantity it offers to timeline.skip. An item listing
        // does not.
        if (request.hasKakeleCoins()) {
            timeline.skip(quantity, null);
        }
    }

    /**
     * Handles an added market entry. The cached request is taken from the target slot and cleared
     * before the error checks.
     */
    private void handleMarketResponse(MarketProto.Response.AddMarketEntry response) {
        var apartment = player.getWorldState();
        var cachedInput = apartment.getTarget();
        apartment.setTarget(null);

        if (response.getCode() == MarketProto.Response.AddMarketEntry.ChargeCode.OTHER_ERROR) {
            player.showAlert(new AlertBanner(resources.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }

        if (response.getCode() == MarketProto.Response.AddMarketEntry.ChargeCode.MARKET_BUSY) {
            player.showAlert(new AlertBanner(resources.get("marketIsBusy"), AlertBanner.Severity.ERROR));
            return;
        }

        // If this is a SELL transaction, handle the listing fee charge
        if (cachedInput.getTier() == MarketProto.Category.CategoryType.SELL) {
            placeSellMarketEntry(cachedInput);
        } else {
            // Any tier other than SELL is handled as a buy entry.
            placeBuyMarketEntry(cachedInput);
        }

        player.getWorldState().setPendingMarketType(null);
        apartment.getCache().remove(createMarketOrderKey(cachedInput));
    }

    /**
     * Handles a cancelled entry by removing it from the cached snapshot of the player's orders.
     */
    private void handleCancelResponse(MarketProto.Response.CancelMarketEntry response) {
        // Get cached information that is currently processed.
        var apartment = player.getWorldState();
        var relevantItem = apartment.getRoot();
        apartment.setRoot(null);

        if (response.getStatus() == MarketProto.Response.CancelMarketEntry.StatusCode.OTHER_ERROR) {
            player.showAlert(new AlertBanner(resources.get("syncError"), AlertBanner.Severity.ERROR));
            return;
        }

        if (response.getStatus() == MarketProto.Response.CancelMarketEntry.StatusCode.MARKET_BUSY) {
            player.showAlert(new AlertBanner(resources.get("marketIsBusy"), AlertBanner.Severity.ERROR));
            return;
        }

        var cachedUserOrders = apartment.getActive();
        // With no snapshot there is nothing to edit; the pending market type is then left as it
        // was.
        if (cachedUserOrders == null) {
            return;
        }

        // Protobuf messages are immutable, so the snapshot is copied to a builder, edited and
        // rebuilt.
        var layout = cachedUserOrders.toBuilder();
        // indexOf uses message equality, so only the first entry equal to the cancelled one is
        // removed. An absent entry leaves the snapshot untouched.
        if (layout.getItemsList().indexOf(relevantItem) != -1) {
            layout.removeItems(layout.getItemsList().indexOf(relevantItem));
            apartment.setActive(layout.build());
        }

        player.getWorldState().setPendingMarketType(null);
    }

    /**
     * Stores price details per item id. A new result replaces the earlier one for that id.
     */
    private void handleHistoryResponse(MarketProto.Response.Result result) {
        var apartment = player.getWorldState();
        var item = apartment.getLastEvent();
        apartment.setLastEvent(null);

        // The item id is read before the status check, so the lastEvent slot must hold a value
        // even when the result fails.
        int itemId = item.getItemId();

        // A result that is not SUCCESSFUL is dropped, and the cache keeps its previous value for
        // the item.
        if (result.getStatus() != MarketProto.Response.Result.Code.SUCCESSFUL) {
            return;
        }

        apartment.getEntities()
                .put(itemId, result);
    }

    /**
     * Caches the fetched entries under the key held in the focus slot, then clears that slot.
     */
    private void handleCreateResponse(MarketProto.Response.GetMarketEntries response) {

        var apartment = player.getWorldState();
        var key = apartment.getFocus();
        apartment.setFocus(null);

        apartment.getCache()
                .put(key, response);
        // The answered request is no longer in flight: the next queued one may go (EventQueueSender).
        apartment.setPendingMarketType(null);
    }

    /**
     * Replaces the whole order snapshot that handleCancelResponse later edits.
     */
    private void handleListingUpdate(MarketProto.Response.GetPlayerAndAvailableMarketEntriesResponse response) {
        player.getWorldState().setActive(response);
    }

    /**
     * The checks run in a fixed order, so only the first case found set is handled. A response
     * with no known case is ignored.
     */
    public void handleResponse(MarketProto.Response response) {
        if (response.hasGetMarketEntries()) {
            handleCreateResponse(response.getGetMarketEntries());
        } else if (response.hasAddMarketEntry()) {
            handleMarketResponse(response.getAddMarketEntry());
        } else if (response.hasAcceptMarketEntry()) {
            handleBuyResponse(response.getAcceptMarketEntry());
        } else if (response.hasGetPlayerAndAvailableMarketEntries()) {
            handleListingUpdate(response.getGetPlayerAndAvailableMarketEntries());
        } else if (response.hasCancelMarketEntry()) {
            handleCancelResponse(response.getCancelMarketEntry());
        } else if (response.hasGetItemPriceDetails()) {
            handleHistoryResponse(response.getGetItemPriceDetails());
        }
    }
}
