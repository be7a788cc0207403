package runner;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The controls jobs of the world (issue 15: the tutorial and the touchpad setup, hotkeys, daily
 * rewards) from the README's start command against the stand-in.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ControlsJobsTest {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StartRunner runner;

    private String run(String steps) throws Exception {
        boolean done = runner.run(Files.newBufferedReader(Paths.get("src/test/resources/runner/" + steps)));
        String text = printed.toString();
        assertTrue(text, done);
        return text;
    }

    @Test
    public void aNewCharacterStartsTheTutorialInTheClothingScreen() throws Exception {
        runner = Start.start(new PrintStream(printed, true));
        // The stand-in sends the new character's level 1: the client starts the tutorial.
        Start.server.getWorld().sendLevelOne();
        String text = run("tutorial.steps");
        // The tutorial's first phase opens the clothing screen (it opened the containers tab).
        String entered = text.substring(text.lastIndexOf("> frames 30"));
        assertTrue(entered, entered.contains("Label \"Clothing\""));
        assertTrue(entered, entered.contains("#saveButton \"Save\""));
        // A new character owns no addon yet: the save is refused and the screen stays.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("#statusLabel \"You don't own that addon.\""));
        assertTrue(screen, screen.contains("#saveButton"));
    }

    @Test
    public void anItemPlacedOnTheHotkeyBarIsUsedFromIt() throws Exception {
        runner = Start.start(new PrintStream(printed, true));
        // Newhero (made by the steps) carries a bread, the game data's food item.
        Start.server.getWorld().giveItem("Newhero", 6, 1);
        String text = run("hotkeys.steps");
        // Placed: the slot on the hotkey bar counts the bread; used from it: the stand-in ate it.
        String placed = text.substring(text.indexOf("> tap #closeButton"), text.indexOf("> tap 592 414"));
        assertTrue(placed, placed.contains("Label #textLabel \"1\""));
        String used = text.substring(text.indexOf("> tap 592 414"));
        assertTrue(used, used.contains("Label #textLabel \"0\""));
        String screen = runner.screen();
        int backpack = screen.indexOf("ItemGrid #backpackPanel");
        assertTrue(screen, backpack > 0 && !screen.substring(backpack, backpack + 200).contains("#itemImage"));
    }
}
