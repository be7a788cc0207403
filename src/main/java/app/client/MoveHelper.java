package app.client;

import app.common2.Clock;
import app.dispatch.GameWorld;
import app.gameplay.EggMarker;
import app.gameplay.PlayerEntry;
import app.cache.proto.CacheProto;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import gamedata.Context2;
import server.ServerConfig;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Task checks of the NPC markers and of the player's quest progress.
 */
public class MoveHelper {

    /**
     * An NPC can act (shows its quest icon) when it gives tasks and the player meets its
     * shop requirements.
     */
    public static boolean canMove(EggMarker npc, GameWorld world, Context2 quests, Clock clock, Random random, ServerConfig config) {
        if (!npc.getEgg().hasTaskGiver()) {
            return false;
        }
        return RequirementChecker.areAllRequirementsMet(npc.getEgg().getShopRequirementsList(), world, clock, random);
    }

    /** A character is free to move while it is alive. */
    public static boolean isFreeToMove(PlayerEntry player) {
        return !player.isDead();
    }

    /**
     * Progress the server has sent a state for; a quest missing from the progress map has the
     * default progress, which is not started.
     */
    public static boolean isStarted(QuestProgress progress) {
        return progress.hasQuestState();
    }

    public static boolean isDone(QuestProgress progress) {
        return progress.getQuestState().getCompleted();
    }

    /**
     * Seconds a task giver's done tasks wait before they can be taken again: the reset period its
     * task list carries (0 when it has none, so nothing waits); isAvailable counts it down.
     */
    public static int getRemainingTime(CacheProto.Command taskGiver, ServerConfig config) {
        return taskGiver.hasResetter() ? taskGiver.getResetter() : 0;
    }

    /**
     * A task can be offered unless the player is on it: not started, or done once the reset period
     * has run out since its last completion.
     */
    public static boolean isAvailable(int questId, int resetPeriod, GameWorld world, Clock clock) {
        QuestProgress progress = world.getQuestProgress().get(questId);
        if (progress == null || !isStarted(progress)) {
            return true;
        }
        long sinceDone = Math.max(0L,
                TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis()) - progress.getLastCompletionUnixSeconds());
        return isDone(progress) && sinceDone >= resetPeriod;
    }

    /** A task giver's tasks cost ad points, except for premium players. */
    public static boolean requiresAds(PlayerEntry player, EggMarker npc) {
        return npc != null && npc.getEgg().hasTaskGiver() && !player.isPremium();
    }
}
