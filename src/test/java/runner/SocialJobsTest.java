package runner;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import localserver.WorldService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Social jobs in the world from the README's start command (issue 15): each steps file enters the world as
 * new-account.steps does (character Newhero) and reaches its job through the side menu's containers. The
 * stand-in holds what the test gives it: Newhero has done the quest the containers button waits for (5102),
 * and a second character, Buddy, is in the world.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class SocialJobsTest {

    private StartRunner runner;
    private String printed;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** The start with the stand-in's world; Newhero (made by the steps) has done the quest the containers wait for. */
    private WorldService start() throws Exception {
        runner = Start.start(new PrintStream(out, true));
        Start.server.getWorld().completeQuest("Newhero", 5102);
        return Start.server.getWorld();
    }

    /** Another character of the lobby, in the world. */
    private void inWorld(String name) throws Exception {
        Start.lobby().addAccount(name.toLowerCase() + "@example.com", "secret-pass-1", name);
        Start.server.getWorld().placeInWorld(name);
    }

    private void run(String file) throws Exception {
        boolean done = runner.run(Files.newBufferedReader(Paths.get("src/test/resources/runner/" + file)));
        printed = out.toString();
        assertTrue(printed, done);
    }

    /** The part of the printed run from the step given (its first occurrence after the way in) on. */
    private String after(String step) {
        int start = printed.indexOf("> " + step + "\n", printed.indexOf("> include"));
        return start < 0 ? "" : printed.substring(start);
    }

    @Test
    public void friendsAddShowRemoveAndIgnoreFromPlayersOnline() throws Exception {
        start();
        inWorld("Buddy");
        run("friends.steps");
        assertTrue(printed, printed.contains("Label \"Buddy\""));
    }

    @Test
    public void guildFoundedShownAndDisbanded() throws Exception {
        WorldService world = start();
        world.setPremium("Newhero");
        world.setCoins("Newhero", WorldService.GUILD_COINS);
        run("guild-create.steps");
    }
}
