/*
 * Drives FriendAddPanel through DialogTestKit: one add for "Bob" must produce exactly one request,
 * close the panel and leave "Bob" as the name on the world's mode. A second panel for "Carl" must
 * then send nothing, because nothing has cleared that pending state.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto3.Messages;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Adding a friend from the friend panel, opened through the dialog stack: the add button sends
 * the friend request in the misc envelope and keeps it pending, so a second add is refused
 * until the reply clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendAddPanelTest {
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
    public void addSendsTheFriendRequestAndKeepsItPending() {
        FriendAddPanel panel = new FriendAddPanel(kit.config, "Bob");
        kit.open(panel);
        // The panel must be on the dialog stack before tap can find its button.
        assertTrue(kit.dialogs.isOpen(panel));

        kit.tap("addButton");

        assertEquals(1, kit.sent.size());
        Messages.FriendAction friends = kit.sent.get(0).getMisc().getFriends();
        assertEquals("Bob", friends.getAdd().getName());
        assertEquals("Bob", kit.world.getMode().getName());
        assertFalse(kit.dialogs.isOpen(panel));

        // No reply is given to the world between the two adds, so the count must stay at 1.
        kit.open(new FriendAddPanel(kit.config, "Carl"));
        kit.tap("addButton");
        assertEquals(1, kit.sent.size());
    }
}
