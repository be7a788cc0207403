/*
 * Plays the side menu's misc jobs in the world and checks the printed screens, the final screen,
 * and side effects held by the local server, the platform and the messaging library. run is
 * overridden to seed the world through start before the inherited run plays a steps file. Tests
 * that seed more call start themselves and then super.run, so the common seeding is not run twice.
 * The private after helper cuts the printed run at the last time a step was played, and most
 * checks look only at that slice or at a slice between two step markers.
 */
package runner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The misc jobs of the world (settings, hotkeys, quests, reports, ...) from the README's
 * start command: the stand-in holds player@example.com with Hero at level 4 in its world (the side
 * menu's misc opens from level 3); each steps file logs in, rejoins Hero's world (misc-enter.steps)
 * and does its job through the side menu.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class MiscJobsTest extends RunnerJobs {

    @Override
    protected String run(String steps) throws Exception {
        // Seeding comes first, so when the steps log in they find Hero at the given experience
        // with quest 1 done.
        start();
        return super.run(steps);
    }

    /**
     * Kept apart from run so a test can add its own items after the common seeding and then call
     * super.run, which does not call start a second time.
     */
    private void start() throws Exception {
        // 100,000 experience: level 20 (the quest log's rewards need it).
        startAsHero(100000);
        // Quest 1 (a monster quest) completed; 5102 (the welcome quest: the side menu's quest button opens
        // once it is done; its reward box holds an item) too.
        Start.server.getWorld().completeQuest("Hero", 1);
    }

    @Test
    public void miscSettingsAreKeptByTheServerAcrossALogout() throws Exception {
        String text = run("settings.steps");
        // The status page shows the level the stand-in gave, misc the measured ping.
        assertTrue(text, text.contains("#levelLabel \"20\""));
        assertTrue(text, text.contains("#pingLabel \"Excellent\""));
        assertTrue(text, text.contains("#moreOptionsTextButton \"More\""));
        // Checked before the logout, back in the characters list, and checked after entering again.
        assertTrue(text, text.substring(text.indexOf("> tap #logoutButton")).contains("screen: app.screens.CharactersTab\n"));
        String screen = runner.screen();
        // The final screen is the game after entering again, so the checkbox still being checked
        // there shows the setting survived the logout and re-entry.
        assertTrue(screen, screen.startsWith("screen: app.screens.GameScreen\n"));
        assertTrue(screen, screen.contains("#raidsCheckBox \"Raids\" [checked]"));
    }

    @Test
    public void questLogListsTheCompletedQuestsAndAClaimedRewardLandsInTheBackpack() throws Exception {
        String text = run("quests.steps");
        // The minimap's quest panel counts no quest not done.
        String panel = text.substring(text.indexOf("> tap #activeQuestsCheckBox"), text.indexOf("> tap #questButton"));
        assertTrue(panel, panel.contains("#incompleteQuestsLabel \"0\""));
        assertTrue(text, text.contains("#questList \"Rats in the cellar | Welcome\""));
        assertTrue(text, text.contains("#rewardsLabel \"Rewards (1)\""));
        assertTrue(text, text.contains("Label \"Claim reward\""));
        // After "Confirm": the stand-in's grant empties the rewards list and fills backpack slot 0.
        String afterClaim = text.substring(text.lastIndexOf("> tap #confirmButton"));
        // lastIndexOf takes the final confirm, so this is the list after the claim, printed as an
        // empty string.
        assertTrue(afterClaim, afterClaim.contains("ItemList #questList \"\""));
        String screen = runner.screen();
        int backpack = screen.indexOf("ItemGrid #backpackPanel");
        // Only the 200 characters after the backpack panel's header are searched, so the item
        // image must be among its first entries; backpack > 0 also requires the panel to be
        // printed at all.
        assertTrue(screen, backpack > 0 && screen.substring(backpack, backpack + 200).contains("RainbowAnimation #itemImage"));
    }

    @Test
    public void reportsListAndANewReportFromTheServer() throws Exception {
        String text = run("reports.steps");
        // The stand-in's list (none of Hero's yet), then the report made and listed.
        assertTrue(text, text.contains("#reportsLabel \"Open reports: 0 / 3\""));
        assertTrue(text, text.contains("Label \"Create report\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("#reportsLabel \"Open reports: 1 / 3\""));
        assertTrue(screen, screen.contains("#reportList \"#1 Hero "));
    }

    /** The printed run from the last time the step was played on. */
    private static String after(String text, String step) {
        // Matching the step together with its prompt and newline avoids hitting a longer step that
        // starts with the same text, and lastIndexOf picks the final play when the step repeats.
        int at = text.lastIndexOf("> " + step + "\n");
        // A step never played gives an empty string, so a contains check then fails as an
        // assertion instead of throwing.
        return at < 0 ? "" : text.substring(at);
    }

    @Test
    public void taskListShowsTheDataTaskAndItsMonstersOnTheMap() throws Exception {
        String text = run("tasks.steps");
        // "All tasks" lists the data's task, its details; the small map's tap opens the minimap there.
        assertTrue(text, after(text, "tap #allTasksCheckBox").contains("PlayerList #taskList \"Rat hunt\""));
        assertTrue(text, after(text, "tap #allTasksCheckBox").contains("Label #nameLabel \"Rat hunt\""));
        assertTrue(text, after(text, "tap #mapImage").contains("Label \"Minimap\""));
    }

    @Test
    public void screenshotTakenSharedThroughThePlatformAndDeleted() throws Exception {
        String text = run("screenshots.steps");
        assertTrue(text, after(text, "key SYSRQ").contains("#statusLabel \"Screenshot taken\""));
        assertTrue(text, after(text, "tap #screenshotButton").contains("ItemList #screenshotList \"screenshot_"));
        // Shared: the platform's share chooser was started with the image.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (chooser != null && !android.content.Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // A null here means no chooser was started at any point in the run.
        assertTrue(text, chooser != null);
        // The chooser wraps the real share intent in EXTRA_INTENT; its action and MIME type show
        // that a PNG was sent.
        android.content.Intent shared = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(shared), android.content.Intent.ACTION_SEND.equals(shared.getAction()) && "image/png".equals(shared.getType()));
        // The option is kept in the settings; deleted, the list is empty.
        assertTrue(text, after(text, "tap #optionsButton").contains("#levelUpCheckBox \"Level up\" [checked]"));
        // After the toggle, the label is followed directly by its position with no [checked] flag,
        // so the option is off again.
        assertTrue(text, after(text, "tap #levelUpCheckBox").contains("#levelUpCheckBox \"Level up\" @"));
        assertTrue(text, after(text, "tap #deleteButton").contains("ItemList #screenshotList \"\""));
    }

    @Test
    public void storylineHelpAskedDialoguesReplayedAndAChapterChosen() throws Exception {
        String text = run("storyline.steps");
        // The first stage not yet open: quest 1 done, quest 2 (the lost letter) not.
        assertTrue(text, text.contains("#stageTitle \"#2: Rats and a lost letter\""));
        assertTrue(text, text.contains("#requiredQuestList \"Reach level 30 | Rats in the cellar | Lost letter\""));
        // Help: the stand-in kept the quest and answered; the help chat opened.
        assertTrue(text, after(text, "tap #helpButton").contains("#statusLabel \"You are looking for help with this quest"));
        assertTrue(text, after(text, "tap #helpButton").contains("SelectBox \"Help\""));
        // The stage's story dialogue plays; the chapters: one open, half the storyline; the chosen one is shown.
        assertTrue(text, after(text, "tap #replayStageDialoguesButton").contains("#dialogueLabel \"[hltd]Guide[]: W"));
        assertTrue(text, after(text, "tap #stagesButton").contains("ImageListView #stageList \"Stage 1: First steps\""));
        assertTrue(text, after(text, "tap #stagesButton").contains("#progressLabel \"100%\""));
        // The tap goes by screen coordinates into the stage list; the title then shows stage 1,
        // the chapter chosen.
        assertTrue(text, after(text, "tap 400 100").contains("#stageTitle \"#1: Talk to the guide.\""));
    }

    @Test
    public void minimapHintSavedFromTheMinimap() throws Exception {
        String text = run("minimap-hints.steps");
        assertTrue(text, after(text, "tap #savedHintsButton").contains("Label \"Minimap saved hints\""));
        // Saved: the editor closes and the list shows the hint.
        String saved = after(text, "tap #saveButton");
        // The hint must be listed and the description field gone in the same slice, which shows
        // the editor closed after saving.
        assertTrue(text, saved.contains("#savedHintsList \"") && saved.contains("Rats here") && !saved.contains("#descriptionTextField"));
    }

    @Test
    public void fishCaughtAtTheWaterLandsInTheLoot() throws Exception {
        String text = run("fishing.steps");
        // The stand-in hooked the water's fish: the fishing screen shows.
        assertTrue(text, runner.screen().contains("Label \"Fishing\""));
        // As a player does: a tap on the fish (the rod follows), held there until the bar is full (4 s of frames).
        com.badlogic.gdx.scenes.scene2d.Group water = (com.badlogic.gdx.scenes.scene2d.Group) ScreenText.find(
                com.badlogic.gdx.Gdx.app.getApplicationListener(), "#fishTable");
        // The tap aims at the centre of the first child of the fish table, which is found in the
        // running scene by its name.
        com.badlogic.gdx.math.Vector2 fish = ScreenText.center(water.getChildren().first());
        runner.tap(fish.x, fish.y);
        runner.frames(300);
        // Further steps can be fed as a string through a reader; here they open the inventory so
        // the loot panel is printed on the final screen.
        runner.run(new java.io.BufferedReader(new java.io.StringReader("tap #inventoryButton\nframes 10\n")));
        // Caught: the screen is gone and the stand-in's fish is in the loot.
        String screen = runner.screen();
        assertTrue(screen, !screen.contains("Label \"Fishing\""));
        int loot = screen.indexOf("ItemGrid #lootPanel");
        assertTrue(screen, loot > 0 && screen.substring(loot, loot + 200).contains("RainbowAnimation #itemImage"));
    }

    @Test
    public void fishingClosedLeavesNoCatchForTheCampFire() throws Exception {
        // start and super.run are called directly rather than run, so the fish added next is not
        // followed by a second round of seeding.
        start();
        // One of item 20 goes to Hero before the steps; the exchange later takes it from the
        // backpack.
        Start.server.getWorld().giveItem("Hero", 20, 1);
        String text = super.run("fishing-closed.steps");
        assertTrue(text, text.contains("Label \"Fishing\"") && text.contains("Label \"Exchange\""));
        // The exchange took the backpack's fish (not the closed fishing's catch handed back) and put the grilled one in the loot.
        runner.run(new java.io.BufferedReader(new java.io.StringReader("frames 200\ntap #inventoryButton\nframes 10\n")));
        String screen = runner.screen();
        int loot = screen.indexOf("ItemGrid #lootPanel");
        int backpack = screen.indexOf("ItemGrid #backpackPanel");
        assertTrue(screen, loot > 0 && screen.substring(loot, loot + 200).contains("RainbowAnimation #itemImage"));
        // Both windows must hold: the loot gains an item image while the backpack's first entries
        // show none, so the fish was used up, not copied.
        assertTrue(screen, backpack > 0 && !screen.substring(backpack, backpack + 200).contains("RainbowAnimation #itemImage"));
    }

    @Test
    public void campFireExchangesAFishFromTheBackpackForAGrilledOneInTheLoot() throws Exception {
        start();
        Start.server.getWorld().giveItem("Hero", 20, 1);
        String text = super.run("exchange.steps");
        assertTrue(text, text.contains("Label \"Exchange\""));
        // Its animation done, the panel reported the exchange: the fish left the backpack, the grilled fish is in the loot.
        runner.run(new java.io.BufferedReader(new java.io.StringReader("frames 200\ntap #inventoryButton\nframes 10\n")));
        String screen = runner.screen();
        // The exchange panel must be gone from the final screen, showing it closed after its
        // animation.
        assertTrue(screen, !screen.contains("Label \"Exchange\""));
        int loot = screen.indexOf("ItemGrid #lootPanel");
        int backpack = screen.indexOf("ItemGrid #backpackPanel");
        assertTrue(screen, loot > 0 && screen.substring(loot, loot + 200).contains("RainbowAnimation #itemImage"));
        assertTrue(screen, backpack > 0 && !screen.substring(backpack, backpack + 200).contains("RainbowAnimation #itemImage"));
    }

    @Test
    public void mapEventsMarkedSeenOnceAndSubscribed() throws Exception {
        String text = run("map-events.steps");
        assertTrue(text, after(text, "tap #map_eventButton").contains("ImageListView #eventList \"Rat invasion\""));
        // Opened, the panel marked the events seen: one ask for their times, however often it refreshed.
        assertTrue(text, Start.server.getWorld().getMapEventAsks() == 1);
        assertTrue(text, after(text, "tap #subscribedCheckBox").contains("#subscribedCheckBox \"Subscribed\" [checked]"));
        // Subscribed: the event's push topic (the messaging stand-in keeps the topics).
        assertTrue(text, com.google.firebase.messaging.FirebaseMessaging.getInstance().getTopics().contains("map_event-1"));
        // Held: the event's details; let go, they close.
        String held = after(text, "hold 273 250 60");
        // Cuts the slice at the second screen dump after the hold, keeping only the dump taken
        // while held; with fewer than two dumps, indexOf returns -1 and substring throws.
        held = held.substring(0, held.indexOf("screen:", held.indexOf("screen:") + 1));
        assertTrue(held, held.contains("MapEventDetailsPanel #detailsTable") && held.contains("Label #titleLabel \"Rat invasion\"")
                && held.contains("Label #descriptionLabel \"Rats pour out of the cellar east of the spawn.\"") && !held.contains("???"));
        // The final screen comes after the release, so the details table must no longer be
        // printed.
        assertTrue(runner.screen(), !runner.screen().contains("#detailsTable"));
    }
}
