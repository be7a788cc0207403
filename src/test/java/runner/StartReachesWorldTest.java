/*
 * Plays new-account.steps end to end through Start.start, which returns a runner that writes each
 * screen it reaches to the given stream, and then checks that text. The run must return true and
 * pass through each named screen. It must show no connection error label and end on the game
 * screen with a health bar, so the new account and its character really entered the world.
 */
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
 * The README's start command, as a test: the launcher under Robolectric with the server stand-in,
 * and new-account.steps from the loading screen to the world.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class StartReachesWorldTest {

    @Test
    public void newAccountStepsCreateAnAccountAndACharacterAndEnterTheWorld() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        StartRunner runner = Start.start(new PrintStream(printed, true));

        // The path is relative, so the test must run with the module root as its working
        // directory.
        boolean done = runner.run(Files.newBufferedReader(Paths.get("src/test/resources/runner/new-account.steps")));
        String text = printed.toString();

        assertTrue(text, done);
        assertTrue(text, text.contains("screen: app.screens.LoadingScreen2\n")); // contains: a thread of an earlier test in this JVM may print first
        // Each screen on the way, reached by its real caller.
        for (String screen : new String[] {"LanguageScreen", "EntranceScreen", "TermsScreen", "NewAccountScreen",
                "CreateCharacterScreen", "JoinServersScreen", "ServerLoginScreen"}) {
            assertTrue(screen, text.contains("screen: app.screens." + screen + "\n"));
        }
        // The lobby stand-in took the account (no connection error) and the world shows the character.
        assertTrue(!text.contains("#connectionErrorLabel"));
        assertTrue(runner.screen(), runner.screen().startsWith("screen: app.screens.GameScreen\n"));
        assertTrue(runner.screen(), runner.screen().contains("#healthProgressBar"));
    }
}
