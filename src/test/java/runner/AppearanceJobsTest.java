/*
 * Each test gets a WorldService from start, which launches the program and completes a quest for
 * Newhero. The test then gives the character outfits, pets, mounts or items before a step file
 * runs. Assertions cut the printed text into windows between two step lines with indexOf and
 * substring. They also ask the world what the server recorded: the appearance, the summoned pet or
 * the mount being ridden. The pet and mount tests send one more select tap directly through
 * runner.run to check that the second tap reverses the first.
 */
package runner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import localserver.WorldService;

/**
 * The appearance jobs of the world (outfits, daily rewards) from the README's start command
 * against the stand-in; Newhero (made by new-account.steps) has done the quest the containers wait for.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class AppearanceJobsTest extends RunnerJobs {

    private WorldService start() throws Exception {
        startProgram();
        // The quest is completed before any steps run, so it already holds when the character
        // enters the world.
        Start.server.getWorld().completeQuest("Newhero", 5102);
        return Start.server.getWorld();
    }

    @Test
    public void anOwnedOutfitIsSavedAsTheCharactersLook() throws Exception {
        WorldService world = start();
        world.giveOutfit("Newhero", 1);
        world.giveOutfit("Newhero", 2);
        String text = run("outfit-save.steps");
        // The outfit panel shows the owned outfits the stand-in sent at enter (Citizen, then Traveller), and one may be saved.
        int outfits = text.indexOf("> tap #outfitsButton");
        // The window runs from the first outfits tap to the next save tap after it, so only the
        // panel as first opened is checked.
        String panel = text.substring(outfits, text.indexOf("> tap #saveButton", outfits));
        assertTrue(panel, panel.contains("#nameLabel \"Citizen\"") && panel.contains("#nameLabel \"Traveller\""));
        assertTrue(panel, panel.contains("#saveButton \"Save\""));
        // Saved: the stand-in keeps the outfit as the character's look and tells the player, whose page shows it again.
        assertTrue("the stand-in keeps the outfit", world.getAppearance("Newhero") != null
                && world.getAppearance("Newhero").getOutfit().getBaseIndex() == 2);
        // lastIndexOf takes the final opening of the panel, which comes after the save.
        String again = text.substring(text.lastIndexOf("> tap #outfitsButton"));
        assertTrue(again, again.contains("#nameLabel \"Traveller\""));
    }

    @Test
    public void anOwnedPetIsSummonedOntoTheMapThenDismissed() throws Exception {
        WorldService world = start();
        // Pet id 1 given here is the value getSummonedPet must report.
        world.givePet("Newhero", 1, 0);
        String text = run("pet-summon.steps");
        // The owned pet the stand-in sent at enter is listed; "Select" summoned it.
        assertTrue(text, text.contains("PlayerList #petList \"Dog\""));
        assertTrue("summoned", Integer.valueOf(1).equals(world.getSummonedPet("Newhero")));
        // The client has the pet the stand-in sent on its map: a second "Select" asks to dismiss it.
        assertTrue(runner.run(new java.io.BufferedReader(new java.io.StringReader("tap #selectButton\nframes 20\n"))));
        assertTrue("dismissed", world.getSummonedPet("Newhero") == null);
    }

    @Test
    public void anOwnedMountIsRiddenThenLeft() throws Exception {
        WorldService world = start();
        world.giveMount("Newhero", 2);
        String text = run("mount-select.steps");
        // The owned mount the stand-in sent at enter is listed; "Select" has the character ride it.
        assertTrue(text, text.contains("ItemList #mountList \"Camel\""));
        assertTrue("ridden", Integer.valueOf(2).equals(world.getRiding("Newhero")));
        // The answer cleared the pending select and the client has the player on the mount: a second
        // "Select" asks to get off (order 0) instead of "not possible".
        assertTrue(runner.run(new java.io.BufferedReader(new java.io.StringReader("tap #selectButton\nframes 20\n"))));
        // 0 after the second tap is the order for getting off, so the character rides nothing.
        assertTrue("left", Integer.valueOf(0).equals(world.getRiding("Newhero")));
    }

    @Test
    public void aDailyRewardIsCollectedThenItsResetFindsNoAd() throws Exception {
        start();
        String text = run("daily-rewards.steps");
        // The reward of the data, and the login status the stand-in sent at enter.
        String open = text.substring(text.indexOf("> tap #daily_rewardButton"), text.indexOf("> tap #collectButton"));
        // No "???" anywhere in the window, so every shown text resolved.
        assertTrue(open, open.contains(" Gift box 1 points\"") && !open.contains("???"));
        assertTrue(open, open.contains("#loginPointsAndDaysPlayedLabel \"1/1\""));
        // Collected: the stand-in's answer marks the day claimed; the reset through an ad is offered.
        String collected = text.substring(text.indexOf("> tap #collectButton"), text.indexOf("> tap #resetButton"));
        assertTrue(collected, collected.contains("#collectedLabel \"Collected\""));
        assertTrue(collected, collected.contains("PressableButton #resetButton"));
        // The ad stand-in has none: no reset is sent.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("\"The ad could not be shown\""));
        assertTrue(screen, screen.contains("#collectedLabel \"Collected\""));
    }

    @Test
    public void inAProtectionZoneWithTenItemsTheDailyRewardSequenceOpensAndCollects() throws Exception {
        WorldService world = start();
        for (int i = 0; i < 10; i++) {
            // Ten separate calls of one item each.
            world.giveItem("Newhero", 6, 1);
        }
        // new-account.steps runs before the zone steps, so both step files play in the same
        // started program.
        run("new-account.steps");
        run("daily-reward-zone.steps");
        // Opened by itself: day 1 of the sequence, the data's once-only reward.
        String opened = after("screen");
        assertTrue(opened, opened.contains("Label \"Daily reward sequence\"") && opened.contains("PaletteButton #collectButton \"Collect\""));
        // Collected: the stand-in put the Daily chest in the backpack, and its answer marked the day claimed.
        assertTrue("the chest", world.getBackpack("Newhero").values().stream().anyMatch(e -> e.getItemId() == 26));
        String screen = runner.screen();
        // The sequence window is gone from the final screen, while the collected label remains.
        assertTrue(screen, !screen.contains("Daily reward sequence") && screen.contains("#collectedLabel \"Collected\""));
    }
}
