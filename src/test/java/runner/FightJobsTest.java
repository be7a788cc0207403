/*
 * Runs scripted step files through the app under Robolectric and checks the printed UI dumps for
 * combat, chat, item, spell and card outcomes. Tests that need world data start the program
 * themselves and seed the world through Start.server before calling run. Tests that need none let
 * run start the program. Each test then reads either the slice of the printed log that follows one
 * step, found by after, or the final runner.screen() dump. Seeding has to come after startProgram
 * and before run, because the steps log in and act on what the world already holds.
 */
package runner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * In-world jobs (moving, fighting, items) from the README's start command: each step
 * file enters the world as new-account.steps does and does one job against the server stand-in.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class FightJobsTest extends RunnerJobs {

    /** The start with the stand-in's world (a test seeds it before its steps run). */
    private void start() throws Exception {
        startProgram();
    }

    @Override
    protected String run(String file) throws Exception {
        // The program starts only when no runner exists yet. A test that called start to seed the
        // world keeps that runner and its seeded world instead of getting a fresh one.
        if (runner == null) {
            start();
        }
        return super.run(file);
    }

    /** What the runner printed after the last run of this step (up to the next step). */
    @Override
    protected String after(String step) {
        // lastIndexOf picks the final occurrence when a step repeats in a file, such as "tap
        // #confirmButton". The trailing newline in the marker keeps a search for "tap 400 8" from
        // matching "> tap 400 80".
        int start = printed.lastIndexOf("> " + step + "\n");
        // If the step never ran, the test fails with the whole log as its message, which shows
        // what did run.
        assertTrue(printed, start >= 0);
        // The slice begins at the step's own marker line and stops just before the newline of the
        // next "> " line. For the last step in the file, end is -1 and the slice runs to the end
        // of the log.
        int end = printed.indexOf("\n> ", start + 1);
        return printed.substring(start, end < 0 ? printed.length() : end);
    }

    @Test
    public void aTappedMonsterIsAttackedUntilItDiesAndLeavesItsItemInTheLoot() throws Exception {
        // attack.steps needs no seeding, so run starts the program itself.
        run("attack.steps");
        // The tap sets the target (the HUD's target bar shows it); the health bar shows the player's health
        // out of the 170 of its level (1) and vocation.
        String tapped = after("tap 480 240");
        assertTrue(tapped, tapped.contains("Table #targetActor"));
        // (?s) lets .* cross the dump's newlines, and matches must cover the whole string, which
        // is why the pattern starts and ends with .*.
        assertTrue(tapped, tapped.matches("(?s).*Label #healthLabel \"[0-9]+/170\".*"));
        // The stand-in hits it each turn; it dies (the target bar goes) and its item is in the loot.
        String dead = after("frames 120");
        assertFalse(dead, dead.contains("Table #targetActor"));
        // runner.screen() is the dump after every step has run, unlike after, which holds one
        // step's output only.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("RainbowAnimation #itemImage @86,267"));
        assertTrue(screen, screen.contains("#lootValueGoldLabel \"10\""));
    }

    @Test
    public void theAttackButtonTargetsTheNearestMonsterUntilItDies() throws Exception {
        run("attack-button.steps");
        // The button sets the nearest monster as the target (the target bar shows it) and tells the stand-in,
        // which hits it each turn: it dies (the target bar goes) and its item is in the loot.
        assertTrue(printed, after("tap 598 318").contains("Table #targetActor"));
        String dead = after("frames 120");
        assertFalse(dead, dead.contains("Table #targetActor"));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("RainbowAnimation #itemImage @86,267"));
        assertTrue(screen, screen.contains("#lootValueGoldLabel \"10\""));
    }

    @Test
    public void aLocalChatLineIsSentAndComesBackFromTheServer() throws Exception {
        // start comes before run so the quest can be set on the world first; run then finds a
        // runner and does not start again.
        start();
        // Newhero (made by the steps) has done the quest the chat button waits for.
        Start.server.getWorld().completeQuest("Newhero", 5102);
        run("chat-local.steps");
        // The conversation shows the line as the stand-in sent it back (the sender, its level, the text).
        String screen = runner.screen();
        assertTrue(screen, screen.contains("NEWHERO (1): hello there"));
    }

    @Test
    public void pickUpAllMovesTheLootIntoTheBackpack() throws Exception {
        run("pick-up-all.steps");
        String screen = runner.screen();
        // The killed monster's item is in the backpack's first slot; the loot is empty.
        assertTrue(screen, screen.contains("RainbowAnimation #itemImage @346,98"));
        // An empty loot slot as well as a filled backpack slot shows the item was moved, not
        // copied.
        assertFalse(screen, screen.contains("RainbowAnimation #itemImage @86,267"));
        assertTrue(screen, screen.contains("#lootValueGoldLabel \"0\""));
    }

    @Test
    public void anItemMovedFromTheBackpackToTheLootIsDroppedFromThere() throws Exception {
        run("move-items.steps");
        // "To loot" moved it: the loot's first slot holds it (selected: its buttons show), the backpack none.
        String moved = after("tap 86 267");
        // This is the output of the last "tap 86 267", the tap that selects the moved item where
        // it now lies in the loot.
        assertTrue(moved, moved.contains("RainbowAnimation #itemImage @86,267"));
        assertFalse(moved, moved.contains("RainbowAnimation #itemImage @346,98"));
        assertTrue(moved, moved.contains("PaletteButton #dropButton \"Drop\""));
        // Dropped: the loot is empty again.
        String screen = runner.screen();
        // Any #itemImage anywhere in the dump fails this check, so no item may be shown at all
        // after the drop.
        assertFalse(screen, screen.contains("#itemImage"));
        assertTrue(screen, screen.contains("#lootValueGoldLabel \"0\""));
    }

    @Test
    public void trashAllEmptiesTheLoot() throws Exception {
        run("trash-all.steps");
        // after is called twice only to give the message and the checked text; both calls return
        // the same slice. Right after the tap the loot still shows its item, so the removal is
        // checked on the final screen.
        assertTrue(after("tap \"Trash all\""), after("tap \"Trash all\"").contains("RainbowAnimation #itemImage @86,267"));
        String screen = runner.screen();
        assertFalse(screen, screen.contains("#itemImage"));
        assertTrue(screen, screen.contains("#lootValueGoldLabel \"0\""));
        // With the loot empty, the Trash all button is expected in its disabled form.
        assertTrue(screen, screen.contains("PaletteButton #trashAllButton \"Trash all\" [disabled]"));
    }

    @Test
    public void aTapOnTheMinimapWalksThePlayerThereAroundTheMonster() throws Exception {
        run("walk-minimap.steps");
        // Right after the minimap tap the player still stands at 100,100,0. The position 103,99,0
        // is reached only during the later steps.
        assertTrue(after("tap 750 50"), after("tap 750 50").contains("#positionLabel \"100,100,0\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("#positionLabel \"103,99,0\""));
        // endsWith ties the player marker to the dump's last line, including its two-space indent
        // and final newline.
        assertTrue(screen, screen.endsWith("  player @103,99,0\n"));
    }

    @Test
    public void usingAFoodItemEatsItFromTheBackpack() throws Exception {
        start();
        // Newhero (made by the steps) carries three breads, the game data's food item.
        Start.server.getWorld().giveItem("Newhero", 6, 3);
        run("use-food.steps");
        String selected = after("tap 346 98");
        assertTrue(selected, selected.contains("RainbowAnimation #itemImage @346,98"));
        assertTrue(selected, selected.contains("#useItemButton \"Use\""));
        // One of the three eaten: two stay; then a second one eaten: one bread (no count shown) stays.
        assertTrue(printed, after("frames 40").contains("Label #countLabel \"2\" @364,114"));
        String screen = runner.screen();
        // A single bread shows an empty count label, drawn at x 368 instead of the 364 used for
        // "2". Three breads minus two uses leaves one.
        assertTrue(screen, screen.contains("RainbowAnimation #itemImage @346,98") && screen.contains("Label #countLabel \"\" @368,114"));
    }

    @Test
    public void aPrivateChatLineGoesToTheOtherPlayerAndComesBack() throws Exception {
        start();
        // Newhero (made by the steps) has done the quest the containers and the chat wait for; Friend is in the world.
        Start.server.getWorld().completeQuest("Newhero", 5102);
        // inWorld brings a second character into the world so the private line has a recipient.
        inWorld("Friend");
        run("chat-private.steps");
        String screen = runner.screen();
        assertTrue(screen, screen.contains("NEWHERO (1): hi friend"));
    }

    @Test
    public void aGuildChatLineGoesToTheGuildAndComesBack() throws Exception {
        start();
        // Newhero (made by the steps) has done the quest the chat waits for and leads a guild with Friend in the world.
        Start.server.getWorld().completeQuest("Newhero", 5102);
        inWorld("Friend");
        // The guild is founded with both characters before the steps run, so the guild channel has
        // members when the line is sent.
        Start.server.getWorld().foundGuild("owls", "Night Owls", 0, "Newhero", "Friend");
        run("chat-guild.steps");
        String screen = runner.screen();
        assertTrue(screen, screen.contains("NEWHERO (1): owls unite"));
    }

    /** Hero (level 20: the side menu's spell button opens from level 3) of player@example.com, as misc-enter.steps logs in. */
    private void seedHero() throws Exception {
        start();
        // The account and character must exist in the lobby before misc-enter.steps logs in. The
        // two completed quests open the menus that the spell and card steps use.
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero");
        Start.lobby().setCharacter("player@example.com", "Hero", 100000, "Local");
        Start.server.getWorld().completeQuest("Hero", 1);
        Start.server.getWorld().completeQuest("Hero", 5102);
    }

    @Test
    public void aSpellLearntAtTheShopIsCastFromTheSpellPage() throws Exception {
        seedHero();
        // Gold for the shop's list (it lists what Hero can pay); Hero hurt before, so a heal shows.
        Start.server.getWorld().setGold("Hero", 1000);
        // Health is set to 100 of the maximum 550, so each heal shows: 100 becomes 105 after the
        // first cast and 110 after the hotkey cast.
        Start.server.getWorld().setHealth("Hero", 100);
        run("spell-cast.steps");
        // Both spells learnt, listed by name on the spell page; Heal cast: the stand-in's healing shows.
        assertTrue(printed, printed.contains("ImageListView #spellList \"Heal | Strike\""));
        String healed = after("tap 400 172");
        assertTrue(healed, healed.contains("Label #healthLabel \"105/550\""));
        // Strike cast: it targets the nearest monster (the target bar shows the rat) ...
        String struck = printed.substring(printed.indexOf("> tap #castButton", printed.indexOf("> tap 400 172")));
        assertTrue(struck, struck.substring(0, struck.indexOf("\n> ", 1)).contains("Label #nameLabel \"Rat\""));
        // ... and the stand-in's spell hits it from afar; after the fourth hit it is dead: the target bar is gone.
        String placed = after("tap #setHotkeyButton");
        assertFalse(placed, placed.contains("Table #targetActor"));
        // Health still at 105 after the rat dies shows that Strike healed nothing.
        assertTrue(placed, placed.contains("Label #healthLabel \"105/550\""));
        // Heal set as a hotkey (the spell in its spell_id) and tapped on the bar: cast again, Hero healed once more.
        String screen = runner.screen();
        // 110 is 105 plus another 5 from the cast made through the hotkey bar.
        assertTrue(screen, screen.contains("Label #healthLabel \"110/550\""));
    }

    @Test
    public void aHelmetIsEquippedFromTheBackpackAndUnequippedBack() throws Exception {
        start();
        // Newhero (made by the steps) carries a helmet, the game data's equipment item 9.
        Start.server.getWorld().giveItem("Newhero", 9, 1);
        run("equip-unequip.steps");
        // Worn: the equipment's first slot shows it, the backpack's first slot is empty.
        String worn = after("tap 129 94");
        assertTrue(worn, worn.contains("RainbowAnimation #itemImage @129,94"));
        assertFalse(worn, worn.contains("RainbowAnimation #itemImage @346,98"));
        assertTrue(worn, worn.contains("#unequipButton \"Unequip\""));
        // Held while worn: its details tell the time left of its 900 seconds, running since it was put on.
        String held = after("hold 129 94 40");
        // The seconds are captured from the expiry text, so the check holds for any value under
        // 900, however long the frames took.
        java.util.regex.Matcher left = java.util.regex.Pattern.compile("#remainingTimeLabel \"Expires in (\\d+) seconds\"").matcher(held);
        assertTrue(held, left.find() && Integer.parseInt(left.group(1)) < 900);
        // Unequipped: back in the backpack's first slot, the equipment empty.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("RainbowAnimation #itemImage @346,98"));
        assertFalse(screen, screen.contains("RainbowAnimation #itemImage @129,94"));
    }

    @Test
    public void aTeleportScrollIsUsedUpAndTakesThePlayerToTheSpawn() throws Exception {
        start();
        // Newhero (made by the steps) carries a teleport scroll, the game data's teleport item 10.
        Start.server.getWorld().giveItem("Newhero", 10, 1);
        run("teleport-item.steps");
        // While the steps run the player is at 102,100,0. After the scroll the dump ends with the
        // player at 100,100,0, and the scroll is gone.
        assertTrue(after("tap 346 98"), after("tap 346 98").contains("  player @102,100,0"));
        String screen = runner.screen();
        assertTrue(screen, screen.endsWith("  player @100,100,0\n"));
        assertFalse(screen, screen.contains("#itemImage"));
    }

    @Test
    public void twoDropsInARowBothLeaveTheLoot() throws Exception {
        start();
        // Newhero (made by the steps) carries two breads, in backpack slots 0 and 1.
        Start.server.getWorld().giveItem("Newhero", 6, 1);
        // Two giveItem calls with a count of 1 fill two slots, whereas one call with a count of 3
        // makes one stack, as in the food test.
        Start.server.getWorld().giveItem("Newhero", 6, 1);
        run("drop-twice.steps");
        // The second bread was in the loot before the second drop, and the drop was answered: the loot is empty.
        assertTrue(printed, after("tap 86 267").contains("RainbowAnimation #itemImage @86,267"));
        String screen = runner.screen();
        assertFalse(screen, screen.contains("#itemImage"));
        assertTrue(screen, screen.contains("#lootValueGoldLabel \"0\""));
    }

    @Test
    public void aBreadDraggedOntoAnotherInTheBackpackStacksThere() throws Exception {
        start();
        // Newhero (made by the steps) carries two breads, in backpack slots 0 and 1.
        Start.server.getWorld().giveItem("Newhero", 6, 1);
        Start.server.getWorld().giveItem("Newhero", 6, 1);
        run("stack-items.steps");
        // The stand-in stacked them: after reopening, two breads in the first slot, the second slot empty.
        assertFalse(printed, after("drag 394 98 346 98").contains("Not possible"));
        String screen = runner.screen();
        // Only the x part of each position is fixed here, so the rows may sit at any y.
        assertTrue(screen, screen.contains("RainbowAnimation #itemImage @346,") && screen.contains("Label #countLabel \"2\" @364,"));
        assertFalse(screen, screen.contains("RainbowAnimation #itemImage @394,"));
    }

    @Test
    public void anActionItemIsUsedAndKept() throws Exception {
        start();
        // Newhero (made by the steps) carries a lantern, the game data's action item 11.
        Start.server.getWorld().giveItem("Newhero", 11, 1);
        run("action-item.steps");
        // Used twice (the first use's answer ended the pending use): the reusable lantern stays in the backpack.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("RainbowAnimation #itemImage @346,98"));
        // The Use button still showing for the first slot means the lantern is still there and
        // usable after both uses.
        assertTrue(screen, screen.contains("PaletteButton #useItemButton \"Use\""));
    }

    @Test
    public void aQuestItemIsDeliveredToItsQuest() throws Exception {
        start();
        // Newhero (made by the steps) has taken quest 4 (one of item 13) and carries that item.
        Start.server.getWorld().startQuest("Newhero", 4);
        // The quest is started before the item is given, so the item is one the quest asks for and
        // the deliver button appears once it is selected.
        Start.server.getWorld().giveItem("Newhero", 13, 1);
        run("quest-item.steps");
        assertTrue(printed, after("tap 346 98").contains("PaletteButton #deliverItemButton \"Deliver to quest\""));
        // Delivered: the stand-in's answer takes it from the backpack.
        String screen = runner.screen();
        assertFalse(screen, screen.contains("#itemImage"));
    }

    @Test
    public void aCardAddedToTheAlbumIsCountedInTheCardAlbum() throws Exception {
        seedHero();
        // Hero carries a rat card, the game data's card item 12.
        Start.server.getWorld().giveItem("Hero", 12, 1);
        run("card-album.steps");
        // Added: the stand-in's answer shows and the card leaves the backpack.
        String added = printed.substring(printed.indexOf("> frames 30", printed.indexOf("> tap #addToAlbumButton")), printed.indexOf("> tap #chatButton"));
        assertTrue(added, added.contains("Label #statusLabel \"The card was added to your album.\""));
        assertFalse(added, added.contains("RainbowAnimation #itemImage @346,98"));
        // The album (CardAlbumScreen) counts it among the data's cards; its pictures come from the cloud (none here).
        String screen = runner.screen();
        // 1 of 2 counts the one card just added against the data's cards.
        assertTrue(screen, screen.contains("Label #collectedLabel \"Collected: 1 / 2\""));
    }
}
