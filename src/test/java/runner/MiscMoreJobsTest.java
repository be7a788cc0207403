/*
 * Plays the further misc jobs (prey, boosts, bestiary, achievements, reports, moderation) against
 * a world seeded through the local server's WorldService. Each test first calls start, which puts
 * Hero at level 25 with plenty of gold and shop coins and hands back the world. The test then
 * seeds what its job needs (kills, pets, roles, other players) and only then calls run. The checks
 * read the printed run through printed and the inherited after, cut it between step markers, and
 * finish on runner.screen().
 */
package runner;

import static org.junit.Assert.assertTrue;

import localserver.WorldService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * More misc jobs of the world (bestiary, achievements, prey, player boosts, moderation) from the README's start
 * command: the stand-in holds player@example.com with Hero at level 25 in its world (the prey opens from level 25), who
 * has done quest 5102 (the side menu's containers open then) and holds gold; each steps file logs in, rejoins Hero's
 * world (misc-enter.steps) and reaches its job through the side menu.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class MiscMoreJobsTest extends RunnerJobs {

    /** Level 25 (LevelConverter: 204,800 experience). */
    private static final long LEVEL_25 = 210000;

    /**
     * Returns the world so a test can go on seeding through the same WorldService, or chain
     * setRole on it.
     */
    private WorldService start() throws Exception {
        // Experience is given, not a level; 210,000 lies above the 204,800 that the field's
        // comment names for level 25.
        WorldService world = startAsHero(LEVEL_25);
        // 100,000 gold covers the prey rerolls and the boost's 50,000 in these tests.
        world.setGold("Hero", 100000);
        // The player boosts' buy button waits for shop coins as much as the price (the store stand-in sells none).
        world.setCoins("Hero", 100000);
        return world;
    }

    @Test
    public void preyRerolledToTheNextMonsterAndRolledBack() throws Exception {
        start();
        // The returned text is not kept; the checks below read printed and the inherited after
        // instead.
        run("prey.steps");
        // The stand-in's prey, Rat; rerolled (2,500 gold at level 25), Wolf, the next reroll dearer and Rat the rollback;
        // rolled back, Rat again.
        assertTrue(printed, after("tap #preyButton").contains("Label #nameLabel \"Rat\""));
        String rerolled = after("tap #rerollButton");
        // Narrowed to the dumps between the reroll's wait and the rollback tap, so Wolf and the
        // prices are checked as they stood before rolling back.
        rerolled = rerolled.substring(rerolled.indexOf("> frames 20"), rerolled.indexOf("> tap #rollbackButton"));
        assertTrue(rerolled, rerolled.contains("Label #nameLabel \"Wolf\""));
        // The next reroll shows 5,000, twice the 2,500 just paid, while the rollback shows 2,500.
        assertTrue(rerolled, rerolled.contains("CoinLabel #rerollGoldLabel \"5,000\""));
        assertTrue(rerolled, rerolled.contains("CoinLabel #rollbackGoldLabel \"2,500\""));
        assertTrue(runner.screen(), runner.screen().contains("Label #nameLabel \"Rat\""));
    }

    @Test
    public void playerBoostBoughtWithGold() throws Exception {
        start();
        run("player-boosts.steps");
        // Not active; bought (the stand-in took the 50,000 gold), active for an hour and the next hour dearer.
        assertTrue(printed, after("tap #player_boostButton").contains("Label #activeUntilLabel \"Not active\""));
        String screen = runner.screen();
        // (?s) lets .* span the dump's lines; the pattern only asks for a date of digits and
        // slashes and a time of digits and colons, not a particular format.
        assertTrue(screen, screen.matches("(?s).*Label #activeUntilLabel \"[0-9/]+ [0-9:]+\".*"));
        // Shop coins are still at the 100,000 that start set, so the boost was paid in gold alone.
        assertTrue(screen, screen.contains("CoinLabel #coinsLabel \"100,000\""));
    }

    @Test
    public void bestiaryListsTheKilledMonstersWithTheirKills() throws Exception {
        WorldService world = start();
        // Monster 1 gets 1,000 kills and monster 2 gets three, so both appear in the list but only
        // monster 1 reaches the tier checked below.
        world.countKills("Hero", 1, 1000);
        world.countKills("Hero", 2, 3);
        run("bestiary.steps");
        // The stand-in's answer lists Rat and Wolf; Rat's row: 1,000 kills, the third tier.
        assertTrue(printed, after("tap #bestiaryButton").contains("PlayerList #monsterList \"Rat | Wolf\""));
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label #killsLabel \"1,000\""));
        assertTrue(screen, screen.contains("Label #tierLabel \"(3)\""));
        assertTrue(screen, screen.contains("#increasedStatsPointsLabel \"Stats points: 3 / 3\""));
    }

    @Test
    public void achievementsCountTheBestiaryFromTheServerAndWhatHeroOwnsAndHasDone() throws Exception {
        WorldService world = start();
        world.countKills("Hero", 1, 1000);
        world.givePet("Hero", 1, 0);
        world.givePet("Hero", 2, 0);
        world.completeQuest("Hero", 1); // a task of the task giver (Rats in the cellar)
        world.giveMount("Hero", 1);
        world.giveOutfit("Hero", 2);
        world.giveAddon("Hero", 1);
        run("achievements.steps");
        // One monster of the three at its last tier, of the one boss none (the total also counts other parts' data).
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label #bestiaryLabel \"1/3\""));
        // Hero's two pets, neither evolved.
        assertTrue(screen, screen.contains("Label #petsLabel \"2/") && screen.contains("Label #evolvedPetsLabel \"0/"));
        assertTrue(screen, screen.contains("Label #bosstiaryLabel \"0/1\""));
        // Of what the game offers: one of the task giver's two tasks done, one of the three mounts, one of the two outfits
        // and one of the three addons sold (the clothing Hero starts in is not).
        assertTrue(screen, screen.contains("Label #tasksLabel \"1/2\"") && screen.contains("Label #mountsLabel \"1/3\""));
        assertTrue(screen, screen.contains("Label #outfitsLabel \"1/2\"") && screen.contains("Label #addonsLabel \"1/3\""));
    }

    @Test
    public void reportOfAPlayerFromItsPageAnsweredByItsAuthorAndClosedByStaff() throws Exception {
        WorldService world = start();
        // Hero (a player) and Sidekick (staff: the stand-in's community-manager role) on one account, Buddy in the world.
        Start.lobby().addAccount("player@example.com", "secret-pass-1", "Hero", "Sidekick");
        Start.lobby().setCharacter("player@example.com", "Hero", LEVEL_25, "Local");
        Start.lobby().setCharacter("player@example.com", "Sidekick", LEVEL_25, "Local");
        // Sidekick needs quest 5102 done too, since the side menu's containers open only after it.
        world.completeQuest("Sidekick", 5102);
        world.setRole("Sidekick", app.proto3.CommandProto.Member.Role.STAFF_COMMUNITY_MANAGER);
        // Buddy must be in the world before the steps run, because Hero's report names him.
        inWorld("Buddy");
        run("report-act.steps");
        // Hero's report names Buddy; the second message shows in the open report at once.
        String added = printed.substring(printed.indexOf("> key ENTER"), printed.indexOf("> key ESCAPE"));
        // Only the last screen dump before ESCAPE is kept, so the report is checked with both
        // messages in it.
        added = added.substring(added.lastIndexOf("screen: "));
        assertTrue(added, added.contains("Label #reportedPlayerLabel \"Buddy\""));
        assertTrue(added, added.contains("Hero: Buddy is blocking the bridge\"") && added.contains("Hero: Still stuck\""));
        // Buddy's name opens his page, which stays open until its close button brings the report back.
        String player = printed.substring(printed.indexOf("> tap #reportedPlayerLabel"),
                printed.indexOf("> tap #closeButton"));
        player = player.substring(player.lastIndexOf("screen: "));
        assertTrue(player, player.contains("Label #nameLabel \"Buddy\"") && player.contains("#reportTextButton"));
        // The slice from the close tap to ESCAPE, cut to its last dump, shows the report back
        // again with Hero as its creator.
        String back = printed.substring(printed.indexOf("> tap #closeButton"), printed.indexOf("> key ESCAPE"));
        assertTrue(back, back.substring(back.lastIndexOf("screen: ")).contains("Label #creatorLabel \"Hero\""));
        // Sidekick's list holds Hero's report (none of its own); its panel shows the reported player, the type, both
        // messages and Sidekick's reply, and offers "Close" and "Set general help type"; set, the report is general
        // help, the button gone.
        String staff = after("tap 238 135");
        String list = staff.substring(staff.indexOf("> frames 30"), staff.indexOf("> tap 400 190"));
        assertTrue(list, list.contains("#reportsLabel \"Open reports: 0 / 3\"") && list.contains("#reportList \"#1 Hero "));
        // From the screen step to the set-type tap: the report panel before its type is changed.
        String panel = staff.substring(staff.indexOf("> screen"), staff.indexOf("> tap #setGeneralHelpTypeTextButton"));
        assertTrue(panel, panel.contains("Label #creatorLabel \"Hero\"") && panel.contains("Label #reportedPlayerLabel \"Buddy\""));
        assertTrue(panel, panel.contains("Label #typeLabel \"Player report\"") && panel.contains("Hero: Still stuck\""));
        assertTrue(panel, panel.contains("Sidekick: On my way\""));
        assertTrue(panel, panel.contains("#closeTextButton") && panel.contains("#setGeneralHelpTypeTextButton"));
        String set = staff.substring(staff.indexOf("> tap #setGeneralHelpTypeTextButton"), staff.indexOf("> tap #closeButton"));
        // The last dump before the close tap shows the type after the change, with its button
        // gone.
        set = set.substring(set.lastIndexOf("screen: "));
        assertTrue(set, set.contains("Label #typeLabel \"General help\"") && !set.contains("#setGeneralHelpTypeTextButton"));
        // The answered filter lists the report with Sidekick's last reply.
        String filtered = staff.substring(staff.indexOf("> tap \"Open, answered reports\""), staff.indexOf("> tap #closeTextButton"));
        assertTrue(filtered, filtered.contains("#reportList \"#1 Hero ") && filtered.contains("Last reply: Sidekick\""));
        // Closed by the stand-in: the panel shows it closed; the answered filter then lists nothing, the closed one lists it.
        String closed = staff.substring(staff.indexOf("> tap #confirmButton"));
        assertTrue(closed, closed.contains("Label #closedLabel \"Closed\""));
        // Between the close tap and the switch to the closed filter, the answered list prints
        // empty.
        String page = closed.substring(closed.indexOf("> tap #closeButton"), closed.indexOf("> tap \"Closed reports\""));
        assertTrue(page, page.contains("PlayerList #reportList \"\""));
        // The run ends on the closed filter, which lists the report.
        assertTrue(runner.screen(), runner.screen().contains("#reportList \"#1 Hero "));
    }

    @Test
    public void bosstiaryListsTheBossKilledWithItsKills() throws Exception {
        WorldService world = start();
        world.countKills("Hero", 1, 3);
        // Monster 4 with 7 kills is the boss; monster 1's 3 kills must keep Rat out of the boss
        // list.
        world.countKills("Hero", 4, 7);
        run("bosstiary.steps");
        // The stand-in's kills: the bosstiary lists the boss (Dragon, monster 4), not Rat; 7 kills of the 5 its star needs.
        assertTrue(printed, after("tap #bosstiaryButton").contains("PlayerList #bossList \"Dragon\""));
        // The label prints the kills against the star's need even when they go past it.
        assertTrue(runner.screen(), runner.screen().contains("Label #killsLabel \"7/5\""));
    }

    @Test
    public void playerKickedByAModeratorIsOutOfTheWorld() throws Exception {
        WorldService world = start();
        // Hero gets the staff role so that misc offers the moderations.
        world.setRole("Hero", app.proto3.CommandProto.Member.Role.STAFF_COMMUNITY_MANAGER);
        // Buddy joins the world, so two players are online and the day's peak reaches 2.
        inWorld("Buddy");
        run("moderate-player.steps");
        // Kicked (done); a command on Buddy then finds no Buddy in the world: refused.
        assertTrue(printed, after("tap #kickTextButton").contains("Label #statusLabel \"Done.\""));
        assertTrue(printed, after("tap #sendToTempleTextButton").contains("Label #statusLabel \"Out of sync. Please try again.\""));
        // Players online: Hero alone now, and the day's peak, both of them, holds.
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Label #countLabel \"1\"") && screen.contains("Label #peak24HoursLabel \"2\""));
    }

    @Test
    public void moderatorTempleCommandAnsweredForTheStaffRole() throws Exception {
        start().setRole("Hero", app.proto3.CommandProto.Member.Role.STAFF_COMMUNITY_MANAGER);
        run("moderation.steps");
        // Misc offers the moderations to the staff role; the stand-in's answer to the temple command: the place.
        assertTrue(printed, after("tap #miscButton").contains("#moderationsButton"));
        assertTrue(printed, after("tap #templeButton").contains("Label #statusLabel \"Done: Heart Island 100,100,0\""));
    }

    @Test
    public void moderatorListsAPlayersEntriesFromTheWorld() throws Exception {
        start().setRole("Hero", app.proto3.CommandProto.Member.Role.STAFF_COMMUNITY_MANAGER);
        // Besides the world role, the account is marked staff in the lobby, and Buddy's account is
        // given coins there.
        Start.lobby().setStaff("player@example.com", true);
        inWorld("Buddy");
        Start.lobby().setCoins("buddy@example.com", 300);
        run("moderate-list-entries.steps");
        // The stand-in's list answer on Buddy: the account and its shop coins (no restricted ranges: all free).
        String screen = runner.screen();
        assertTrue(screen, screen.contains("screen: app.screens.AdminScreen\n") && !screen.contains("#errorLabel"));
        // "300 free" of 300 follows from no restricted ranges being set for Buddy.
        assertTrue(screen, screen.contains("#emailLabel \"buddy@example.com\"") && screen.contains("#shopCoinsLabel \"300 coins (300 free)\""));
    }

    @Test
    public void aMutedPlayersChatLineIsRefusedWithTheMuteShown() throws Exception {
        start().setRole("Hero", app.proto3.CommandProto.Member.Role.STAFF_COMMUNITY_MANAGER);
        // The steps mute and then send a line; the status after execute shows the mute was
        // accepted before the chat error is checked.
        run("moderate-mute.steps");
        assertTrue(printed, after("tap #executeTextButton").contains("Label #statusLabel \"Done.\""));
        // The line sent: the stand-in passed it to no one and answered MUTED (2 hours, the reason): the chat shows the error.
        String screen = runner.screen();
        // 120 minutes is the two hours of the mute, and the reason comes back with the refusal.
        assertTrue(screen, screen.contains("#errorLabel \"You are muted for 120 more minutes. Reason: Spam\""));
    }
}
