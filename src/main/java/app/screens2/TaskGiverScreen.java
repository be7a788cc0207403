/*
 * Fills a scrolling six-column grid with the quests offered by the task giver on the player's egg
 * marker, and starts a quest when its icon is clicked. refreshTasks reads the quest ids and sorts
 * them with compareTasks. It may first put a highlighted entry for the current task, then adds one
 * entry per quest through addTaskEntry and pads the grid in finishLayout. startTask checks level,
 * any pending task action and ad points before it sends a GetTaskAction request and stores it on
 * the manager. onDialogChanged refreshes an open QuestDialog and rebuilds the grid when level or
 * quests change.
 */
package app.screens2;

import app.graphics.Atlas;
import app.cache.proto.CacheProto.Command;
import app.client.ActorTints;
import app.client.ColorPalette2;
import app.client.FrameSelector;
import app.client.GameConstants;
import app.client.ItemNames;
import app.client.MoveHelper;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.common2.TextFormats;
import app.gameplay.AlertBanner;
import app.gameplay.EggMarker;
import app.gameplay.PlayerEntry;
import app.model.TimeMark;
import app.proto3.Envelope;
import app.proto3.EventProto;
import app.state.watch.WatcherSet;
import app.ui.base.ConfigBuilder;
import app.ui3.AnimatedImageButton;
import app.ui3.DialogFactory2;
import app.ui3.InteractiveClickListener;
import app.ui3.TipBox;
import quest.QuestProto.Quest;
import widgets3.CloseButton;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;
import server.ServerConfig;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * Dialog that shows a list of possible tasks to start.
 */
public class TaskGiverScreen extends BaseSpellScreen {

    private Table tasksTable;
    private QuestDialog questDialog;
    /**
     * Flags changes to the player's level and quests; polled in onDialogChanged.
     */
    private final WatcherSet taskDataWatcher;
    /**
     * Clock passed to MoveHelper.isAvailable when deciding whether an entry is shown.
     */
    private final Clock taskRegistry;
    private final ServerConfig serverConfig;

    public TaskGiverScreen(ConfigBuilder builder) {
        super(builder);
        taskDataWatcher = new WatcherSet(manager, WatcherSet.Property.LEVEL, WatcherSet.Property.QUESTS);
        taskRegistry = new Clock();
        serverConfig = resources.get("server", ServerConfig.class);
    }

    /**
     * Regular entries are white and start the quest when clicked.
     */
    private void addTask(Quest quest, BundleText bt) {
        Runnable fun = () -> {
            startTaskCallback(quest);
        };
        addTaskEntry(quest, Color.WHITE, bt, fun);
    }

    /**
     * Entries that MoveHelper reports as unavailable for the task giver's remaining time are
     * skipped entirely. Otherwise an entry stacks the animated frame button behind the task image
     * button, both running onClicked. Below them is a label of localized name and recommended
     * level, such as "<name> (12)". Both images are greyed when that level exceeds the player's.
     */
    private void addTaskEntry(Quest quest, Color color, BundleText bt, Runnable onClicked) {
        Command command = manager.getEggMarker().getEgg().getTaskGiver();
        int questId = quest.getId();
        if (!MoveHelper.isAvailable(questId, MoveHelper.getRemainingTime(command, serverConfig), manager, taskRegistry)) {
            return;
        }
        boolean locked = quest.getRecommendedLevel() > manager.getPlayer().getLevel();
        Skin skin = resources.getSkin();

        TextureRegion icon = getTaskTexture(quest);
        String str = TextFormats.format("%s (%s)", ItemNames.localize(settings.getLanguage(), quest.getName()), quest.getRecommendedLevel());
        Array<TextureRegion> iconFrames = getTaskIcons(quest);
        AnimatedImageButton frameButton = new AnimatedImageButton(resources.getSkin());
        frameButton.setFrames(iconFrames);
        frameButton.getImage().setColor(locked ? ColorPalette2.greyColor : Color.WHITE);
        CloseButton selectButton = DialogFactory2.createImageButton(icon, skin);
        selectButton.setName("targetImageButton");
        selectButton.getImage().setColor(locked ? ColorPalette2.greyColor : Color.WHITE);
        selectButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                onClicked.run();
            }
        });
        frameButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                onClicked.run();
            }
        });
        Label label = new Label(str, skin, "small");
        Actor labelView = TextWrapper.wrap(label);
        labelView.setColor(color);
        String txt = TextFormats.format(bt.get("adsTemplate"), quest.getAddonIdReward());
        Label adPointsLabel = ActorTints.tintHighlight(new Label(txt, skin, "tiny"));
        adPointsLabel.setName("adPointsLabel");
        Table table = new Table();
        table.setName("taskTable");
        table.add(createTaskIcon(frameButton, selectButton)).prefSize(96).row();
        table.add(labelView).prefWidth(128).row();
        // The ad points cost label appears only when the player must watch ads.
        if (MoveHelper.requiresAds(manager.getPlayer(), manager.getEggMarker())) {
            table.add(adPointsLabel).row();
        }
        tasksTable.add(table).top();
        // A row break follows every sixth cell, e.g. after the 6th and the 12th, which gives six
        // columns.
        if (tasksTable.getCells().size % 6 == 0) {
            tasksTable.row();
        }
    }

    /**
     * Pads the last row with empty cells until the count is a multiple of six; for example, 8
     * entries get 4 blanks. It then adds a horizontally growing empty cell and, on a new row, a
     * vertically growing one, so spare space goes to empty cells rather than stretching the
     * entries.
     */
    private void finishLayout() {
        while (tasksTable.getCells().size % 6 != 0) {
            tasksTable.add();
        }
        tasksTable.add().growX();
        tasksTable.row();
        tasksTable.add().growY();
    }

    /**
     * Puts quests whose recommended level the player meets before those above it, then orders by
     * higher recommended level first, then by localized name. With the player at level 10, levels
     * 5, 15 and 8 sort as 8, 5, 15.
     */
    private int compareTasks(Quest q1, Quest q2) {
        int level = manager.getPlayer().getLevel();
        boolean completed1 = q1.getRecommendedLevel() <= level;
        boolean completed2 = q2.getRecommendedLevel() <= level;
        int comp;
        comp = -Boolean.compare(completed1, completed2);
        if (comp != 0) {
            return comp;
        }
        comp = -Integer.compare(q1.getRecommendedLevel(), q2.getRecommendedLevel());
        if (comp != 0) {
            return comp;
        }
        Language language = settings.getLanguage();
        String name1 = ItemNames.localize(language, q1.getName());
        String name2 = ItemNames.localize(language, q2.getName());
        return name1.compareTo(name2);
    }

    private Array<TextureRegion> getTaskIcons(Quest quest) {
        if (quest.hasMonsterQuest()) {
            return resources.getSkin().getRegions("icon_quest_monster");
        } else {
            return resources.getSkin().getRegions("icon_quest_item");
        }
    }

    /**
     * Looks up the id in the monster data, where its boss flag chooses the sprite sheet. The
     * method returns the default frame of that id's frames.
     */
    private TextureRegion getItemTexture(int itemId) {
        boolean boss = tracker.getData().getMonsters().get(itemId).hasBoss();
        return FrameSelector.getDefaultFrame(tracker.getAssets().getSheet(boss).getFrames(itemId));
    }

    /**
     * Monster quests show the target monster's sprite; the others show the quest item's region
     * from the items atlas.
     */
    private TextureRegion getTaskTexture(Quest quest) {
        if (quest.hasMonsterQuest()) {
            int monsterId = quest.getMonsterQuest().getMonsterId();
            return getItemTexture(monsterId);
        } else {
            Atlas itemsAtlas = tracker.getAssets().getItems();
            int itemId = quest.getItemQuest().getItemId();
            return itemsAtlas.getRegion(itemId);
        }
    }

    /**
     * Checks run in order: a recommended level above the player's, then a task action already
     * pending, then (only when ads are required) fewer ad points than getAddonIdReward(). The
     * first failure shows an error alert and sends nothing.
     */
    private void startTask(Quest quest) {
        AlertBanner alert;
        BundleText bt = new BundleText(resources, "Status");
        PlayerEntry self = manager.getPlayer();
        int level = self.getLevel();
        if (quest.getRecommendedLevel() > level) {
            alert = new AlertBanner(bt.get("cannotStartTaskYet"), AlertBanner.Severity.ERROR);
            manager.showAlert(alert);
            return;
        }
        if (manager.getTaskAction() != null) {
            alert = new AlertBanner(bt.get("notPossible"), AlertBanner.Severity.ERROR);
            manager.showAlert(alert);
            return;
        }
        EggMarker egg = manager.getEggMarker();
        if (MoveHelper.requiresAds(self, egg)) {
            int needed = quest.getAddonIdReward();
            int available = manager.getAdPoints();
            if (available < needed) {
                alert = new AlertBanner(bt.get("notEnoughAdPointsToResetTask"), AlertBanner.Severity.ERROR);
                manager.showAlert(alert);
                return;
            }
        }
        long time = egg.getCreatedAt();
        // For item quests at a task giver with a resetter, the quest id and the egg's creation
        // time are recorded in the TimeMark. addCurrentTaskEntry later matches that record to show
        // this quest as the current one.
        if (egg.getEgg().getTaskGiver().hasResetter()) {
            if (quest.hasItemQuest()) {
                TimeMark timeMark = manager.getTmxLoader();
                timeMark.setIndex(quest.getId());
                timeMark.setTime(time);
            }
        }
        EventProto.GetTaskAction getTaskAction = EventProto.GetTaskAction
                .newBuilder()
                .setTime(time)
                .setQuestId(quest.getId())
                .build();
        stageController.send(Envelope.Request
                .newBuilder()
                .setNpc(EventProto.Envelope2.newBuilder().setGetTask(getTaskAction))
                .build());
        // Stored as pending, so a second start is refused by the check above until it is cleared.
        manager.setTaskAction(getTaskAction);
    }

    private Stack createTaskIcon(AnimatedImageButton frameButton, CloseButton imageButton) {
        Table frameTable = new Table();
        frameTable.add(frameButton);
        Table imageTable = new Table();
        imageTable.add(imageButton);
        return new Stack(frameTable, imageTable);
    }

    private void startTaskCallback(Quest quest) {
        startTask(quest);
    }

    private void openDialogFor(int questId) {
        showDialog(questId);
    }

    /**
     * Adds nothing when no quest index is recorded (-1) or when the recorded time differs from the
     * egg marker's creation time. The entry is warm yellow and opens a QuestDialog instead of
     * starting the quest. addTaskEntry's availability check still applies to it.
     */
    private void addCurrentTaskEntry(BundleText bt) {
        TimeMark timeMark = manager.getTmxLoader();
        int questId = timeMark.getIndex();
        if (questId == -1) {
            return;
        }
        long time = timeMark.getTime();
        if (time != manager.getEggMarker().getCreatedAt()) {
            return;
        }
        Runnable fun = () -> {
            openDialogFor(questId);
        };
        Quest quest = tracker.getData().getQuests().get(questId);
        addTaskEntry(quest, GameConstants.WARM_YELLOW, bt, fun);
    }

    /**
     * The dialog is kept so onDialogChanged can keep updating it.
     */
    private void showDialog(int questId) {
        questDialog = new QuestDialog(dependencies, questId);
        containerManager.pushContainer(questDialog);
    }

    private void refreshTasks() {
        EggMarker eggMarker = manager.getEggMarker();
        Command addOn = eggMarker.getEgg().getTaskGiver();
        // Quest ids come from the task giver's values list, and each one is looked up in the quest
        // data before sorting.
        Iterable<Integer> iter = addOn.getValuesList();
        Array<Quest> quests = new Array<>();
        for (int questId : iter) {
            Quest quest = tracker.getData().getQuests().get(questId);
            quests.add(quest);
        }
        quests.sort(this::compareTasks);
        tasksTable.clearChildren();

        BundleText bt = new BundleText(resources, "TaskNpc");
        boolean hasResetter = addOn.hasResetter();
        // The current-task entry goes first, and only when the task giver has a resetter and
        // MoveHelper reports zero remaining time.
        if (hasResetter && MoveHelper.getRemainingTime(addOn, serverConfig) == 0) {
            addCurrentTaskEntry(bt);
        }
        for (Quest quest : quests) {
            addTask(quest, bt);
        }
        finishLayout();
        // Invalidating and then validating lays out the rebuilt table at once.
        tasksTable.invalidate();
        tasksTable.validate();
    }

    @Override
    Actor createExtraWidget() {
        tasksTable = new Table();
        tasksTable.setName("tasksTable");
        BundleText bt = new BundleText(resources, "TaskNpc");
        Skin skin = resources.getSkin();
        ScrollPaneWrapper tasksScroll = new ScrollPaneWrapper(tasksTable, skin, "semiTransparent");
        Label label = new Label(bt.get("watchAds"), skin, "small");
        label.setName("watchAdsLabel");
        Actor tipView = TipBox.create(skin, label, 755);
        Table table = new Table();
        table.add(tasksScroll).prefWidth(755).prefHeight(330).row();
        // The ads tip is added only if ads are required when the widget is built; it is not
        // re-evaluated on refresh.
        if (MoveHelper.requiresAds(manager.getPlayer(), manager.getEggMarker())) {
            table.add(tipView).padTop(4).row();
        }
        return table;
    }

    @Override
    void onDialogChanged() {
        // An open quest dialog is updated on every call, while the grid is rebuilt only when level
        // or quests changed since the last check.
        if (questDialog != null) {
            questDialog.update();
        }
        if (taskDataWatcher.refreshChanged()) {
            refreshTasks();
        }
    }

    @Override
    protected String getTitle() {
        return "task_giver";
    }

    @Override
    protected String getName25() {
        BundleText bt = new BundleText(resources, "TaskNpc");
        return bt.get("title");
    }
}
