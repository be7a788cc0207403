/*
 * Evaluates a Stage2's ordered quest list against the game world. A quest counts as completed when
 * the world's experiment group is in its skip list, and as available when the player's level and
 * its two criterion lists allow it. The counting, ranking and percent methods walk the list in
 * order using these two tests. Guiding arrows are filtered through RequirementChecker, and the two
 * shared stateless checkers decide how criterion positions are read from quest progress.
 */
package app.client;

import app.action.QuestProto.Stage2;
import app.action.QuestProto.Stage2.Position;
import app.action.QuestProto.Stage2.Quest;
import app.action.QuestProto.Stage2.Quest.Criterion;
import app.action.QuestProto.Stage2.Quest.Operation;
import app.common2.Clock;
import app.dispatch.GameWorld;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.Random;

public class QuestChecks {
    private static final ContainsKeyChecker CONTAINS_CHECKER = new ContainsKeyChecker();
    private static final PositiveCountChecker POSITIVE_COUNT_CHECKER = new PositiveCountChecker();

    private static int countAvailable(Stage2 def, GameWorld world) {
        int count = 0;

        for (int i = 0; i < def.getQuestCount(); i++) {
            Quest quest = def.getQuest(i);
            // The walk stops at the first unavailable quest, completed or not, so only the leading
            // run of available quests is counted.
            if (!isAvailable(quest, world)) break;
            if (!isCompleted(quest, world)) count++;
        }

        return count;
    }

    public static int getCompletionPercent(Stage2 def, GameWorld world) {
        // Integer percent. Returns 100 when every quest is completed, because the divisor is then 0.
        int remaining = countRemaining(def, world);
        if (remaining == 0) return 100;
        // Integer division truncates: 1 leading available quest out of 3 remaining gives 33.
        return countAvailable(def, world) * 100 / remaining;
    }

    public static Quest findFirstAvailable(Stage2 def, GameWorld world) {
        for (int i = 0; i < def.getQuestCount(); i++) {
            Quest quest = def.getQuest(i);
            // Completed and available quests are both skipped, so the result is the first quest
            // that is neither, or null.
            if (isCompleted(quest, world) || isAvailable(quest, world)) continue;
            return quest;
        }
        return null;
    }

    public static Position pickRandomChoice(Quest quest, GameWorld world, Clock clock, Random random) {
        // Returns the first arrow in list order whose requirements all pass, or null; random is
        // only handed on to RequirementChecker.
        for (int i = 0; i < quest.getGuidingArrowCount(); i++) {
            Position position = quest.getGuidingArrow(i);
            if (!RequirementChecker.areAllRequirementsMet(position.getRequirementList(), world, clock, random))
                continue;
            return position;
        }

        return null;
    }

    public static boolean collectChoices(Quest quest, GameWorld world, Clock clock, Random random, Array<Position> list) {
        for (int i = 0; i < quest.getGuidingArrowCount(); i++) {
            Position position = quest.getGuidingArrow(i);
            // Each examined arrow is added before its check, and the list is not cleared first:
            // with A failing, B passing and C after them, the list gains A and B and the result is
            // true.
            list.add(position);

            if (!RequirementChecker.areAllRequirementsMet(position.getRequirementList(), world, clock, random))
                continue;

            return true;
        }

        return false;
    }

    private static int countRemaining(Stage2 def, GameWorld world) {
        int count = 0;

        for (int i = 0; i < def.getQuestCount(); i++) {
            if (isCompleted(def.getQuest(i), world)) continue;
            count++;
        }

        return count;
    }

    public static int getPosition(Stage2 def, Quest quest, GameWorld world) {
        int position = 1;

        for (int i = 0; i < def.getQuestCount(); i++) {
            // Quests are compared by reference, so the instance must come from this def; with the
            // first quest completed, the third ranks 2, and a quest not found gives 0.
            if (def.getQuest(i) == quest) return position;
            if (isCompleted(def.getQuest(i), world)) continue;
            position++;
        }

        return 0;
    }

    public static boolean isAvailable(Quest quest, GameWorld world) {
        int playerLevel = world.getPlayer().getLevel();

        // A nonzero required level below the player's makes the quest available without criteria;
        // at exactly that level, such as 10 and 10, both criterion lists must also pass.
        if (quest.getLevel() != 0 && playerLevel > quest.getLevel()) return true;
        if (meetsConditions(quest, world) && meetsRequirements(quest, world) && playerLevel >= quest.getLevel())
            return true;

        return false;
    }

    public static boolean isCompleted(Quest quest, GameWorld world) {
        int position = world.getExperimentGroup();
        return quest.getSkipAndHideIfInExperimentGroupIdList().contains(position);
    }

    private static boolean meetsConditions(Quest quest, GameWorld world) {
        return evaluateConditions(quest.getCompletedQuestList(), quest.getQuestOperation(), world, POSITIVE_COUNT_CHECKER);
    }

    private static boolean evaluateConditions(List<Criterion> criteria, Operation operation, GameWorld world, Checker method) {
        if (criteria.isEmpty()) return true;

        // AND starts true and OR starts false; every criterion is checked, and any operation other
        // than OR combines with &&.
        boolean result = operation == Operation.AND;

        for (int i = 0; i < criteria.size(); i++) {
            boolean conditionMet = method.check(world, criteria.get(i).getPosition());

            if (operation == Operation.OR) result = result || conditionMet;
            else result = result && conditionMet;
        }

        return result;
    }

    private static boolean meetsRequirements(Quest quest, GameWorld world) {
        return evaluateConditions(quest.getStartedQuestList(), quest.getQuestOperation(), world, CONTAINS_CHECKER);
    }

    private interface Checker {
        boolean check(GameWorld world, int position);
    }

    private static final class ContainsKeyChecker implements Checker {
        @Override
        public boolean check(GameWorld world, int position) {
            return world.getQuestProgress().containsKey(position);
        }
    }

    private static final class PositiveCountChecker implements Checker {
        @Override
        public boolean check(GameWorld world, int position) {
            // A missing progress entry reads as the default instance with zero completions, so the
            // criterion fails.
            return world
                    .getQuestProgress()
                    .get(position, QuestProgress.getDefaultInstance())
                    .getCompletionTimes() > 0;
        }
    }
}
