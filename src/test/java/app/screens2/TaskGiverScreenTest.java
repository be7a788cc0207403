/*
 * Puts one task-giver NPC with two finished quests into the test world and opens its screen, then
 * gathers every label text on the stage, nested groups included, and checks which tasks are
 * listed. The two quests differ only in how long ago they were done, so the test pins where the
 * giver's reset period cuts off.
 */
package app.screens2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cache.proto.CacheProto;
import app.card.NpcProto;
import app.gameplay.EggMarker;
import app.proto3.CreatureProto;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import progress.ProgressProto.QuestState;

/**
 * A task giver's page lists the tasks it gives that the player may take now.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskGiverScreenTest {
    private DialogTestKit kit;

    @Before
    public void setUp() throws Exception {
        kit = new DialogTestKit().withGameData();
    }

    @After
    public void tearDown() {
        kit.close();
    }

    /**
     * A finished quest's progress entry: its state marked completed, with the given completion
     * time in Unix seconds.
     */
    private static QuestProgress doneAt(int questId, long unixSeconds) {
        return QuestProgress.newBuilder().setQuestId(questId).setQuestState(QuestState.newBuilder().setCompleted(true))
                .setLastCompletionUnixSeconds(unixSeconds).build();
    }

    private String shownTexts() {
        StringBuilder texts = new StringBuilder();
        for (Actor actor : kit.stage.getActors()) {
            appendTexts(actor, texts);
        }
        return texts.toString();
    }

    /**
     * Depth-first walk: a Label's text is taken and a Group's children are visited in order; each
     * text ends with a newline so entries stay apart in the joined string.
     */
    private static void appendTexts(Actor actor, StringBuilder texts) {
        if (actor instanceof Label) {
            texts.append(((Label) actor).getText()).append('\n');
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                appendTexts(child, texts);
            }
        }
    }

    @Test
    public void aDoneTaskIsOfferedAgainOnceTheGiversResetPeriodHasRunOut() {
        // The giver's tasks (Rats in the cellar, Lost letter) reset an hour after they are done.
        NpcProto.Npc giver = NpcProto.Npc.newBuilder()
                .mergeTaskGiver(CacheProto.Command.newBuilder().addValues(1).addValues(2).setResetter(3600).build()).build();
        kit.world.setEggMarker(new EggMarker(CreatureProto.Creature.newBuilder().setCreatureId(11).build(), giver));
        // Completion times are set relative to the real wall clock, so the gaps stay about 7200
        // and 60 seconds whenever the test runs.
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // With the giver's reset period of 3600: quest 1 was done 7200 seconds ago, and 7200 ≥
        // 3600, so it may be taken again; quest 2 was done 60 seconds ago, and 60 < 3600, so it
        // still waits.
        kit.world.getQuestProgress().put(1, doneAt(1, now - 7200));
        kit.world.getQuestProgress().put(2, doneAt(2, now - 60));

        TaskGiverScreen screen = new TaskGiverScreen(kit.config);
        kit.open(screen);
        screen.dismiss();

        // The collected texts also serve as the failure message, showing everything the stage
        // held.
        String texts = shownTexts();
        // Done two hours ago: its hour has run out, so it is offered again ...
        assertTrue(texts, texts.contains("Rats in the cellar (1)"));
        // ... while the one done a minute ago still waits.
        assertFalse(texts, texts.contains("Lost letter (2)"));
    }
}
