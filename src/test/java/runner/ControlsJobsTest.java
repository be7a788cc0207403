/*
 * Plays controls step files and checks the printed output in windows cut by between, plus the
 * final screen dump and the world state. Most tests enter as Hero through startAsHero, setting
 * items or health on the world first. Others start the program plainly and let new-account.steps
 * make Newhero. Windows are bounded by step lines such as "> screen" and "> tap #editButton", so
 * renaming or reordering those lines in a step file changes the text each assertion sees. The
 * hotkey bar is read as the text between HotkeyBar #hotkeysStack and CardStack.
 */
package runner;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import localserver.WorldService;

/**
 * The controls jobs of the world (the tutorial and the touchpad setup, hotkeys, daily
 * rewards) from the README's start command against the stand-in.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class ControlsJobsTest extends RunnerJobs {

    /** The way misc-enter.steps goes in: player@example.com's Hero at level 20 (the side menu's misc from 3). */
    private void startAsHero() throws Exception {
        // Passes 100000 to the RunnerJobs overload.
        startAsHero(100000);
    }

    private static String between(String text, String from, String to) {
        // If from is missing, start is -1 and substring throws, so the test fails instead of
        // matching against the whole text.
        int start = text.indexOf(from);
        // The search for to starts after the end of from, so a to that sits earlier or inside from
        // is not taken; a missing to also makes substring throw.
        return text.substring(start, text.indexOf(to, start + from.length()));
    }

    @Test
    public void aHotkeysSmartConditionDecidesWhetherATapUsesIt() throws Exception {
        startAsHero();
        // Item and health are set before the steps run, so the hotkey's condition sees 100 health
        // from the start.
        Start.server.getWorld().giveItem("Hero", 6, 1);
        Start.server.getWorld().setHealth("Hero", 100);
        String text = run("hotkey-conditions.steps");
        String condition = between(text, "> tap #valueTextField", "> key DEL");
        assertTrue(condition, condition.contains("SelectBox #targetTypeSelectBox \"Self\"") && condition.contains("SelectBox #lifeTypeSelectBox \"Health\"")
                && condition.contains("SelectBox #operationSelectBox \"Above\""));
        // Hero at 100 of 550 (18%) is not above 50%: the tap used nothing, the slot still counts the bread.
        String refused = between(text, "> screen", "> tap #editButton");
        assertTrue(refused, refused.contains("Label #healthLabel \"100/550\"") && refused.contains("Label #textLabel \"1\""));
        // Below 50%: the tap eats it; the stand-in's answer empties the slot.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label #textLabel \"0\""));
    }

    @Test
    public void theTargetFriendButtonPicksTheFriendAndItsOptionsSetItsSize() throws Exception {
        startAsHero();
        inWorld("Friend");
        String text = run("friend-target.steps");
        // A press: Friend (a player the stand-in put a step away) is the friendly target.
        String picked = between(text, "> screen", "> tap #editButton");
        assertTrue(picked, picked.contains("Table #friendlyTargetActor") && picked.contains("Label #nameLabel \"Friend\""));
        // Its options in edit mode: the size picked is kept in the box.
        assertTrue(text, between(text, "> tap 400 213", "> tap #closeButton").contains("SelectBox #buttonSizeSelectBox \"Default\""));
    }

    @Test
    public void theTouchpadTypeSetInItsOptionsThenItWalks() throws Exception {
        startAsHero();
        String text = run("touchpad.steps");
        assertTrue(text, between(text, "> screen", "> tap #closeButton").contains("SelectBox #touchpadTypeSelectBox \"Round\""));
        // Out of edit mode the round touchpad shows; held eastward, the stand-in walks Hero east of 100,100.
        String walked = text.substring(text.indexOf("> hold 208 346 40"));
        assertTrue(walked, walked.contains("CenteredTouchpad @168,346"));
        String screen = runner.screen();
        // The text after the last "player @" (8 characters) is x,y,z; trim drops the line end
        // before the split on commas.
        String[] at = screen.substring(screen.lastIndexOf("player @") + 8).trim().split(",");
        // x above 100 while y stays 100 means the walk went east only.
        assertTrue(screen, Integer.parseInt(at[0]) > 100 && Integer.parseInt(at[1]) == 100);
    }

    @Test
    public void aChannelHiddenInTheChatOptionsLeavesTheChatsChannels() throws Exception {
        startAsHero();
        String text = run("chat-options.steps");
        String options = between(text, "> screen", "> tap #closeButton");
        assertTrue(options, options.contains("Label \"Chat options\"")
                && options.contains("ItemList #canonicalChatList \"Local | English | Português | Español | Polski | Help | Trade | Guild | Party\""));
        assertTrue(options, options.contains("TintedCheckBox #showCheckBox \"Show\" @"));
        // The chat's channel box (its list opened) without "Help".
        String screen = runner.screen();
        // The chat's own box lists the same channels without Help.
        assertTrue(screen, screen.contains("List \"Local | English | Português | Español | Polski | Trade | Guild | Party\""));
    }

    @Test
    public void theBattleListFiltersOutMonstersAndKeepsItsFlags() throws Exception {
        startAsHero();
        inWorld("Friend");
        String text = run("battle-list.steps");
        // Shown: the stand-in's monsters around the spawn and Friend.
        String shown = between(text, "> screen", "> tap #battleListOptionsButton");
        assertTrue(shown, shown.contains("Table #battleTable") && shown.contains("Label #nameLabel \"Rat\"")
                && shown.contains("Label #nameLabel \"Friend\""));
        // The box must show checked inside the window after its tap, so the flag set in the
        // options dialog is kept.
        assertTrue(text, between(text, "> tap #62CheckBox", "> tap #closeButton").contains("TintedCheckBox #62CheckBox \"\" [checked]"));
        // "Monsters" off: the list holds the player only.
        String screen = runner.screen();
        String list = screen.substring(screen.indexOf("Table #battleTable"));
        // The dump is cut from the battle table onward, so Friend stays listed and Rat is gone.
        assertTrue(screen, list.contains("Label #nameLabel \"Friend\"") && !list.contains("Label #nameLabel \"Rat\""));
    }

    @Test
    public void aShortcutKeyBoundInTheSettingsOpensItsWindow() throws Exception {
        startAsHero();
        String text = run("shortcuts.steps");
        String bound = between(text, "> screen", "> key F2");
        assertTrue(bound, bound.contains("Label \"Containers\"") && bound.contains("#containersShortcutKeyField"));
        // A nested window: the key label must sit between the containers field and the hint label,
        // so F2 belongs to the containers shortcut.
        assertTrue(bound, between(bound, "#containersShortcutKeyField", "#hintLabel").contains("#keyLabel \"F2\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label \"Containers\"") && screen.contains("#daily_rewardButton"));
    }

    @Test
    public void aHotkeysOptionsSetItsSizeAndVisibilityThenDeleteIt() throws Exception {
        startAsHero();
        Start.server.getWorld().giveItem("Hero", 6, 1);
        String text = run("hotkey-edit.steps");
        // The settings' "Extra advanced misc" page (edit-controls-icon.steps) names every row: no missing bundle key.
        String extra = between(text, "> tap #moreOptionsTextButton", "> tap #searchTextField");
        assertTrue(extra, extra.contains("Label \"Extra advanced misc\"") && !extra.contains("???"));
        // Smart options: "Always invisible" picked; out of edit mode the slot is hidden from the bar.
        assertTrue(text, between(text, "> tap 326 292", "> tap #closeButton")
                .contains("SelectBox #visibilityModeSelectBox \"Always invisible\""));
        String hidden = between(text, "> screen", "> tap #editButton");
        // The bar is in the dump but no count label is, so the slot is hidden.
        assertTrue(hidden, hidden.contains("HotkeyBar #hotkeysStack") && !hidden.contains("Label #textLabel \"1\""));
        // In edit mode again: the slot shows, and its options keep the size picked before.
        String reopened = text.substring(text.lastIndexOf("> tap 592 414"), text.indexOf("> tap #deleteButton"));
        assertTrue(reopened, reopened.contains("Label #textLabel \"1\""));
        assertTrue(reopened, reopened.contains("SelectBox #hotkeySizeSelectBox \"Default\""));
        // Deleted: the bar holds no slot any more, in edit mode or out of it.
        String screen = runner.screen();
        String bar = between(screen, "HotkeyBar #hotkeysStack", "CardStack");
        // With no Image and no #textLabel inside the bar, no slot remains.
        assertTrue(screen, !bar.contains("Image") && !bar.contains("#textLabel"));
    }

    @Test
    public void aNewCharacterSavesItsStartingOutfitInTheTutorialAndTheStoryFollows() throws Exception {
        startProgram();
        String text = run("new-account.steps");
        // The new character is at level 1: the tutorial's first phase opens the clothing screen.
        String entered = text.substring(text.lastIndexOf("> frames 30", text.indexOf("> tap #saveButton")), text.indexOf("> tap #saveButton"));
        assertTrue(entered, entered.contains("Label \"Clothing\""));
        // The starting outfit's addons are owned (the stand-in sent them): the save goes to the server,
        // the clothing screen closes and the first story dialogue shows.
        String story = between(text, "> tap #saveButton", "> tap #dialogueLabel");
        assertTrue(story, !story.contains("You don't own that addon.") && story.contains("Image #dialogueImage"));
        assertTrue("the stand-in keeps the saved outfit",
                Start.server.getWorld().getAppearance("Newhero").getClothing().getAddonCount() == 3);
        // The voice track's download fails on every mirror: the failure reaches the loader's callback and
        // the line shows without voice; a tap moves on to the touchpad setup.
        assertTrue(story, story.contains("Guide[]: Welcome! Tap to go on, then set up your touchpad."));
        String setup = between(text, "> tap #dialogueLabel", "> tap #okButton");
        assertTrue(setup, setup.contains("Label \"Initial touchpad\"") && setup.contains("PaletteButton #okButton \"Ok\""));
        // "Ok" ends the tutorial: the setup closes and the three starter hotkeys stand on the bar; the mana of level 1 shows.
        String screen = runner.screen();
        String bar = between(screen, "HotkeyBar #hotkeysStack", "CardStack");
        // split with limit -1 keeps trailing empty parts, so a length of 4 means exactly three
        // #attributesTable entries on the bar.
        assertTrue(screen, !screen.contains("Initial touchpad") && !screen.contains("#saveButton") && bar.split("#attributesTable", -1).length == 4);
        assertTrue(screen, screen.contains("Label #manaLabel \"5/5\""));
    }

    @Test
    public void anItemPlacedOnTheHotkeyBarIsUsedFromIt() throws Exception {
        startProgram();
        // Newhero (made by the steps) carries a bread, the game data's food item.
        Start.server.getWorld().giveItem("Newhero", 6, 1);
        String text = run("hotkeys.steps");
        // Placed: the slot on the hotkey bar counts the bread; used from it: the stand-in ate it.
        String placed = text.substring(text.indexOf("> tap #closeButton"), text.indexOf("> tap 528 414"));
        assertTrue(placed, placed.contains("Label #textLabel \"1\""));
        String used = text.substring(text.indexOf("> tap 528 414"));
        // The coordinates tie the zero count to the slot at 544,429.
        assertTrue(used, used.contains("Label #textLabel \"0\" @544,429"));
        String screen = runner.screen();
        int backpack = screen.indexOf("ItemGrid #backpackPanel");
        // backpack > 0 requires the panel to be in the dump, and its next 200 characters must hold
        // no item image.
        assertTrue(screen, backpack > 0 && !screen.substring(backpack, backpack + 200).contains("#itemImage"));
    }

    @Test
    public void aMovedHotkeyIsInItsNewPlaceAfterARestart() throws Exception {
        startAsHero();
        Start.server.getWorld().giveItem("Hero", 6, 1);
        String text = run("hotkey-move.steps");
        // Dragged 100 to the left in edit mode: the slot's count stands at 508 (its place was 608).
        String moved = between(text, "> screen", "> restart");
        // The slot moved from 608 by 100 to the left, giving 508.
        assertTrue(moved, moved.contains("Label #textLabel \"1\" @508,429"));
        // After the restart the bar is built from the saved hotkey: the slot is where it was moved.
        String screen = runner.screen();
        String bar = between(screen, "HotkeyBar #hotkeysStack", "CardStack");
        // The same position after the restart shows that the bar was rebuilt from the saved
        // hotkey.
        assertTrue(screen, bar.contains("Label #textLabel \"1\" @508,429"));
    }

    @Test
    public void aKeyBoundToAHotkeyUsesIt() throws Exception {
        startAsHero();
        Start.server.getWorld().giveItem("Hero", 6, 1);
        String text = run("hotkey-key.steps");
        // With hotkeys keys on, the inventory's "Set hotkey" shows the Hotkey window; its Set places the bread with F9.
        String asked = between(text, "> tap #setHotkeyButton", "> tap #setButton");
        // Between the set-hotkey tap and the Set tap, the Hotkey window offers F9.
        assertTrue(asked, asked.contains("Label \"Hotkey\"") && asked.contains("#keyLabel \"F9\""));
        String placed = between(text, "> tap #setButton", "> tap #editButton");
        // After Set the window is closed and the slot carries F9.
        assertTrue(placed, !placed.contains("Label \"Hotkey\"") && placed.contains("Label #keyLabel \"F9\""));
        // The key captured in the slot's options shows on the slot.
        String bound = between(text, "> screen", "> key F10");
        assertTrue(bound, bound.contains("Label #keyLabel \"F10\""));
        // F10 used the hotkey: the stand-in ate the bread, the slot counts 0.
        String screen = runner.screen();
        // Only the bar is searched, so a zero count elsewhere on the screen cannot satisfy the
        // check.
        assertTrue(screen, between(screen, "HotkeyBar #hotkeysStack", "CardStack").contains("Label #textLabel \"0\""));
    }

    @Test
    public void aPetsHotkeySummonsIt() throws Exception {
        WorldService world = startProgram();
        world.completeQuest("Newhero", 5102);
        world.givePet("Newhero", 1, 0);
        run("pet-hotkey.steps");
        // A tap on the pet's slot summoned it.
        assertTrue(printed, Integer.valueOf(1).equals(world.getSummonedPet("Newhero")));
    }

    @Test
    public void aMountsHotkeyRidesIt() throws Exception {
        WorldService world = startProgram();
        world.completeQuest("Newhero", 5102);
        world.giveMount("Newhero", 2);
        run("mount-hotkey.steps");
        // A tap on the mount's slot has Newhero ride it.
        assertTrue(printed, Integer.valueOf(2).equals(world.getRiding("Newhero")));
    }
}
