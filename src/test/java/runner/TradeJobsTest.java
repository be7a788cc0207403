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
 * Walk by tap and trade from the README's start command, against the server stand-in: the account is
 * added to its lobby (it keeps none between runs) with Hero at level 20 (the side menu's misc opens from level 3).
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class TradeJobsTest {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StartRunner runner;

    private void start() throws Exception {
        runner = Start.start(new PrintStream(printed, true));
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero");
        Start.lobby().setCharacter("player@example.com", "Hero", 100000, "Local");
        Start.server.getWorld().completeQuest("Hero", 5102);
    }

    private String run(String steps) throws Exception {
        boolean done = runner.run(Files.newBufferedReader(Paths.get("src/test/resources/runner/" + steps)));
        String text = printed.toString();
        assertTrue(text, done);
        return text;
    }

    @Test
    public void tapOnATileWalksThereWithClickToWalkOn() throws Exception {
        start();
        String text = run("walk-tap.steps");
        assertTrue(text, false);
    }
}
