/*
 * Builds a dialog that shows a grid of captioned icon buttons, each of which opens another screen
 * or panel. When the dialog asks for its content, buildContent first calls populateButtons to fill
 * the shared buttons map, keyed by button id, and then lays the map's entries out in a table of
 * five or six columns. The settings flag isSimplifiedAccessPanel decides both how many entries are
 * created and which layout reads them, so the two steps must agree. addWrapped ends a row each
 * time the cell count reaches a multiple of the column count, and isReady defers entirely to the
 * button factory's updateAllEntries.
 */
package app.screens2;

import app.common2.BundleText;
import app.common3.InterfaceProto;
import app.ui.NotificationBar;
import app.ui.ResourceTracker;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.ui5.CaptionedActorTable;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * UI component that displays the container/button grid.
 */
public class ContainersTab extends StageDialog {
    /**
     * Used only as the second argument to the StatusPage constructor, so it matters only when the
     * simplified access panel is on.
     */
    private final ResourceTracker screen;
    /**
     * Makes every button in populateButtons and supplies the readiness check in isReady. It is
     * built from fields inherited from StageDialog, which is possible here only because
     * super(dependencies) has already run.
     */
    private final NotificationBar buttonFactory;
    /**
     * Written only by populateButtons and read by the two table builders. ObjectMap.get returns
     * null for an id that was never put, so each layout may read only ids that populateButtons
     * stores in the same mode. A put for an id already present replaces the old entry.
     */
    private final ObjectMap<InterfaceProto.ButtonList.ButtonId, CaptionedActorTable> buttons;

    public ContainersTab(ConfigBuilder dependencies, ResourceTracker screen) {
        super(dependencies);
        this.screen = screen;
        // The inherited resources, settings, containerManager and manager fields are passed
        // straight through to the factory.
        this.buttonFactory = new NotificationBar(resources, settings , containerManager, manager);
        this.buttons = new ObjectMap<>();
    }

    private void addToFiveColumnRow(Table table, Actor actor) {
        addWrapped(table, 5, actor);
    }

    private void addToSixColumnRow(Table table, Actor actor) {
        addWrapped(table, 6, actor);
    }

    // Starts a new row once the table holds a multiple of the column count.
    private void addWrapped(Table table, int columns, Actor actor) {
        // Cell.row() ends the row after this cell, so the next add starts a new row.
        Cell<?> cell = table.add(actor);
        // The count includes the cell just added. With 5 columns, the fifth add makes size 5, and
        // 5 % 5 == 0 ends the row. The sixth add gives 6 % 5 == 1, so that cell stays on the new
        // row.
        if (table.getCells().size % columns == 0) {
            cell.row();
        }
    }

    /**
     * Lays out the 18 entries that populateButtons always creates. Wrapping depends only on the
     * count, so the rows hold 5, 5, 5 and 3 buttons, and the blank-line groups below do not mark
     * row breaks.
     */
    private Table buildFiveColumnTable() {
        Table table = new Table();
        // Aligns every cell to the top of its row, so captioned buttons of different heights share
        // a top edge.
        table.defaults().top();

        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.FRIENDS_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.EVENTS_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.PET_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.TASK_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.DAILY_REWARD_BUTTON_ID));

        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.BESTIARY_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.BOSSTIARY_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.PREY_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.GUILDS_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.PLAYERS_ONLINE_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.PLAYER_BOOSTS_BUTTON_ID));

        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.CLOTHING_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.MOUNT_BUTTON_ID));

        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.ACHIEVEMENTS_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.CARDS_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.SCREENSHOTS_BUTTON_ID));

        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.REPORTS_BUTTON_ID));
        addToFiveColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.IGNORED_CHAT_BUTTON_ID));

        return table;
    }

    /**
     * Lays out 22 entries in rows of 6, 6, 6 and 4. It reads STORYLINE, STATUS, QUEST and SPELL,
     * which populateButtons stores only when the simplified access panel is on, so it is called
     * only in that mode.
     */
    private Table buildSixColumnTable() {
        Table table = new Table();
        table.defaults().top();

        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.STORYLINE_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.CLOTHING_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.TASK_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.QUEST_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.DAILY_REWARD_BUTTON_ID));

        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.FRIENDS_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.PLAYERS_ONLINE_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.SPELL_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.SCREENSHOTS_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.REPORTS_BUTTON_ID));

        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.ACHIEVEMENTS_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.PET_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.IGNORED_CHAT_BUTTON_ID));

        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.BESTIARY_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.BOSSTIARY_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.PREY_BUTTON_ID));

        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.EVENTS_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.PLAYER_BOOSTS_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.GUILDS_BUTTON_ID));
        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.MOUNT_BUTTON_ID));

        addToSixColumnRow(table, buttons.get(InterfaceProto.ButtonList.ButtonId.CARDS_BUTTON_ID));
        return table;
    }

    private void populateButtons() {
        // Captions for every button are looked up by key in this "Containers" bundle, the same
        // bundle getName25 reads its title from.
        BundleText bundle = new BundleText(resources, "Containers");
        // One skin is shared by all caption tables.
        Skin skin = resources.getSkin();

        // Each entry follows the same pattern: icon name, target screen, button id and true go to
        // the factory, and the returned actor is wrapped with a localized caption under that same
        // id. Most targets are newly constructed on every call, so rebuilding the content creates
        // fresh screens.
        Actor dailyRewardButton = buttonFactory.createButtonWithIcon("daily_reward", new DailyRewardScreen(dependencies), InterfaceProto.ButtonList.ButtonId.DAILY_REWARD_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.DAILY_REWARD_BUTTON_ID, new CaptionedActorTable(dailyRewardButton, bundle.get("dailyRewards"), skin));

        Actor friendsButton = buttonFactory.createButtonWithIcon("friend", new FriendListPanel(dependencies), InterfaceProto.ButtonList.ButtonId.FRIENDS_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.FRIENDS_BUTTON_ID, new CaptionedActorTable(friendsButton, bundle.get("friendList"), skin));

        Actor guildsButton = buttonFactory.createButtonWithIcon("guild", new GuildWindow(dependencies), InterfaceProto.ButtonList.ButtonId.GUILDS_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.GUILDS_BUTTON_ID, new CaptionedActorTable(guildsButton, bundle.get("guilds"), skin));

        Actor playersOnlineButton = buttonFactory.createButtonWithIcon("players_online", new PlayersOnlinePanel(dependencies), InterfaceProto.ButtonList.ButtonId.PLAYERS_ONLINE_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.PLAYERS_ONLINE_BUTTON_ID, new CaptionedActorTable(playersOnlineButton, bundle.get("playersOnline"), skin));

        Actor ignoredListButton = buttonFactory.createButtonWithIcon("ignored_list", new IgnoredListPanel(dependencies), InterfaceProto.ButtonList.ButtonId.IGNORED_CHAT_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.IGNORED_CHAT_BUTTON_ID, new CaptionedActorTable(ignoredListButton, bundle.get("ignoredList"), skin));

        Actor playerBoostsButton = buttonFactory.createButtonWithIcon("player_boost", new PlayerBoostsPage(dependencies), InterfaceProto.ButtonList.ButtonId.PLAYER_BOOSTS_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.PLAYER_BOOSTS_BUTTON_ID, new CaptionedActorTable(playerBoostsButton, bundle.get("playerBoosts"), skin));

        Actor petButton = buttonFactory.createButtonWithIcon("pet", new PetScreen(dependencies), InterfaceProto.ButtonList.ButtonId.PET_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.PET_BUTTON_ID, new CaptionedActorTable(petButton, bundle.get("pet"), skin));

        // Unlike most entries, the reports target is fetched from the services held by
        // dependencies rather than constructed here. The clothing and storyline entries do the
        // same.
        Actor reportsButton = buttonFactory.createButtonWithIcon("report", dependencies.getServices().getReportsScreen(), InterfaceProto.ButtonList.ButtonId.REPORTS_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.REPORTS_BUTTON_ID, new CaptionedActorTable(reportsButton, bundle.get("reports"), skin));

        Actor clothingButton = buttonFactory.createButtonWithIcon("clothing", dependencies.getServices().getClothingScreen(), InterfaceProto.ButtonList.ButtonId.CLOTHING_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.CLOTHING_BUTTON_ID, new CaptionedActorTable(clothingButton, bundle.get("clothing"), skin));

        Actor mountButton = buttonFactory.createButtonWithIcon("mount", new MountTab(dependencies), InterfaceProto.ButtonList.ButtonId.MOUNT_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.MOUNT_BUTTON_ID, new CaptionedActorTable(mountButton, bundle.get("mount"), skin));

        Actor mapEventsButton = buttonFactory.createButtonWithIcon("map_event", new MapEventsPanel(dependencies), InterfaceProto.ButtonList.ButtonId.EVENTS_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.EVENTS_BUTTON_ID, new CaptionedActorTable(mapEventsButton, bundle.get("events"), skin));

        Actor screenshotButton = buttonFactory.createButtonWithIcon("screenshot", new ScreenshotScreen(dependencies), InterfaceProto.ButtonList.ButtonId.SCREENSHOTS_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.SCREENSHOTS_BUTTON_ID, new CaptionedActorTable(screenshotButton, bundle.get("screenshot"), skin));

        Actor cardsButton = buttonFactory.createButtonWithIcon("card", new CardAlbumScreen(dependencies), InterfaceProto.ButtonList.ButtonId.CARDS_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.CARDS_BUTTON_ID, new CaptionedActorTable(cardsButton, bundle.get("cards"), skin));

        Actor achievementsButton = buttonFactory.createButtonWithIcon("achievements", new AchievementsPanel(dependencies), InterfaceProto.ButtonList.ButtonId.ACHIEVEMENTS_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.ACHIEVEMENTS_BUTTON_ID, new CaptionedActorTable(achievementsButton, bundle.get("achievements"), skin));

        Actor bestiaryButton = buttonFactory.createButtonWithIcon("bestiary", new BestiaryScreen2(dependencies), InterfaceProto.ButtonList.ButtonId.BESTIARY_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.BESTIARY_BUTTON_ID, new CaptionedActorTable(bestiaryButton, bundle.get("bestiary"), skin));

        Actor bosstiaryButton = buttonFactory.createButtonWithIcon("bosstiary", new BestiaryScreen(dependencies), InterfaceProto.ButtonList.ButtonId.BOSSTIARY_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.BOSSTIARY_BUTTON_ID, new CaptionedActorTable(bosstiaryButton, bundle.get("bosstiary"), skin));

        Actor preyButton = buttonFactory.createButtonWithIcon("prey", new PreyPanel(dependencies), InterfaceProto.ButtonList.ButtonId.PREY_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.PREY_BUTTON_ID, new CaptionedActorTable(preyButton, bundle.get("prey"), skin));

        Actor taskButton = buttonFactory.createButtonWithIcon("task", new TaskScreen(dependencies), InterfaceProto.ButtonList.ButtonId.TASK_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.TASK_BUTTON_ID, new CaptionedActorTable(taskButton, bundle.get("task"), skin));

        // Stops after the 18 entries shared by both layouts when the simplified access panel is
        // off. buildContent checks the same flag, so the five-column table never reads the four
        // ids added below.
        if (!settings.isSimplifiedAccessPanel()) {
            return;
        }

        // The only target that receives the screen field.
        Actor statusButton = buttonFactory.createButtonWithIcon("status", new StatusPage(dependencies, screen), InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID , true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID, new CaptionedActorTable(statusButton, bundle.get("status"), skin));

        Actor spellButton = buttonFactory.createButtonWithIcon("spell", new SpellScreen(dependencies), InterfaceProto.ButtonList.ButtonId.SPELL_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.SPELL_BUTTON_ID, new CaptionedActorTable(spellButton, bundle.get("spell"), skin));

        Actor questButton = buttonFactory.createButtonWithIcon("quest", new QuestPage(dependencies), InterfaceProto.ButtonList.ButtonId.QUEST_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.QUEST_BUTTON_ID, new CaptionedActorTable(questButton, bundle.get("quest"), skin));

        // The storyline entry completes the 22 ids that buildSixColumnTable reads.
        Actor linesButton = buttonFactory.createButtonWithIcon("storyline", dependencies.getServices().getStoryline(), InterfaceProto.ButtonList.ButtonId.STORYLINE_BUTTON_ID, true);
        buttons.put(InterfaceProto.ButtonList.ButtonId.STORYLINE_BUTTON_ID, new CaptionedActorTable(linesButton, bundle.get("storyline"), skin));
    }

    @Override
    protected Actor buildContent() {
        // Must run before either table builder, because both read their cells from the buttons map
        // and would otherwise add null entries.
        populateButtons();
        // Reading the same setting as populateButtons keeps the chosen layout matched to the
        // entries just stored.
        if (settings.isSimplifiedAccessPanel()) {
            return buildSixColumnTable();
        }

        return buildFiveColumnTable();
    }

    @Override
    protected String getTitle() {
        // Returns a fixed key that is not localized, unlike getName25, which looks up the
        // localized "title" string.
        return "containers";
    }

    @Override
    protected String getName25() {
        // Creates a new bundle lookup on every call instead of reusing one.
        return new BundleText(resources, "Containers").get("title");
    }

    @Override
    protected boolean isReady() {
        // Readiness is whatever the factory's updateAllEntries reports. This dialog adds no
        // condition of its own.
        return buttonFactory.updateAllEntries();
    }

    @Override
    public Image createContent() {
        // Each call makes a new Image from the skin's "icon_containers" region, so callers do not
        // share one actor.
        TextureRegion t = resources.getSkin().getRegion("icon_containers");
        return new Image(t);
    }
}
