/*
 * Lobby jobs, each driven by one step file against the in-process server. Every test calls
 * start(), then seeds what the job starts from: worlds, experience, coins, staff rights, coupons,
 * referrals or other players. It then runs the steps and checks the printed run and the final
 * screen dump. Slices of printed are taken between step lines so that a check only sees the
 * screens between two taps. Two tests go further: one feeds extra steps from a string and reads
 * out directly, and one inspects the app's game state through reflection while the server changes
 * it.
 */
package runner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Lobby jobs around servers, the world, the character market and staff, from the README's start
 * command: each step file under src/test/resources/runner runs against the server stand-in, which the
 * test gives an existing account (and what else the job starts from: more worlds, coins, experience, a
 * war, staff rights), as the stand-in keeps nothing between runs.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ServersJobsTest extends RunnerJobs {

    /**
     * Owner account of every test. start() gives it the characters Hero and Sidekick.
     */
    private static final String EMAIL = "player@example.com";
    /** Total experience at the start of levels 4, 10 and 100 (LevelConverter). */
    private static final long LEVEL_4 = 400;
    private static final long LEVEL_10 = 9300;
    private static final long LEVEL_100 = 15694800;

    /**
     * Must come first in each test. It sets runner and the server world that the later seeding
     * calls use.
     */
    private void start() throws Exception {
        startProgram();
        Start.lobby().addAccount(EMAIL, "secret-pass-1", "Hero", "Sidekick");
    }

    @Test
    public void pickServerByRegionThenPvpType() throws Exception {
        start();
        // The second argument marks the world as open PvP. The list check expects "Local PvP"
        // under "Open pvp" and "europe-1" in a different list.
        Start.lobby().addWorld("Local PvP", true);
        Start.lobby().addWorld("europe-1", false);
        // Ana plays in "Local PvP" now.
        Start.lobby().addAccount("ana@example.com", "secret-pass-3", "Ana");
        // Another account's character is put in "Local PvP" and placed in the world. The server
        // then counts one player online there and a 24-hour peak of 1.
        Start.lobby().setCharacter("ana@example.com", "Ana", 0, "Local PvP");
        Start.server.getWorld().placeInWorld("Ana");
        String text = run("pick-server.steps");
        assertTrue(text, text.contains("ImageListView \"Europe | North America\""));
        assertTrue(text, text.contains("ImageListView #pvpList \"Optional pvp | Open pvp\""));
        // runner.screen() dumps the screen left after the last step, not the printed history.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.JoinServersScreen\n"));
        assertTrue(screen, screen.contains("PlayerList #serverList \"Local PvP\""));
        assertTrue(screen, screen.contains("#pvpLabel \"Open pvp\""));
        // Its players online now (Ana) and its peak, as the lobby counts them.
        assertTrue(screen, screen.contains("#playersOnlineLabel \"1 / ") && screen.contains("#playersPeak24HoursLabel \"1\"")
                && screen.contains("Label \"Players 24 hours peak\""));
    }

    @Test
    public void changeWorldPaysCoinsAndMovesTheCharacter() throws Exception {
        start();
        Start.lobby().addWorld("europe-1", false);
        // At experience LEVEL_4, Hero shows as level 4 in the list line "Hero 4 europe-1".
        Start.lobby().setCharacter(EMAIL, "Hero", LEVEL_4, "Local");
        Start.lobby().setCharacter(EMAIL, "Sidekick", LEVEL_10, "Local"); // the coins history opens from level 10
        // 1500 coins against a move price of 1,000 leaves the account able to pay. The label shows
        // "1,000 coins (you have 1,500)", and the history later books -1,000.
        Start.lobby().setCoins(EMAIL, 1500);
        String text = run("change-world.steps");
        // Only the other world is offered, at its price against the account's coins.
        assertTrue(text, text.contains("PlayerList #serverList \"europe-1\""));
        assertTrue(text, text.contains("#coinsLabel \"1,000 coins (you have 1,500)\""));
        assertTrue(text, text.contains("screen: app.screens.ChangeServersScreen\n") && text.contains("#messageLabel \"Success\""));
        // Listed again (a world id the game data holds), Hero rejoins into europe-1 ...
        assertTrue(text, after("tap #rejoinButton").contains("screen: app.screens.GameScreen\n"));
        // ... and stays there: logged in again, the list names the world it joined.
        String list = printed.substring(printed.lastIndexOf("> tap #loginButton"), printed.lastIndexOf("> tap #moreButton"));
        // The slice runs from the last login tap to the last More tap, so it holds the characters
        // list after logging in again.
        assertTrue(list, list.contains("screen: app.screens.CharactersTab\n") && list.contains("Hero 4 europe-1"));
        // The coins history books the 1,000 coins paid, for Hero.
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.TransactionHistoryScreen\n"));
        assertTrue(screen, screen.contains("Label \"-1,000\"") && screen.contains("Label \"Hero\""));
    }

    @Test
    public void joinGlobalWarMovesTheCharacterToTheWarWorld() throws Exception {
        start();
        Start.lobby().addWorld("Local War", true);
        // War joining is tried at LEVEL_100 experience. The list line then reads "Hero 100 Local
        // War War".
        Start.lobby().setCharacter(EMAIL, "Hero", LEVEL_100, "Local");
        // The war must be running on "Local War" before the steps, since the steps open the war
        // world straight from the lobby.
        Start.lobby().startGlobalWar("Local War");
        String text = run("global-war.steps");
        assertTrue(text, text.contains("#serverLabel \"Local War\""));
        assertTrue(text, text.contains("PlayerList #characterList \"Hero Local\""));
        assertTrue(text, text.contains("#messageLabel \"Success\""));
        // Back in the characters list, Hero is on the war world.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.CharactersTab\n"));
        // Sidekick has no experience set, so it lists as level 1 with no world.
        assertTrue(screen, screen.contains("#characterList \"Hero 100 Local War War | Sidekick 1\""));
    }

    @Test
    public void enterTheWorldThenLogOutBackToTheCharacters() throws Exception {
        start();
        Start.lobby().setCharacter(EMAIL, "Hero", LEVEL_4, "Local");
        String text = run("enter-world-logout.steps");
        assertTrue(text, text.contains("screen: app.screens.ServerLoginScreen\n"));
        // The game screen dump prints the player's position. The check pins the spawn at
        // 100,100,0.
        assertTrue(text, text.contains("screen: app.screens.GameScreen\n") && text.contains("  player @100,100,0\n"));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.CharactersTab\n"));
        // Hero keeps the level it entered with (the world's experience goes back into the list).
        assertTrue(screen, screen.contains("#characterList \"Hero 4 Local | Sidekick 1\""));
    }

    @Test
    public void dieInTheWorldThenBackToTheCharacters() throws Exception {
        start();
        Start.lobby().setCharacter(EMAIL, "Hero", LEVEL_4, "Local");
        // Health is cut to 5 before entering, so the steps can reach the death screen quickly.
        Start.server.getWorld().setHealth("Hero", 5);
        String text = run("death.steps");
        assertTrue(text, text.contains("screen: app.screens.GameScreen\n"));
        assertTrue(text, text.contains("screen: app.screens.DeathScreen\n") && text.contains("#continueButton \"Continue\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.CharactersTab\n"));
    }

    @Test
    public void characterMarketSellBrowseAndOwnBids() throws Exception {
        start();
        Start.lobby().setCharacter(EMAIL, "Hero", LEVEL_10, "Local");
        // 100 coins covers the listing tax of 50 checked in the history.
        Start.lobby().setCoins(EMAIL, 100);
        String text = run("character-market.steps");
        assertTrue(text, text.contains("screen: app.screens.SellCharacterScreen\n") && text.contains("Label \"Success\""));
        // The market lists the new listing: Hero, level 10, its world and the minimum price.
        assertTrue(text, text.contains("screen: app.screens.CharacterMarketScreen\n"));
        // "Label \"50\"" is the minimum price shown on the listing.
        assertTrue(text, text.contains("Label \"Hero (yours)\"") && text.contains("Label \"Local\"") && text.contains("Label \"50\""));
        // No bid request exists, so the account has no bids.
        String bids = after("tap #playerBidsButton");
        // An empty name list prints as an empty quoted string.
        assertTrue(bids, bids.contains("screen: app.screens.CharacterMarketBidsScreen\n") && bids.contains("ItemList #nameList \"\""));
        // Sold again: Hero, just listed, is not offered.
        String again = printed.substring(printed.lastIndexOf("> tap #sellPlayerButton"), printed.indexOf("> tap #buyCoinsButton"));
        assertTrue(again, again.contains("screen: app.screens.SellCharacterScreen\n") && again.contains("Label \"No characters\""));
        // The coins history books the listing tax of 50, for Hero.
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.TransactionHistoryScreen\n"));
        assertTrue(screen, screen.contains("Label \"-50\"") && screen.contains("Label \"Hero\""));
    }

    @Test
    public void staffAddsASanctionThenFindsItInTheEntries() throws Exception {
        start();
        Start.lobby().setStaff(EMAIL, true);
        // With 415 coins and the coupon's 70 regular plus 260 locked, the shop shows 745 coins, of
        // which 415 + 70 = 485 are free.
        Start.lobby().setCoins(EMAIL, 415);
        // The coupon LOCKED that the steps claim first: 70 regular coins and 260 that can't be transferred for 3 days.
        long end = System.currentTimeMillis() / 1000 + 3 * 86400;
        coupon("LOCKED", 70, 260, end);
        String text = run("staff-entries.steps");
        assertTrue(text, text.contains("screen: app.screens.AddAdminEntryDialog\n") && text.contains("#messageLabel \"Successful\""));
        // The player's account and the entry with its author.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.AdminEntriesScreen\n"));
        assertTrue(screen, screen.contains("#emailLabel \"player@example.com\""));
        // Its shop coins, both kinds beside the transferable ones, and its coins history as its own Transaction history draws it.
        assertTrue(screen, screen.contains("#shopCoinsLabel \"745 coins (485 free)\""));
        // Only the part of the screen from the coins history panel onward is checked, so the +70
        // and +260 labels come from the history.
        String history = screen.substring(screen.indexOf("#coinsHistoryPanel"));
        // Formatting with the default time zone makes the expected date match the date the app
        // shows.
        String until = app.client.DateTimeFormats.formatDateFromSeconds(end, java.util.TimeZone.getDefault());
        assertTrue(history, history.contains("Label \"+70\"") && history.contains("Label \"+260\"")
                && history.contains("Label \"Not transferable until " + until + "\"") && !history.contains("No history"));
        // The entry is made against Sidekick, the account's second character.
        assertTrue(screen, screen.contains("Table #entryTable") && screen.contains("Label \"Sidekick\""));
        // The reason and type chosen in the dialog.
        assertTrue(screen, screen.contains("Label \"Botting\"") && screen.contains("Label \"Ban\""));
        // Created today; an entry without hours has no end ("-").
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ROOT).format(new java.util.Date());
        // Root locale and day/month/year; the trailing space in the expected text means a time
        // follows the date.
        assertTrue(screen, screen.contains("Label \"" + today + " ") && screen.contains("Label \"-\""));
    }

    @Test
    public void staffCreatesCouponsWhoseClaimGivesBothKindsOfCoins() throws Exception {
        start();
        Start.lobby().setStaff(EMAIL, true);
        Start.lobby().setCharacter(EMAIL, "Hero", LEVEL_10, "Local");
        String text = run("staff-coupons.steps");
        // The confirmation shows the 50 shop coins that can't be transferred, until a day from now.
        String confirmation = after("tap #createButton");
        // The coupon made by the steps locks its coins for one day. The expected date is computed
        // the same way the app formats it.
        String until = app.client.DateTimeFormats.formatDateFromSeconds(System.currentTimeMillis() / 1000 + 86400,
                java.util.TimeZone.getDefault());
        // Only the output after the create tap is searched, so the label comes from the
        // confirmation.
        assertTrue(confirmation, confirmation.contains("#coinsLabel \"50 shop coins that can't be transferred (50 until " + until + ")\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.CreateCouponsScreen\n"));
        assertTrue(screen, screen.contains("#couponsLabel \"The coupon codes were copied to the clipboard.\""));
        // The created codes are read from the app's clipboard, where the screen copied them.
        String codes = com.badlogic.gdx.Gdx.app.getClipboard().getContents();
        // Exactly one code is expected: "promo-" followed by eight characters from A–Z and 2–9.
        assertTrue(codes, codes.matches("promo-[A-Z2-9]{8}"));
        // The code claimed (More, Claim coupon): both kinds of coins, as made; then the coins history (Buy coins) and the
        // price of coins to buy (Create payment, Buy), which lists the coins that can't be transferred yet.
        assertTrue(runner.run(new java.io.BufferedReader(new java.io.StringReader(String.join("\n", "tap #closeButton", "frames 30",
                "tap #mainDialogCloseButton", "frames 30", "tap #mainDialogCloseButton", "frames 30", "tap #claimCouponButton", "frames 60",
                "tap #couponTextField", "type " + codes, "tap #claimButton", "frames 120", "tap #closeButton", "frames 60",
                "tap #mainDialogCloseButton", "frames 60", "tap #buyCoinsButton", "frames 120",
                "tap #coinsHistoryButton", "frames 120", "tap #mainDialogCloseButton", "frames 60",
                "tap #createPaymentButton", "frames 60", "tap #buyButton", "frames 120")))));
        // runner.run is called directly here, so printed is stale and out is read again. The slice
        // starts at the first claim tap.
        String claimed = out.toString().substring(out.toString().indexOf("> tap #claimButton"));
        // Claiming yields both kinds: 100 transferable coins and 50 locked until the computed
        // date.
        assertTrue(claimed, claimed.contains("#coinsLabel \"100 transferable shop coins\"")
                && claimed.contains("#coinsLabel \"50 shop coins that can't be transferred (50 until " + until + ")\""));
        // The history slice starts at the first "frames 120" after the history tap, which is when
        // the history screen has drawn.
        String history = claimed.substring(claimed.indexOf("> frames 120", claimed.indexOf("> tap #coinsHistoryButton")));
        assertTrue(history, history.contains("Label \"+100\"") && history.contains("Label \"+50\"")
                && history.contains("Label \"Not transferable until " + until + "\""));
        screen = runner.screen();
        // The buy screen lists the locked coins with the same date; the trailing space leaves room
        // for a time after it.
        assertTrue(screen, screen.contains("#nonTransferableCoinsLabel \"50 shop coins become transferable on " + until + " "));
    }

    @Test
    public void staffCreatesAnAnnouncement() throws Exception {
        start();
        Start.lobby().setStaff(EMAIL, true);
        String text = run("staff-announcement.steps");
        // The emoji grid (the data's one emoji, "1") opened; a tap outside it (on the title) closed it.
        String grid = text.substring(text.indexOf("> tap #emojisButton"), text.indexOf("> tap 401 10"));
        String closed = text.substring(text.indexOf("> tap 401 10"), text.indexOf("> tap #previewButton"));
        assertTrue(grid, grid.contains("Image #1"));
        // After the outside tap, no emoji image may appear until the preview.
        assertTrue(closed, !closed.contains("Image #1"));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.AdminAnnouncementTab\n"));
        assertTrue(screen, screen.contains("#contentLabel \"Double experience all weekend!\""));
        assertTrue(screen, screen.contains("#messageLabel \"Successful\""));
    }

    @Test
    public void staffConvertsShopCoinsForAPlayer() throws Exception {
        start();
        Start.lobby().setStaff(EMAIL, true);
        // The second account is the one the steps convert shop coins for.
        Start.lobby().addAccount("friend@example.com", "secret-pass-2", "Friend");
        String text = run("staff-coins.steps");
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.ConvertShopCoinsScreen\n"));
        assertTrue(screen, screen.contains("#messageLabel \"Successful\""));
    }

    @Test
    public void staffDiagnosesAWebShopPayment() throws Exception {
        start();
        Start.lobby().setStaff(EMAIL, true);
        String text = run("staff-payment.steps");
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.DiagnoseWebShopPaymentScreen\n"));
        assertTrue(screen, screen.contains("#messageLabel \"Successful\""));
        // No payment is seeded, so the diagnosis reports it as unknown.
        assertTrue(screen, screen.contains("#statusLabel \"Payment unknown\""));
    }

    @Test
    public void staffCreditsAPublisher() throws Exception {
        start();
        Start.lobby().setStaff(EMAIL, true);
        Start.lobby().addAccount("friend@example.com", "secret-pass-2", "Friend");
        // These 300 coins are what the message counts as held by referred accounts.
        Start.lobby().setCoins("friend@example.com", 300);
        // One referral from the staff account to the friend's account yields "1 referred
        // accounts".
        Start.lobby().getStore().addReferral(EMAIL, "friend@example.com");
        // The staff account must be registered as a publisher before it can be credited.
        Start.lobby().getStaffDesk().addPublisher(EMAIL, "PUBLISHER1");
        String text = run("staff-publisher.steps");
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.CreditPublisherScreen\n"));
        assertTrue(screen, screen.contains("#messageLabel \"Publisher credited for 1 referred accounts holding 300 coins\""));
    }

    @Test
    public void staffWatchesAPlayerInTheWorld() throws Exception {
        start();
        Start.lobby().setStaff(EMAIL, true);
        Start.lobby().addAccount("ana@example.com", "secret-pass-3", "Ana");
        // The experience puts the watched character at level 120, which the watched world's level
        // check relies on.
        Start.lobby().setCharacter("ana@example.com", "Ana", 27393800, "Local"); // level 120
        // A second client logs the watched character in. It advances the main app with
        // runner::frames while doing so, so runner must already exist.
        app.screens.OtherPlayerApp.enterTheWorld("ana@example.com", "secret-pass-3", "Ana", runner::frames);
        // Quest 1 is started before watching, so the watch snapshot already includes it.
        Start.server.getWorld().startQuest("Ana", 1); // Rats in the cellar (5 of monster 1, 10 gold) taken
        String text = run("staff-watch.steps");
        assertTrue(text, text.contains("screen: app.screens.WatchPlayerTab\n") && text.contains("#playerTextField \"Ana\""));
        // The watch channel's snapshot builds Ana's world on the watcher's game screen.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.MainGameScreen\n"));
        assertTrue(screen, screen.contains("#healthLabel"));
        // The watcher's world is hers as the watch channel sent it: her level and her prey (the stand-in's, Rat).
        app.dispatch.GameWorld watched = watchedWorld();
        assertTrue(String.valueOf(watched.getLevel()), watched.getLevel() == 120);
        // A nonzero monster id shows that the watched character's current prey arrived in the
        // snapshot.
        assertTrue(watched.getInterval().toString(), watched.getInterval().getMonsterId() != 0);
        // Her task done while watched: the watcher's world gets the quest update (done, its 10 gold granted from level 120),
        // and the stand-in gives her the same gold.
        long gold = watched.getGold();
        // Five kills of monster 1 meet the quest's goal on the server.
        Start.server.getWorld().countKills("Ana", 1, 5);
        // Thirty frames let the quest update reach the watcher before the checks.
        runner.frames(30);
        assertTrue(watched.getQuestProgress().toString(), watched.getQuestProgress().containsKey(1)
                && watched.getQuestProgress().get(1).getQuestState().hasCompleted());
        // The watched gold must rise by exactly the quest's 10 gold.
        assertTrue(watched.getGold() + " after " + gold, watched.getGold() == gold + 10);
        // The server grants the same 10 gold, starting from zero.
        assertTrue(String.valueOf(Start.server.getWorld().getGold("Ana")), Start.server.getWorld().getGold("Ana") == 10);
    }

    /** The world the running app shows (its game context's). */
    private static app.dispatch.GameWorld watchedWorld() throws Exception {
        // Only the listener class's own declared fields are scanned, not its superclasses. The
        // first field whose type is exactly GameContextHolder wins.
        for (java.lang.reflect.Field field : com.badlogic.gdx.Gdx.app.getApplicationListener().getClass().getDeclaredFields()) {
            if (field.getType() == app.dispatch.GameContextHolder.class) {
                // The field may be private, so access is opened before reading it from the
                // listener instance.
                field.setAccessible(true);
                return ((app.dispatch.GameContextHolder) field.get(com.badlogic.gdx.Gdx.app.getApplicationListener())).getContext().getGame();
            }
        }
        // Reached only when no field of that type exists; the test then fails instead of returning
        // null.
        throw new AssertionError("no game context");
    }
}
