/*
 * Plays the walking and trading step files with Hero placed in the world by startAsHero, and
 * drives the other side of each exchange from the test through Start.server.getWorld(). Steps run
 * first to open a trade or pick a target. The test then calls the world's offerTrade, acceptTrade
 * or step for Friend, and a second step file or runner.frames lets the client see the change.
 * Positions are read from the last "player @x,y,z" line of the final screen, so the walk checks
 * accept a range of tiles, not one.
 */
package runner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Walk by tap and trade from the README's start command, against the server stand-in: the account is
 * added to its lobby (it keeps none between runs) with Hero at level 20 (the side menu's misc opens from level 3).
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class TradeJobsTest extends RunnerJobs {

    private void start() throws Exception {
        startAsHero(100000);
    }

    @Test
    public void tapOnATileWalksThereWithClickToWalkOn() throws Exception {
        start();
        String text = run("walk-tap.steps");
        assertTrue(text, text.contains("TintedCheckBox #clickToWalkCheckBox \"Click to walk\" [checked]"));
        // The tap at 320,160 lands on a free tile north-west of 100,100 (which one moves with the delayed camera:
        // 96,99 or 97,98 seen), and the player walks toward it (north first: 100,99 seen where the walk was cut short).
        String screen = runner.screen();
        // "player @" is 8 characters, so the substring starts at the coordinates; for 97,98,0 the
        // split gives x 97 and y 98.
        String[] at = screen.substring(screen.lastIndexOf("player @") + 8).trim().split(",");
        // x may stay at 100 because the walk can start north; a y under 100 is what proves a step
        // was taken.
        assertTrue(screen, Integer.parseInt(at[0]) <= 100 && Integer.parseInt(at[1]) < 100);
    }

    @Test
    public void twoMinimapWalksThenATapEachMoveThePlayer() throws Exception {
        start();
        run("walk-minimap-twice.steps");
        // The first walk ends on the free tile next to the monster (103,99), the second 3 tiles north of it.
        assertTrue(after("tap 401 226"), after("tap 401 226").contains("  player @103,99,0\n"));
        assertTrue(after("tap #closeButton"), after("tap #closeButton").contains("  player @103,96,0\n"));
        // The tap north-west of the player walks it on again (west and north of 103,96).
        String screen = runner.screen();
        String[] at = screen.substring(screen.lastIndexOf("player @") + 8).trim().split(",");
        assertTrue(screen, Integer.parseInt(at[0]) < 103 && Integer.parseInt(at[1]) < 96);
    }

    @Test
    public void aSecondTapOnTheMarkedTileActsWithClickToWalkOn() throws Exception {
        start();
        run("walk-tap-twice.steps");
        // The first tap on the mailbox only marks it (the player walks onto it); the tap on the marked tile, now under
        // the player, opens the mail.
        String first = after("tap 400 160");
        // Searching from index 2 skips a step line at the very start, so the slice ends at the
        // next tap and holds only the first tap's result.
        first = first.substring(0, first.indexOf("> tap", 2));
        assertFalse(first, first.contains("#mailFromFriendsOnlyCheckBox"));
        assertTrue(first, first.contains("  player @100,99,0\n"));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("#mailFromFriendsOnlyCheckBox \"Mail from friends only\""));
    }

    @Test
    public void tradeOfferedAcceptedByBothThenAWaitCancelled() throws Exception {
        start();
        inWorld("Friend");
        Start.server.getWorld().setGold("Hero", 100);
        Start.server.getWorld().setGold("Friend", 50);
        String text = run("trade.steps");
        // Touchpad "None" and click-to-use off show PlayerPanel's target-players toggle; Friend targeted, the trade tab.
        assertTrue(text, text.contains("SelectBox #touchpadTypeSelectBox \"None\""));
        assertTrue(text, text.contains("Label #nameLabel \"Friend\""));
        assertTrue(text, text.contains("CustomTextField #goldTextField \"(Your gold 100)\""));
        // Friend, through the stand-in's own trade code: offers 20 gold and accepts Hero's offer of 30.
        Start.server.getWorld().offerTrade("Friend", "Hero", 20, 0);
        Start.server.getWorld().acceptTrade("Friend", "Hero");
        text = run("trade-accept.steps");
        String accepted = text.substring(text.indexOf("> tap #acceptTradeButton"));
        // The slice starts at the last frames 20 step before the accept tap, so it includes the
        // frames in which Friend's offer of 20 arrived.
        String offers = text.substring(text.lastIndexOf("> frames 20", text.indexOf("> tap #acceptTradeButton")));
        assertTrue(offers, offers.contains("Table #otherPlayerOffersActor") && offers.contains("Label \"20\""));
        assertTrue(accepted, accepted.contains("Label #statusLabel \"The trade was completed.\""));
        // Hero's gold: 100 - 30 - the tax the trade tab showed + 20.
        assertTrue(text, text.contains("Label #goldTaxLabel \"Tax: 3 gold\""));
        // 100 less Hero's 30, less the 3 tax, plus Friend's 20 leaves 87.
        assertTrue(accepted, accepted.contains("CustomTextField #goldTextField \"(Your gold 87)\""));
        assertTrue(accepted, accepted.contains("Label #waitingLabel \"Waiting for Friend...\""));
        String screen = runner.screen();
        // The trade tab is back to its start button once the waiting trade is cancelled.
        assertTrue(screen, screen.contains("PaletteButton #startTradeButton \"Start trade\""));
    }

    @Test
    public void tradeWithAnItemMovesItToTheOtherSide() throws Exception {
        start();
        inWorld("Friend");
        Start.server.getWorld().setGold("Friend", 50);
        Start.server.getWorld().giveItem("Hero", 6, 5);
        run("trade-item.steps");
        // Friend, through the stand-in's own trade code: offers 20 gold and accepts Hero's offer of the 5 breads.
        Start.server.getWorld().offerTrade("Friend", "Hero", 20, 0);
        Start.server.getWorld().acceptTrade("Friend", "Hero");
        String text = run("trade-item-accept.steps");
        assertTrue(text, text.contains("Label #statusLabel \"The trade was completed.\""));
        // The breads left Hero's backpack (the trade tab's grid and the stand-in's) and are in Friend's.
        String screen = runner.screen();
        // Friend's 20 is Hero's only gold, and no count label means no stack is left in the grid.
        assertTrue(screen, screen.contains("CustomTextField #goldTextField \"(Your gold 20)\"") && !screen.contains("#countLabel"));
        // The world's backpack is checked too, so the move must have happened there and not only
        // on screen.
        assertTrue(Start.server.getWorld().getBackpack("Hero").toString(), Start.server.getWorld().getBackpack("Hero").isEmpty());
        assertTrue(Start.server.getWorld().getBackpack("Friend").toString(), Start.server.getWorld().getBackpack("Friend").values().stream()
                .anyMatch(item -> item.getItemId() == 6 && item.getCount() == 5));
    }

    @Test
    public void followingATargetedPlayerWalksAfterItsSteps() throws Exception {
        start();
        inWorld("Friend");
        String text = run("follow.steps");
        // The status is read after the last follow tap, so an earlier value of the label can't
        // satisfy it.
        assertTrue(text, text.substring(text.lastIndexOf("> tap #followButton")).contains("Label #statusLabel \"Following target\""));
        // Friend (101,99) walks four steps west through the stand-in's own step code (to 97,99, a free tile); Hero
        // (100,100) walks after it to a tile next to it.
        for (int i = 0; i < 4; i++) {
            Start.server.getWorld().step("Friend", app.messages2.CompassProto.Compass.Direction.WEST);
        }
        // 150 frames give the client time to see Friend's four steps and walk after it.
        runner.frames(150);
        String screen = runner.screen();
        String[] at = screen.substring(screen.lastIndexOf("player @") + 8).trim().split(",");
        // x at most 98 covers every tile beside 97,99 that Hero can reach coming from the east.
        assertTrue(screen, Integer.parseInt(at[0]) <= 98);
    }
}
