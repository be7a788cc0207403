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
 * The misc jobs of the world (issue 15: settings, hotkeys, quests, reports, ...) from the README's
 * start command: the stand-in holds player@example.com with Hero at level 4 in its world (the side
 * menu's misc opens from level 3); each steps file logs in, rejoins Hero's world (misc-enter.steps)
 * and does its job through the side menu.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class MiscJobsTest {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StartRunner runner;

    private String run(String steps) throws Exception {
        runner = Start.start(new PrintStream(printed, true));
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero");
        // 400 experience: level 4.
        Start.lobby().setCharacter("player@example.com", "Hero", 400, "Local");
        boolean done = runner.run(Files.newBufferedReader(Paths.get("src/test/resources/runner/" + steps)));
        String text = printed.toString();
        assertTrue(text, done);
        return text;
    }

    @Test
    public void miscSettingsAreKeptByTheServerAcrossALogout() throws Exception {
        String text = run("settings.steps");
        // The status page shows the level the stand-in gave, misc the measured ping.
        assertTrue(text, text.contains("#levelLabel \"4\""));
        assertTrue(text, text.contains("#pingLabel \"Excellent\""));
        assertTrue(text, text.contains("#moreOptionsTextButton \"More\""));
        // Checked before the logout, back in the characters list, and checked after entering again.
        assertTrue(text, text.substring(text.indexOf("> tap #logoutButton")).contains("screen: app.screens.CharactersTab\n"));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.GameScreen\n"));
        assertTrue(screen, screen.contains("#raidsCheckBox \"Raids\" [checked]"));
    }
}
