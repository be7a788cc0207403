package app.client;

import app.common2.Clock;
import app.dispatch.GameWorld;
import app.gameplay.EggMarker;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import gamedata.Context2;
import server.ServerConfig;

import java.util.Random;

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

    /**
     * Progress the server has sent a state for; a quest missing from the progress map has the
     * default progress, which is not started.
     */
    public static boolean isStarted(QuestProgress progress) {
        return progress.hasQuestState();
    }

    public static boolean isDone(QuestProgress progress) {
        return progress.getStatus().getCompleted();
    }
}
