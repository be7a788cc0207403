/*
 * Plays each NPC's page against a world seeded through the local server and checks the printed run
 * and the final screen. runSteps starts the program, gives the new character Newhero gold and
 * items, and lets the test's seed add more. It then plays the steps and copies the output into
 * printed. Tests that need an existing character set seed to create Hero first. The slices cut
 * printed by step markers, so the steps files must play those steps in the order the cuts assume.
 */
package runner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * NPC jobs from the README's start command: each steps file enters the world as new-account.steps
 * does (server stand-in), walks to the NPCs (npc-way.steps), taps one and does the job on its page.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class NpcJobsTest extends RunnerJobs {

    /** What else the test gives through the stand-in before the steps (after gold and items). */
    private interface Seed {
        /**
         * Called from runSteps after the program starts and after gold and items are given, with
         * the world the steps will meet.
         */
        void give(localserver.WorldService world) throws Exception;
    }

    /**
     * A no-op by default; a test that needs more replaces it before runSteps, and JUnit runs each
     * test on its own instance, so the replacement does not leak into other tests.
     */
    private Seed seed = world -> { };

    private boolean runSteps(String file) throws Exception {
        // Zero gold skips setGold, and an empty item list gives nothing.
        return runSteps(file, 0);
    }

    /** The steps with the new character (Newhero) given this gold first, as the stand-in keeps it. */
    private boolean runSteps(String file, long gold, int... itemIds) throws Exception {
        startProgram();
        // Only a positive amount is set, so gold 0 leaves Newhero's gold as the world starts it.
        if (gold > 0) {
            Start.server.getWorld().setGold("Newhero", gold);
        }
        for (int itemId : itemIds) {
            // Items go in one by one, in the order given: runSteps(file, 3000, 9, 9) puts a Helmet
            // in slots 0 and 1.
            Start.server.getWorld().giveItem("Newhero", itemId, 1); // one of each, in backpack slots 0, 1, ...
        }
        seed.give(Start.server.getWorld());
        // done is the runner's own result for the file; every test asserts it before reading
        // printed.
        boolean done = runner.run(file);
        // The output is copied after the steps so the assertions see the whole run; steps played
        // later through runner.run are not in printed.
        printed = out.toString();
        return done;
    }

    @Test
    public void itemShopBuysTheLootAndSellsAnItemForItsGold() throws Exception {
        assertTrue(printed, runSteps("npc-item-shop.steps"));
        // The loot (2 of item 2 at 25 gold, 1 of item 1 at 10) sold to the NPC: 60 gold.
        assertTrue(printed, printed.contains("Label #statusLabel \"Item sold.\""));
        // The loot sale window shows its title; the NPC's page its name from the data.
        String sale = printed.substring(printed.indexOf("> tap #sellLootButton"), printed.indexOf("> tap #closeButton"));
        // The slice from the sell-loot tap to the close tap covers only the loot window.
        assertTrue(sale, sale.contains("Label \"Loot npc\"") && sale.contains("Label #nameLabel \"Shopkeeper:\""));
        // Then the shop's second row chosen (Wolf pelt, item 2); held, its details show its NPC price (what the shop pays)
        // and its rarity from the data.
        String held = printed.substring(printed.indexOf("> hold 238 158 30"));
        // From the hold on, the wolf pelt's details must show 25 gold, the same NPC price that
        // makes up part of the sale's 60.
        assertTrue(held, held.contains("Label \"Npc price\"") && held.contains("#goldLabel \"25\"") && held.contains("#rarityLabel \"Common\""));
        // Then one bought for 40.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Item npc\"") && screen.contains("ImageListView #itemList \"Rat tail | Wolf pelt | Orc tooth\""));
        assertTrue(screen, screen.contains("Label #statusLabel \"Item bought.\""));
        // Trace: Newhero starts with no gold given, gains 60 from the loot (2 × 25 + 10) and pays
        // 40, leaving 20.
        assertTrue(screen, screen.contains("CoinLabel #playerGoldLabel \"20\""));
    }

    @Test
    public void dialogueOptionAsksTheNpcWithoutAShopWhereTheBankIs() throws Exception {
        assertTrue(printed, runSteps("npc-dialogue.steps"));
        // The NPC's page (GenericNpcScreen) listed the stand-in's options ...
        assertTrue(printed, printed.contains("ImageListView #speechList \"Where is the item shop? | Where is the bank shop? | "));
        // ... and the second one's answer replaced them.
        String screen = runner.screen();
        // The answer replaces the options in the same list, so the list holds only this line.
        assertTrue(screen, screen.contains("ImageListView #speechList \"The bank shop stands at 96, 100.\""));
    }

    @Test
    public void bankKeepsADepositedStackAndGivesItBackWithdrawn() throws Exception {
        assertTrue(printed, runSteps("npc-bank.steps"));
        // Deposited: the 2-stack stands in the bank's first slot.
        String bankWithStack = "ItemGrid #bankItemPanel @270,844\n          Stack @54,148\n            RainbowAnimation #itemImage @54,148";
        // The expected text fixes the indentation and positions of the dump: a Stack in the bank
        // panel with an item image as its child.
        assertTrue(printed, printed.contains(bankWithStack));
        // Withdrawn: the bank is empty again, the stack back in the backpack.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Bank npc\""));
        // After the withdrawal, the first Stack is directly followed by another at the same depth,
        // so the first slot has no item image under it.
        assertTrue(screen, !screen.contains(bankWithStack) && screen.contains("ItemGrid #bankItemPanel @270,844\n          Stack @54,148\n          Stack"));
        // The count of 2 shows the stack came back whole.
        assertTrue(screen, screen.contains("Label #countLabel \"2\""));
    }

    @Test
    public void outfitShopSellsTheTappedRowsOutfit() throws Exception {
        // 1,000 gold covers the 500 that Traveller costs.
        assertTrue(printed, runSteps("npc-outfit.steps", 1000));
        // The tapped second row (Traveller) shows its cost ...
        String tapped = printed.substring(printed.lastIndexOf("> tap 400 190"));
        // lastIndexOf takes the final tap on the second row, whose slice shows the list and the
        // tapped row's price.
        assertTrue(tapped, tapped.contains("PlayerList #outfitList \"Citizen | Traveller\"") && tapped.contains("CoinLabel #goldLabel \"500\""));
        // ... and once bought it is owned: the list offers Citizen only.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Outfit npc\"") && screen.contains("PlayerList #outfitList \"Citizen\""));
    }

    @Test
    public void mountShopSellsTheSelectedMount() throws Exception {
        assertTrue(printed, runSteps("npc-mount.steps", 1000));
        // The first row (Camel, 600 gold) selected, then bought: the list offers Horse only.
        assertTrue(printed, printed.contains("ItemList #mountList \"Camel | Horse\"") && printed.contains("CoinLabel #goldLabel \"600\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Mount npc\"") && screen.contains("ItemList #mountList \"Horse\""));
    }

    @Test
    public void petShopSellsTheSelectedPet() throws Exception {
        assertTrue(printed, runSteps("npc-pet.steps", 1000));
        // The first row (Cat, 400 gold) selected, then bought: the list offers Dog only.
        assertTrue(printed, printed.contains("PlayerList #petList \"Cat | Dog\"") && printed.contains("CoinLabel #goldLabel \"400\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Pet npc\"") && screen.contains("PlayerList #petList \"Dog\""));
    }

    @Test
    public void herbalistRefinesTheBreadWithTheHerb() throws Exception {
        // Item 7 lands in slot 0 and item 6 in slot 1, and 10,000 gold covers the 1,000 refining.
        assertTrue(printed, runSteps("npc-herbalist.steps", 10000, 7, 6));
        // Bread (slot 1) and Herb (slot 0) selected: the refining costs 1,000 and may be done.
        String selected = printed.substring(printed.lastIndexOf("> tap #upgradeButton"));
        // Positions in the dump tell the grids' slots apart, so the selected slot is checked at a
        // fixed place; lastIndexOf takes the final upgrade tap.
        assertTrue(selected, selected.contains("CoinLabel #goldLabel \"1,000\"") && selected.contains("Label #countLabel \"\" @462,187"));
        // Refined: the Herb (named by its own slot) is used up (gone from the herbs grid), the Bread stays.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Herbalist npc\"") && screen.contains("Label #countLabel \"\" @510,187"));
        // Both positions must be absent from the final screen, so nothing is printed where the
        // herb stood.
        assertTrue(screen, !screen.contains("@462,187") && !screen.contains("@187,187"));
        // The refined Bread held: its details show the health the Herb (width 1) added.
        String held = printed.substring(printed.lastIndexOf("> hold 213 170 40"));
        // The last hold is on the refined bread, and its details must show the +1 health the herb
        // added.
        assertTrue(held, held.contains("#upgradedHealthValueLabel \"+1\""));
    }

    @Test
    public void clothingShopSellsTheSelectedAddon() throws Exception {
        assertTrue(printed, runSteps("npc-clothing.steps", 1000));
        // The first row (Feather hat, 300 gold) selected, then bought: the list offers Cape only.
        assertTrue(printed, printed.contains("PlayerList #addonList \"Feather hat | Cape\"") && printed.contains("CoinLabel #goldLabel \"300\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Clothing npc\"") && screen.contains("PlayerList #addonList \"Cape\""));
    }

    @Test
    public void blacksmithUpgradesDowngradesAndFixesTheEnergyOfTheHelmet() throws Exception {
        // This seed creates Hero, whom the steps log in as, so Newhero's gold and items play no
        // part here.
        seed = world -> {
            heroOfLevel20(world);
            world.setGold("Hero", 20000);
            // the Helmet (slot 0) with an energy count and its energy broken, and shop coins for fixing it
            world.giveItem("Hero", 9, 1);
            // Slot 0 holds the Helmet just given, so the attributes land on it: an energy count of
            // 1 with the end flag set, which the details show as broken energy.
            world.setItemAttributes("Hero", 0, app.proto3.UpgradeProto.UpgradeInfo.newBuilder().setCount(1).setEnd(true).build());
            // The 100 shop coins pay for restoring the energy, which costs 1.
            world.setCoins("Hero", 100);
        };
        assertTrue(printed, runSteps("npc-blacksmith.steps"));
        // Held before the upgrade: the Helmet's details tell of its broken energy.
        String held = printed.substring(printed.indexOf("> hold 140 148 40"), printed.indexOf("> tap #upgradeButton"));
        assertTrue(held, held.contains("Label #brokenEnergyLabel"));
        // Upgraded (attack +5): the next upgrade costs 20,000 and a downgrade is possible; the slot's detailed
        // attributes show attack level 1.
        String upgraded = printed.substring(printed.indexOf("> tap #downgradeButton"));
        assertTrue(upgraded, upgraded.contains("Label #statusLabel \"The item has been upgraded.\"")
                && upgraded.contains("CoinLabel #upgradeGoldLabel \"20,000\"") && upgraded.contains("PaletteButton #downgradeButton \"Downgrade\" [checked]"));
        // Narrowed to the upgradable items panel, ending where the type select box is printed, so
        // the "1" label must belong to the slot.
        String slot = upgraded.substring(upgraded.indexOf("#upgradableItemsPanel"), upgraded.indexOf("#typeSelectBox"));
        assertTrue(slot, slot.contains("Label \"1\""));
        // Downgraded: back to 10,000 and nothing left to downgrade.
        String downgraded = printed.substring(printed.indexOf("> tap #fixEnergyWithShopCoinsButton"));
        // Trace: the upgrade cost rose to 20,000; after the downgrade it is 10,000 again and the
        // button is disabled.
        assertTrue(downgraded, downgraded.contains("Label #statusLabel \"The item has been downgraded.\"")
                && downgraded.contains("CoinLabel #upgradeGoldLabel \"10,000\"") && downgraded.contains("\"Downgrade\" [disabled]"));
        // Energy fixed for 1 shop coin (a common Helmet): held again, the Helmet's details no longer tell of broken energy.
        String fixed = printed.substring(printed.lastIndexOf("> hold 140 148 40"));
        // The last hold comes after the energy was restored; the level label still prints, but the
        // broken energy label must be gone.
        assertTrue(fixed, fixed.contains("Label #statusLabel \"The item energy has been restored.\"") && fixed.contains("#levelLabel")
                && !fixed.contains("#brokenEnergyLabel"));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Blacksmith npc\""));
    }

    /** Hero of level 20 (misc-enter.steps logs in), its tutorial quest done. */
    private static void heroOfLevel20(localserver.WorldService world) throws Exception {
        // Creates the account and the Hero the steps log in with.
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero");
        // 100,000 experience, the amount the misc tests use for level 20.
        Start.lobby().setCharacter("player@example.com", "Hero", 100000, "Local");
        // Quest 5102 done opens the side menu's containers, which the steps need.
        world.completeQuest("Hero", 5102);
    }

    @Test
    public void taskGiverStartsTheTappedTaskAndTheQuestLogShowsIt() throws Exception {
        seed = world -> {
            heroOfLevel20(world);
            world.completeQuest("Hero", 1); // Rats in the cellar done before: sent as done when Hero enters
            world.giveItem("Hero", 1, 1); // Lost letter's item, in backpack slot 0
        };
        assertTrue(printed, runSteps("npc-task.steps"));
        // Everything from the giver's tap onwards; the slices below are cut from it, so their
        // steps must come in this order.
        String offered = printed.substring(printed.indexOf("> tap 91 157"));
        // The giver, without a reset period, offers its tasks not taken and the one done (Rats in the cellar).
        assertTrue(offered, offered.contains("Label \"Lost letter (2)\"") && offered.contains("Label \"Rats in the cellar (1)\""));
        // Started: the giver no longer offers it ...
        String started = offered.substring(offered.indexOf("> frames 40"), offered.indexOf("> tap #closeButton"));
        assertTrue(started, started.contains("Label \"Rats in the cellar (1)\"") && !started.contains("Lost letter"));
        // ... and the quest log lists it among the incomplete quests.
        String log = offered.substring(offered.indexOf("> tap #questButton"), offered.indexOf("> tap #inventoryButton"));
        assertTrue(log, log.contains("SelectBox #typeSelectBox \"Incomplete\"") && log.contains("ItemList #questList \"Lost letter\""));
        // Its progress shows the goal from the data: none of the one item delivered yet.
        assertTrue(log, log.contains("Label #progressLabel \"0/1\""));
        // Its item delivered, the quest is done: the quest log lists it among the completed quests ...
        String done = offered.substring(offered.lastIndexOf("> tap \"Complete\""));
        // Cut at the next close tap, so the completed list is the one shown under the Complete
        // filter.
        assertTrue(done, done.substring(0, done.indexOf("> tap #closeButton")).contains("ItemList #questList \"Lost letter | Rats in the cellar | Welcome\""));
        // ... and the giver, without a reset period, offers it again.
        String screen = runner.screen();
        // The final screen is the giver again, offering Lost letter once more.
        assertTrue(screen, screen.contains("Label \"Lost letter (2)\"") && screen.contains("Label \"Rats in the cellar (1)\""));
    }

    @Test
    public void monsterTaskCountsTheKillsOfItsMonsterUntilDone() throws Exception {
        // The method reference fits Seed, so no seeding is done beyond Hero of level 20.
        seed = NpcJobsTest::heroOfLevel20;
        assertTrue(printed, runSteps("npc-task-kill.steps"));
        // Taken, Rats in the cellar (5 of monster 1) counts the rat killed in the world: the quest log shows 1/5.
        String log = printed.substring(printed.lastIndexOf("> tap \"Rats in the cellar\""));
        assertTrue(log, log.contains("ItemList #questList \"Rats in the cellar\"") && log.contains("Label #progressLabel \"1/5\""));
        // The other four counted (the test's call): the task is done, the quest log lists it among the completed quests.
        Start.server.getWorld().countKills("Hero", 1, 4);
        // The extra steps go through a reader, so their output is not in printed and the check
        // falls on runner.screen().
        assertTrue(printed, runner.run(new java.io.BufferedReader(new java.io.StringReader(
                "tap #closeButton\nframes 10\ntap #chatButton\nframes 20\ntap #questButton\nframes 30\ntap #typeSelectBox\nframes 10\ntap \"Complete\"\nframes 20\n"))));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("ItemList #questList \"Rats in the cellar | Welcome\""));
    }

    @Test
    public void petEvolverEvolvesTheSummonedLevel100Pet() throws Exception {
        seed = world -> {
            heroOfLevel20(world);
            world.setGold("Hero", 50_000_000);
            world.givePet("Hero", 2, 15_694_800); // Cat, with the experience of level 100
            world.summonPet("Hero", 2);
            world.setCoins("Hero", 100);
        };
        assertTrue(printed, runSteps("npc-pet-evolver.steps"));
        String listed = printed.substring(printed.indexOf("> tap 400 320"), printed.indexOf("> tap #evolveButton"));
        // Before the evolve tap, the list holds Cat and the button prints without a state flag, so
        // it is enabled.
        assertTrue(listed, listed.contains("PlayerList #petList \"Cat\"") && listed.contains("PaletteButton #evolveButton \"Evolve\" @"));
        // Evolving: paid, so the button is off now, and the evolving Cat has left the list.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Pet evolver npc\"") && screen.contains("Label #statusLabel \"Your pet is evolving.\"")
                && screen.contains("\"Evolve\" [disabled]"));
        // The quoted name must not appear anywhere on the final screen, so Cat has left every
        // list.
        assertTrue(screen, !screen.contains("\"Cat\""));
    }

    @Test
    public void blesserBlessesWithASacrificeAndResets() throws Exception {
        // Two Helmets (item 9) go into slots 0 and 1, one to be blessed and one sacrificed, and
        // 3,000 gold pays.
        assertTrue(printed, runSteps("npc-blesser.steps", 3000, 9, 9));
        String chosen = printed.substring(printed.indexOf("> tap #confirmButton"));
        // The exact button text is checked, together with the sacrificed Helmet's slot printed at
        // that position.
        assertTrue(chosen, chosen.contains("PaletteButton #upgradeButton \"Upgrade (1, +2%)\"") && chosen.contains("Label #countLabel \"\" @509,204"));
        // Blessed: the sacrificed Helmet is gone, the blessed one can be reset.
        String blessed = printed.substring(printed.indexOf("> tap #resetButton"));
        // Cut at the first frames step after the reset tap, so only the state right after blessing
        // is checked.
        blessed = blessed.substring(0, blessed.indexOf("> frames"));
        assertTrue(blessed, !blessed.contains("@509,204") && blessed.contains("PaletteButton #resetButton \"Reset\" [checked]"));
        // Reset: selected again, the Helmet has no level left to reset.
        String screen = runner.screen();
        // The reset leaves the Helmet with no level, so the reset button prints disabled.
        assertTrue(screen, screen.contains("Label \"Blesser npc\"") && screen.contains("PaletteButton #resetButton \"Reset\" [disabled]"));
    }

    @Test
    public void spellShopTeachesTheSelectedSpell() throws Exception {
        // The gold label is matched by its prefix "(you have 1" only, so the rest of the amount is
        // left unchecked.
        assertTrue(printed, runSteps("npc-spell.steps", 1000));
        // The spells for the character's vocation, the first (Heal) selected, then learnt: the list lacks it.
        assertTrue(printed, printed.contains("ImageListView #spellList \"Heal | Strike | Fireball\"")
                && printed.contains("Label #playerGoldLabel \"(you have 1"));
        String screen = runner.screen();
        // Once learnt, Heal drops out and the other two keep their order.
        assertTrue(screen, screen.contains("Label \"Spell npc\"") && screen.contains("ImageListView #spellList \"Strike | Fireball\""));
    }
}
