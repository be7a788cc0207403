/*
 * Decides whether game requirements hold for the current player state, clock and random source.
 * isRequirementSatisfied and areAllRequirementsMet are the entry points. checkRequirement switches
 * on the requirement kind and hands it to one helper per kind. OR requirements recurse back into
 * isRequirementSatisfied, so nested groups and negation work at any depth. Quest checks convert
 * the player's stored quest state into the same message form as the expected progress, then
 * compare it through a shared operator routine. Every check reads state without changing it,
 * although the random check consumes a value from the generator.
 */
package app.client;

import app.common2.Clock;
import app.dispatch.GameWorld;
import app.gameplay.ItemEntry;
import app.gameplay.LocalizedEntry;
import app.message.MessageTypes;
import app.messages2.CompassProto;
import app.proto.deps.QuestProto;
import app.proto3.CreatureProto;
import app.proto3.MetricsProto;
import app.proto3.QuestOuterClass;
import app.proto3.UpgradeProto;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;
import items.ItemsProto;

import progress.ProgressProto;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class RequirementChecker {
	private static boolean hasMatchingMount(MessageTypes.Envelope.Item toCheck, GameWorld state) {
		// Compares the player's count field with the requirement's value by exact equality.
		return state.getPlayer().getCount() == toCheck.getValue();
	}

	/**
	 * Unknown or unset requirement kinds fall through to true, so they never block.
	 */
	private static boolean checkRequirement(MessageTypes.Envelope requirement, GameWorld gameState, Clock clock, Random random) {
		// Each case returns at once, so only the helper for the active kind runs. That matters for
		// RANDOM, which draws from the generator only when it is reached.
		switch (requirement.getRequirementTypeCase()) {
			case USING_MOUNT: {
				return RequirementChecker.hasMatchingMount(requirement.getUsingMount(), gameState);
			}
			case PET_POINTS: {
				return RequirementChecker.hasEnoughPetPoints(requirement.getPetPoints(), gameState);
			}
			case CONTAINS_WORN_ITEM_IN_BACKPACK: {
				return RequirementChecker.hasWornItemInBackpack(requirement.getContainsWornItemInBackpack(), gameState.getItemMap());
			}
			case LEVEL: {
				return RequirementChecker.checkLevel(requirement.getLevel(), gameState.getPlayer().getLevel());
			}
			case REQUIREMENT_OR: {
				return RequirementChecker.checkOrRequirement(requirement.getRequirementOr(), gameState, clock, random);
			}
			case LAST_PHRASE_ON_LOCAL_CHAT: {
				return RequirementChecker.hasRecentPhrase(requirement.getLastPhraseOnLocalChat(), gameState.getChat().getLocalChat().getLastPhrase(), clock);
			}
			case WITH_EQUIPMENT: {
				return RequirementChecker.hasEquipmentItem(requirement.getWithEquipment().getItemId(), gameState.getItemEntries());
			}
			case QUEST: {
				return RequirementChecker.checkQuest(requirement.getQuest(), gameState.getQuestProgress(), clock);
			}
			case CONTAINS_ITEM_IN_CONTAINER: {
				return RequirementChecker.hasItemInContainer(requirement.getContainsItemInContainer(), gameState);
			}
			case HAS_FREE_SLOT_IN_CONTAINER: {
				return RequirementChecker.hasFreeSlot(requirement.getHasFreeSlotInContainer(), gameState);
			}
			case EVENT_ACTIVE: {
				return RequirementChecker.isEventActive(requirement.getEventActive(), gameState.getPages(), clock);
			}
			case HEALTH: {
				return RequirementChecker.checkHealth(requirement.getHealth(), gameState.getPlayer().getHealth());
			}
			case RANDOM: {
				return RequirementChecker.rollRandom(requirement.getRandom(), random);
			}
			case EXPERIMENT_GROUP: {
				return RequirementChecker.isExperimentGroup(requirement.getExperimentGroup(), gameState);
			}
			case TIME_OF_DAY: {
				return RequirementChecker.isTimeOfDay(requirement.getTimeOfDay().getNumbersList(), clock);
			}
			case PLAYER_AGE: {
				return RequirementChecker.checkPlayerAge(requirement.getPlayerAge(), gameState.getCreationTimeSeconds(), clock);
			}
			case IS_PREMIUM: {
				return gameState.getPlayer().isPremium();
			}
			case HAS_AT_LEAST_REPUTATION_COINS_AMOUNT: {
				return gameState.getReputationCoins() >= requirement.getHasAtLeastReputationCoinsAmount().getValue();
			}
			case EXECUTED_FROM_POSITION: {
				return RequirementChecker.isPositionMatching(requirement.getExecutedFromPosition(), gameState.getPosition());
			}
			case HAS_AT_LEAST_GOLD_AMOUNT: {
				return gameState.getGold() >= requirement.getHasAtLeastGoldAmount().getAmount();
			}
		}
		return true;
	}

	// A negated requirement is satisfied when its check fails.
	public static boolean isRequirementSatisfied(MessageTypes.Envelope requirement, GameWorld gameState, Clock clock, Random random) {
		// The check's result is compared with the negation flag by inequality. For example, a
		// check that passes on a negated requirement gives true != true, which is false.
		return RequirementChecker.checkRequirement(requirement, gameState, clock, random) != requirement.isNegated();
	}

	public static boolean areAllRequirementsMet(List<MessageTypes.Envelope> requirements, GameWorld gameState, Clock clock, Random random) {
		int i = 0;
		// Stops at the first failure, so random draws in later requirements do not happen. An
		// empty list gives true.
		while (i < requirements.size()) {
			if (!RequirementChecker.isRequirementSatisfied(requirements.get(i), gameState, clock, random)) {
				return false;
			}
			++i;
		}
		return true;
	}

	private static boolean matchesCompletedState(QuestProto.QuestProgress questProgress, MessageTypes.Envelope.Comparison2.Operator operator) {
		// Only EQUAL and NOT_EQUAL are meaningful for the completed state. Every other operator
		// gives false.
		return operator == MessageTypes.Envelope.Comparison2.Operator.EQUAL ? questProgress.hasCompleted() : (operator == MessageTypes.Envelope.Comparison2.Operator.NOT_EQUAL ? !questProgress.hasCompleted() : false);
	}

	private static boolean hasItemInContainer(MessageTypes.Envelope.ContainsItemInContainerRequirement requirement, GameWorld state) {
		// Any source other than backpack reads the secondary item map.
		IntMap itemStorage = requirement.getSource() == MessageTypes.Envelope.ContainsItemInContainerRequirement.Source.BACKPACK ? state.getItemMap() : state.getSecondaryItems();
		// Passes the inverse of the hidden flag on to the counting helper.
		int matchedItemCount = InventoryUtils.countMatching(requirement.getItemId(), itemStorage.values(), requirement.getEquipped(), !requirement.getHidden());
		return matchedItemCount >= requirement.getCount();
	}

	private static boolean hasWornItemInBackpack(MessageTypes.Envelope.ExecutedFromPositionRequirement toCheck, IntMap<UpgradeProto.Entry> backpack) {
		for (UpgradeProto.Entry invItem : backpack.values()) {
			if (invItem.getItemId() != toCheck.getItemId()) {
				continue;
			}
			// An item with the right id only counts when the attribute check says it has
			// attributes.
			if (ItemComparisons.hasNoAttributes(invItem)) {
				continue;
			}
			return true;
		}
		return false;
	}

	private static boolean isEventActive(MessageTypes.Envelope.ContainsWornItemInBackpackRequirement eventDuration, IntMap<MetricsProto.Page> activeEvents, Clock clock) {
		// A missing event reads as the default page, whose zero start time gives a difference
		// equal to the current time and so false for any shorter duration.
		MetricsProto.Page petEvent = activeEvents.get(eventDuration.getStart(), MetricsProto.Page.getDefaultInstance());
		long stateStartSeconds = petEvent.getStartTime();
		long currentTime = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
		// The difference is now minus start, so it is positive only once the start has passed.
		// Example: start 1000, now 1060, end 120 gives 60, which is inside the open range and so
		// true.
		long timeSinceStart = currentTime - stateStartSeconds;
		if (timeSinceStart <= 0L || timeSinceStart >= eventDuration.getEnd()) {
			return false;
		}
		return true;
	}

	private static boolean isPositionMatching(MessageTypes.Envelope.EntryInfo entryCheck, CompassProto.Position wearing) {
		CompassProto.Position worn = entryCheck.getPayload();
		// Only the coordinates set on the requirement are compared, so an unset axis matches any
		// value. A requirement with nothing set matches every position.
		if (worn.hasValueOne() && worn.getValueOne() != wearing.getValueOne()) {
			return false;
		}
		if (worn.hasValueTwo() && worn.getValueTwo() != wearing.getValueTwo()) {
			return false;
		}
		if (worn.hasValueThree() && worn.getValueThree() != wearing.getValueThree()) {
			return false;
		}
		return true;
	}

	private static boolean isExperimentGroup(MessageTypes.Envelope.PetPointsRequirement containerType, GameWorld state) {
		return state.getExperimentGroup() == containerType.getValue();
	}

	private static boolean hasFreeSlot(MessageTypes.Envelope.Container2 slot, GameWorld state) {
		IntMap itemStorage;
		MessageTypes.Envelope.Container2.ContainerType eventType = slot.getType();
		boolean backpack = eventType == MessageTypes.Envelope.Container2.ContainerType.BACKPACK;
		// The capacity comes from the carry limit for the backpack and from the storage slot count
		// otherwise. Free slots are counted against that capacity.
		int maxSize = backpack ? InventoryUtils.getCarryLimit(state) : InventoryUtils.getStorageSlots(state);
		itemStorage = backpack ? state.getItemMap() : state.getSecondaryItems();
		int freeSlots = InventoryUtils.countFreeSlots(itemStorage, maxSize);
		return freeSlots >= slot.getSlot();
	}

	private static boolean checkHealth(MessageTypes.Envelope.ComparisonCondition comparison, int actualValue) {
		switch (comparison.getOperator()) {
			case EQUAL_OR_LESS_THAN: {
				return actualValue <= comparison.getValue();
			}
			case EQUAL_OR_GREATER_THAN: {
				return actualValue >= comparison.getValue();
			}
		}
		// Operators other than the two handled ones do not block.
		return true;
	}

	private static boolean hasEquipmentItem(int itemToCheck, ObjectMap<ItemsProto.EquipSlotInfo.EquipSlot, ItemEntry> equipment) {
		for (ItemEntry equipped : equipment.values()) {
			if (equipped.getItemId() != itemToCheck) {
				continue;
			}
			return true;
		}
		return false;
	}

	private static boolean matchesItemCount(QuestProto.QuestProgress questProgress, int targetItemCount, MessageTypes.Envelope.Comparison2.Operator operator) {
		return RequirementChecker.compareValues(questProgress.getStateCase(), QuestProto.QuestProgress.StateCase.ITEMS_COUNT, questProgress.getItemsCount(), targetItemCount, operator);
	}

	private static boolean hasRecentPhrase(MessageTypes.Envelope.HealthRequirement lastPhraseType, LocalizedEntry lastPhrase, Clock clock) {
		if (lastPhrase == null) {
			return false;
		}
		if (!lastPhrase.getName().equalsIgnoreCase(lastPhraseType.getName())) {
			return false;
		}
		if (!lastPhraseType.hasCount()) {
			return true;
		}
		// The count is taken as seconds and turned into milliseconds. For example, a count of 30
		// allows a phrase made up to 30000 ms ago, and the boundary counts as recent.
		long newChatTokens = lastPhraseType.getCount() * 1000L;
		if (clock.getWallClockMillis() - lastPhrase.getCreatedAt() <= newChatTokens) {
			return true;
		}
		return false;
	}

	private static boolean checkLevel(MessageTypes.Envelope.Comparison toCheck, int actualLevel) {
		switch (toCheck.getOperation()) {
			case EQUAL_OR_LESS_THAN: {
				return actualLevel <= toCheck.getValue();
			}
			case EQUAL_OR_GREATER_THAN: {
				return actualLevel >= toCheck.getValue();
			}
		}
		return true;
	}

	private static boolean matchesMonsterCount(QuestProto.QuestProgress questProgress, int targetMonsterCount, MessageTypes.Envelope.Comparison2.Operator operator) {
		return RequirementChecker.compareValues(questProgress.getStateCase(), QuestProto.QuestProgress.StateCase.MONSTERS_COUNT, questProgress.getMonstersCount(), targetMonsterCount, operator);
	}

	// When the progress holds a different kind of state, only NOT_EQUAL matches.
	private static boolean compareValues(QuestProto.QuestProgress.StateCase questProgressValue, QuestProto.QuestProgress.StateCase questExpectedValue, int actualValue, int expectedValue, MessageTypes.Envelope.Comparison2.Operator operator) {
		if (questProgressValue != questExpectedValue) {
			// For example, a requirement of ITEMS_COUNT NOT_EQUAL 5 is met by progress that holds
			// a state value, because the kinds differ.
			return operator == MessageTypes.Envelope.Comparison2.Operator.NOT_EQUAL;
		}
		switch (operator) {
			case EQUAL: {
				return actualValue == expectedValue;
			}
			case NOT_EQUAL: {
				return actualValue != expectedValue;
			}
			case EQUAL_OR_LESS_THAN: {
				return actualValue <= expectedValue;
			}
			case EQUAL_OR_GREATER_THAN: {
				return actualValue >= expectedValue;
			}
			// Needs every bit of the expected value to be set in the actual value. For example,
			// actual 6 and expected 2 give 6 & 2 = 2, so the result is true; expected 1 gives 0,
			// so it is false.
			case BITWISE_AND_EQUALS: {
				return (actualValue & expectedValue) == expectedValue;
			}
			case BITWISE_AND_NOT_EQUALS: {
				return (actualValue & expectedValue) != expectedValue;
			}
		}
		return false;
	}

	private static boolean hasEnoughPetPoints(MessageTypes.Envelope.EventActiveRequirement requiredPoints, GameWorld state) {
		int pointsSum = 0;
		// Each entry's offset is converted to a level before summing, so the threshold is compared
		// with a sum of levels. With no entries the sum is 0.
		for (CreatureProto.PageList.PageEntry pet : state.getPageEntries().values()) {
			pointsSum += LevelConverter.toLevel(pet.getOffset());
		}
		return pointsSum >= requiredPoints.getValue();
	}

	private static boolean checkPlayerAge(MessageTypes.Envelope.NotRequirement minimumAge, long playerTimestamp, Clock clock) {
		long currentTime = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
		// The requirement value is in hours. For example, 24 needs 86400 seconds since the
		// creation timestamp, and exactly 86400 passes.
		return currentTime - playerTimestamp >= TimeUnit.HOURS.toSeconds(minimumAge.getValue());
	}

	private static boolean checkQuest(MessageTypes.Envelope.Comparison2 questInfo, IntMap<QuestOuterClass.Quest.QuestProgress> quests, Clock clock) {
		// A quest with no record reads as the default instance, with zero completions and no
		// state. It then fails any positive completion minimum.
		QuestOuterClass.Quest.QuestProgress questProgress3 = quests.get(questInfo.getLeftId(), QuestOuterClass.Quest.QuestProgress.getDefaultInstance());
		QuestProto.QuestProgress currentProgress = RequirementChecker.toProgress(questProgress3.getQuestState());
		QuestProto.QuestProgress expectedProgress = questInfo.getRightOperand();
		MessageTypes.Envelope.Comparison2.Operator operator = questInfo.getOperator();
		// Clamped at 0 so that a completion time ahead of the clock does not give a negative gap.
		// For example, now 5000 and last completion 4900 give 100, which fails a minimum gap of
		// 300.
		long timeSinceCompletion = Math.max(0L,
				TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis()) - questProgress3.getLastCompletionUnixSeconds());
		if (timeSinceCompletion < questInfo.getRightId()) {
			return false;
		}
		// The completion count must reach this minimum before any progress comparison is made.
		if (questProgress3.getCompletionTimes() < questInfo.getTolerance()) {
			return false;
		}
		// With NO_OP, only the gap and completion-count checks above apply.
		if (operator == MessageTypes.Envelope.Comparison2.Operator.NO_OP) {
			return true;
		}
		switch (expectedProgress.getStateCase()) {
			case COMPLETED: {
				return RequirementChecker.matchesCompletedState(currentProgress, operator);
			}
			case ITEMS_COUNT: {
				return RequirementChecker.matchesItemCount(currentProgress, expectedProgress.getItemsCount(), operator);
			}
			case MONSTERS_COUNT: {
				return RequirementChecker.matchesMonsterCount(currentProgress, expectedProgress.getMonstersCount(), operator);
			}
			case STATE_NOT_SET: {
				return RequirementChecker.matchesStateNotSet(currentProgress, operator);
			}
			case STATE_VALUE: {
				return RequirementChecker.matchesStateValue(currentProgress, expectedProgress.getStateValue(), operator);
			}
		}
		return false;
	}

	private static boolean rollRandom(MessageTypes.Envelope.DoubleCondition probability, Random rng) {
		// nextDouble is in the range [0, 1), so a value of 1 or more always passes. A value of 0
		// passes only on an exact 0.0 draw, and a negative value never passes.
		return rng.nextDouble() <= probability.getValue();
	}

	private static boolean checkAllOrMembers(MessageTypes.Envelope.Group2.Item group, GameWorld state, Clock clock, Random random) {
		int i = 0;
		// An empty member list gives true, so an OR containing an empty group is always met.
		while (i < group.getBundlesList().size()) {
			if (!RequirementChecker.isRequirementSatisfied(group.getBundlesList().get(i), state, clock, random)) {
				return false;
			}
			++i;
		}
		return true;
	}

	private static boolean checkOrRequirement(MessageTypes.Envelope.Group2 orReq, GameWorld gameState, Clock clock, Random random) {
		int i = 0;
		// The OR is met when any group has all of its members met. An OR with no groups gives
		// false. Groups are tried in order, and evaluation stops at the first group that passes.
		while (i < orReq.getItemsCount()) {
			boolean allMet = RequirementChecker.checkAllOrMembers(orReq.getItems(i), gameState, clock, random);
			if (allMet) {
				return true;
			}
			++i;
		}
		return false;
	}

	private static boolean matchesStateValue(QuestProto.QuestProgress questProgress, int targetState, MessageTypes.Envelope.Comparison2.Operator operator) {
		return RequirementChecker.compareValues(questProgress.getStateCase(), QuestProto.QuestProgress.StateCase.STATE_VALUE, questProgress.getStateValue(), targetState, operator);
	}

	// Matches the current minute of the hour against the listed values.
	private static boolean isTimeOfDay(List<Integer> validLocations, Clock clock) {
		long timeMillis = clock.getWallClockMillis();
		// Counts whole minutes since the epoch and keeps the remainder. For example, 125 minutes
		// gives minute 5.
		long timeMinuteOfHour = TimeUnit.MILLISECONDS.toMinutes(timeMillis) % 60L;
		int i = 0;
		while (i < validLocations.size()) {
			// The boxed list element is unboxed and widened for the comparison, so this compares
			// numbers, not references.
			if (validLocations.get(i) == timeMinuteOfHour) {
				return true;
			}
			++i;
		}
		return false;
	}

	private static boolean matchesStateNotSet(QuestProto.QuestProgress questProgress, MessageTypes.Envelope.Comparison2.Operator operator) {
		// As with the completed state, only EQUAL and NOT_EQUAL are meaningful here, and they test
		// whether the progress has any state set at all.
		return operator == MessageTypes.Envelope.Comparison2.Operator.EQUAL ? questProgress.getStateCase() == QuestProto.QuestProgress.StateCase.STATE_NOT_SET : (operator == MessageTypes.Envelope.Comparison2.Operator.NOT_EQUAL ? questProgress.getStateCase() != QuestProto.QuestProgress.StateCase.STATE_NOT_SET : false);
	}

	/**
	 * The player's quest state in the form the requirement's expected progress has.
	 */
	private static QuestProto.QuestProgress toProgress(ProgressProto.QuestState state) {
		QuestProto.QuestProgress.QuestProgressBuilder progress = QuestProto.QuestProgress.newBuilder();
		// A quest state of any other kind becomes an empty progress, so its state reads as not
		// set.
		switch (state.getStateCase()) {
			case MONSTERS_COUNT:
				return progress.setMonstersCount(state.getMonstersCount()).build();
			case ITEMS_COUNT:
				return progress.setItemsCount(state.getItemsCount()).build();
			case STATE_VALUE:
				return progress.setStateValue(state.getStateValue()).build();
			case COMPLETED:
				return progress.setCompleted(QuestProto.QuestProgress.CompletedState.getDefaultInstance()).build();
			default:
				return progress.build();
		}
	}
}
