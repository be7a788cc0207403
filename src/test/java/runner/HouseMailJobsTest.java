/*
 * Runs house and mail step files against the app and the local WorldService, then reads the
 * printed log or the final screen. Before the steps, each test seeds characters, premium, gold,
 * coins, houses, positions and built tiles. start and startAsHero both start the program and
 * return the world, so a test keeps seeding that same world through the returned object until it
 * calls run. inOwnHouse adds a house and a position on top of startAsHero. The auction test also
 * acts on the world after the steps and then runs one extra frames step itself.
 */
package runner;

import static org.junit.Assert.assertTrue;

import localserver.WorldService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Houses and mail in the world from the README's start command: each steps file enters the world as
 * new-account.steps does (character Newhero) and reaches its job through the side menu or a tapped tile. The
 * stand-in holds what the test gives it: Newhero has done the quest the side menu's buttons wait for (5102).
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class HouseMailJobsTest extends RunnerJobs {

    private WorldService start() throws Exception {
        startProgram();
        // Quest 5102 is completed before any step runs, since the side menu's buttons wait for it.
        // Returning the world lets callers seed more.
        Start.server.getWorld().completeQuest("Newhero", 5102);
        return Start.server.getWorld();
    }

    /** The level-25 character Hero (the shop, where the houses are, opens at level 25), done quest 5102 (houses). */
    private WorldService startAsHero() throws Exception {
        return startAsHero(204800);
    }

    @Test
    public void housesListedBidOnRentedAndForfeited() throws Exception {
        WorldService world = startAsHero();
        // Premium goes through the lobby's store, not the world. Gold and coins are set on the
        // world itself.
        Start.lobby().getStore().givePremium("player@example.com", 30);
        world.setGold("Hero", 500000);
        world.setCoins("Hero", 1000);
        run("house.steps");
        // The shop's houses list the world's house; its page asks the stand-in (info): no bids yet, bidding from 200,000.
        assertTrue(printed, after("tap #houseButton").contains("PlayerList #houseList \"Ivy Cottage\""));
        assertTrue(printed, after("tap 400 80").contains("#noBidsLabel \"No bids yet\""));
        // The bid confirmed, the stand-in takes it: the page shows the running auction and Hero's highest bid.
        assertTrue(printed, after("tap #confirmButton").contains("Your house bid has been placed."));
        assertTrue(printed, after("tap #confirmButton").contains("#bidCoinsLabel \"200,000\""));
        assertTrue(printed, after("tap #confirmButton").contains("#cancelBidTextButton \"Cancel bid\""));
        // Cancelled (its button within the screen now): the stand-in ends the bid; the page shows no bids again.
        String cancelled = printed.substring(printed.indexOf("> tap #cancelBidTextButton"), printed.lastIndexOf("> tap #bidTextButton"));
        assertTrue(cancelled, cancelled.contains("Your house bid was cancelled.") && cancelled.contains("#noBidsLabel \"No bids yet\""));
        // Bid again, the auction ends: the stand-in tells Hero it won the house.
        world.endAuction(1);
        assertTrue(runner.run(new java.io.BufferedReader(new java.io.StringReader("frames 10\n"))));
        // The win message is read from out, where the extra step's output goes.
        assertTrue(out.toString(), out.toString().contains("You won the house auction."));
    }

    @Test
    public void ownedHouseRentPaidResidentAddedRemovedThenForfeited() throws Exception {
        WorldService world = startAsHero();
        inWorld("Buddy");
        // With the house given and coins set up front, the owner's page and the 200-coin rent
        // payment need no auction.
        world.giveHouse("Hero", 1);
        world.setCoins("Hero", 1000);
        run("house-owner.steps");
        // The stand-in's info: Hero owns the house for 30 days; a period of rent paid (200 coins) makes it 60.
        assertTrue(printed, after("tap 400 80").contains("#ownerLabel \"Hero\""));
        // The page's vault slots are the vault's size (200).
        assertTrue(printed, after("tap 400 80").contains("#vaultSlotsLabel \"200\""));
        assertTrue(printed, after("tap #confirmButton").contains("Your house rent has been paid."));
        // Only the label's start, "59 days", is matched; the rest of the text is left unchecked.
        assertTrue(printed, after("tap #confirmButton").contains("#rentExpirationLabel \"59 days"));
        // Buddy (online) added as a resident with the vault permission, then removed; then the house forfeited.
        assertTrue(printed, after("tap #useVaultPermissionCheckBox").contains("ItemList #residentList \"Buddy\""));
        assertTrue(printed, after("tap #removeResidentTextButton").contains("ItemList #residentList \"\""));
        assertTrue(printed, after("tap #forfeitTextButton").contains("Your house was forfeited."));
    }

    @Test
    public void mailRefusedByAFriendsOnlyRecipientSentToAnotherAndInTheHistory() throws Exception {
        WorldService world = start();
        world.setGold("Newhero", 1000);
        inWorld("Buddy");
        inWorld("Pal");
        world.setMailFromFriendsOnly("Buddy");
        run("mail.steps");
        // The mailbox north of the spawn opens the mail; the friends-only setting goes to the stand-in, which keeps it.
        assertTrue(printed, after("tap 400 160").contains("#mailFromFriendsOnlyCheckBox \"Mail from friends only\""));
        // The lease is read straight from the world, which shows the checkbox's value reached the
        // server and not only the screen.
        assertTrue(printed, world.getLease("Newhero").getMailFromFriendsOnly());
        // Buddy takes mail from friends only: refused; Pal gets it (100 gold and the postage paid), and the history lists it.
        assertTrue(printed, after("tap #mailTextButton").contains("Mail to Buddy, postage 11 gold"));
        assertTrue(printed, after("tap #confirmButton").contains("That player does not exist or is not accepting mail."));
        assertTrue(printed, after("type Pal").contains("Mail sent."));
        String screen = runner.screen();
        // Only the row's start is matched; the text after "Pal, " is not checked.
        assertTrue(screen, screen.contains("ImageListView #mailList \"Newhero to Pal, "));
        // Its row held: the mail's details (MailDetailsPanel) with the 100 gold it carried.
        String held = after("hold 400 330 30");
        assertTrue(held, held.contains("Label #receiverLabel \"Pal\"") && held.contains("Label #goldLabel \"100\""));
    }

    /** Hero in his own house (house 1 of the data), on its tile 104,95. */
    private WorldService inOwnHouse() throws Exception {
        WorldService world = startAsHero();
        world.giveHouse("Hero", 1);
        // standAt puts Hero on the house tile that the editor and vault steps tap near.
        world.standAt("Hero", 104, 95);
        return world;
    }

    @Test
    public void houseTileBuiltInTheEditor() throws Exception {
        inOwnHouse();
        run("house-editor.steps");
        // The editor over Hero's house tile, dragged aside: the housing tile picked.
        assertTrue(printed, after("tap #tileImage5").contains("RainbowAnimation #selectionImage5 @"));
        // Hero's tile built (the stand-in's answer, kept by the client on its floor): "Organize" offers the vault.
        assertTrue(printed, after("tap 99 250").contains("PaletteButton #houseVaultButton \"Vault\" @"));
    }

    @Test
    public void houseVaultOpenedOnABuiltTile() throws Exception {
        WorldService world = inOwnHouse();
        // The tile Hero stands on is built before the steps, so the vault can be opened without
        // running the editor.
        world.buildTile(104, 95, 5);
        world.giveItem("Hero", 6, 1);
        run("house-vault.steps");
        // The vault button enabled on the built tile; the vault's panels are built once the stand-in has listed it.
        assertTrue(printed, after("tap 401 250").contains("PaletteButton #houseVaultButton \"Vault\" @"));
        assertTrue(printed, after("tap #houseVaultButton").contains("ItemGrid #vaultItemPanel"));
        assertTrue(printed, after("tap #houseVaultButton").contains("#backpackItemPanel"));
        // The bread selected and deposited: the stand-in keeps it in the house's vault, its first slot; withdrawn, it
        // is back in the backpack and the vault is empty again.
        String vaultWithBread = "ItemGrid #vaultItemPanel @270,562\n          Stack @54,106\n            RainbowAnimation #itemImage";
        assertTrue(printed, after("tap #depositItemButton").contains(vaultWithBread));
        String screen = runner.screen();
        // At the end, the same nested block must be gone from under the vault grid and appear
        // under the backpack grid instead.
        assertTrue(screen, !screen.contains(vaultWithBread)
                && screen.contains("ItemGrid #backpackItemPanel @646,898\n          Stack @550,106\n            RainbowAnimation #itemImage"));
    }
}
