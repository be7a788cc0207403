/*
 * Drives the app through step files with the runner inherited from RunnerJobs, then inspects both
 * the printed text and the state held by Start's lobby. Each test first calls run, which starts
 * the program and, if asked, seeds an account with two characters and a coin balance before
 * playing one step file. Some tests then run more steps built in code, such as a mailed recovery
 * code or a time-based one-time code taken from the secret the app opened. The returned text
 * covers the whole run, while runner.screen() gives only the final screen dump.
 */
package runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import app.client.PlayerSettings;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Account jobs from the README's start command: each step file under src/test/resources/runner runs
 * against the server stand-in (an existing account is added where the job needs one).
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AccountJobsTest extends RunnerJobs {

    private String run(String steps, boolean withAccount) throws Exception {
        // Accounts seeded through this overload start with no coins.
        return run(steps, withAccount, 0);
    }

    private String run(String steps, boolean withAccount, long coins) throws Exception {
        // The program must be running before the lobby is seeded, and the account must exist
        // before the steps try to log in with it.
        startProgram();
        if (withAccount) {
            Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero", "Sidekick");
            Start.lobby().setCoins("player@example.com", coins);
        }
        return super.run(steps);
    }

    @Test
    public void quickStartWithoutEmailCreatesAccountAndCharacterAndEntersTheWorld() throws Exception {
        String text = run("quick-start.steps", false);
        assertTrue(text, text.contains("screen: app.screens.CharacterCreateScreen\n"));
        // CREATE_ACCOUNT, CREATE_PLAYER, then LIST_WORLDS: the chooser shows the stand-in's world.
        assertTrue(text, text.contains("#worldNameLabel \"Local\""));
        assertTrue(text, text.contains("screen: app.screens.ServerLoginScreen\n"));
        // screen() is the state after the last step, so startsWith checks which screen ended the
        // run.
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.GameScreen\n"));
        assertTrue(screen, screen.contains("player @100,100,0"));
    }

    @Test
    public void newAccountWithAnUnknownReferralCodeIsRefused() throws Exception {
        run("new-account-referral.steps", false);
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.NewAccountScreen\n"));
        assertTrue(screen, screen.contains("#createAccountErrorLabel \"The referral code is not valid\""));
        // A refused creation leaves the lobby with no record for the new address, which
        // characterNames reports as null.
        assertNull(Start.lobby().characterNames("newplayer@example.com"));
    }

    @Test
    public void newAccountWithAPublisherCodeKeepsItsPremiumWhenLoggedInAgain() throws Exception {
        // Taken before the run so the premium end can be bounded from both sides.
        long from = System.currentTimeMillis();
        run("new-account-publisher-code.steps", false);
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.CharactersTab\n"));
        // The publisher code's 3 days of premium, held by the lobby: the characters list shows their end.
        Matcher end = Pattern.compile("#premiumLabel \"([^\"]+)\"").matcher(screen);
        assertTrue(screen, end.find());
        // The label has minute precision, so the parsed time can be up to a minute earlier than
        // the exact end.
        long shown = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).parse(end.group(1)).getTime();
        long days = TimeUnit.DAYS.toMillis(3);
        // Example: the run starts at 10:00:30 and premium is granted at 10:00:45. The label then
        // reads 10:00 three days later, which is 30 seconds below from plus three days; the 60 000
        // ms slack covers that. The upper bound is the current time plus three days.
        assertTrue(screen, shown >= from + days - 60_000 && shown <= System.currentTimeMillis() + days);
    }

    @Test
    public void loginAgainWithTheStoredKeyGoesThroughAutoLogin() throws Exception {
        String text = run("auto-login.steps", true);
        // The second "Login" finds the key the first log-in stored: no e-mail or password is asked.
        assertTrue(text, text.contains("screen: app.screens.AutoLoginScreen\n"));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.CharactersTab\n"));
        assertTrue(screen, screen.contains("#characterList \"Hero 1 | Sidekick 1\""));
    }

    @Test
    public void recoverAccountWithTheMailedCodeSetsANewPassword() throws Exception {
        String text = run("recover-account.steps", true);
        assertTrue(text, text.contains("screen: app.screens.RecoveryCodeScreen\n"));
        // The player reads the code in the mail the stand-in sent, types it, and logs in with the new password.
        String code = Start.lobby().recoveryCode("player@example.com");
        steps("type " + code, "tap #recoverButton", "frames 60");
        assertTrue(runner.screen(), runner.screen().contains("#messageLabel \"Success\""));
        steps("tap #closeButton", "frames 30", "tap #emailTextField", "type player@example.com", "tap #passwordTextField",
                "type secret-pass-9", "tap #loginButton", "frames 120");
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.CharactersTab\n"));
        assertTrue(screen, screen.contains("#characterList \"Hero 1 | Sidekick 1\""));
    }

    @Test
    public void changeEmailShowsTheNewEmailInTheCharactersList() throws Exception {
        // This test and the name change test seed 600 coins; the other account tests seed none.
        String text = run("change-email.steps", true, 600);
        assertTrue(text, text.contains("screen: app.screens.ChangeEmailScreen\n"));
        assertTrue(text, text.contains("#messageLabel \"Success\""));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.CharactersTab\n"));
        assertTrue(screen, screen.contains("#emailLabel \"renamed@example.com\""));
        // After the change the characters are found under the new address, and the old address has
        // no record.
        assertEquals(Arrays.asList("Hero", "Sidekick"), Start.lobby().characterNames("renamed@example.com"));
        assertNull(Start.lobby().characterNames("player@example.com"));
    }

    @Test
    public void changeNameShowsTheNewNameInTheCharactersList() throws Exception {
        String text = run("change-name.steps", true, 600);
        assertTrue(text, text.contains("screen: app.screens.ChangeNameScreen\n"));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.CharactersTab\n"));
        assertTrue(screen, screen.contains("Newname"));
        assertTrue(Start.lobby().characterNames("player@example.com").contains("Newname"));
    }

    @Test
    public void deleteAccountRemovesItFromTheServer() throws Exception {
        String text = run("delete-account.steps", true);
        assertTrue(text, text.contains("screen: app.screens.DeleteAccountScreen\n"));
        assertTrue(text, text.contains("#successLabel"));
        assertTrue(runner.screen(), runner.screen().startsWith("screen: app.screens.EntranceScreen\n"));
        assertNull(Start.lobby().characterNames("player@example.com"));
    }

    @Test
    public void oneTimePasswordSetThenLoginNeedsTheCodeThenUnset() throws Exception {
        String text = run("one-time-password.steps", true);
        assertTrue(text, text.contains("screen: app.screens.OneTimePasswordScreen\n"));
        // What an authenticator app does: take the address of the QR code the screen shows (a tap opens it),
        // then give the code of the moment.
        String secret = secretShownAsQrCode();
        // The code is computed as this line runs, from the current 30 second step.
        steps("type " + totp(secret), "tap #confirmTextButton", "frames 60");
        assertTrue(runner.screen(), runner.screen().contains("#messageLabel \"Success\""));
        // Back to the log-in dialog: e-mail, password and the one-time code.
        steps("tap #closeButton", "frames 30", "tap #mainDialogCloseButton", "frames 30", "tap #mainDialogCloseButton",
                "frames 30", "tap #emailTextField", "type player@example.com", "tap #passwordTextField",
                "type secret-pass-1", "tap #secretTextField", "type " + totp(secret), "tap #loginButton", "frames 120");
        assertTrue(runner.screen(), runner.screen().startsWith("screen: app.screens.CharactersTab\n"));
        // The account has a one-time password now (GET_PLAYERS says so): "Unset" is offered and removes it.
        steps("tap #moreButton", "frames 60", "tap #setOneTimePasswordButton", "frames 60", "tap #unsetTextButton",
                "frames 60");
        assertTrue(runner.screen(), runner.screen().contains("#messageLabel \"Success\""));
    }

    private void steps(String... lines) throws Exception {
        // The lines are joined into one script and read like a step file; when run reports that
        // the steps did not complete, the printed output becomes the failure message.
        boolean done = runner.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        assertTrue(out.toString(), done);
    }

    /**
     * The secret of the otpauth:// address the QR code on the screen (#qrCode) holds: a tap on it opens the
     * address (on a phone, in the authenticator app), here a started activity.
     */
    private String secretShownAsQrCode() throws Exception {
        // Tapping the text field after the QR code puts the focus there for the code that is typed
        // next.
        steps("tap #qrCode", "frames 10", "tap #oneTimePasswordTextField");
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity();
        // Activities started earlier are skipped until one opens an otpauth address; if none does,
        // opened ends null and the next assertion fails.
        while (opened != null && (opened.getData() == null || !"otpauth".equals(opened.getData().getScheme()))) {
            opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(out.toString(), opened != null);
        String url = opened.getData().toString();
        // The secret is matched as unpadded upper-case base32, the alphabet that totp decodes.
        Matcher secret = Pattern.compile("[?&]secret=([A-Z2-7]+)").matcher(url);
        assertTrue(url, secret.find());
        return secret.group(1);
    }

    /** RFC 6238 code of the moment (HMAC-SHA1, 30 s, 6 digits) for a base32 secret. */
    private static String totp(String secret) throws Exception {
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : secret.toCharArray()) {
            // Each base32 character adds 5 bits to the low end of buffer; the 5-bit value is its
            // position in this alphabet.
            buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            bits += 5;
            if (bits >= 8) {
                // When 8 or more bits are pending, the top 8 of them form the next key byte. write
                // keeps only the low 8 bits of the int, so older bits shifted higher are ignored.
                // For example, 16 characters give 80 bits, exactly 10 bytes, and any fewer than 8
                // bits left at the end are dropped.
                key.write(buffer >> (bits - 8));
                bits -= 8;
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
        // The counter is the number of whole 30 second steps since the epoch, written as 8 bytes
        // in ByteBuffer's default big-endian order.
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array());
        // Dynamic truncation: the low 4 bits of the last byte pick an offset from 0 to 15, and 4
        // bytes from there always fit in the 20-byte SHA-1 result.
        int offset = hash[hash.length - 1] & 0xf;
        // Clearing the top bit gives a non-negative 31-bit number; its remainder by one million is
        // zero-padded to 6 digits, so 4321 becomes "004321".
        return String.format("%06d", (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1000000);
    }

    @Test
    public void completeRegistrationOfAQuickStartAccountGivesItEmailAndPassword() throws Exception {
        String text = run("complete-registration.steps", false);
        assertTrue(text, text.contains("screen: app.screens.AutoLoginScreen\n"));
        assertTrue(text, text.contains("screen: app.screens.CompleteRegistrationScreen\n"));
        assertTrue(text, text.contains("#successLabel"));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.CharactersTab\n"));
        assertTrue(screen, screen.contains("#emailLabel \"registered@example.com\""));
        // The character keeps its generated name with the "x" typed after it.
        List<String> characters = Start.lobby().characterNames("registered@example.com");
        assertEquals(1, characters.size());
        // The generated name is not known in advance, so it is read back from the lobby and only
        // the typed suffix is checked.
        assertTrue(characters.get(0), characters.get(0).endsWith("x"));
        assertTrue(screen, screen.contains("#characterList \"" + characters.get(0) + " 1"));
    }

    @Test
    public void moreScreenOpensOptionsCreditsDiagnosisAndClearsCacheLanguageAndPreferences() throws Exception {
        String text = run("more-options.steps", false);
        // The animated-background box of Options switches the setting off.
        assertTrue(text, text.contains("#animatedBackgroundCheckBox \"Animated background\" [checked] @"));
        // Both states must appear in the output: checked before the tap, unchecked after it.
        assertTrue(text, text.contains("#animatedBackgroundCheckBox \"Animated background\" @"));
        assertTrue(text, text.contains("screen: app.screens.CreditsScreen\n"));
        // Each row of the diagnosis shows its check's outcome (no network here: errors).
        assertTrue(text, text.contains("screen: app.screens.NetworkDiagnosisScreen\n"));
        assertTrue(text, text.contains("#copyErrorsButton \"Copy errors\" @"));
        // After "Português" the More screen speaks Portuguese; after the reset the language is asked again.
        assertTrue(text, text.contains("#optionsButton \"Op\u00e7\u00f5es\""));
        // The final screen comes after the reset, so the language choice is shown again.
        assertTrue(runner.screen(), runner.screen().startsWith("screen: app.screens.LanguageScreen\n"));
    }

    @Test
    public void entranceAppliesThePerformancePresetAndExits() throws Exception {
        startProgram();
        // What the game screen's low-FPS monitor stores after a slow session.
        for (Field field : Gdx.app.getApplicationListener().getClass().getDeclaredFields()) {
            if (field.getType() == PlayerSettings.class) {
                field.setAccessible(true);
                ((PlayerSettings) field.get(Gdx.app.getApplicationListener())).setSuggestPerformanceImprovements(true);
            }
        }
        // The step file is read and fed through steps instead of this class's run, which would
        // call startProgram again after the flag was set; the path is relative to the working
        // directory.
        steps(new String(Files.readAllBytes(Paths.get("src/test/resources/runner/performance-exit.steps"))));
        String text = out.toString();
        assertTrue(text, text.contains("AnimatedDialog #performanceImprovementsDialog"));
        assertTrue(text, text.contains("#animatedBackgroundCheckBox \"Animated background\" @"));
        // Gdx.app is the activity here, so isFinishing shows the exit step closed it.
        assertTrue(((Activity) Gdx.app).isFinishing());
    }
}
