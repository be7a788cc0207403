/*
 * Works out quest state for the client: whether a completion is over a day old, which stage
 * matches the current progress, how much experience and gold a quest pays, and the progress text
 * to show. The reward methods and formatGoalText share getStackMultiplier, which gives 10 for a
 * repeated stackable monster quest whose monster has no boss record, and getTaskMultiplier, which
 * gives 3 while an ads-flagged quest is on its first run.
 */
package app.client;

import app.common2.Clock;
import gamedata.CharacterStats;
import progress.ProgressProto.QuestState;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import app.proto3.QuestOuterClass.Quest.QuestProgressOrBuilder;
import quest.QuestProto.Quest;

import java.util.concurrent.TimeUnit;

public class QuestRewards {
    /**
     * Needs a recorded completion and strictly more than 86400 seconds since it, e.g. completed at
     * 1000 and now 87401 is stale, but exactly one day is not.
     */
    public static boolean isStale(QuestProgress progress, Clock clock) {
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis());
        return progress.getLastCompletionUnixSeconds() > 0 &&
                now - progress.getLastCompletionUnixSeconds() > TimeUnit.DAYS.toSeconds(1);
    }

    /**
     * State kinds must agree first; COMPLETED then matches regardless of value, and STATE_NOT_SET
     * never matches.
     */
    private static boolean matchesGoal(Quest.Stage stage, QuestState other) {
        QuestState questProgress = stage.getStateInfo();
        if (questProgress.getStateCase() != other.getStateCase()) {
            return false;
        }
        switch (questProgress.getStateCase()) {
            case ITEMS_COUNT:
                return questProgress.getItemsCount() == other.getItemsCount();
            case MONSTERS_COUNT:
                return questProgress.getMonstersCount() == other.getMonstersCount();
            case STATE_VALUE:
                return questProgress.getStateValue() == other.getStateValue();
            case COMPLETED:
                return true;
        }
        return false;
    }

    /**
     * The first stage with no state set acts as the fallback, and the default stage is returned if
     * there is none.
     */
    private static Quest.Stage findUnsetGoal(Quest quest) {
        for (int i = 0; i < quest.getStageCount(); i++) {
            Quest.Stage stage = quest.getStage(i);
            if (stage.getStateInfo().getStateCase() == QuestState.StateCase.STATE_NOT_SET) {
                return stage;
            }
        }
        return Quest.Stage.getDefaultInstance();
    }

    /**
     * Null or unset progress yields the default stage; otherwise the first matching stage in list
     * order wins, then the unset fallback.
     */
    public static Quest.Stage findMatchingGoal(Quest quest, QuestProgress questProgress2) {
        if (questProgress2 == null || questProgress2.getQuestState().getStateCase() == QuestState.StateCase.STATE_NOT_SET) {
            return Quest.Stage.getDefaultInstance();
        }

        for (int i = 0; i < quest.getStageCount(); i++) {
            Quest.Stage stage = quest.getStage(i);
            if (matchesGoal(stage, questProgress2.getQuestState())) {
                return stage;
            }
        }

        return findUnsetGoal(quest);
    }

    public static long calcRewardForAmount(Quest quest, int amount, boolean stackable, boolean notScalingQuest, QuestProgress progress2, CharacterStats stats) {
        int stack = getStackMultiplier(quest, stackable, progress2, stats);
        if (stack > 1) {
            return quest.getExperienceReward() * stack;
        }
        if (quest.getExperienceRewardScalesWithLevel() && !notScalingQuest) {
            // The cast makes the product long. E.g. reward 1000 and amount 50 give min(2000,
            // 2,000,000) / 2 = 1000.
            return Math.min(quest.getExperienceReward() * (long) amount / 25, amount * 40000L) / 2;
        } else {
            // Flat path, also forced by notScalingQuest: the reward times 1, or times 3 on a first
            // ads-flagged run.
            return quest.getExperienceReward() * getTaskMultiplier(quest, progress2);
        }
    }

    /**
     * Same choice as the experience path without the level scaling: stacked gold if the stack
     * exceeds 1, otherwise gold times the task multiplier.
     */
    public static long calcRewardForTask(Quest quest, boolean stackable, QuestProgressOrBuilder progress2, CharacterStats stats) {
        long stack = getStackMultiplier(quest, stackable, progress2, stats);
        if (stack > 1) {
            return quest.getGoldReward() * stack;
        }
        return (long) quest.getGoldReward() * getTaskMultiplier(quest, progress2);
    }

    /**
     * Shows the number only when the progress holds a state value and the quest's state part asks
     * for it to be shown; otherwise the result is empty.
     */
    public static String formatProgressValue(Quest quest, QuestProgress questProgress2) {
        QuestState questProgress = questProgress2.getQuestState();
        if (questProgress.hasStateValue() && quest.getStateQuest().getShowValue()) {
            return Integer.toString(questProgress.getStateValue());
        } else {
            return "";
        }
    }

    /**
     * E.g. 20 monsters against a count of 10 with a stack of 10 gives "20/100"; states other than
     * item and monster counts give "".
     */
    public static String formatGoalText(Quest quest, boolean stackable, QuestProgress questProgress2, CharacterStats stats) {
        QuestState questProgress = questProgress2.getQuestState();
        int stack = getStackMultiplier(quest, stackable, questProgress2, stats);
        switch (questProgress.getStateCase()) {
            case ITEMS_COUNT:
                int goal = quest.getItemQuest().getRequiredCount() * stack;
                return questProgress.getItemsCount() + "/" + goal;
            case MONSTERS_COUNT:
                goal = quest.getMonsterQuest().getCount() * stack;
                return questProgress.getMonstersCount() + "/" + goal;
            default:
                return "";

        }
    }

    private static int getTaskMultiplier(Quest quest, QuestProgressOrBuilder progress2) {
        // && binds tighter than ||: first time means no progress, zero completions, or one
        // completion whose current state is COMPLETED.
        boolean firstTimeCharges = progress2 == null || progress2.getCompletionTimes() == 0 ||
                progress2.getCompletionTimes() == 1 && progress2.getQuestState().hasCompleted();
        return quest.getAdsPointsCostForFreeAccounts() && firstTimeCharges ? 3 : 1;
    }

    public static int getStackMultiplier(Quest quest, boolean stackable, QuestProgressOrBuilder progress2, CharacterStats stats) {
        if (!stackable || !quest.hasMonsterQuest() || progress2 == null) {
            return 1;
        }
        int timesCompleted = progress2.getCompletionTimes();
        // Stacking needs more than one completion, or one completion with a run already restarted;
        // stats is read only on this branch.
        if (timesCompleted > 1 || timesCompleted == 1 && !progress2.getQuestState().hasCompleted()) {
            boolean blockedStackingMonster = stats.get(quest.getMonsterQuest().getMonsterId()).hasBoss();
            return progress2.getCompletionTimes() > 0 && !blockedStackingMonster ? 10 : 1;
        }
        return 1;
    }
}
