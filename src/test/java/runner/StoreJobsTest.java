/*
 * Runs the lobby's shop, premium, coupon, referral, social-link, ad and import/export step files
 * through RunnerJobs against Start.server and Start.lobby(). Each test seeds the lobby first:
 * accounts, characters with experience from StoreDesk.levelExperience, coins, coupons, referrals
 * and promotions. It then plays the steps and searches the returned text. Often it searches only a
 * slice cut between two echoed step lines such as "> tap #confirmButton", so an assertion sees the
 * screen at one moment of the flow. runner.screen() gives the screen the steps ended on, and
 * platform effects such as started browser activities or the clipboard are read from Robolectric
 * and Gdx.
 */
package runner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import localserver.StoreDesk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Shop jobs of the lobby (payments, premium, coupons, referrals, social links, data import) from the
 * README's start command: each step file under src/test/resources/runner runs against the server
 * stand-in (its shop desk, stubs/localserver/StoreDesk) and the store stand-in, which answers unpaid.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class StoreJobsTest extends RunnerJobs {

    /** Starts the program with the account the steps log in to (login.steps). */
    private void start() throws Exception {
        startProgram();
        // Both characters belong to this one account; the tests later set a character's experience
        // by account and name, and set coins by account.
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero", "Sidekick");
    }

    @Test
    public void buyCoinsIsLeftUnpaidThenCancelled() throws Exception {
        start();
        // Coins are sold to accounts with a character of level 10 or more.
        Start.lobby().setCharacter("player@example.com", "Hero", StoreDesk.levelExperience(10), "Local");
        // run plays one step file and returns its text; the assertions search all of it, so each
        // screen only has to appear somewhere on the way.
        String text = run("buy-coins.steps");
        assertTrue(text, text.contains("screen: app.screens.NewPaymentScreen\n"));
        // The store stand-in never pays: the purchase waits until cancelled, the payment stays pending.
        assertTrue(text, text.contains("#externalPaymentDialog"));
        assertTrue(text, text.contains("screen: app.screens.PaymentDetailScreen\n"));
        assertTrue(text, text.contains("#statusLabel \"Pending\""));
        assertTrue(text, text.contains("#statusLabel \"Cancelled\""));
        // runner.screen() is only the screen the steps ended on, not the whole run.
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.TransactionHistoryScreen\n"));
        // Nothing was paid: no coins, no history.
        assertTrue(screen, screen.contains("\"No history\""));
    }

    @Test
    public void coinsCreditedSinceLoggingInBringTheCoinsUpdatedDialog() throws Exception {
        start();
        Start.lobby().setCharacter("player@example.com", "Hero", StoreDesk.levelExperience(10), "Local");
        // 400 is the balance at login; raising it to 1150 afterwards is what brings the dialog,
        // and 1150 prints with a thousands separator.
        Start.lobby().setCoins("player@example.com", 400);
        run("login.steps");
        // Credited while logged in: Buy coins reads the new balance and says it changed.
        Start.lobby().setCoins("player@example.com", 1150);
        run("buy-coins-credited.steps");
        String screen = runner.screen();
        assertTrue(screen, screen.contains("#coinsUpdatedDialog") && screen.contains("#coinsLabel \"1,150\""));
    }

    @Test
    public void couponCreditsCoinsOnceAndReferralsAreClaimedOrRemoved() throws Exception {
        start();
        StoreDesk store = Start.lobby().getStore();
        // WELCOME100 credits 100 coins, which with the 500 from the claimed referral gives the 600
        // checked below.
        store.addCoupon("WELCOME100", 100);
        // Two accounts made with this account's referral code: one has reached level 300.
        Start.lobby().addAccount("rookie@example.com", "secret-pass-2", "Rookie");
        Start.lobby().setCharacter("rookie@example.com", "Rookie", StoreDesk.levelExperience(300), "Local");
        Start.lobby().addAccount("newbie@example.com", "secret-pass-3", "Newbie");
        store.addReferral("player@example.com", "rookie@example.com");
        store.addReferral("player@example.com", "newbie@example.com");
        String text = run("coupon-referrals.steps");
        assertTrue(text, text.contains("screen: app.screens.ClaimCouponScreen\n"));
        assertTrue(text, text.contains("#messageLabel \"Success\""));
        assertTrue(text, text.contains("#messageLabel \"Already claimed or expired\""));
        assertTrue(text, text.contains("#referralList \"Rookie | Newbie\""));
        // The referrals' text tells what a referral code gives and what a claim needs and gives (as below).
        assertTrue(text, text.contains("a friend who makes an account with it gets 7 days of premium; once that friend"
                + " reaches level 300, you can claim 500 coins and 7 days of premium."));
        // Newbie removed; Rookie claimed (it stays, claimed): its 500 coins (with the coupon's 100) and 7 days of
        // premium show on the account's page at once, and the same after logging in again.
        String claimed = text.substring(text.lastIndexOf("> tap #confirmButton"), text.lastIndexOf("> tap #loginButton"));
        assertTrue(claimed, claimed.contains("#referralList \"Rookie\"") && claimed.contains("#shopCoinsLabel \"Coins: 600\""));
        assertFalse(claimed, claimed.contains("Premium expired"));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("#shopCoinsLabel \"Coins: 600\""));
        assertFalse(screen, screen.contains("Premium expired"));
    }

    @Test
    public void couponCoinsOfBothKindsPayInTheWorldAndWhatIsLeftShowsInTheLobby() throws Exception {
        start();
        Start.lobby().setCharacter("player@example.com", "Hero", 204800, "Local"); // level 25: the premium shop
        Start.server.getWorld().completeQuest("Hero", 5102);
        Start.lobby().getStore().offerPromotion("player@example.com", 3);
        // 120 coins and 50 that can't be transferred for a day, as staff make them (CreateCouponsScreen).
        coupon("BOTH", 120, 50, System.currentTimeMillis() / 1000 + 86400);
        String text = run("coupon-world-coins.steps");
        // Claimed in the lobby, both kinds show in the world's premium shop, and pay for item 1 (40 coins) there.
        String world = text.substring(text.indexOf("> tap #shopButton"), text.indexOf("> tap #item_shopButton"));
        assertTrue(world, world.contains("Label #label \"Coins 170\""));
        // The confirm tap used is the first one after the buy tap, so any earlier confirm is
        // skipped; 170 less the item's 40 gives 130.
        String bought = text.substring(text.indexOf("> tap #confirmButton", text.indexOf("> tap #buyButton")), text.indexOf("> tap #miscButton"));
        assertTrue(bought, bought.contains("\"Purchase complete\"") && bought.contains("Label #label \"Coins 130\""));
        // What the world spent is gone from the lobby after leaving the world, and after logging in again (from the stand-in),
        // taken from the coins that can't be transferred first: 10 of them and 120 regular left.
        String left = text.substring(text.indexOf("> tap #logoutButton"), text.indexOf("> restart"));
        assertTrue(left, left.contains("#shopCoinsLabel \"Coins: 130\""));
        String screen = runner.screen();
        // The lobby's coins label shows the total, then the regular part in brackets.
        assertTrue(screen, screen.contains("#shopCoinsLabel \"Coins: 130\"") && screen.contains("#coinsLabel \"130 (120 regular)\""));
    }

    @Test
    public void changeNameShowsTheCoinsOfBothKindsAsTheCharactersListDoes() throws Exception {
        // 110 regular plus 620 locked make 730, which must appear on both the characters list and
        // the name screen.
        String screen = coinsOfBothKinds(110, 620, "change-name-coins.steps", "730");
        assertTrue(screen, screen.startsWith("screen: app.screens.ChangeNameScreen\n") && screen.contains("(you have 730)"));
    }

    /**
     * Starts with this many regular coins and the coupon LOCKED of locked ones, plays the steps (coupon-locked.steps first)
     * and checks the characters list's "Coins:" (total) after the claim; returns the screen the steps end on.
     */
    private String coinsOfBothKinds(long regular, long locked, String steps, String total) throws Exception {
        start();
        Start.lobby().setCoins("player@example.com", regular);
        // The coupon LOCKED (coupon-locked.steps): the locked coins can't be transferred for a day.
        coupon("LOCKED", 0, locked, System.currentTimeMillis() / 1000 + 86400);
        String text = run(steps);
        // Cut between the last close of the main dialog and the last more-button tap, the slice
        // holds the characters list after the claim.
        String list = text.substring(text.lastIndexOf("> tap #mainDialogCloseButton"), text.lastIndexOf("> tap #moreButton"));
        // total is compared as text, so callers pass it formatted, as 2,350 and not 2350.
        assertTrue(list, list.contains("screen: app.screens.CharactersTab\n") && list.contains("#shopCoinsLabel \"Coins: " + total + "\""));
        return runner.screen();
    }

    @Test
    public void hotkeysAndMinimapHintsGoThroughTheClipboard() throws Exception {
        start();
        String text = run("import-export-data.steps");
        assertTrue(text, text.contains("screen: app.screens.HotkeyImportTab\n"));
        assertTrue(text, text.contains("screen: app.screens.MinimapHintsScreen\n"));
        // Both read back what they wrote: "Imported", never "Import failed".
        assertTrue(text, text.contains("#hotkeyImporterDialog") && !text.contains("\"Import failed\""));
        assertTrue(runner.screen(), runner.screen().contains("#minimapHintsImporterDialog")
                && runner.screen().contains("\"Imported\""));
        // Reading the clipboard after the steps shows the data really went through it; the marker
        // is looked for as written.
        String clipboard = com.badlogic.gdx.Gdx.app.getClipboard().getContents();
        assertTrue(clipboard, clipboard.contains("@@@v1@@@"));
    }

    @Test
    public void premiumPromotionAndBronzeArePaidWithCoinsThenThePrizeIsClaimed() throws Exception {
        start();
        Start.lobby().setCoins("player@example.com", 3000);
        Start.lobby().getStore().offerPromotion("player@example.com", 3);
        // Coins (their history) are open to accounts with a character of level 10 or more.
        Start.lobby().setCharacter("player@example.com", "Sidekick", StoreDesk.levelExperience(10), "Local");
        String text = run("premium.steps");
        assertTrue(text, text.contains("screen: app.screens.PremiumPromotionScreen\n"));
        assertTrue(text, text.contains("screen: app.screens.BuyBronzePremiumScreen\n"));
        // The premium periods list their days.
        assertTrue(text, text.contains("#daysSelectBox \"30 days\""));
        // Both paid from the coins: the promotion's premium, then bronze with its prize to claim.
        assertTrue(text, text.contains("#buyPremiumDialog") && text.contains("#premiumPrizesToClaimDialog"));
        // The upgrade credits the promotion's regular premium (Tier DEFAULT), named so.
        assertTrue(text, text.replaceAll("\\[[^]]*]", "").contains("Upgrading from premium to bronze partners: your premium time left ("));
        assertTrue(text, text.contains("screen: app.screens.ClaimPremiumPrizeScreen\n"));
        // The prize the stand-in drew from the data's prize pets for bronze (pet 3) shows once the wheel stops.
        assertTrue(text, text.contains("#prizeTable") && text.contains("Parrot!!"));
        // The text after the OK tap must show the characters tab, so closing the prize returns
        // there.
        assertTrue(after("tap #okButton"), after("tap #okButton").contains("screen: app.screens.CharactersTab\n"));
        // The coins history: the two payments in coins and the prize pet (its row: +1, the character that won it).
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.TransactionHistoryScreen\n"));
        // The -500 matches the 500-coin price that the promotion shows when coins fall short.
        assertTrue(screen, screen.contains("Label \"-500\"") && screen.contains("Label \"+1\""));
    }

    @Test
    public void bronzePremiumShowsTheCoinsOfBothKindsHeld() throws Exception {
        // 2000 regular and 350 locked give 2,350, printed with a thousands separator on both
        // screens.
        String screen = coinsOfBothKinds(2000, 350, "premium-coins-both.steps", "2,350");
        assertTrue(screen, screen.contains("(you have 2,350)"));
    }

    @Test
    public void premiumPromotionWithoutTheCoinsShowsThePriceAndTheCoinsHeld() throws Exception {
        start();
        Start.lobby().setCoins("player@example.com", 120);
        Start.lobby().getStore().offerPromotion("player@example.com", 3);
        run("premium-no-coins.steps");
        String screen = runner.screen();
        // The double space inside the expected text is matched exactly as the label prints it.
        assertTrue(screen, screen.contains("#noCoinsLabel \"This costs 500  shop coins, more than you have.\""));
        // 120 is both the total and the regular part, as no locked coins were given.
        assertTrue(screen, screen.contains("#coinsLabel \"120 (120 regular)\""));
    }

    @Test
    public void bannerAdLoadsNoneAndTheFailureIsReportedToTheWorld() throws Exception {
        start();
        Start.lobby().setCharacter("player@example.com", "Hero", StoreDesk.levelExperience(100), "Local");
        String text = run("banner-ad.steps");
        assertTrue(text, text.contains("screen: app.screens.GameScreen\n"));
        // The ad stand-in gives none: the game screen tells the world so, and stays without a banner.
        String reports = Start.server.getWorld().getDebugReports().toString();
        // The reports are read from the world, so this holds only when the client reported the
        // failure there under the character's name.
        assertTrue(reports, reports.contains("Hero: Banner ad error: "));
        assertTrue(runner.screen(), runner.screen().startsWith("screen: app.screens.GameScreen\n"));
    }

    @Test
    public void reviewAskedAtStartEndsUnshownAndIsAskedAgainLater() throws Exception {
        startProgram();
        // The steps' first part chooses the language; then what a level-20 session and two days leave
        // behind: the highest level reached and the review prompt due.
        String[] steps = new String(Files.readAllBytes(Paths.get("src/test/resources/runner/review.steps")))
                .split("(?m)^restart$", 2);
        assertTrue(out.toString(), runner.run(new java.io.BufferedReader(new java.io.StringReader(steps[0]))));
        // The settings are changed between the two runs; timestamp 0 lies in the past, so the
        // prompt is due at once.
        settings().setMaxLevelReached(20);
        settings().setNextRateUsTimestampMillis(0);
        // split dropped the restart line, so it is put back; steps[1] begins with the newline that
        // ended that line.
        assertTrue(out.toString(), runner.run(new java.io.BufferedReader(new java.io.StringReader("restart" + steps[1]))));
        String text = out.toString();
        assertTrue(text, text.contains("screen: app.screens.ReviewScreen\n") && text.contains("#yesButton \"Yes\""));
        // The platform's flow ended unshown (no store here): asked again in seven days, back to the entrance.
        assertTrue(runner.screen(), runner.screen().startsWith("screen: app.screens.EntranceScreen\n"));
        // Seven days ahead, less the milliseconds gone since it was set, truncates to 6 whole
        // days, e.g. (604800000 - 1500) / 86400000 = 6.
        long days = (settings().getNextRateUsTimestampMillis() - System.currentTimeMillis()) / 86_400_000L;
        assertTrue(String.valueOf(days), days == 6);
    }

    /** The running app's player settings. */
    private static app.client.PlayerSettings settings() throws Exception {
        // Only the fields declared on the listener's own class are searched, and the first whose
        // type is exactly PlayerSettings is returned.
        for (java.lang.reflect.Field field : com.badlogic.gdx.Gdx.app.getApplicationListener().getClass().getDeclaredFields()) {
            if (field.getType() == app.client.PlayerSettings.class) {
                field.setAccessible(true);
                return (app.client.PlayerSettings) field.get(com.badlogic.gdx.Gdx.app.getApplicationListener());
            }
        }
        throw new AssertionError("no player settings");
    }

    @Test
    public void discordTwitchAndFollowLinksOpenInTheBrowser() throws Exception {
        start();
        Start.lobby().getStore().addTwitchDrop("player@example.com", 30);
        String text = run("social.steps");
        assertTrue(text, text.contains("#discordLoginLabel \"discordhero\""));
        assertTrue(text, text.contains("#twitchLoginLabel \"twitchhero\""));
        // The drop was given (coins), the follow recorded (its bonus: a day of premium).
        assertTrue(text, text.contains("#responseLabel \"Drop claimed\""));
        assertTrue(text, text.contains("#responseLabel \"Thank you for following: the bonus is yours\""));
        // The links went to the platform: each one a started browser activity.
        java.util.List<String> opened = new java.util.ArrayList<>();
        // Each call takes the next started activity off Robolectric's queue, so the loop drains it
        // and stops at null.
        for (android.content.Intent intent = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
                intent != null; intent = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            opened.add(String.valueOf(intent.getData()));
        }
        assertTrue(opened.toString(), opened.toString().contains("discord.com/api/oauth2/authorize"));
        assertTrue(opened.toString(), opened.toString().contains("id.twitch.tv/oauth2/authorize"));
        assertTrue(opened.toString(), opened.toString().contains("youtube.com"));
        String screen = runner.screen();
        assertTrue(screen, screen.startsWith("screen: app.screens.FollowSocialMediaDialog\n"));
    }

    @Test
    public void communityIsOfferedOnceLevel20WasReachedAndOpensInTheBrowser() throws Exception {
        start();
        Start.lobby().setCharacter("player@example.com", "Hero", StoreDesk.levelExperience(20), "Local");
        String text = run("community.steps");
        assertTrue(text, text.contains("screen: app.screens.GameScreen\n"));
        assertTrue(text, text.contains("screen: app.screens.JoinCommunityTab\n"));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first started activity must be the community link, compared as its full URI string;
        // a null fails the check instead of throwing.
        assertTrue(String.valueOf(opened), opened != null && "http://discord.example".equals(String.valueOf(opened.getData())));
    }

    @Test
    public void rewardedVideoForTrainingEndsAsNoAdShown() throws Exception {
        start();
        // new-account.steps makes the account and its character Newhero, which the world call
        // below targets by name.
        run("new-account.steps");
        // The world tells the character its training time runs low: the training ad is offered.
        Start.server.getWorld().train("Newhero", 3600);
        String text = run("rewarded-video.steps");
        assertTrue(text, text.contains("#trainingRewardedAdButton"));
        // The ad ends unshown, and the final screen must carry that message.
        assertTrue(runner.screen(), runner.screen().contains("The ad could not be shown"));
    }
}
