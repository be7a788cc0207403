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
    public void premiumShopNameAndLightColourBoughtAndWorn() throws Exception {
        start(1000);
        run("premium-cosmetics.steps");
        // The stand-in charged 200 + 100 of its kept coins and sent Hero's new look: the chosen colours are worn
        // (each change button disabled for the colour Hero wears), the shop shows the coins left.
        String text = printed.toString();
        String page = text.substring(text.lastIndexOf("> screen"));
        assertTrue(page, page.contains("ItemSelectBox #nameColorSelectBox \"Dark red\""));
        assertTrue(page, page.contains("\"Change name color\" [disabled]"));
        assertTrue(page, page.contains("ItemSelectBox #lightColorSelectBox \"Yellow\""));
        assertTrue(page, page.contains("\"Change light color\" [disabled]"));
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins 700\""));
    }

    @Test
    public void premiumShopServerBoostActivatedAtLevel100() throws Exception {
        start(1000);
        // Level 100 (15,694,800 experience): the boosts are sold from there.
        Start.lobby().setCharacter("player@example.com", "Hero", 15694800, "Local");
        world.completeQuest("Hero", 5102); // the boosts page opens once quest 5102 is done
        run("premium-boost.steps");
        // The stand-in charged the boost's 100 coins and answers the page's new contributions request with Hero's part.
        String text = printed.toString();
        String page = text.substring(text.lastIndexOf("> screen"));
        assertTrue(page, page.contains("Label #playerContributionsLabel \"100\""));
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins 900\""));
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
