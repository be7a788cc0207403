/*
 * Checks premium shop and market jobs end to end against the local server. Each test seeds the
 * world through WorldService (coins, gold, items, pets, other characters, market offers), plays a
 * steps file through the inherited run, then searches the printed screen text for widget lines
 * such as Label #name "text". The world handle is set by start, so every test calls start,
 * directly or through a helper, before it seeds anything. Many checks cut the transcript between
 * two step markers, such as "> screen", so that a match comes from the intended moment and not
 * from an earlier screen.
 */
package runner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class ShopJobsTest extends RunnerJobs {

    /**
     * Set by start from startAsHero and null until then, so every WorldService call in a test must
     * follow start.
     */
    private WorldService world;

    /** The level-25 character Hero (the shop opens at level 25, quest 5102 done) with these shop coins in the world. */
    private void start(long coins) throws Exception {
        // 204,800 experience puts Hero at level 25, the shop's threshold; the returned world is
        // where all later seeding goes.
        world = startAsHero(204800); // the map events, boosts and market item pages open once 5102 is done
        // The coin counts asserted below are this value minus what each purchase charged.
        world.setCoins("Hero", coins);
    }

    @Test
    public void premiumShopItemBoughtForShopCoins() throws Exception {
        start(100);
        String text = run("premium-shop.steps");
        // Before the purchase, the shop's header reads the 100 coins that were seeded.
        assertTrue(text, text.contains("Label #label \"Coins 100\""));
        // The item shop's purchase, answered by the stand-in: done, and 40 of the 100 coins it keeps are gone.
        assertTrue(text, text.contains("Label #statusLabel \"Purchase complete\""));
        // runner.screen() prints the screen as it stands after every step, so it shows 100 - 40 =
        // 60 coins.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label #label \"Coins 60\""));
    }

    @Test
    public void premiumShopItemShortOfCoinsOpensTheNoCoinsDialog() throws Exception {
        // 35 is 5 short of the item's price of 40, so the purchase cannot be paid for.
        start(35);
        run("premium-shop.steps");
        // 35 coins can't pay the item's 40: the no-coins dialog shows the coins held, and nothing is sent.
        String confirmed = after("tap #confirmButton");
        assertTrue(confirmed, confirmed.contains("#coinsLabel \"35 (35 regular)\""));
        // Checked over the whole printed output, not only the last screen.
        assertFalse(printed, printed.contains("Out of sync"));
    }

    @Test
    public void premiumShopNameAndLightColourBoughtAndWorn() throws Exception {
        start(1000);
        run("premium-cosmetics.steps");
        // The stand-in charged 200 + 100 of its kept coins and sent Hero's new look: the chosen colours are worn
        // (each change button disabled for the colour Hero wears), the shop shows the coins left.
        String text = out.toString();
        // lastIndexOf picks the last "> screen" step, so only the final page is searched; with no
        // such step, lastIndexOf gives -1 and substring throws.
        String page = text.substring(text.lastIndexOf("> screen"));
        assertTrue(page, page.contains("ItemSelectBox #nameColorSelectBox \"Dark red\""));
        assertTrue(page, page.contains("\"Change name color\" [disabled]"));
        assertTrue(page, page.contains("ItemSelectBox #lightColorSelectBox \"Yellow\""));
        assertTrue(page, page.contains("\"Change light color\" [disabled]"));
        // Both purchases come off the seeded coins: 1000 - 200 - 100 = 700.
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins 700\""));
    }

    @Test
    public void premiumShopServerBoostActivatedAtLevel100() throws Exception {
        start(1000);
        // Level 100 (15,694,800 experience): the boosts are sold from there.
        Start.lobby().setCharacter("player@example.com", "Hero", 15694800, "Local");
        run("premium-boost.steps");
        // The stand-in charged the boost's 100 coins and answers the page's new contributions request with Hero's part.
        String text = out.toString();
        String page = text.substring(text.lastIndexOf("> screen"));
        // Hero's contribution equals the 100 coins paid for the boost.
        assertTrue(page, page.contains("Label #playerContributionsLabel \"100\""));
        // 1000 - 100 = 900 coins left.
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins 900\""));
    }

    @Test
    public void premiumShopAuraOfTheDataBoughtAndWorn() throws Exception {
        start(1000);
        run("premium-aura.steps");
        // The stand-in charged the data's price of "Glow" (300) and Hero wears it: its change button is disabled.
        String text = out.toString();
        String page = text.substring(text.lastIndexOf("> screen"));
        assertTrue(page, page.contains("ItemSelectBox #auraSelectBox \"Glow\""));
        assertTrue(page, page.contains("\"Change aura\" [disabled]"));
        // A coins label still reading 300 would mean the aura is still priced, that is, not yet
        // owned.
        assertFalse(page, page.contains("Label #coinsLabel \"300\"")); // owned now: priced 0
        // 1000 - 300 = 700 coins left.
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins 700\""));
    }

    @Test
    public void premiumShopPetCosmeticPageListsTheOwnedPetAndCloses() throws Exception {
        // startWithSummonedPet already calls start(1000), so the world is set before the steps
        // run.
        startWithSummonedPet();
        run("premium-pet-cosmetic.steps");
        // The page lists Hero's pet; closing it (it read a scene spec cleared when it was attached) gives the shop back.
        String text = out.toString();
        assertTrue(text, text.contains("ItemSelectBox #petSelectBox \"Dog\""));
        // Nothing is bought on this page, so the 1,000 seeded coins are unchanged; the label shows
        // them with a thousands separator.
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins 1,000\""));
    }

    /** A shop page of 1,000 coins lists the thing, buys it, then lists it no more; the coins left are shown. */
    /** Hero holds 5 breads and 500 gold; Friend, in the world, offers 3 breads on the market at gold each. */
    private void startWithBreadsOfFriend(int gold) throws Exception {
        // The 100 coins play no part here; the market is paid in gold.
        start(100);
        // Item 6, the bread, five of them.
        world.giveItem("Hero", 6, 5);
        world.setGold("Hero", 500);
        // Friend is brought into the world first; the items and the offer below are then given to
        // that character.
        inWorld("Friend");
        world.giveItem("Friend", 6, 3);
        // Three breads at the given gold each; the steps find this offer at the top of the list as
        // entry "1.".
        world.sellOnMarket("Friend", 6, 3, gold);
    }

    /**
     * Buys one thing from a shop page starting from 1,000 coins. The list must name the thing
     * somewhere in the run's text, show no entries on the last screen, and the header must show
     * coinsLeft; for example, a 400-coin mount leaves "600".
     */
    private void boughtAndNoLongerListed(String steps, String list, String thing, String coinsLeft) throws Exception {
        start(1000);
        String text = run(steps);
        assertTrue(text, text.contains("PlayerList #" + list + " \"" + thing + "\""));
        String page = text.substring(text.lastIndexOf("> screen"));
        // An empty quoted value means the list has no entries now.
        assertTrue(page, page.contains("PlayerList #" + list + " \"\""));
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins " + coinsLeft + "\""));
    }

    /** Hero with 1,000 coins and his dog (pet 1) summoned: the pet cosmetic page lists it. */
    private void startWithSummonedPet() throws Exception {
        start(1000);
        // The pet is given before it is summoned.
        world.givePet("Hero", 1, 0);
        world.summonPet("Hero", 1);
    }

    @Test
    public void premiumShopPetBoughtForShopCoins() throws Exception {
        // The stand-in charged the pet's 500 coins; Hero owns it now, so the page lists it no more.
        boughtAndNoLongerListed("premium-pet-shop.steps", "petList", "Fox", "500");
    }

    @Test
    public void premiumShopMountBoughtForShopCoins() throws Exception {
        // The stand-in charged the mount's 400 coins; Hero owns it now, so the page lists it no more.
        boughtAndNoLongerListed("premium-mount-shop.steps", "mountList", "Pony", "600");
    }

    @Test
    public void premiumShopClothingAddonBoughtForShopCoins() throws Exception {
        // The stand-in charged the addon's 300 coins; Hero owns it now, so the page lists it no more.
        boughtAndNoLongerListed("premium-clothing.steps", "addonList", "Top hat", "700");
        // The page's window shows its title (ClothingShop.title), not its sound's key.
        assertTrue(printed, after("tap #clothing_shopButton").contains("Label \"Clothing shop\" @"));
    }

    @Test
    public void marketSellOfferMadeFromTheBackpackThenCancelled() throws Exception {
        start(100);
        world.giveItem("Hero", 9, 1); // a helmet (item 9) in backpack slot 0
        world.giveItem("Hero", 6, 5); // five breads (item 6, the data's food) in slot 1
        world.setGold("Hero", 500); // the sell offer's fee is paid in gold
        String text = run("market-sell-cancel.steps");
        // Listed: the client is told the breads left the backpack; its second slot is empty beside the helmet.
        String listed = text.substring(text.indexOf("> tap #inventoryButton"), text.indexOf("> tap 480 320", text.indexOf("> tap #inventoryButton")));
        // The helmet's icon remains at x 329 and no icon stands at 377, the next slot on that row.
        assertTrue(listed, listed.contains("RainbowAnimation #itemImage @329,98"));
        assertFalse(listed, listed.contains("RainbowAnimation #itemImage @377,98"));
        // The stand-in kept the offer: the market's own offers, opened again, list it selling.
        String own = text.substring(text.lastIndexOf("> screen"), text.lastIndexOf("> tap #cancelButton"));
        assertTrue(own, own.contains("PaletteButton #sellingButton \"Selling (1)\""));
        // A long press on its row: the details name the breads, count the 5 listed and mark the offer as Hero's own.
        String details = own.substring(own.indexOf("> hold 400 160"), own.indexOf("> tap 400 160"));
        assertTrue(details, details.contains("Label #nameLabel \"Bread\""));
        assertTrue(details, details.contains("Label #countLabel \"5\""));
        assertTrue(details, details.contains("Label #availableLabel \"5\""));
        assertTrue(details, details.contains("Label #ownerLabel \"Owner\""));
        // Cancelled: the stand-in gives the breads back and the offer leaves the list.
        String cancelled = text.substring(text.lastIndexOf("> tap #sellingButton"), text.lastIndexOf("> tap #buySellButton"));
        assertTrue(cancelled, cancelled.contains("PaletteButton #sellingButton \"Selling (0)\""));
        assertTrue(cancelled, cancelled.contains("PaletteButton #cancelButton \"Cancel\" [disabled]"));
        // The breads' page counts the 5 given back (not added to the 5 listed).
        assertTrue(text, runner.screen().contains("#itemCountLabel \"5\""));
    }

    @Test
    public void marketOfferOfAnotherAcceptedThenABuyOfferMadeAndCancelled() throws Exception {
        // Friend, through the stand-in's own market code, puts 3 breads on the market at 100 gold each, far above a
        // bread's value (its NPC price, 5).
        startWithBreadsOfFriend(100);
        String text = run("market-buy-accept.steps");
        // From the dismiss tap to the new-offer tap: the offer list and the bread page after the
        // purchase.
        String accepted = text.substring(text.indexOf("> tap #dismissButton"), text.indexOf("> tap #newOfferButton"));
        assertTrue(text, text.contains("\"1. 100 gold each, 3 left\""));
        // 100 gold is twenty times the bread's NPC price of 5, so a low-value warning asks for a
        // second confirmation.
        assertTrue(text, text.contains("You get about 5 gold in value for about 100 gold. Are you sure?"));
        // Its accept page prices one bread in gold, as offered: 100 each, 100 in all, against Hero's 500 gold.
        String page = text.substring(text.indexOf("> tap 400 240"), text.indexOf("> tap #confirmOfferButton"));
        assertTrue(page, page.contains("Label #coinsLabel \"1 at 100 each, 100 in all\""));
        assertTrue(page, page.contains("Label #coinsLabel \"500\""));
        // One bread bought: the stand-in's offer holds 2, listed again; the page counts Hero's 6 breads.
        assertTrue(accepted, accepted.contains("\"1. 100 gold each, 2 left\""));
        assertTrue(accepted, accepted.contains("#itemCountLabel \"6\""));
        // The buy offer, kept by the stand-in, among Hero's own offers.
        String own = text.substring(text.indexOf("> tap #offersButton"), text.indexOf("> tap #cancelButton"));
        assertTrue(own, own.contains("PaletteButton #buyingButton \"Buying (1)\""));
        // Cancelled: the stand-in gives back the 10 gold it put up (it and the client had taken it and a 100 listing fee
        // from the 400 left), not a bread: the breads' page counts Hero's 6, the accept page 300 gold.
        String cancelled = text.substring(text.indexOf("> tap #buySellButton", text.indexOf("> tap #cancelButton")), text.indexOf("> restart"));
        // Gold: 500 - 100 for the bread = 400; the buy offer takes 10 and the listing fee 100,
        // leaving 290; the cancel returns the 10, giving 300.
        assertTrue(cancelled, cancelled.contains("#itemCountLabel \"6\"") && cancelled.contains("Label #coinsLabel \"300\""));
        // Logged in again: the gold Hero enters with is the same 300, the listing fee still taken.
        assertTrue(runner.screen(), runner.screen().contains("Label #coinsLabel \"300\""));
    }

    @Test
    public void marketOfferBoughtAtAFairPriceWithoutALowValueWarning() throws Exception {
        // Friend puts 3 breads on the market at 6 gold each, about a bread's value (its NPC price, 5).
        startWithBreadsOfFriend(6);
        String text = run("market-buy-fair.steps");
        // Bought at the first confirmation, with no warning: the offer holds 2, the page counts Hero's 6 breads.
        assertFalse(text, text.contains("You get about"));
        String screen = runner.screen();
        // As above, the offer holds 3 - 1 = 2 and Hero holds 5 + 1 = 6 breads; both are checked on
        // the last screen.
        assertTrue(screen, screen.contains("\"1. 6 gold each, 2 left\"") && screen.contains("#itemCountLabel \"6\""));
    }

    @Test
    public void marketShopCoinsSoldAndBoughtForGold() throws Exception {
        start(100);
        // Both characters get ample gold, and Friend gets 5 coins to sell into Hero's buy offer.
        world.setGold("Hero", 100000);
        inWorld("Friend");
        world.setGold("Friend", 100000);
        world.setCoins("Friend", 5);
        String text = run("market-coins.steps");
        // The stand-in keeps Hero's sell offer of coins (the coins' page lists it) and the buy offer, made with no
        // low-value warning (the 5 coins bought weigh against the 27,500 gold given); both are Hero's own offers.
        assertTrue(text, text.contains("PlayerList \"1. 6,000 gold each, 12 left\""));
        assertFalse(text, text.contains("You get about"));
        String own = after("tap #offersButton");
        assertTrue(own, own.contains("\"Buying (1)\"") && own.contains("\"Selling (1)\""));
        // Through the stand-in's own market code, Friend buys 2 of Hero's coins (entry 1) and sells 5 to its buy offer (entry 2).
        world.acceptOnMarket("Friend", 1, 2);
        world.acceptOnMarket("Friend", 2, 5);
        run("market-history.steps");
        String bought = after("tap #historyButton");
        // Cut before the sold tab so that only the bought history is searched.
        bought = bought.substring(0, bought.indexOf("> tap #soldButton"));
        // Bought: all 5 of 5 coins at 5,500 each, which is the 27,500 gold given.
        assertTrue(bought, bought.contains("PlayerList #entryList \"5 of 5 for 5,500 gold each, "));
        // Sold: 2 of the 12 offered at 6,000 each; the last screen is the sold tab.
        assertTrue(runner.screen(), runner.screen().contains("PlayerList #entryList \"2 of 12 for 6,000 gold each, "));
    }

    @Test
    public void marketHistoryListsABoughtAndASoldEntry() throws Exception {
        start(100);
        world.giveItem("Hero", 6, 1);
        world.setGold("Hero", 500);
        inWorld("Friend");
        world.giveItem("Friend", 6, 1);
        world.setGold("Friend", 500);
        // Through the stand-in's own market code: each puts a bread on the market (entries 1 and 2), each buys the other's.
        world.sellOnMarket("Friend", 6, 1, 5);
        world.sellOnMarket("Hero", 6, 1, 10);
        // Hero enters the world before the offers are accepted, so the history is read from a
        // session that was already running.
        run("misc-enter.steps");
        // Each buys the other's bread: Hero takes entry 1 and Friend takes entry 2.
        world.acceptOnMarket("Hero", 1, 1);
        world.acceptOnMarket("Friend", 2, 1);
        run("market-history.steps");
        // The stand-in's own-offers reply carries Hero's history: the bread bought (the first tab), and the bread sold.
        String bought = after("tap #historyButton");
        bought = bought.substring(0, bought.indexOf("> tap #soldButton"));
        // The bread Hero bought cost 5; the last screen, on the sold tab, shows the bread Hero
        // sold for 10.
        assertTrue(bought, bought.contains("PlayerList #entryList \"1 of 1 for 5 gold each, "));
        assertTrue(runner.screen(), runner.screen().contains("PlayerList #entryList \"1 of 1 for 10 gold each, "));
    }

    @Test
    public void marketPricesOfTwoTradedItemsShownOneAfterTheOther() throws Exception {
        start(100);
        world.giveItem("Hero", 9, 2); // helmets (item 9)
        world.giveItem("Hero", 6, 3); // breads (item 6)
        inWorld("Friend");
        world.setGold("Friend", 500);
        // Through the stand-in's own market code: Hero offers a helmet at 40 gold and a bread at 6, another at 10; Friend buys them.
        world.sellOnMarket("Hero", 9, 1, 40);
        world.sellOnMarket("Hero", 6, 1, 6);
        world.sellOnMarket("Hero", 6, 1, 10);
        world.acceptOnMarket("Friend", 1, 1);
        world.acceptOnMarket("Friend", 2, 1);
        // Friend pays 40 + 6 + 10 = 56 of its 500 gold.
        world.acceptOnMarket("Friend", 3, 1);
        run("market-price.steps");
        // No coins traded: the stand-in says so, the page shows "?" and the next page's request goes out. The bread's
        // price is the mean of its two trades, the helmet's its one.
        String coins = after("tap \"Shop coins (100)\"");
        // From the 30-frame wait to the close tap: the price page for coins.
        coins = coins.substring(coins.indexOf("> frames 30"), coins.indexOf("> tap #closeButton"));
        assertTrue(coins, coins.contains("Label #coinsLabel \"?\""));
        String bread = after("tap \"Bread (1)\"");
        // The bread's price is the mean of its trades at 6 and 10, which is (6 + 10) / 2 = 8.
        assertTrue(bread, bread.substring(0, bread.indexOf("> tap #closeButton")).contains("Label #coinsLabel \"8\""));
        // The helmet traded once, at 40, and that is its price.
        assertTrue(runner.screen(), runner.screen().contains("Label #coinsLabel \"40\""));
    }

    @Test
    public void marketOwnOffersSearchAndHistoryFromTheBroker() throws Exception {
        // startProgram, not start: no Hero is seeded and world stays null, so this test makes no
        // WorldService call.
        startProgram();
        String text = run("market.steps");
        // The stand-in's own-offers reply replaces the broker page's "Please wait..." with the market.
        assertTrue(text, text.contains("PaletteButton #offersButton \"Offers\""));
        assertTrue(text, text.contains("Label \"Market player entries\""));
        assertTrue(text, text.contains("PaletteButton #buyingButton \"Buying (0)\""));
        // Closed after its own offers (no longer polled then) and opened again: the search opens from it.
        assertTrue(text, text.contains("Label \"Market item search\""));
        String screen = runner.screen();
        // The history page is the last one the steps open, so it is checked on the final screen.
        assertTrue(screen, screen.contains("Label \"Historical market entries\""));
    }

    @Test
    public void premiumShopMapEventBoughtForShopCoins() throws Exception {
        start(1000);
        // 15,694,800 experience.
        Start.lobby().setCharacter("player@example.com", "Hero", 15694800, "Local"); // level 100
        // Map event 1 is run in the world before the steps open the shop's event list.
        world.runMapEvent(1);
        run("premium-map-event.steps");
        // The event's entry shows its price of 300 coins before the purchase.
        assertTrue(printed, after("tap #eventList").contains("CoinLabel #purchaseShopCoinsLabel \"300\""));
        // The stand-in charged the event's 300 coins and sent its page bought: done, and the shop lists it no more.
        String bought = after("tap #confirmButton");
        assertTrue(bought, bought.contains("Label #statusLabel \"Map event purchased.\""));
        assertTrue(bought, bought.contains("PlayerList #eventList \"\""));
        // 1000 - 300 = 700 coins left.
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins 700\""));
    }

    @Test
    public void starterPackBoughtWithMoneyEndsUnpaid() throws Exception {
        // No shop coins are seeded, because the starter pack is priced in money.
        start(0);
        // The player enters the world first; then the starter pack steps run in the same session.
        run("misc-enter.steps");
        run("starter-pack.steps");
        assertTrue(printed, after("screen").contains("ShadowLabel \"Bronze pack\""));
        assertTrue(printed, after("screen").contains("\"Buy for 2.99\""));
        // The store stand-in answered unpaid: nothing delivered, no claim sent; the gold card waits, its close button back.
        String screen = runner.screen();
        // Both facts come from one screen: the gold card is present and the bronze card is absent.
        assertTrue(screen, screen.contains("Table #goldStarterPackActor") && !screen.contains("#bronzeStarterPackActor"));
        assertTrue(screen, screen.contains("CloseButton #closeButton"));
    }

    @Test
    public void premiumShopPetNameBoughtForShopCoins() throws Exception {
        // The stand-in charged 200 of its kept coins and sent the pet's new name: the page lists it so, its button disabled.
        petCosmeticBought("premium-pet-name.steps", "petSelectBox \"Rex\"", "Change pet name");
    }

    @Test
    public void premiumShopPetNameColourBoughtForShopCoins() throws Exception {
        // The stand-in charged 200 of its kept coins and sent the pet's new name colour: worn, its button disabled.
        String page = petCosmeticBought("premium-pet-color.steps", "petNameColorSelectBox \"Dark red\"", "Change pet name color");
        assertTrue(page, page.contains("Label #coinsLabel \"0\"")); // owned now: priced 0
    }

    /** Hero's summoned pet given a name or colour on the pet cosmetic page: the box shows it, its button disabled, 800 coins left. */
    private String petCosmeticBought(String steps, String box, String button) throws Exception {
        startWithSummonedPet();
        run(steps);
        // after("screen") gives the output of the steps file's screen step, where the box value
        // and the disabled button are searched.
        String page = after("screen");
        assertTrue(page, page.contains("ItemSelectBox #" + box));
        assertTrue(page, page.contains("\"" + button + "\" [disabled]"));
        // 1000 - 200 = 800 coins left.
        assertTrue(runner.screen(), runner.screen().contains("Label #label \"Coins 800\""));
        return page;
    }
}
