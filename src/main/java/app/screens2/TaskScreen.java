/*
 * Lists quests as tasks, shows the selected quest's details, and centres a small map on the
 * nearest objective of its first stage. `tasks` is rebuilt by filtering and sorting all quests,
 * and is kept parallel to the rows of `taskList`. `isReady` rebuilds it only when quests or level
 * change, while the "all tasks" checkbox and the sort drop-down rebuild it directly. Selecting a
 * row clears and refills the details table, then moves the map. Clicking the map opens the minimap
 * tab at the map's current base position.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.common2.NameFormatter;
import app.common3.InterfaceProto.ButtonList.ButtonId;
import app.client.ItemNames;
import app.client.MoveHelper;
import app.client.TileRules;
import app.map.MapOverlayProto.MarkerPlacement;
import app.messages2.CompassProto.Position;
import app.minimap.FogRenderer;
import app.minimap.MinimapWidget;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import app.state.watch.WatcherSet;
import app.ui.GestureHints;
import app.ui.ItemRequirements;
import app.ui.QuestIcons;
import app.ui.base.StageDialog;
import app.ui.base.ConfigBuilder;
import app.ui3.DialogFactory2;
import app.ui3.DropDownFactory;
import app.ui3.DropDownFactory.SelectionListener;
import app.ui3.InteractiveClickListener;
import app.ui3.RainbowAnimation;
import app.ui3.TintedCheckBox;
import app.ui5.QuestComparator;
import app.ui5.QuestComparator.SortMode;
import widgets3.PlayerList;
import widgets3.ScrollPaneWrapper;
import details.DetailsTooltips;
import details.GamePlayerInfo;
import details.QuestDetailsPanel;
import details.QuestWithProgress;
import quest.QuestProto.Quest;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.Random;
import java.util.concurrent.Callable;

public class TaskScreen extends StageDialog {
    private PlayerList<String> taskList;
    private Table closestLocationTable;
    private MinimapWidget mapImage;
    private Table taskMainDetailsTable;
    private TintedCheckBox allTasksCheckBox;

    /**
     * Filtered and sorted quests, indexed the same as the rows of `taskList`.
     */
    private final Array<Quest> tasks = new Array<>();
    /**
     * Field initializers run after `super(dependencies)` returns, so `manager` is read only once
     * the superclass constructor has finished.
     */
    private final WatcherSet taskRequirements = new WatcherSet(manager, WatcherSet.Property.QUESTS, WatcherSet.Property.LEVEL);
    private final QuestComparator sorter;
    private final Clock taskTracker;
    private final Random random;

    public TaskScreen(ConfigBuilder dependencies) {
        super(dependencies);
        sorter = new QuestComparator(manager, settings);
        this.taskTracker = new Clock();
        this.random = new Random();
    }

    /**
     * Only the first stage is searched. A quest with no stages uses the default stage, and a stage
     * with no monsters centres the map on the player.
     */
    private void focusClosestObjective() {
        mapImage.getHintGrid().clear();

        Quest quest = tasks.get(taskList.getSelectedIndex());
        Quest.Stage stage;
        if (quest.getStageCount() == 0) {
            stage = Quest.Stage.getDefaultInstance();
        } else {
            stage = quest.getStage(0);
        }

        if (stage.getMonsterCount() == 0) {
            mapImage.setBasePosition(manager.getPosition());
            return;
        }

        MarkerPlacement nearest = stage.getMonster(0);
        // Linear scan for the smallest tile distance to the player. A tie keeps the earlier
        // marker, so distances 5, 3, 3 pick the second marker.
        for (MarkerPlacement monster : stage.getMonsterList()) {
            long monsterDistance = TileRules.tileDistance(monster.getPosition(), manager.getPosition());
            long nearestDistance = TileRules.tileDistance(nearest.getPosition(), manager.getPosition());
            if (monsterDistance < nearestDistance) {
                nearest = monster;
            }
        }

        mapImage.getHintGrid().add2(nearest);
        mapImage.setBasePosition(nearest.getPosition());
    }

    /**
     * A new panel is built on each call and fills `taskMainDetailsTable`, which `onTaskSelected`
     * clears beforehand. Quests with no progress entry get the default progress.
     */
    private void showTaskDetails() {
        app.ui5.QuestDetailsPanel panel = new app.ui5.QuestDetailsPanel(
            taskMainDetailsTable,
            resources,
            manager,
            tracker,
            settings);

        Quest quest = tasks.get(taskList.getSelectedIndex());
        QuestProgress progress = manager.getQuestProgress().get(quest.getId(), QuestProgress.getDefaultInstance());
        panel.populate(quest, progress);
    }

    /**
     * Returns null for index -1. Unlike the other lookups, the progress map is read without a
     * default value.
     */
    private QuestWithProgress getQuestWithProgress(int index) {
        if (index == -1) {
            return null;
        }
        Quest quest = tasks.get(index);
        QuestProgress progress = manager.getQuestProgress().get(quest.getId());
        return new QuestWithProgress(quest, progress);
    }

    /**
     * Options are added in `SortMode.values()` order, so the index passed to `onSortChanged` maps
     * straight back to a mode.
     */
    private Actor createSortButton(BundleText bundle) {
        Actor icon = DialogFactory2.createIcon(resources, "icon_sort");
        icon.setName("sortButton");

        Array<String> options = new Array<>();
        for (SortMode mode : SortMode.values()) {
            options.add(bundle.get("sortBy" + NameFormatter.formatEnumTitle(mode)));
        }

        SelectionListener listener = this::onSortChanged;
        return DropDownFactory.createDropDown(icon, options, resources.getSkin(), listener);
    }

    private WidgetGroup createTaskRow(Quest quest) {
        Image questImage = QuestIcons.getQuestIcon(quest, tracker);
        Image progressImage = createStateIcon(quest);

        Table row = new Table();
        row.add(questImage).size(34);
        row.add(progressImage).size(34).padLeft(2);
        return row;
    }

    private String getTaskName(Quest quest) {
        Language lang = this.settings.getLanguage();
        return ItemNames.localize(lang, quest.getName());
    }

    /**
     * A finished quest shows "done" even when it also counts as started. Otherwise it shows
     * "pending" when started and "not_started" when neither.
     */
    private Image createStateIcon(Quest quest) {
        QuestProgress progress = this.manager.getQuestProgress()
            .get(quest.getId(), QuestProgress.getDefaultInstance());
        boolean started = MoveHelper.isStarted(progress);
        boolean done = MoveHelper.isDone(progress);
        Skin skin = resources.getSkin();

        String state;
        if (done) {
            state = "done";
        } else if (started) {
            state = "pending";
        } else {
            state = "not_started";
        }
        return new RainbowAnimation(skin.getRegions("icon_quest_state_" + state));
    }

    /**
     * A quest is listed only when its `getAdsPointsCostForFreeAccounts` flag is true. The checkbox
     * then chooses between all such quests and only the started ones.
     */
    private boolean matchesFilter(Quest quest) {
        if (!quest.getAdsPointsCostForFreeAccounts()) {
            return false;
        }
        if (allTasksCheckBox.isChecked()) {
            return true;
        }
        QuestProgress progress = this.manager.getQuestProgress()
            .get(quest.getId(), QuestProgress.getDefaultInstance());
        return MoveHelper.isStarted(progress);
    }

    /**
     * Declared to throw so it can serve as the `Callable` behind the tooltip panel.
     */
    private QuestWithProgress getSelectedEntry() throws Exception {
        return getQuestWithProgress(taskList.getSelectedIndex());
    }

    private void onSortChanged(String name, int index) {
        // The drop-down index matches the order of `SortMode.values()` used to build the options.
        sorter.setSortMode(SortMode.values()[index]);
        refreshList();
    }

    private void showTaskWindow(Position position) {
        MinimapTab windowsTab = this.dependencies.getServices().getMinimapTab();
        // The tab is pushed first, then given the position to show.
        this.containerManager.pushContainer(windowsTab);
        windowsTab.setPlayerPosition(position);
    }

    /**
     * The names and row widgets are built from the sorted `tasks`, so each list row lines up with
     * its quest.
     */
    private void refreshList() {
        tasks.clear();
        for (Quest quest : tracker.getData().getQuests().getAll()) {
            if (matchesFilter(quest)) {
                tasks.add(quest);
            }
        }
        tasks.sort(sorter::compareQuests);

        Array<String> names = new Array<>();
        Array<WidgetGroup> widgets = new Array<>();
        for (Quest quest : tasks) {
            names.add(getTaskName(quest));
            widgets.add(createTaskRow(quest));
        }
        taskList.setItems(names);
        taskList.setIcons(widgets);
    }

    /**
     * Details, then the objective marker, then a map redraw. With no selection, only the details
     * are cleared and the map keeps its last state.
     */
    private void onTaskSelected() {
        taskMainDetailsTable.clear();
        if (taskList.getSelectedIndex() == -1) {
            return;
        }
        showTaskDetails();
        focusClosestObjective();
        mapImage.refresh();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(taskList, resources, settings);
        GestureHints.showClick(mapImage, resources, settings);
    }

    @Override
    protected Actor buildContent() {
        BundleText bundle = new BundleText(resources, "Task");
        Skin skin = resources.getSkin();
        this.taskList = new PlayerList<>(skin);
        this.taskList.setName("taskList");
        ScrollPaneWrapper taskScroll = new ScrollPaneWrapper(this.taskList, skin, "semiTransparent");

        FogRenderer fogRenderer = this.dependencies.getIpc().acquireRenderer();
        this.mapImage = new MinimapWidget(resources, manager, tracker, settings, 181, fogRenderer);
        this.mapImage.setName("mapImage");
        // The map is locked and zoomed in. The click listener below opens the full minimap tab
        // instead.
        this.mapImage.setLocked(true);
        this.mapImage.setZoom(2);

        this.taskMainDetailsTable = new Table();
        this.taskMainDetailsTable.setName("taskMainDetailsTable");
        ScrollPaneWrapper details = new ScrollPaneWrapper(this.taskMainDetailsTable, skin, "semiTransparent");

        this.allTasksCheckBox = new TintedCheckBox(bundle.get("allTasks"), skin);
        this.allTasksCheckBox.setName("allTasksCheckBox");

        this.closestLocationTable = new Table();
        this.closestLocationTable.add(new Label(bundle.get("closestLocation"), skin, "small")).row();
        this.closestLocationTable.add(this.mapImage).row();

        Table taskTable = new Table();
        taskTable.add(details).prefHeight(230).prefWidth(205).row();
        taskTable.add(this.closestLocationTable).padTop(4).row();

        Table listArea = new Table();
        listArea.add(this.allTasksCheckBox).padBottom(4);
        listArea.add().growX();
        listArea.add(createSortButton(bundle)).bottom().row();
        listArea.add(taskScroll).prefHeight(400).prefWidth(572).colspan(3);

        Table section = new Table();
        section.add(listArea).top().growY();
        section.add(taskTable).padLeft(4).top().growY();

        // The tooltip pulls the selected quest on demand through `getSelectedEntry`.
        Callable<QuestWithProgress> provider = this::getSelectedEntry;
        GamePlayerInfo player = new GamePlayerInfo(this.manager);
        QuestDetailsPanel tooltip = new QuestDetailsPanel(resources, tracker, settings, provider, player);
        this.taskList.addListener(DetailsTooltips.plainTooltip(tooltip));

        this.taskList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                TaskScreen.this.onTaskSelected();
            }
        });

        this.mapImage.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                TaskScreen.this.showTaskWindow(mapImage.getBasePosition());
            }
        });

        // Toggling between all and started tasks rebuilds the list right away, without waiting for
        // `isReady`.
        this.allTasksCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                TaskScreen.this.refreshList();
            }
        });

        return section;
    }

    @Override
    protected String getTitle() {
        return "task";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Task").get("title");
    }

    /**
     * The location section's visibility is updated on every call. The list is rebuilt, and `true`
     * returned, only when quests or level changed since the last check.
     */
    @Override
    protected boolean isReady() {
        // The map section is shown once the map is unlocked or its button requirement is met.
        boolean unlocked = this.settings.isUnlockAllContainers()
            || ItemRequirements.meetsRequirement(ButtonId.MAP_BUTTON_ID, manager, taskTracker, random);
        this.closestLocationTable.setVisible(unlocked);

        if (!taskRequirements.refreshChanged()) {
            return false;
        }

        refreshList();
        return true;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_task"));
    }
}
