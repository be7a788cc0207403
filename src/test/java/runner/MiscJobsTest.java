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
        // 100,000 experience: level 20 (the quest log's rewards need it).
        Start.lobby().setCharacter("player@example.com", "Hero", 100000, "Local");
        // Quest 1 (a monster quest) and 5102 (the welcome quest: the side menu's quest button opens
        // once it is done; its reward box holds an item) completed.
        Start.server.getWorld().completeQuest("Hero", 1);
        Start.server.getWorld().completeQuest("Hero", 5102);
        boolean done = runner.run(Files.newBufferedReader(Paths.get("src/test/resources/runner/" + steps)));
        String text = printed.toString();
        assertTrue(text, done);
        return text;
    }

    @Test
    public void miscSettingsAreKeptByTheServerAcrossALogout() throws Exception {
        String text = run("settings.steps");
        // The status page shows the level the stand-in gave, misc the measured ping.
        assertTrue(text, text.contains("#levelLabel \"20\""));
        assertTrue(text, text.contains("#pingLabel \"Excellent\""));
        assertTrue(text, text.contains("#moreOptionsTextButton \"More\""));
        // Checked before the logout, back in the characters list, and checked after entering again.
        assertTrue(text, text.substring(text.indexOf("> tap #logoutButton")).contains("screen: app.screens.CharactersTab\n"));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.GameScreen\n"));
        assertTrue(screen, screen.contains("#raidsCheckBox \"Raids\" [checked]"));
    }

    @Test
    public void questLogListsTheCompletedQuestsAndAClaimedRewardLandsInTheBackpack() throws Exception {
        String text = run("quests.steps");
        assertTrue(text, text.contains("#questList \"Rats in the cellar | Welcome\""));
        assertTrue(text, text.contains("#rewardsLabel \"Rewards (1)\""));
        assertTrue(text, text.contains("Label \"Claim reward\""));
        // After "Confirm": the stand-in's grant empties the rewards list and fills backpack slot 0.
        String afterClaim = text.substring(text.lastIndexOf("> tap #confirmButton"));
        assertTrue(afterClaim, afterClaim.contains("ItemList #questList \"\""));
        String screen = runner.screen();
        int backpack = screen.indexOf("ItemGrid #backpackPanel");
        assertTrue(screen, backpack > 0 && screen.substring(backpack, backpack + 200).contains("RainbowAnimation #itemImage"));
    }

    @Test
    public void reportsListAndANewReportFromTheServer() throws Exception {
        String text = run("reports.steps");
        // The stand-in's list (none of Hero's yet), then the report made and listed.
        assertTrue(text, text.contains("#reportsLabel \"Open reports: 0 / 3\""));
        assertTrue(text, text.contains("Label \"Create report\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("#reportsLabel \"Open reports: 1 / 3\""));
        assertTrue(screen, screen.contains("#reportList \"#1 Hero "));
    }
}
