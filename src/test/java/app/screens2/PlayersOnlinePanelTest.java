/*
 * Checks that opening the players-online panel sends one request. A battle summary with two
 * players is then put into the world directly, standing for the reply, and after a poll the
 * players table shows both names.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.proto3.Messages;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The players-online panel asks for the list when it opens and shows the players of the summary
 * the reply leaves in the world.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersOnlinePanelTest {
    private DialogTestKit kit;

    @Before
    public void setUp() {
        kit = new DialogTestKit();
    }

    @After
    public void tearDown() {
        kit.close();
    }

    @Test
    public void opensWithARequestAndListsTheReply() {
        PlayersOnlinePanel panel = new PlayersOnlinePanel(kit.config);
        kit.open(panel);
        assertEquals(1, kit.sent.size());
        // The opening request is the only one sent, and it carries a misc message.
        assertTrue(kit.sent.get(0).getMisc().hasMessage());

        // Alice has weight 12 and Bob weight 30, with a count of 2; only the names are checked.
        kit.world.setBattleSummary(Messages.BattleSummary.newBuilder()
                .addItem(Messages.BattleSummary.Item.newBuilder().setName("Alice").setWeight(12))
                .addItem(Messages.BattleSummary.Item.newBuilder().setName("Bob").setWeight(30))
                .setCount(2).build());
        // The panel reads the summary only when polled.
        panel.poll();

        Table table = kit.find("playersTable");
        assertNotNull(table);
        // Label texts are joined with '|', so "Alice|" matches a label whose text ends in Alice;
        // other child actors are skipped.
        StringBuilder texts = new StringBuilder();
        for (Actor a : table.getChildren()) {
            if (a instanceof Label) texts.append(((Label) a).getText()).append('|');
        }
        // The joined texts are the failure message, so a failing run shows what the table actually
        // held.
        assertTrue(texts.toString(), texts.indexOf("Alice|") >= 0 && texts.indexOf("Bob|") >= 0);
    }
}
