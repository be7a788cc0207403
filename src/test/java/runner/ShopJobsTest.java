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
 * Premium shop, market and trade jobs from the README's start command, against the server stand-in:
 * the account is added to its lobby (it keeps none between runs), the character placed in its world.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ShopJobsTest {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StartRunner runner;
    private WorldService world;

    /** The level-25 character Hero (the shop opens at level 25) with these shop coins in the world. */
    private void start(long coins) throws Exception {
        runner = Start.start(new PrintStream(printed, true));
        world = Start.server.getWorld();
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero");
        Start.lobby().setCharacter("player@example.com", "Hero", 204800, "Local");
        world.setCoins("Hero", coins);
    }

    private String run(String steps) throws Exception {
        boolean done = runner.run(Files.newBufferedReader(Paths.get("src/test/resources/runner/" + steps)));
        String text = printed.toString();
        assertTrue(text, done);
        return text;
    }

    @Test
    public void premiumShopItemBoughtForShopCoins() throws Exception {
        start(100);
        String text = run("premium-shop.steps");
        assertTrue(text, text.contains("Label #label \"Coins 100\""));
        // The item shop's purchase, answered by the stand-in: done, and 40 of the 100 coins it keeps are gone.
        assertTrue(text, text.contains("Label #statusLabel \"Purchase complete\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label #label \"Coins 60\""));
    }

    @Test
    public void marketOwnOffersSearchAndHistoryFromTheBroker() throws Exception {
        runner = Start.start(new PrintStream(printed, true));
        String text = run("market.steps");
        // The stand-in's own-offers reply replaces the broker page's "Please wait..." with the market.
        assertTrue(text, text.contains("PaletteButton #offersButton \"Offers\""));
        assertTrue(text, text.contains("Label \"Market player entries\""));
        assertTrue(text, text.contains("PaletteButton #buyingButton \"Buying (0)\""));
        assertTrue(text, text.contains("Label \"Market item search\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Historical market entries\""));
    }
}
