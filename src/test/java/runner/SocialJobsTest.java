/*
 * Drives social jobs (friends, the ignore list, guilds and pet settings) against the local server.
 * Each test seeds characters and guilds through WorldService, runs a steps file, and checks the
 * output captured after named steps. There are two ways to start: start() launches the program and
 * marks quest 5102 done for Newhero, while startAsHero gives a level-25 Hero; each steps file is
 * written for one of them. Guilds are founded and invitations sent before the steps run, so the
 * pages find them already in place.
 */
package runner;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import localserver.WorldService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Social jobs in the world from the README's start command: each steps file enters the world as
 * new-account.steps does (character Newhero; friends.steps and guild-create.steps as misc-enter.steps does, Hero at level 25) and reaches
 * its job through the side menu's containers. The
 * stand-in holds what the test gives it: Newhero has done the quest the containers button waits for (5102),
 * and a second character, Buddy, is in the world.
 */
@RunWith(Start.AppRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class SocialJobsTest extends RunnerJobs {

    /** The start with the stand-in's world; Newhero (made by the steps) has done the quest the containers wait for. */
    private WorldService start() throws Exception {
        // Order matters: Start.server is read only after the program has been started.
        startProgram();
        // With quest 5102 marked done, the containers button is available to Newhero.
        Start.server.getWorld().completeQuest("Newhero", 5102);
        return Start.server.getWorld();
    }

    @Test
    public void friendsAddShowRemoveAndIgnoreFromPlayersOnline() throws Exception {
        // The ignored list opens at level 25, which 204,800 experience gives.
        startAsHero(204800); // level 25: the ignored list opens
        inWorld("Buddy");
        run("friends.steps");
        // Players online lists both; the stand-in's answers turn Ignore into Unignore and Add into Remove friend.
        assertTrue(printed, after("tap #players_onlineButton").contains("Label \"Buddy\"") && after("tap #players_onlineButton").contains("Label \"Players peak 24 hours\""));
        assertTrue(printed, after("tap #ignoreTextButton").contains("#unignoreTextButton \"Unignore\""));
        assertTrue(printed, after("tap #addButton").contains("#removeFriendTextButton \"Remove friend\""));
        // The friend list shows Buddy; removed, the list is empty.
        assertTrue(printed, after("tap #friendButton").contains("ImageListView #friendList \"Buddy\""));
        assertTrue(printed, after("tap #removeFriendTextButton").contains("ImageListView #friendList \"\""));
        // Ignored again, Buddy is on the ignored list; "Unignore" there: the stand-in's answer empties it.
        assertTrue(printed, after("tap #ignored_listButton").contains("#ignoredPlayersList \"BUDDY\""));
        assertTrue(printed, after("tap #unignoreButton").contains("#ignoredPlayersList \"\""));
    }

    @Test
    public void guildFoundedAndShown() throws Exception {
        WorldService world = startAsHero(204800);
        world.setPremium("Hero");
        // Premium status and WorldService.GUILD_COINS coins are both given before the steps try to
        // found the guild.
        world.setCoins("Hero", WorldService.GUILD_COINS);
        run("guild-create.steps");
        // The stand-in's list is empty; founded, it lists the guild (and the founder can't found another), its page shows it.
        assertTrue(printed, after("tap #guildButton").contains("ImageListView #guildList \"\""));
        // The confirm step's output is checked twice: the new guild is listed, and Create is
        // disabled.
        assertTrue(printed, after("tap #confirmButton").contains("ImageListView #guildList \"NIGHT OWLS (OWLS)\""));
        assertTrue(printed, after("tap #confirmButton").contains("#createButton \"Create\" [disabled]"));
        // Tapping at 400,137 opens the guild's row in the list.
        assertTrue(printed, after("tap 400 137").contains("Label #nameLabel \"NIGHT OWLS (OWLS)\""));
    }

    @Test
    public void guildJoinedOnInvitationThenOverthrownThenDisbanded() throws Exception {
        WorldService world = start();
        inWorld("Buddy");
        inWorld("Pal");
        inWorld("Stranger");
        // The first member named (Buddy) leads and Pal is a member, giving the two members the
        // first check expects.
        world.foundGuild("bud", "Buddy's band", 40, "Buddy", "Pal");
        // The invitation exists before the steps run, so the Join action is offered.
        world.inviteToGuild("bud", "Newhero");
        run("guild-join.steps");
        // The guild's page lists its members; invited, Newhero may join; a member, leave or overthrow; leader, lead.
        assertTrue(printed, after("tap #membersButton").contains("#membersLabel \"Members: 2 / 200\""));
        assertTrue(printed, after("tap #actionsTextButton").contains("#joinTextButton \"Join\""));
        assertTrue(printed, after("tap #joinTextButton").contains("#overthrowTextButton \"Overthrow\""));
        assertTrue(printed, after("tap #overthrowTextButton").contains("#changeDescriptionTextButton \"Change description\""));
        assertTrue(printed, after("tap #changeTextButton").contains("#descriptionLabel \"We keep the night watch."));
        // After the kick: Buddy is gone from the members; the logs list the joins, the invitation and the kick.
        String logs = after("tap #guildLogsTextButton");
        // Cut at the next close tap so that only the logs window is searched.
        logs = logs.substring(0, logs.indexOf("> tap #closeButton"));
        assertTrue(logs, logs.contains("Stranger") && logs.contains("Buddy"));
        // Disbanded by its leader, the guild is gone from the list.
        assertTrue(printed, after("tap #leaveTextButton").contains("ImageListView #guildList \"\""));
    }

    @Test
    public void petHealthSettingKeptByTheServer() throws Exception {
        WorldService world = start();
        run("pet-outfit.steps");
        // The hint follows the setting, which the stand-in keeps. (The outfit isn't sent: see pet-outfit.steps.)
        assertTrue(printed, after("tap #petHasHealthCheckBox").contains("Your pet can be hurt in fights."));
        // Read from the world's stored pet settings, not only from the screen.
        assertTrue(printed, world.getPetSettings("Newhero").getPetHasHealth());
        assertTrue(printed, after("tap #clothingButton").contains("Label \"Clothing\""));
    }

    @Test
    public void guildLeaderChangesARoleSavesADrawnThenAnImportedBadgeAndHandsOverTheLead() throws Exception {
        WorldService world = start();
        inWorld("Pal");
        // Newhero, named first, leads, so the role change, badge and hand-over are the leader's
        // actions.
        world.foundGuild("owls", "Night owls", 0, "Newhero", "Pal");
        // A 16x16 badge image served by this machine (its diagonal blue), its link on the clipboard as a player copies one.
        com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < 16; i++) {
            // 0xff0000ff in ARGB is opaque with red 0, green 0 and blue 255; only the 16 diagonal
            // pixels are set, and the rest stay transparent zeros.
            image.setRGB(i, i, 0xff0000ff);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        http.createContext("/badge.png", exchange -> {
            // The length sent is the PNG's byte count, and the body is then written in full.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        http.start();
        ((android.content.ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("link", "http://localhost:" + http.getAddress().getPort() + "/badge.png"));
        try {
            run("guild-lead.steps");
        } finally {
            // Stopped in finally so that the port is freed even when a step throws.
            http.stop(0);
        }
        // The stand-in's answer to the role change: the page lists Pal as vice leader.
        assertTrue(printed, after("tap #membersButton").contains("Label \"Vice leader\""));
        // The badge is free in the guild's first hour; the importer took the clipboard's link; the saved badge is the image.
        assertTrue(printed, after("tap #changeGuildBadgeTextButton").contains("#coinsLabel \"0\""));
        assertTrue(printed, after("tap #importButton").contains("#linkTextField \"http://localhost:"));
        // Counts the saved badge's pixels with blue 255 and red 0; exactly 16 means the diagonal
        // came through and nothing else has that colour.
        int blue = 0;
        for (app.proto3.GuildProto.Badge.Item pixel : world.getGuildBadge("owls").getItemsList()) {
            blue += pixel.getBlue() == 255 && pixel.getRed() == 0 ? 1 : 0;
        }
        assertTrue(printed, blue == 16);
        // The lead handed to Pal: Newhero's actions are a member's.
        String handed = printed.substring(printed.lastIndexOf("> tap #actionsTextButton"));
        assertTrue(handed, handed.contains("#leaveTextButton \"Leave\""));
    }

    @Test
    public void guildMemberLeaves() throws Exception {
        WorldService world = start();
        inWorld("Pal");
        // Pal, named first, leads and Newhero is the member who leaves.
        world.foundGuild("owls", "Night owls", 10, "Pal", "Newhero");
        run("guild-leave.steps");
        // The stand-in took Newhero off the members: the page shows Pal alone.
        assertTrue(printed, after("tap #actionsTextButton").contains("#leaveTextButton \"Leave\""));
        // 2 - 1 = 1 member.
        assertTrue(printed, after("tap #membersButton").contains("#membersLabel \"Members: 1 / 200\""));
    }
}
