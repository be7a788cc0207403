/*
 * Checks that pressing kick on a moderator panel opened for "Spammer" sends exactly one moderator
 * command, and that the command names that player. DialogTestKit supplies the environment and the
 * captured requests.
 */
package app.screens2;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A moderator command from the moderator panel names the player the panel was opened for. */
@RunWith(RobolectricTestRunner.class)
public class ModeratorPanelTest {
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
    public void kickSendsTheModeratorCommand() {
        kit.open(new ModeratorPanel(kit.config, "Spammer"));

        // The button alone sends the command; the assertions below expect one request with no
        // confirmation step.
        kit.tap("kickTextButton");

        assertEquals(1, kit.sent.size());
        assertEquals("Spammer",
                kit.sent.get(0).getMisc().getModeratorCommand().getKick().getPlayerName());
    }
}
