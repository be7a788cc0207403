package runner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Lobby jobs from the README's start command: each step file under src/test/resources/runner runs
 * against the server stand-in, which holds an existing account (added here: it keeps none between runs).
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class LobbyJobsTest extends RunnerJobs {

    @Override
    protected String run(String steps) throws Exception {
        startProgram();
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero", "Sidekick");
        return super.run(steps);
    }

    @Test
    public void loginWithEmailAndPasswordShowsTheAccountsCharacters() throws Exception {
        run("login.steps");
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.CharactersTab\n"));
        assertTrue(screen, screen.contains("#characterList \"Hero 1 | Sidekick 1\""));
        assertTrue(screen, screen.contains("#emailLabel \"player@example.com\""));
    }

    @Test
    public void loginWithAnOlderClientThanTheServerServesOffersTheUpdate() throws Exception {
        startProgram();
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero");
        Start.server.clientCount += 1;
        super.run("login.steps");
        String screen = runner.screen();
        assertTrue(screen, screen.contains("#mismatchDialog") && screen.contains("#mismatchUpdateTextButton \"Update\""));
    }

    @Test
    public void deleteThenUndeleteACharacterFromTheCharactersList() throws Exception {
        String text = run("delete-undelete-character.steps");
        assertTrue(text, text.contains("screen: app.screens.DeleteCharacterScreen\n"));
        // The confirmation names the selected character.
        assertTrue(text, after("tap #deleteButton").contains("\"Delete Hero? This cannot be undone.\""));
        assertTrue(text, text.contains("screen: app.screens.UndeleteCharacterTab\n"));
        // Both replies shown: the delete's and the undelete's success.
        assertTrue(text, text.split("#messageLabel \"Success\"", -1).length > 2);
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.CharactersTab\n"));
        assertTrue(screen, screen.contains("#characterList \"Sidekick 1 | Hero 1\""));
    }

    @Test
    public void changePasswordShowsTheServersSuccess() throws Exception {
        String text = run("change-password.steps");
        // While the repeat field is typed, the mismatch shows in plain words, not as a raw key.
        assertTrue(text, text.contains("#passwordErrorLabel \"The passwords don't match\"") && !text.contains("???"));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.ChangePasswordScreen\n"));
        assertTrue(screen, screen.contains("#messageLabel \"Success\""));
    }
}
