/*
 * Checks two in-world jobs end to end: each test starts the program, has the runner play one steps
 * file, then asserts on the runner's screen dump. The inventory test expects the game screen with
 * the inventory button checked and the backpack grid shown. The walk test compares the player line
 * printed at entry with the line that ends the dump.
 */
package runner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * In-world jobs from the README's start command: each steps file enters the world as
 * new-account.steps does (server stand-in), then does one job through the HUD.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class WorldJobsTest extends RunnerJobs {

    /**
     * Starts the program, runs the named steps file and copies out's text into printed, which the
     * tests pass as the failure message. Because the copy is taken after run returns, it holds
     * every step's output. Returns whether the runner reported the file done.
     */
    private boolean runSteps(String file) throws Exception {
        startProgram();
        boolean done = runner.run(file);
        printed = out.toString();
        return done;
    }

    @Test
    public void inventoryButtonOpensTheInventoryWithTheBackpack() throws Exception {
        assertTrue(printed, runSteps("open-inventory.steps"));
        String screen = runner.screen();
        // The dump's first line names the screen class. The trailing newline in the prefix makes
        // the match exact, so a longer class name that begins the same way fails.
        assertTrue(screen, screen.startsWith("screen: app.screens.GameScreen\n"));
        assertTrue(screen, screen.contains("CloseButton #inventoryButton [checked]"));
        assertTrue(screen, screen.contains("Label \"Inventory\""));
        assertTrue(screen, screen.contains("Label \"Backpack\""));
        assertTrue(screen, screen.contains("ItemGrid #backpackPanel"));
    }

    @Test
    public void touchpadHeldToTheRightWalksThePlayerEast() throws Exception {
        assertTrue(printed, runSteps("walk.steps"));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.GameScreen\n"));
        // Entered at the stand-in's spawn, two steps east after the walk.
        assertTrue(printed, printed.contains("> hold 208 346 40\n") && printed.contains("  player @100,100,0\n"));
        // endsWith checks only the dump's last line, so a 102 position printed earlier cannot
        // satisfy it.
        assertTrue(screen, screen.endsWith("  player @102,100,0\n"));
    }
}
