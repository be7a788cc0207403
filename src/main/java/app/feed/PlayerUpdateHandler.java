/*
 * Applies boost, offer and reward events to the game world's shape data, gold, interval and
 * timeline. handleEvent forwards the first present field of a BoostEvent to one handler. Request
 * results follow a shared pattern: read the pending request kept in shape data, clear it, show the
 * syncError banner on failure, and otherwise charge the player and update timers. Completed
 * activities feed bestiary progress, which adds boost seconds and raises notices through an
 * EventNotifier built in the constructor. Times are computed in whole seconds from the Clock.
 */
package app.feed;

import app.common2.BundleText;
import app.common2.Clock;
import app.card.NpcOuterClass.Npc;
import app.client.EnumLabelProvider;
import app.client.GrowthCalc;
import app.client.LevelThresholds;
import app.client.PlayerSettings;
import app.client.StaminaChecks;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.proto3.BoostProto.PlayerBoostInfo.PlayerBoostType;
import app.proto3.BoostProto.BoostAction;
import app.proto3.BoostProto.BoostDetails;
import app.proto3.BoostProto.BoostEffect;
import app.proto3.BoostProto.BoostEvent;
import app.proto3.BoostProto.BoostRequest;
import app.proto3.BoostProto.CouponInfo;
import app.proto3.BoostProto.EmptyBoostMessage;
import app.proto3.BoostProto.InnerMessage;
import app.proto3.BoostProto.Offer;
import app.proto3.BoostProto.RewardClaimResult;
import app.proto3.BoostProto.RewardSkipResult;

import java.util.concurrent.TimeUnit;

public class PlayerUpdateHandler {

	private final GameWorld app;
	private final BundleText i18n;
	private final PlayerSettings settings;
	private final EventNotifier socialHandler;
	private final GameContext context;
	private final Clock clock;

	/**
	 * Uses a new wall clock. The package-private constructor accepts any Clock, so timing can be
	 * controlled from outside.
	 */
	public PlayerUpdateHandler(GameWorld app, PlayerSettings settings, BundleText i18n, EnumLabelProvider enumLabels, GameContext context) {
		this(app, settings, i18n, enumLabels, context, new Clock());
	}

	PlayerUpdateHandler(GameWorld app, PlayerSettings settings, BundleText i18n, EnumLabelProvider enumLabels, GameContext context, Clock clock) {
		this.app = app;
		this.i18n = i18n;
		this.settings = settings;
		this.context = context;
		socialHandler = new EventNotifier(i18n, enumLabels, app, context);
		this.clock = clock;
	}

	/**
	 * Adds the minutes, converted to seconds, to the stored time for the type, starting from 0
	 * when the type is absent. Example: 90 stored plus 60 minutes gives 3,690.
	 */
	private void addBestiaryTime(PlayerBoostType type, int minutes) {
		var boosts = app.getShapeData().getFloatsByKey();
		boosts.put(type, boosts.get(type, 0) + TimeUnit.MINUTES.toSeconds(minutes));
	}

	/**
	 * Stores the action, looks up the monster by the action's count field, and records it on one
	 * of the two bestiary paths with the action's timestamp.
	 */
	private void handleActivityCompleted(BoostAction action) {
		app.getShapeData().setColorTable(action);
		var npc = context.getData().getMonsters().get(action.getCount());
		if (npc.hasBestiaryInfo()) {
			recordBestiaryCapture(npc, action.getTimestamp());
		}
		else {
			recordBestiaryKill(npc, action.getTimestamp());
		}
	}

	private void handleGuildUpdate(BoostDetails details) {
		var data = app.getShapeData();
		data.setFrameTable(null);
		data.setFlagTable(details);
	}

	private void handleClearUpdate(CouponInfo couponInfo) {
		var data = app.getShapeData();
		data.setLookupTable(null);
		data.setIndexTable(couponInfo);
	}

	/**
	 * The message content is not read; only the notifier is called.
	 */
	private void handleSessionEnd(EmptyBoostMessage message) {
		socialHandler.notifyAllBoostsActivated();
	}

	/**
	 * On success this subtracts the pending booster's value from gold, increments that type's
	 * count from 0, stamps the current time in seconds and adds one hour of boost time. On error
	 * only the pending slot is cleared.
	 */
	private void handleSyncResult(BoostEffect result) {
		var data = app.getShapeData();
		var pendingBooster = data.getSinkTable();
		if (result.getResult() == BoostEffect.ResultCode.ERROR) {
			data.setSinkTable(null);
			String message = i18n.get("syncError");
			var banner = new AlertBanner(message, AlertBanner.Severity.ERROR);
			app.showAlert(banner);
			return;
		}
		app.setGold(app.getGold() - pendingBooster.getBoostValue());
		data.getIntsByKey().getAndIncrement(pendingBooster.getBoostType(), 0, 1);
		data.setSinkTable(null);
		long now = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
		var boostTimestamps = data.getLongsByKey();
		boostTimestamps.put(pendingBooster.getBoostType(), now);
		addBestiaryTime(pendingBooster.getBoostType(), 60);
	}

	/**
	 * Charges a price scaled by the player level and the current reroll level, then advances the
	 * interval. The next end is 20 hours from now, the reroll level goes up by one, the monster
	 * comes from the result, and the previous monster is kept for rollback. Example: with now at
	 * 1,000 seconds, the next end is 73,000.
	 */
	private void handleRewardUpdate(RewardClaimResult rewardStatus) {
		var data = app.getShapeData();
		data.setLayerTable(null);
		if (rewardStatus.getStatus() == RewardClaimResult.DetailStatusCode.OTHER_ERROR) {
			String message = i18n.get("syncError");
			var banner = new AlertBanner(message, AlertBanner.Severity.ERROR);
			app.showAlert(banner);
			return;
		}
		int playerLevel = app.getPlayer().getLevel();
		int rewardIndex = app.getInterval().getRerollLevel();
		app.setGold(app.getGold() - GrowthCalc.scaledValue(playerLevel, rewardIndex));
		// the next reward becomes available 20 hours from now
		long nextAvailableAt = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis()) + TimeUnit.HOURS.toSeconds(20);
		var nextReward = app.getInterval().toBuilder()
				.setEndsAt(nextAvailableAt)
				.setRerollLevel(rewardIndex + 1)
				.setMonsterId(rewardStatus.getCount())
				.setRollbackMonsterId(app.getInterval().getMonsterId()).build();
		app.setInterval(nextReward);
	}

	/**
	 * Charges the previous-level price, restarts the 20-hour wait and restores the rollback
	 * monster; the reroll level is left unchanged.
	 */
	private void handleTimerUpdate(RewardSkipResult timerUpdate) {
		var data = app.getShapeData();
		data.setShapeTable(null);
		if (timerUpdate.getStatus() == RewardSkipResult.StatusCode.OTHER_ERROR) {
			String message = i18n.get("syncError");
			var banner = new AlertBanner(message, AlertBanner.Severity.ERROR);
			app.showAlert(banner);
			return;
		}
		int playerLevel = app.getPlayer().getLevel();
		int rewardIndex = app.getInterval().getRerollLevel();
		app.setGold(app.getGold() - GrowthCalc.previousLevelValue(playerLevel, rewardIndex));
		long nextAvailableAt = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis()) + TimeUnit.HOURS.toSeconds(20);
		var nextReward = app.getInterval().toBuilder()
				.setEndsAt(nextAvailableAt).setMonsterId(app.getInterval().getRollbackMonsterId()).build();
		app.setInterval(nextReward);
	}

	/**
	 * Reads and clears the pending request first, and a discount mismatch is handed to
	 * DiscountHandler. Example: with duration 30 and level 100 the timeline is charged 30; with
	 * duration 0 it is charged 100.
	 */
	private void handleBoostUpdate(BoostRequest boostValidationMessage) {
		var data = app.getShapeData();
		var request = data.getSourceTable();
		data.setSourceTable(null);
		if (boostValidationMessage.getResult() == BoostRequest.ResultCode.ERROR) {
			String message = i18n.get("syncError");
			var error = new AlertBanner(message, AlertBanner.Severity.ERROR);
			app.showAlert(error);
			return;
		}
		else if (boostValidationMessage.getResult() == BoostRequest.ResultCode.DISCOUNT_MISMATCH) {
			DiscountHandler.showDiscountError(app, i18n);
			return;
		}
		// a discounted price, when present, is what was actually paid
		boolean notifyArena = request.getDuration() > 0;
		int value = request.getLevel();
		int trackingId = notifyArena ? request.getDuration() : value;
		app.getTimeline().consume(trackingId, "activate_server_boost");
		data.setIndexTable(null);
	}

	/**
	 * A zero offer value leaves any stored value unchanged. A non-zero value is stored whatever
	 * the settings say, but the notice is sent only when the settings subscribe to that boost
	 * type.
	 */
	private void handleSettingsUpdate(Offer settingsUpdate) {
		InnerMessage viewValidationMessage = settingsUpdate.getDetails();
		var messageType = viewValidationMessage.getBoostType();
		long boostValue = viewValidationMessage.getValue();
		if (boostValue != 0) {
			app.getShapeData().getOfferValues().put(messageType, boostValue);
		}
		if (! settings.isInGameSubscribedToServerBoost(messageType)) {
			return;
		}
		String viewId = settingsUpdate.getViewId();
		socialHandler.notifyBoostContributed(viewValidationMessage, viewId);
	}

	/**
	 * The tier index from countThresholdsPassed picks both the step compared below and, through
	 * cooldownForTier, the minutes of bestiary boost that are added.
	 */
	private void recordBestiaryKill(Npc npc, long killTimestamp) {
		int previousKills = LevelThresholds.countThresholdsPassed(npc.getBestiaryInfo().getLevel(), killTimestamp);
		// only reward the kill that lands exactly on a tier threshold
		if (LevelThresholds.scaledStep(npc.getBestiaryInfo().getLevel(), previousKills) != killTimestamp) {
			return;
		}
		int boostDuration = LevelThresholds.cooldownForTier(previousKills);
		socialHandler.notifyBestiaryTier(npc.getId(), boostDuration);
		addBestiaryTime(PlayerBoostType.ACTIVATE_BESTIARY, boostDuration);
	}

	/**
	 * Sends the completion notice only when StaminaChecks accepts the monster with this value;
	 * nothing is stored.
	 */
	private void recordBestiaryCapture(Npc npc, long catchTimestamp) {
		boolean meetsRequirements = StaminaChecks.meetsMinimum(npc, catchTimestamp);
		if (! meetsRequirements) {
			return;
		}
		socialHandler.notifyBosstiaryCompleted(npc.getId());
	}

	/**
	 * One handler runs per event, chosen by the first present field in this order; an event with
	 * none of these fields does nothing.
	 */
	public void handleEvent(BoostEvent action) {
		if (action.hasValidation()) {
			handleBoostUpdate(action.getValidation());
		}
		else if (action.hasOffer()) {
			handleSettingsUpdate(action.getOffer());
		}
		else if (action.hasProduct()) {
			handleSyncResult(action.getProduct());
		}
		else if (action.hasCoupon()) {
			handleClearUpdate(action.getCoupon());
		}
		else if (action.hasScore()) {
			handleGuildUpdate(action.getScore());
		}
		else if (action.hasDiscountType()) {
			handleActivityCompleted(action.getDiscountType());
		}
		else if (action.hasCampaign()) {
			handleSessionEnd(action.getCampaign());
		}
		else if (action.hasUser()) {
			handleRewardUpdate(action.getUser());
		}
		else if (action.hasStore()) {
			handleTimerUpdate(action.getStore());
		}
	}

}
