/*
 * Shows overall completion of storyline 1 as a round progress bar with a percent label, and lists
 * its reachable chapters. Each row has a storyline icon and a complete or pending icon. Both parts
 * are filled once in buildContent, and isReady returns false without refreshing them. The chapters
 * array is kept in the same order as the list rows, so a tapped index selects its quest. That
 * quest is handed to the ChapterListener before the container stack is popped back to this screen.
 */
package app.screens2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.ui3.ImageListView;
import app.ui3.RoundProgressBar;
import app.ui3.ListTapListener;

import widgets3.ScrollPaneWrapper;

import app.action.QuestProto.Stage2;

import app.common2.BundleText;
import app.common2.TextFormats;

import app.ui.base.StageDialog;
import app.ui.base.ConfigBuilder;

import app.client.QuestChecks;
import app.client.ItemNames;

/**
 * Window listing the chapters of the storyline with the overall progress.
 */
public class StorylineScreen extends StageDialog {
    private RoundProgressBar progressBar;
    private Label progressLabel;
    private ImageListView<String> chapterList;
    private Array<Stage2.Quest> chapters;
    /**
     * Receives the quest of the tapped row.
     */
    private final ChapterListener listener;

    public StorylineScreen(ConfigBuilder context, ChapterListener listener) {
        super(context);
        this.listener = listener;
    }

    private void updateProgress() {
        int percent = QuestChecks.getCompletionPercent(getStoryline(), manager);
        // The integer percent is scaled to the bar's 0–1 range: 45 becomes 0.45 and the label
        // reads 45%.
        progressBar.setValue(percent / 100.0F);
        progressLabel.setText(percent + "%");
    }

    /** Lists the chapters up to the first incomplete one, newest first. */
    private void populateChapters() {
        BundleText bundle = new BundleText(resources, "Stages");
        Array<String> titles = new Array<>();
        Array<Array<Image>> icons = new Array<>();
        chapters = new Array<>();
        for (Stage2.Quest chapter : getStoryline().getQuestList()) {
            // Unavailable chapters are skipped and take no number, so the numbering counts only
            // listed chapters.
            if (!QuestChecks.isAvailable(chapter, manager)) {
                continue;
            }
            chapters.add(chapter);
            String name = ItemNames.localize(settings.getLanguage(), chapter.getTitle());
            // The number is the chapter's 1-based position among listed chapters, taken before the
            // reversal.
            titles.add(TextFormats.format(bundle.get("stageTitle"), Integer.valueOf(chapters.size), name));
            boolean complete = QuestChecks.isCompleted(chapter, manager);
            icons.add(createIcons(complete));
            // The first incomplete chapter is still listed, and then the walk stops. For example,
            // A complete, B unavailable, C incomplete gives A as 1 and C as 2; after reversing, C
            // is shown first.
            if (!complete) {
                break;
            }
        }
        // All three arrays are reversed together, which keeps row index, icons and quest aligned
        // for the tap handler.
        titles.reverse();
        icons.reverse();
        chapters.reverse();
        chapterList.setItems(titles);
        chapterList.setCells(icons);
    }

    private Stage2 getStoryline() {
        // Storyline id 1 is looked up in the tracker's data on every call.
        return tracker.getData().getStorylines().getById(1);
    }

    private Stack stackProgress(RoundProgressBar bar, Label label) {
        Table table = new Table();
        // Negative top padding and equal bottom padding lift the label 2 units over the bar
        // without changing the cell's total height.
        table.add(label).center().padTop(-2.0F).padBottom(2.0F);
        return new Stack(bar, table);
    }

    private Array<Image> createIcons(boolean complete) {
        Skin skin = resources.getSkin();
        Array<Image> icons = new Array<>();
        icons.add(new Image(skin.getRegion("icon_storyline")));
        // The state icon's region name is built from the completion flag.
        icons.add(new Image(skin.getRegion(new StringBuilder().append("icon_state_").append(complete ? "complete" : "pending")
                .toString())));
        return icons;
    }

    @Override
    protected Actor buildContent() {
        BundleText bundle = new BundleText(resources, "Stages");
        Skin skin = resources.getSkin();
        progressBar = new RoundProgressBar(skin);
        progressBar.setName("progressBar");
        progressLabel = new Label("", skin, "small");
        progressLabel.setName("progressLabel");
        chapterList = new ImageListView<>(skin);
        chapterList.setName("stageList");
        // The bar, label and list must exist before these two calls, because both write into them.
        updateProgress();
        populateChapters();
        chapterList.addListener(new ListTapListener<String>(chapterList) {
            @Override
            public void onItemTap(String item, int index) {
                // Index 0 is the newest listed chapter, since the chapters array was reversed with
                // the rows.
                StorylineScreen.this.listener.onChapterSelected(StorylineScreen.this.chapters.get(index));
                StorylineScreen.this.containerManager.popTo(StorylineScreen.this);
            }
        });
        Table progressTable = new Table();
        progressTable.add(new Label(bundle.get("progress"), skin, "small"));
        progressTable.add(stackProgress(progressBar, progressLabel)).growX();
        ScrollPaneWrapper listPanel = new ScrollPaneWrapper(chapterList, skin, "semiTransparent");
        Table table = new Table();
        table.add(progressTable).growX().row();
        table.add(listPanel).prefWidth(755.0F).prefHeight(385.0F).row();
        return table;
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Stages").get("title");
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_storyline"));
    }

    interface ChapterListener {
        void onChapterSelected(Stage2.Quest chapter);
    }
}
