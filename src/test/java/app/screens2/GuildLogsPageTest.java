/*
 * Checks GuildLogsPage against the kit's world. The guild name comes from the item set as the
 * level context's tile cursor, opening the page sends the logs request at once, and the table
 * appears only after a reply is placed on the level context and poll runs. The order of the labels
 * is then checked against the event timestamps.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.proto3.GuildProto;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The guild logs page asks for the logs of the player's guild when it opens and lists the
 * events of the reply, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildLogsPageTest {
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
    public void requestsTheLogsAndListsTheReply() {
        kit.world.getLevelContext().setTileCursor(
                GuildProto.Envelope2.Section.Item.newBuilder().setName("Knights").build());
        GuildLogsPage page = new GuildLogsPage(kit.config);
        kit.open(page);

        assertEquals(1, kit.sent.size());
        assertEquals("Knights", kit.sent.get(0).getGuild().getGetMembersLogs().getGuildName());
        // Before any reply, the page has no actor named logsTable.
        assertNull(kit.find("logsTable"));

        kit.world.getLevelContext().setColorConfig(null);
        // "Old" has timestamp 10 and "New" has 20, and they are added oldest first, so the page
        // must reorder them for New to lead.
        kit.world.getLevelContext().setAnimConfig(GuildProto.GuildResponse.ResultReply.newBuilder()
                .addEvents(GuildProto.MemberEvent.newBuilder().setPlayerName("Old").setTimestamp(10))
                .addEvents(GuildProto.MemberEvent.newBuilder().setPlayerName("New").setTimestamp(20)
                        .setStatus(GuildProto.MemberEvent.Status.LEFT))
                .build());
        // The reply is read here; the frame run by kit.open happened before the reply existed.
        page.poll();

        Table table = kit.find("logsTable");
        assertNotNull(table);
        StringBuilder names = new StringBuilder();
        for (Actor a : table.getChildren()) {
            // Collects every Label's text in child order as text followed by '|', so a passing
            // string reads like New|...Old|, and the assertion message shows it on failure.
            if (a instanceof Label) names.append(((Label) a).getText()).append('|');
        }
        String text = names.toString();
        // indexOf("New|") >= 0 requires New to be present; if Old is absent its index is -1, so
        // that case fails as well.
        assertTrue(text, text.indexOf("New|") >= 0 && text.indexOf("New|") < text.indexOf("Old|"));
    }
}
