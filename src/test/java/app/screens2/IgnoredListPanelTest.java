/*
 * Checks that the unignore button on the ignored list sends the listed name in an account message
 * and records it in the world as pending. DialogTestKit builds the environment before each test
 * and is closed after it.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;

import app.gameplay.LocaleTag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Unignoring from the ignored list sends the selected name in the account message and keeps it
 * pending until the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class IgnoredListPanelTest {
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
    public void unignoreSendsTheSelectedName() {
        // The name is added in lower case, yet both assertions expect "TROLL", so the tag or the
        // panel upper-cases it before it is sent.
        kit.world.getChat().getIgnoredPlayers().add(LocaleTag.fromString("troll"));
        kit.open(new IgnoredListPanel(kit.config));

        kit.tap("unignoreButton");

        assertEquals(1, kit.sent.size());
        assertEquals("TROLL", kit.sent.get(0).getMisc().getAccountMessage().getUnignore().getName());
        // The world's metric holds the same name until the reply arrives.
        assertEquals("TROLL", kit.world.getMetric().getName());
    }
}
