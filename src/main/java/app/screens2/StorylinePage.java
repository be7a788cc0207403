/*
 * Fullscreen dialog for storyline 1. It shows one stage's title, description, level cap, required
 * quests and a minimap of one of its positions, along with buttons for stage selection, dialogue
 * replay, a spoiler link and help. buildContent picks the stage: a stage chosen in StorylineScreen
 * wins; otherwise it uses the one QuestChecks.findFirstAvailable returns, or the last stage when
 * that is null. It then builds the widgets, and fillStageDetails fills them. The required-quest
 * list holds an optional level row, then started-quest rows, then criterion rows, and
 * getRewardItem maps a tapped row back through that same order.
 */
package app.screens2;

import gamedata.Context2;

import app.action.QuestProto.Stage2;

import app.client.ActorTints;
import app.client.ItemNames;
import app.client.QuestChecks;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.Language;
import app.common2.TextFormats;
import app.common2.UrlOpener;

import app.gameplay.AlertBanner;

import app.messages2.CompassProto.Position;

import app.minimap.FogRenderer;
import app.minimap.MinimapController;
import app.minimap.MinimapWidget;

import quest.QuestProto.Quest;

import app.ui.GestureHints;
import app.ui.PlayerNameReplacer;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.ListTapListener;
import app.ui3.PressableButton;

import app.ui5.HelpRequests;
import app.ui5.LevelGate;
import app.ui5.StateIconFactory;

import details.DetailsTooltips;
import details.GamePlayerInfo;
import details.QuestDetailsPanel;
import details.QuestWithProgress;

import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.Random;

public class StorylinePage extends StageDialog {
    private Label stageTitleLabel;
    private Label stageLabel;
    private Label maxLevelLabel;
    private Label requiredQuestsLabel;
    private ImageListView<String> requiredQuestList;
    private Container<MinimapWidget> mapImageContainer;

    /**
     * Stage whose details are on screen; set in buildContent and read by every helper below, so
     * none of them may run before it.
     */
    private Stage2.Quest currentStage;
    /**
     * Stage chosen through the StorylineScreen callback; null means buildContent uses the computed
     * start stage.
     */
    private Stage2.Quest selectedStage;
    /**
     * Passed with the Random to collectChoices and pickRandomChoice whenever positions are chosen
     * for the current stage.
     */
    private final Clock stageCache = new Clock();
    private final Random random = new Random();

    public StorylinePage(ConfigBuilder builder) {
        super(builder);
    }

    /**
     * Kept so isReady can forward to the pushed stage picker; null until the stages button is
     * first used.
     */
    private StorylineScreen stagesDialog;

    /**
     * Requests help for the first required quest whose slot is free, or shows an error banner when
     * findQuestToStart finds none.
     */
    private void openCurrentQuest() {
        BundleText status = new BundleText(this.resources, "Status");
        int questId = findQuestToStart();
        if (questId == -1) {
            this.manager.showAlert(new AlertBanner(
                    status.get("noQuestsThatCanBeHelped"), AlertBanner.Severity.ERROR));
            return;
        }
        HelpRequests.requestHelp(questId, this.dependencies);
    }

    private void fillStageDetails(BundleText text) {
        Language language = this.settings.getLanguage();
        // Prefixes the title with the stage's position; position 3 and title X give "#3: X".
        int stageIndex = QuestChecks.getPosition(this.getQuestManager(), this.currentStage, this.manager);
        String stageTitle = ItemNames.localize(language, this.currentStage.getDescription());
        this.stageTitleLabel.setText(TextFormats.format("#%s: %s", stageIndex, stageTitle));

        this.stageLabel.setText(PlayerNameReplacer.replaceForCharacter(
                this.currentStage.getTitle(), this.manager, this.settings));

        String maxLabel;
        // A maximum level of 0 means no cap, so the label is set to an empty string.
        if (this.currentStage.getMaximumLevel() != 0)
            maxLabel = TextFormats.format(text.get("maxLevelTemplate"), this.currentStage.getMaximumLevel());
        else
            maxLabel = "";
        this.maxLevelLabel.setText(maxLabel);

        // AND stages need every listed quest; any other operation gets the wording for needing one
        // of them.
        String requiredKey = this.currentStage.getQuestOperation() == Stage2.Quest.Operation.AND
                ? "allRequiredQuests"
                : "anyRequiredQuest";
        this.requiredQuestsLabel.setText(text.get(requiredKey));

        // labels and icons must grow in step, because the list pairs them by index. The level,
        // started-quest and criterion order used here is the one getRewardItem reverses.
        Array<String> labels = new Array<>();
        Array<Image> icons = new Array<>();
        StateIconFactory iconFactory = new StateIconFactory(this.manager, this.resources);

        if (this.currentStage.getLevel() != 0) {
            String levelLabel = TextFormats.format("%s %s", text.get("reachLevel"),
                    this.currentStage.getLevel());
            labels.add(levelLabel);
            icons.add(iconFactory.getLevelIcon(this.currentStage.getLevel()));
        }

        Context2 session = this.tracker.getData().getQuests();
        // Started-quest rows, counted by getSpoilerCount, each carrying the start-only suffix and
        // an icon taken from the map.
        for (int i = 0; i < this.currentStage.getSpoilerCount(); i++) {
            Stage2.Quest.Criterion condition = this.currentStage.getStartedQuest(i);
            Quest task = session.get(condition.getPosition());
            String spoilerText = ItemNames.localize(language, task.getName())
                    + " " + text.get("startQuestOnly");
            labels.add(spoilerText);
            icons.add(iconFactory.getQuestIconFromMap(condition.getPosition()));
        }

        for (int i = 0; i < this.currentStage.getCriterionCount(); i++) {
            Stage2.Quest.Criterion condition = this.currentStage.getCriterion(i);
            Quest task = session.get(condition.getPosition());
            labels.add(ItemNames.localize(language, task.getName()));
            icons.add(iconFactory.getQuestIcon(condition.getPosition()));
        }

        this.requiredQuestList.setItems(labels);
        this.requiredQuestList.setCellsFromImages(icons);
        // The map is rebuilt on every fill, from a freshly picked position.
        this.buildMapImage();
    }

    /**
     * Falls back to the final stage in the storyline's list when findFirstAvailable returns null.
     */
    private Stage2.Quest findStartStage() {
        Stage2.Quest current = QuestChecks.findFirstAvailable(this.getQuestManager(), this.manager);
        List<Stage2.Quest> questList = this.getQuestManager().getQuestList();
        return current == null ? questList.get(questList.size() - 1) : current;
    }

    /**
     * Checks criteria only, in their list order, and returns the first position with a free slot;
     * -1 is the none-found value openCurrentQuest tests.
     */
    private int findQuestToStart() {
        for (Stage2.Quest.Criterion op : this.currentStage.getCriterionList()) {
            if (HelpRequests.isSlotFree(op.getPosition(), this.manager))
                return op.getPosition();
        }
        return -1;
    }

    /**
     * An available stage yields its guiding arrows. Otherwise collectChoices fills a list, and
     * when it returns false the caller gets an empty list instead of any partial choices.
     */
    private Iterable<Stage2.Position> getAvailableStages() {
        if (QuestChecks.isAvailable(this.currentStage, this.manager)) {
            return this.currentStage.getGuidingArrowList();
        } else {
            Array<Stage2.Position> choices = new Array<>();
            boolean answer = QuestChecks.collectChoices(
                    this.currentStage, this.manager, this.stageCache, this.random, choices);
            return answer ? choices : new Array<>();
        }
    }

    private Stage2 getQuestManager() {
        // Storyline id 1 is the only storyline this page reads.
        return this.tracker.getData().getStorylines().getById(1);
    }

    /**
     * Maps a tapped row back to its quest. With a level row and two started quests, row 0 is the
     * level and returns null, rows 1 and 2 are started quests 0 and 1, and row 3 is criterion 0 (3
     * minus 1 minus 2).
     */
    private QuestWithProgress getRewardItem(int index) {
        // The level requirement takes the first row when present
        if (this.currentStage.getLevel() != 0) {
            index--;
        }
        if (index < 0)
            return null;
        Context2 session = this.tracker.getData().getQuests();
        int spoilers = this.currentStage.getSpoilerCount();
        Quest task;
        if (index >= spoilers) {
            task = session.get(this.currentStage.getCriterion(index - spoilers)
                    .getPosition());
        } else {
            task = session.get(this.currentStage.getStartedQuest(index).getPosition());
        }
        // Pairs the quest with the progress entry looked up by its id.
        return new QuestWithProgress(task, this.manager.getQuestProgress().get(task.getId()));
    }

    /**
     * Reads the row index the tap listener last recorded; the tooltip supplier calls this lazily.
     */
    private QuestWithProgress getRewardItemAt(ListTapListener tap) throws Exception {
        return this.getRewardItem(tap.getPressedIndex());
    }

    private void setSelectedStage(Stage2.Quest stage) {
        this.selectedStage = stage;
    }

    /**
     * Pushes the shared minimap tab, then passes it the position to show.
     */
    private void showMapDialog(Position pos) {
        MinimapTab dialog = this.dependencies.getServices().getMinimapTab();
        this.containerManager.pushContainer(dialog);
        dialog.setPlayerPosition(pos);
    }

    private void playSpoiler() {
        UrlOpener.open(this.currentStage.getSpoilerUrl());
    }

    private void openStagesDialog() {
        // The callback only records the choice; the page reads selectedStage again only in
        // buildContent.
        this.stagesDialog = new StorylineScreen(this.dependencies, stage -> 
                this.setSelectedStage(stage));
        this.containerManager.pushContainer(this.stagesDialog);
    }

    /**
     * Plays the stage's guiding dialogue, then each checkpoint's dialogue, then the on-complete
     * dialogue, skipping any id of 0. The last one plays only while the stage is available.
     */
    private void claimReplayRewards() {
        if (this.currentStage.getOnStartStoryDialogueId() != 0) {
            this.manager.getSequencer().enqueue(this.currentStage.getOnStartStoryDialogueId());
        }

        // For an unavailable stage these are the collected choice positions rather than guiding
        // arrows, and the list may be empty.
        for (Stage2.Position eventTrigger : 
             this.getAvailableStages()) {
            if (eventTrigger.getStoryDialogueId() != 0) {
                this.manager.getSequencer().enqueue(eventTrigger.getStoryDialogueId());
            }
        }

        boolean availability = QuestChecks.isAvailable(this.currentStage, this.manager);
        if (this.currentStage.getOnCompleteStoryDialogueId() != 0 && availability) {
            this.manager.getSequencer().enqueue(this.currentStage.getOnCompleteStoryDialogueId());
        }
    }

    /**
     * Returns without touching the container when no position is picked, so any earlier map stays
     * in place.
     */
    private void buildMapImage() {
        Stage2.Position choice = QuestChecks.pickRandomChoice(this.currentStage, 
                this.manager, this.stageCache, this.random);
        if (choice == null)
            return;
        FogRenderer fogfx = this.dependencies.getIpc().acquireRenderer();
        MinimapWidget mapimg = new MinimapWidget(this.resources, this.manager,
                this.tracker, this.settings, 111, fogfx);
        mapimg.setName("mapImage");
        mapimg.setLocked(true);
        MinimapController ctrl = new MinimapController(mapimg, this.manager, this.settings,
                this.tracker);
        ctrl.refreshEntities(2);
        mapimg.setBasePosition(choice.getPosition());
        ctrl.syncSnapshot();
        this.mapImageContainer.setActor(mapimg);
        this.mapImageContainer.padLeft(4.0f);
        // The click handler captures the same picked position, so the full map opens where the
        // preview points.
        mapimg.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                showMapDialog(choice.getPosition());
            }
        });
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Clearing the choice makes the next open fall back to the computed start stage.
        this.selectedStage = null;
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        GestureHints.showHold(this.requiredQuestList, this.resources, this.settings);
    }

    @Override
    protected Actor buildContent() {
        Stage2.Quest baseStage = this.findStartStage();
        // A stage picked in StorylineScreen takes priority over the computed start stage.
        this.currentStage = this.selectedStage != null ? this.selectedStage : baseStage;
        Skin skin = this.resources.getSkin();
        BundleText text = new BundleText(this.resources, "Storyline");
        this.stageTitleLabel = ActorTints.tintHighlight(new Label("", skin));
        this.stageTitleLabel.setName("stageTitle");
        this.stageLabel = TextWrapper.wrap(new Label("", skin, "small"));
        this.stageLabel.setName("stageLabel");
        Actor helpButton = ButtonFactory.shortButton(text.get("help"), skin);
        helpButton.setName("helpButton");
        Actor replayBtn = ButtonFactory.shortSecondaryButton(text.get("replayDialogues"), skin);
        replayBtn.setName("replayStageDialoguesButton");
        this.maxLevelLabel = new Label("", skin, "tiny");
        this.maxLevelLabel.setName("maxLevelLabel");
        this.requiredQuestList = new ImageListView<>(skin);
        this.requiredQuestList.setName("requiredQuestList");
        ScrollPaneWrapper pane1 = new ScrollPaneWrapper(this.requiredQuestList,
                skin, "semiTransparent");
        this.mapImageContainer = new Container<>();
        Actor rightButton = ButtonFactory.shortSecondaryButton(text.get("stages"), skin);
        rightButton.setName("stagesButton");
        PressableButton extraButton = new PressableButton(skin, "short_button");
        extraButton.setName("spoilerButton");
        extraButton.setContent(new Image(skin.getRegion("youtube")), new Label(text.get("spoiler"),
                skin, "small"));
        Table topRow = new Table();
        topRow.add(TextWrapper.wrap(this.maxLevelLabel)).prefWidth(149F);
        // Below the required level the top row holds only the level label. The action buttons
        // appear only when the gate passes, and the spoiler button also needs a non-empty URL.
        if (LevelGate.hasRequiredLevel(this.manager)) {
            topRow.add().growX();
            topRow.add(rightButton).padRight(4f);
            topRow.add(replayBtn).padRight(4f);
            if (!this.currentStage.getSpoilerUrl().isEmpty()) {
                topRow.add(extraButton).padRight(4f);
            }
            topRow.add(helpButton);
        }
        Table mapTable = new Table();
        mapTable.add(this.stageLabel).prefWidth(755f).expand().top();
        ScrollPaneWrapper scrollPane = new ScrollPaneWrapper(mapTable, skin,
                "semiTransparent");
        this.requiredQuestsLabel = new Label("", skin, "small");
        this.requiredQuestsLabel.setName("requiredQuestsLabel");
        Table mapFrame = new Table();
        mapFrame.add(scrollPane).prefHeight(111F).growX();
        mapFrame.add(this.mapImageContainer);
        Table root = new Table();
        root.add(this.stageTitleLabel).row();
        root.add(this.requiredQuestsLabel).row();
        root.add(pane1).prefWidth(755f).prefHeight(150f).row();
        root.add(topRow).growX().padTop(4f).row();
        root.add(mapFrame).prefWidth(755f).padTop(4f).row();
        // The tap listener records the pressed row, and the tooltip resolves it to a quest through
        // getRewardItemAt only when it is shown.
        ListTapListener tap = new ListTapListener<>(this.requiredQuestList);
        this.requiredQuestList.addListener(tap);
        QuestDetailsPanel tooltip = new QuestDetailsPanel(this.resources, this.tracker,
                this.settings, () -> this.getRewardItemAt(tap),
                new GamePlayerInfo(this.manager));
        this.requiredQuestList.addListener(DetailsTooltips.plainTooltip(tooltip));
        rightButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openStagesDialog();
            }
        });
        replayBtn.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                claimReplayRewards();
            }
        });
        extraButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                playSpoiler();
            }
        });
        // Runs after every widget exists, because it writes into the labels, list and map
        // container created above.
        this.fillStageDetails(text);
        helpButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                openCurrentQuest();
            }
        });
        return root;
    }

    @Override
    protected String getTitle() {
        return "storyline";
    }

    @Override
    protected String getName25() {
        return new BundleText(this.resources, "Storyline").get("title");
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isReady() {
        // Forwards the readiness check to the pushed stage picker and ignores its result.
        if (this.stagesDialog != null)
            this.stagesDialog.isReady();
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(this.resources.getSkin().getRegion("icon_storyline"));
    }
}
