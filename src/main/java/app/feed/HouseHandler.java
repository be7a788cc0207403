/*
 * Applies house and auction server responses to the build plan held by the game world.
 * handleHouseMessage passes the first present field to one callback. Most callbacks read and clear
 * a pending request on the build plan before checking the status, and on success rebuild an
 * immutable tile slot entry with toBuilder and put it back. The plan's height holds the index of
 * the player's own house and its progress the index of the house under bid; both are set to zero
 * when cleared. Item moves are delegated to a SyncHandler built in the constructor.
 */
package app.feed;

import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.proto3.HouseOuterClass.Bid;
import app.proto3.HouseOuterClass.BidAction;
import app.proto3.HouseOuterClass.BidOutcome;
import app.proto3.HouseOuterClass.Building;
import app.proto3.HouseOuterClass.Building.Address;
import app.proto3.HouseOuterClass.ForfeitAction;
import app.proto3.HouseOuterClass.GetHousesForRentAction;
import app.proto3.HouseOuterClass.HouseResponse;
import app.proto3.HouseOuterClass.JoinResponse;
import app.proto3.HouseOuterClass.Result;
import app.proto3.HouseOuterClass.Scalar;
import app.proto3.HouseOuterClass.StatusResponse;
import app.proto3.HouseOuterClass.WrapperMessage;

import java.util.concurrent.TimeUnit;

public class HouseHandler {

	private final GameWorld player;
	private final BundleText messages;
	private final SyncHandler residentHandler;

	public HouseHandler(GameWorld player, BundleText messages) {
		this.player = player;
		this.messages = messages;
		residentHandler = new SyncHandler(player, messages);
	}

	/**
	 * Clears the pending phase and stores the received auction list as it is.
	 */
	private void onHouseAuctionList(GetHousesForRentAction rentedHouses) {
		var hall = player.getBuildPlan();
		hall.setPhase(null);
		hall.setFloorType(rentedHouses);
	}

	/**
	 * Rebuilds the bid from the pending roof type before clearing it; with no pending request, a
	 * default Bid with index 0 and price 0 is used. The gold is cast from long to int. Results
	 * other than the three handled ones are ignored.
	 */
	private void onHouseBidResponse(BidAction bidAction) {
		var hall = player.getBuildPlan();
		var house = hall.getRoofType() == null ? Bid.getDefaultInstance() : Bid.newBuilder().setHouseIndex(hall.getRoofType().getHouseId()).setPrice((int) hall.getRoofType().getGold()).build();
		hall.setRoofType(null);
		switch (bidAction.getResult()) {
			case OTHER_ERROR:
				String message = messages.get("syncError");
				var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
				player.showAlert(error);
				break;
			case BID_STARTED:
				onHouseBidStarted(house);
				break;
			case BID_CANCELLED:
				onHouseBidCancelled(house);
				break;
			default:
		}
	}

	/**
	 * Resets the bid progress to zero and replaces the slot's address with the default instance,
	 * which empties its auction details.
	 */
	private void onHouseBidCancelled(Bid bid) {
		var hall = player.getBuildPlan();
		String message = messages.get("houseBidCancelled");
		var banner = new AlertBanner(message);
		player.showAlert(banner);
		hall.setProgress(0);
		int surfaceIndex = bid.getHouseIndex();
		var entity = hall.getTileSlots().get(surfaceIndex);
		var level = entity.toBuilder();
		level.setAddress(Address.getDefaultInstance());
		hall.getTileSlots().put(surfaceIndex, level.build());
	}

	/**
	 * Deducts the bid price from gold here, on the server's confirmation, and records this house
	 * as the one being bid on. Example: a slot with end time 0 gets 86,400 seconds, one with 1,200
	 * gets 3,600, and one with 90,000 keeps 90,000.
	 */
	private void onHouseBidStarted(Bid bid) {
		var hall = player.getBuildPlan();
		int surfaceIndex = bid.getHouseIndex();
		String message = messages.get("houseBidStarted");
		var banner = new AlertBanner(message);
		player.showAlert(banner);
		player.setGold(player.getGold() - bid.getPrice());
		hall.setProgress(surfaceIndex);
		var entity = hall.getTileSlots().get(surfaceIndex);
		var level = entity.toBuilder();
		var rental = level.getAddressBuilder();
		// a new auction runs for a day; a running one is kept open at least another hour
		long endTimeSeconds = rental.getEndTime() == 0 ? TimeUnit.DAYS.toSeconds(1) : Math.max(rental.getEndTime(), TimeUnit.HOURS.toSeconds(1));
		rental.setBidAmount(bid.getPrice())
				.setEndTime(endTimeSeconds);
		hall.getTileSlots().put(surfaceIndex, level.build());
	}

	/**
	 * The pending forfeit is cleared first. Only on success is the owned house index cleared to
	 * zero; an error leaves the index as it was.
	 */
	private void onHouseForfeited(ForfeitAction rentalEnded) {
		var hall = player.getBuildPlan();
		hall.setPendingForfeit(null);
		if (rentalEnded.getStatus() == ForfeitAction.ResultCode.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
			return;
		}
		hall.setHeight(0);
		String message = messages.get("houseForfeited");
		var banner = new AlertBanner(message);
		player.showAlert(banner);
	}

	/**
	 * Pending info is consumed as a queue: each building reply removes the oldest pending entry,
	 * even on error, so replies must arrive in request order. On success the building is stored
	 * under that entry's house id.
	 */
	private void onHouseItemUpdate(Building listPopulated) {
		var hall = player.getBuildPlan();
		var pending = hall.getPendingInfo().removeFirst();
		if (listPopulated.getResult() == Building.Result.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
			return;
		}
		hall.getTileSlots().put(pending.getHouseId(), listPopulated);
	}

	/**
	 * The pending rent is read before it is cleared, because both the charge and the extension
	 * come from it. Example: 2 periods at cost 50 charge 100 on the timeline and move the owned
	 * house's expiration 60 days later.
	 */
	private void onHouseRentPaid(Result paidHouseRentResult) {
		var hall = player.getBuildPlan();
		var pendingFee = hall.getPendingRent();
		hall.setPendingRent(null);
		if (paidHouseRentResult.getStatus() == Result.Status.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
			return;
		}
		long days = pendingFee.getPeriods();
		long price = days * pendingFee.getCost();
		var hud = player.getTimeline();
		hud.consume(price, "pay_house_rent");
		String message = messages.get("houseRentPaid");
		var banner = new AlertBanner(message);
		player.showAlert(banner);
		int surfaceIndex = hall.getHeight();
		var entity = hall.getTileSlots().get(surfaceIndex);
		var level = entity.toBuilder();
		var rental = level.getRentalBuilder();
		// each paid period extends the lease by 30 days
		long endTimeSeconds = rental.getRentExpiration() + TimeUnit.DAYS.toSeconds(days * 30);
		rental.setRentExpiration(endTimeSeconds);
		hall.getTileSlots().put(surfaceIndex, level.build());
	}

	/**
	 * Both pending slots are read and cleared first. A pending removal takes priority and its name
	 * is removed from the residents. Otherwise the pending update's label is added with its status
	 * list as permissions, replacing any resident with that key. PLAYER_NOT_ONLINE_OR_LIST_IS_FULL
	 * shows a plain banner and changes nothing.
	 */
	private void onHouseResidentUpdate(JoinResponse residentUpdateResult) {
		var hall = player.getBuildPlan();
		var update = hall.getDoorType();
		var removal = hall.getPendingRemoval();
		hall.setDoorType(null);
		hall.setPendingRemoval(null);
		if (residentUpdateResult.getStatus() == JoinResponse.ResultCode.OTHER_ERROR) {
			String message = messages.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
			return;
		}
		if (residentUpdateResult.getStatus() == JoinResponse.ResultCode.PLAYER_NOT_ONLINE_OR_LIST_IS_FULL) {
			String message = messages.get("housePlayerNotOnline");
			var error = new AlertBanner(message);
			player.showAlert(error);
			return;
		}
		String message = messages.get("residentListUpdated");
		var banner = new AlertBanner(message);
		player.showAlert(banner);
		int surfaceIndex = hall.getHeight();
		var characterId = removal != null ? removal.getName() : update.getLabel();
		var entity = hall.getTileSlots().get(surfaceIndex);
		var level = entity.toBuilder();
		var rental = level.getRentalBuilder();
		if (removal == null) {
			var details = app.proto3.HouseOuterClass.HouseState.Ownership.Resident.newBuilder()
					.addAllPermissions(update.getStatusList())
					.build();
			rental.putResidents(characterId, details);
		}
		else {
			rental.removeResidents(characterId);
		}
		hall.getTileSlots().put(surfaceIndex, level.build());
	}

	/**
	 * Only OTHER_ERROR produces a banner; other statuses are accepted silently.
	 */
	private void onHouseError(StatusResponse houseResult) {
		if (houseResult.getStatus() == StatusResponse.ResponseCode.OTHER_ERROR) {
			String bundleKey = "syncError";
			String message = messages.get(bundleKey);
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			player.showAlert(error);
		}
	}

	/**
	 * An overtaken or completed bid resets the bid progress to zero. Completion also records the
	 * won house index as owned, and rent expiry clears the owned index to zero.
	 */
	private void onHouseBidEvent(BidOutcome bidSuccessNotice) {
		var hall = player.getBuildPlan();
		switch (bidSuccessNotice.getEvent()) {
			case BID_OVERTAKE:
				String overtakenKey = "houseBidOvertaken";
				String alertMessage1 = messages.get(overtakenKey);
				var message1 = new AlertBanner(alertMessage1);
				player.showAlert(message1);
				hall.setProgress(0);
				break;
			case BID_COMPLETED:
				String acceptKey = "houseBidCompleted";
				String alertMessage = messages.get(acceptKey);
				var message = new AlertBanner(alertMessage);
				player.showAlert(message);
				hall.setProgress(0);
				int height = bidSuccessNotice.getHouseIndex();
				hall.setHeight(height);
				break;
			case HOUSE_RENT_EXPIRED:
				String expirationKey = "houseRentExpired";
				String alertMessage2 = messages.get(expirationKey);
				var message2 = new AlertBanner(alertMessage2);
				player.showAlert(message2);
				hall.setHeight(0);
			default:
		}
	}

	private void onHouseRoomMoved(WrapperMessage synced) {
		var hall = player.getBuildPlan();
		var tile = hall.getPendingRequest();
		hall.setPendingRequest(null);
		// the flag tells whether items move out of the house storage or into it
		boolean remoteApplied = tile.getToBackpack();
		// The two maps swap roles with the flag. When it is set, the house entity map is passed
		// first and the player's item map second; when it is unset, the order is reversed. A
		// transfer, when present, is used in preference to the query.
		var client = remoteApplied ? hall.getEntityById() : player.getItemMap();
		var server = remoteApplied ? player.getItemMap() : hall.getEntityById();
		var type = tile.hasTransfer() ? tile.getTransfer() : tile.getQuery();
		residentHandler.handleSync(type, synced.getPayload(), client, server);
	}

	/**
	 * Exactly one callback runs per message, chosen by the first present field in this order.
	 */
	public void handleHouseMessage(HouseResponse houseMessage) {
		if (houseMessage.hasBuilding()) {
			onHouseItemUpdate(houseMessage.getBuilding());
		}
		else if (houseMessage.hasBidAction()) {
			onHouseBidResponse(houseMessage.getBidAction());
		}
		else if (houseMessage.hasBidOutcome()) {
			onHouseBidEvent(houseMessage.getBidOutcome());
		}
		else if (houseMessage.hasRentResult()) {
			onHouseRentPaid(houseMessage.getRentResult());
		}
		else if (houseMessage.hasJoinResponse()) {
			onHouseResidentUpdate(houseMessage.getJoinResponse());
		}
		else if (houseMessage.hasForfeitAction()) {
			onHouseForfeited(houseMessage.getForfeitAction());
		}
		else if (houseMessage.hasStatusResponse()) {
			onHouseError(houseMessage.getStatusResponse());
		}
		else if (houseMessage.hasMoveResult()) {
			onHouseRoomMoved(houseMessage.getMoveResult());
		}
		else if (houseMessage.hasHouseList()) {
			onHouseAuctionList(houseMessage.getHouseList());
		}
	}

}
